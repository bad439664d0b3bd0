// Stands in for lifecycle's Observer under the name the player's callbacks implement it by.
package lifecycle;

import androidx.lifecycle.Observer;

public interface ValueObserver extends Observer<Object> {
}
