/*
 * Holds a static insertion-ordered set, modules, created empty when the class loads.
 */
package app.moengage;

import java.util.LinkedHashSet;

public abstract class SdkRegistry {
    public static final LinkedHashSet modules;

    static {
        new LinkedHashSet();
        modules = new LinkedHashSet();
    }
}
