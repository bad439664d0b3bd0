// Stands in for threetenbp's Jdk8Methods.equals (equality that takes nulls) under the name the
// date-time printing code calls.
package w8;

public final class a_2 {
    private a_2() {
    }

    public static boolean e(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
