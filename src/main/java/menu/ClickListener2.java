package menu;

import android.content.Intent;
import android.view.View;

import com.selbeto.fenvivan.myAccount.ManageAccountActivity;
import com.selbeto.fenvivan.view.menu.TvMenuFragment;

/**
 * The two buttons under the side menu's entries. Mode 0 (exit) posts the exit entry to the host,
 * which asks for the rating prompt and closes the app; mode 1 (need help) opens the help pages.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final TvMenuFragment fragment;
    public final int mode;

    public ClickListener2(TvMenuFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 0) {
            if (this.fragment.tvViewEventInteractor != null) {
                this.fragment.tvViewEventInteractor.dispatchEvent(7, new MenuItemModel(0, 0, "", "category-exit", null, false));
            }
            return;
        }
        Intent intent = new Intent(this.fragment.requireContext(), ManageAccountActivity.class);
        intent.putExtra("Manage_menu_name", "category-need_help");
        this.fragment.startActivity(intent);
    }
}
