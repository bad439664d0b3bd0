package app.account;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.dialog.LogoutDialog;
import app.dialog.WhatsNewDialogFragment;
import app.functions.NullaryFunction;

import com.selbeto.fenvivan.myAccount.ManageAccountActivity;
import com.selbeto.fenvivan.myAccount.MoreOptionActivity;

/**
 * The account menu's items: 0 manage devices, 1 log out (after the logout dialog, 5 signs out),
 * 2 need help (the help pages), 3 what's new, 4 more options.
 */
public final class MenuItemAction extends kotlin.jvm.internal.Lambda implements NullaryFunction {
    public final AccountFragment fragment;
    public final int kind;

    public MenuItemAction(AccountFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = fragment.requireActivity();
        switch (kind) {
            case 0: {
                Intent intent = new Intent(activity, ManageAccountActivity.class);
                intent.putExtra("Manage_menu_name", "category-manage_device");
                activity.startActivity(intent);
                break;
            }
            case 1: {
                LogoutDialog dialog = new LogoutDialog();
                dialog.onConfirm = new MenuItemAction(fragment, 5);
                dialog.show(activity.getSupportFragmentManager(), "");
                break;
            }
            case 2: {
                // NeedHelpDialog is the player's (its host must be a PlayerEventListener): the
                // account's help tile opens the help pages, as the side menu's does.
                Intent intent = new Intent(activity, ManageAccountActivity.class);
                intent.putExtra("Manage_menu_name", "category-need_help");
                activity.startActivity(intent);
                break;
            }
            case 3:
                new WhatsNewDialogFragment().show(activity.getSupportFragmentManager(), "");
                break;
            case 4:
                activity.startActivity(new Intent(activity, MoreOptionActivity.class));
                break;
            default:
                fragment.profileViewModal.logout();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
