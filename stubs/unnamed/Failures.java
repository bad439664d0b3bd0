// Stands in for RxJava's ExceptionHelper as the merged API client calls it: raise throws the held
// error (an Exception wrapped as unchecked, an Error as it is).
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

public final class Failures {
    private Failures() {
    }

    public static void raise(Object error) {
        if (error instanceof Throwable) {
            throw ExceptionHelper.wrapOrThrow((Throwable) error);
        }
    }
}
