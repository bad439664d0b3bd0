// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under this name, as the filter sheet
// reads the class's name from it (getName = KClass.getSimpleName).
package app.kotlin;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClassRefs {
    public static Ref of(Class javaClass) {
        return new Ref(Reflection.getOrCreateKotlinClass(javaClass));
    }

    public static final class Ref {
        public final KClass kotlinClass;

        Ref(KClass kotlinClass) {
            this.kotlinClass = kotlinClass;
        }

        public String getName() {
            return kotlinClass.getSimpleName();
        }
    }
}
