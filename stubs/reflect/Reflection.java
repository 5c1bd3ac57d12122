// Stand-in name for kotlin.jvm.internal.Reflection (the KClass of a Java class).
package reflect;

import kotlin.reflect.KClass;

/** Looks up the Kotlin class of a Java class. */
public final class Reflection {
    private Reflection() {
    }

    /** The KClass of cls, wrapped so that its simple name reads as simpleName(). */
    public static ClassInfo classInfo(Class<?> cls) {
        return new ClassInfo(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls));
    }

    /** A KClass seen through the member the code reads. */
    public static final class ClassInfo {
        private final KClass<?> kotlinClass;

        ClassInfo(KClass<?> kotlinClass) {
            this.kotlinClass = kotlinClass;
        }

        /** The class's simple name, or null for an anonymous class. */
        public String simpleName() {
            return kotlinClass.getSimpleName();
        }
    }
}
