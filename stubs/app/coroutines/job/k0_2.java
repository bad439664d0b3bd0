// Stands in for kotlinx.coroutines.Dispatchers under this package's obfuscated name (b:
// Dispatchers.IO).
package app.coroutines.job;

import kotlinx.coroutines.CoroutineDispatcher;

public final class k0_2 {
    public static final CoroutineDispatcher b = go.k0_2.b;

    private k0_2() {
    }
}
