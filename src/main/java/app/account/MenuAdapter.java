/*
 * Binds a list of account menu rows, each carrying an icon resource and a title, and gives every
 * row focus and click listeners built from this adapter and the row's holder. The six callbacks
 * are kept in fields for those listeners. a() reports the list size, k() inflates one row into a
 * MenuItemViewHolder, and i() fills that row for a position.
 */
package app.account;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;

import util.ToStringHelper;
import app.tv.cards.ClickDispatcher;
import app.tv.cards.FocusHighlightListener;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends f4.e0_2 {
    /**
     * Stored unchanged from the constructor; nothing in this class calls these callbacks directly.
     */
    public final kotlin.jvm.functions.Function0 onFirstClick;
    public final kotlin.jvm.functions.Function0 onSecondClick;
    public final kotlin.jvm.functions.Function0 onThirdClick;
    public final kotlin.jvm.functions.Function0 onFourthClick;
    public final kotlin.jvm.functions.Function0 onFifthClick;
    public final kotlin.jvm.functions.Function1 onLogoutSelected;
    public final Context context;
    public final ArrayList items2;
    /** The same menu list, under the name the row click handler reads. */
    public final ArrayList items;

    public MenuAdapter(FragmentActivity context, ArrayList arrayList, kotlin.jvm.functions.Function0 accountFragment, kotlin.jvm.functions.Function0 accountFragment2, kotlin.jvm.functions.Function0 accountFragment3, kotlin.jvm.functions.Function0 accountFragment4, kotlin.jvm.functions.Function0 accountFragment5, kotlin.jvm.functions.Function1 loginContinuation) {
        this.onFirstClick = accountFragment;
        this.onSecondClick = accountFragment2;
        this.onThirdClick = accountFragment3;
        this.onFourthClick = accountFragment4;
        this.onFifthClick = accountFragment5;
        this.onLogoutSelected = loginContinuation;
        this.context = context;
        // The caller's list is stored by reference in both fields, so later additions or removals
        // by the caller change what a() reports.
        this.items2 = arrayList;
        this.items = arrayList;
    }

    @Override
    public final int a() {
        return this.items2.size();
    }

    @Override
    public final void i(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        MenuItemViewHolder itemViewHolder = (MenuItemViewHolder)viewHolder;
        ArrayList items2 = this.items2;
        // position must be a valid index into the list and each element must be an
        // AccountItemModel, otherwise get or the cast throws.
        int menuIcon = ((AccountItemModel)items2.get(position)).menuIcon;
        itemViewHolder.menuIcon.setImageResource(menuIcon);
        String title = ((AccountItemModel)items2.get(position)).title;
        itemViewHolder.title.setText(title);

        // New listeners are created on every bind, and each set call replaces what a recycled row
        // held, so a reused view never keeps the previous item's handlers.
        FocusHighlightListener focusHighlightListener = new FocusHighlightListener(1, this, itemViewHolder);
        View parent = itemViewHolder.parent;
        parent.setOnFocusChangeListener(focusHighlightListener);
        ClickDispatcher clickDispatcher = new ClickDispatcher(4, this, itemViewHolder);
        parent.setOnClickListener(clickDispatcher);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder k(RecyclerView recyclerView, int viewType) {
        View view = ToStringHelper.inflate(recyclerView, "viewGroup", R.layout.menu_account, recyclerView, false);
        // Throws a NullPointerException if inflation yields no view, before any holder is built.
        Intrinsics.checkNotNull(view);
        return new MenuItemViewHolder(view);
    }
}
