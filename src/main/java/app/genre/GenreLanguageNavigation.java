/*
 * Runs one of two navigation actions from the genre/language detail screen as a no-argument Kotlin
 * function. Variant 0 restarts the home screen in a fresh task, and any other variant closes the
 * detail activity. invoke() sends every variant to navigate() and returns Unit.
 */
package app.genre;

import android.content.Intent;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenreLanguageNavigation extends Lambda implements Function0 {
    /**
     * Set once at construction: 0 means go home, and every other value means finish.
     */
    public final int variant;

    public final GenreLanguageDetailActivity activity;

    public GenreLanguageNavigation(GenreLanguageDetailActivity genreLanguageDetailActivity, int i) {
        super(0);
        variant = i;
        activity = genreLanguageDetailActivity;
    }

    public final void navigate() {
        Intent intent;

        switch (variant) {
            case 0:
                // Throws if activity is null, before any Intent is built from it.
                Intrinsics.checkNotNullParameter(activity, "context");
                intent = new Intent(activity, TvNewHomeActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(0x10008000);
                activity.startActivity(intent);
                return;
            default:
                activity.finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                navigate();
                return unit;
            default:
                navigate();
                return unit;
        }
    }
}
