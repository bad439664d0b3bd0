// Stands in for Hilt's GeneratedComponentManager under the name the Hilt bases implement.
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
