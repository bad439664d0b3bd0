// Stands in for Hilt's GeneratedComponentManager as the Hilt bases implement it: d() is generatedComponent().
package lm;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
