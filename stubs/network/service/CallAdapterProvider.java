/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package network.service;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class CallAdapterProvider {
    public abstract ServiceCallAdapter createCallAdapter(Type type, Annotation[] annotations);
}
