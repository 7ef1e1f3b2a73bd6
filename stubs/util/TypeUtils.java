/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package util;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {
    public static Class getRawType(Type type) {
        return null;
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        return null;
    }

    public static boolean isAnnotationPresent(Annotation[] annotations, Class annotation) {
        return false;
    }
}
