package menu;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;

import java.util.ArrayList;

import app.metadata.ImageLoader;
import app.tv.cards.ClickDispatcher;
import app.viewmodel.ContentViewModel;

/**
 * The side menu's entries. The first, "category-profile", is the profile with its avatar; the others
 * show their white icon, or the black one when selected. Titles show only while the menu holds the
 * focus. A click posts event 7 with the entry to the host's ContentViewModel.
 */
public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_PROFILE = 0;
    public static final int TYPE_ITEM = 1;

    public final FragmentActivity activity;
    public final ArrayList<MenuItemModel> items;
    public final ContentViewModel viewModel;
    public boolean isMenuFocused;

    public MenuAdapter(FragmentActivity activity, ArrayList<MenuItemModel> items) {
        this.activity = activity;
        this.items = items;
        this.viewModel = new ViewModelProvider(activity).get(ContentViewModel.class);
    }

    /** Marks the entry with this id as the shown screen's. */
    public final void updateSelection(String itemId) {
        for (MenuItemModel item : this.items) {
            item.isSelected = item.itemId.equals(itemId);
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public final void setSelectedItem(String itemId) {
        updateSelection(itemId);
    }

    /**
     * Redraws every entry where it stands (after the focus or the selection changed), so the focused entry keeps its
     * view, and shows the help and exit titles as the entries'.
     */
    public final void e() {
        notifyItemRangeChanged(0, getItemCount());
        for (int id : new int[]{R.id.menu_help_text_view, R.id.menu_exit_text_view}) {
            View title = this.activity.findViewById(id);
            if (title != null) title.setVisibility(this.isMenuFocused ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return "category-profile".equals(this.items.get(position).itemId) ? TYPE_PROFILE : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_item, parent, false);
        if (viewType == TYPE_PROFILE) {
            SwitchProfileViewHolder holder = new SwitchProfileViewHolder(view);
            view.setOnClickListener(new ClickDispatcher(10, holder, this));
            return holder;
        }
        MenuItemViewHolder holder = new MenuItemViewHolder(view);
        view.setOnClickListener(new ClickDispatcher(9, holder, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemModel item = this.items.get(position);
        int titleVisibility = this.isMenuFocused ? View.VISIBLE : View.GONE;
        if (holder instanceof SwitchProfileViewHolder) {
            SwitchProfileViewHolder profile = (SwitchProfileViewHolder) holder;
            profile.title.setText(item.title);
            profile.title.setVisibility(titleVisibility);
            profile.itemView.setSelected(item.isSelected);
            if (item.avatarUrl != null && !item.avatarUrl.isEmpty()) {
                ImageLoader.loadImage(item.avatarUrl, profile.avatar);
            }
            return;
        }
        MenuItemViewHolder entry = (MenuItemViewHolder) holder;
        entry.title.setText(item.title);
        entry.title.setVisibility(titleVisibility);
        entry.icon.setImageResource(item.isSelected ? item.selectedResource : item.defaultResource);
        entry.itemView.setSelected(item.isSelected);
    }
}
