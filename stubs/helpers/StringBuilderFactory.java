// Stands in for the hash code that the Kotlin compiler writes for an int-valued field of a data
// class, under the name that the SDK's request model calls.
package helpers;

public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static int hashCodeOf(int value) {
        return Integer.hashCode(value);
    }
}
