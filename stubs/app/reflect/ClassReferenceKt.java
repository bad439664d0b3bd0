// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under this name; the members are
// xn.ClassReferenceKt's.
package app.reflect;

public class ClassReferenceKt extends xn.ClassReferenceKt {
}
