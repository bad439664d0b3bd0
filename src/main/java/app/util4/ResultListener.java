/*
 * Receives a registration's key together with the flags built for it.
 */
package app.util4;

import flags.Flags;

public interface ResultListener {
    void onResult(Object key, Flags result);
}
