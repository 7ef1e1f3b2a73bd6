/*
 * Hands out call adapters only for return types whose raw type is ServiceCall, and returns null
 * for every other type. The response type is read from the type argument, and each adapter gets
 * the shared callback executor, or null when the method carries NoCallbackExecutor.
 */
package network.service;

import adapters.ExecutorCallAdapter;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import util.TypeUtils;

final
public class ExecutorCallAdapterFactory extends CallAdapterProvider {
    /**
     * Executor passed to each adapter that is created, unless the method's annotations include
     * NoCallbackExecutor.
     */
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override 
    public ServiceCallAdapter createCallAdapter(Type type, Annotation[] annotations) {
        if (TypeUtils.getRawType(type) != ServiceCall.class) {
            return null;
        }
        // A raw ServiceCall has no type argument to take the response type from, so it is rejected
        // instead of adapted.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized"
                    + " as Call<Foo> or Call<? extends Foo>");
        }
        // Type argument 0 is the only one, and its upper bound is used, so a wildcard such as
        // Call<? extends Foo> still yields a usable response type.
        final Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) type);
        final Executor executor = TypeUtils.isAnnotationPresent(annotations, NoCallbackExecutor.class)
                ? null
                : callbackExecutor;

        return new ExecutorCallAdapter(this, responseType, executor);
    }
}
