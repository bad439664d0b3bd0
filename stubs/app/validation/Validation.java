// Stands in for threetenbp's Jdk8Methods.requireNonNull under the name the bundled clock helper calls.
package app.validation;

import org.threeten.bp.jdk8.Jdk8Methods;

public final class Validation {
    private Validation() {
    }

    public static <T> T requireNonNull(T value, String name) {
        return Jdk8Methods.requireNonNull(value, name);
    }
}
