/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package network.service;

import java.lang.reflect.Method;

public class RuntimePlatform {
    public static RuntimePlatform current;
    public boolean hasDefaultMethods;

    public Object invokeDefaultMethod(Method method, Class declaringClass, Object proxy, Object[] args) {
        return null;
    }
}
