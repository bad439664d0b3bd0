// Stands in for kotlin.Result's box under its obfuscated name, as a group of closers collects its
// results: S holds the value (a plain value or a Result.Failure), a gives its exception or null.
package jn;

public final class h_2 {
    public final Object S;

    public h_2(Object value) {
        this.S = value;
    }

    public static Throwable a(Object value) {
        return ResultBox.exceptionOrNull(value);
    }
}
