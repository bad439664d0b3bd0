// Stands in for kotlin.jvm.internal.Intrinsics under this package's name; the checks are ja.Intrinsics'.
package app.jvm;

public class Intrinsics extends ja.Intrinsics {
}
