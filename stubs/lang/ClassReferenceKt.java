// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under this name; the members are
// xn.ClassReferenceKt's.
package lang;

public class ClassReferenceKt extends xn.ClassReferenceKt {
}
