// Stands in for RxJava's DisposableHelper under the name the merged API client calls (d = replace).
package rm;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    private c_2() {
    }

    public static boolean d(AtomicReference<Disposable> field, Disposable disposable) {
        return DisposableHelper.replace(field, disposable);
    }
}
