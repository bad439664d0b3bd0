package app.tv.home2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

/**
 * The clicks of the channels and categories screen's content-type cards (the name the screen
 * builds them by): 0 the movies card opens the movies screen, any other the shows card the shows
 * screen, in the home screen's content area.
 */
public final class AccountFragment implements View.OnClickListener {
    public final ChannelsAndCategoriesFragment fragment;
    public final int kind;

    public AccountFragment(ChannelsAndCategoriesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() instanceof TvNewHomeActivity) {
            Fragment screen = kind == 0 ? new app.movies.MoviesFragment() : new app.movies2.MoviesFragment();
            ((TvNewHomeActivity) fragment.getActivity()).showScreen(screen);
        }
    }
}
