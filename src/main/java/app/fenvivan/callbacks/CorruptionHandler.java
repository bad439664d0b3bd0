/*
 * Callback that receives a CorruptionException and returns an object in response.
 */
package app.fenvivan.callbacks;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException corruptionException);
}
