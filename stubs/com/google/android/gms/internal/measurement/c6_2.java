// Stands in for the generated message base of the protobuf that Google Analytics' measurement
// shades (package-private in the library): d(cls) = the default instance of a message class,
// g(3) = its message info.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

public abstract class c6_2 {
    private static final ConcurrentHashMap<Class, c6_2> defaults = new ConcurrentHashMap<>();

    public static c6_2 d(Class<? extends c6_2> cls) {
        c6_2 instance = defaults.get(cls);
        if (instance == null) {
            try {
                instance = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            defaults.put(cls, instance);
        }
        return instance;
    }

    public Object g(int method) {
        if (method == 3) {
            return new s6(this);
        }
        throw new UnsupportedOperationException();
    }
}
