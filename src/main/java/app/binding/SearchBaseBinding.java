/*
 * Holds the search layout's views for SearchBinding: the nested KeyboardBaseBinding of the
 * included keyboard, the search container, the text input, the root layout and a shimmer layout.
 * The constructor forwards 2, the root view and obj to t0.n_2 and keeps the five references in
 * final fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SearchBaseBinding extends t0.n_2 {

    public final KeyboardBaseBinding keyboardBinding;
    public final RelativeLayout searchContainer;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public SearchBaseBinding(
            Object obj,
            View root,
            KeyboardBaseBinding keyboardBinding,
            RelativeLayout searchContainer,
            AppCompatEditText searchInput,
            ConstraintLayout rootLayout,
            ShimmerFrameLayout shimmerLayout) {

        super(2, root, obj);

        this.keyboardBinding = keyboardBinding;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
    }
}
