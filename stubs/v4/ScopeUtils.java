// Stands in for lifecycle's LifecycleOwner.lifecycleScope (LifecycleOwnerKt) under the name the
// search text listener calls it by.
package v4;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
