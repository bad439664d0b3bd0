// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under this name; the members are
// xn.ClassReferenceKt's.
package reflect;

public class KClasses extends xn.ClassReferenceKt {
}
