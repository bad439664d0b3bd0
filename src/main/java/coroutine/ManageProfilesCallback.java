package coroutine;

import app.dispatch2.MoviesBinding;

/** A callback handed a MoviesBinding (b); AppMenuHelper's answer ignores it. */
public interface ManageProfilesCallback {
    void b(MoviesBinding moviesBinding);
}
