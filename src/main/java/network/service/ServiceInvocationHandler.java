/*
 * Handles calls made on a dynamic ApiService proxy. Methods declared by Object run against this
 * handler. Default interface methods go to the platform when it supports them. Every other method
 * is looked up on the client and adapted with a fresh RemoteCall built from that method's info,
 * call factory and response converter, so each invocation gets its own call.
 */
package network.service;

import api.ApiService;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public  final class ServiceInvocationHandler implements InvocationHandler {

    public final ServiceClient serviceMethodLookup;
    public final Class<ApiService> serviceInterface = ApiService.class;
    public final RuntimePlatform platform = RuntimePlatform.current;
    public final Object[] emptyArgs = new Object[0];

    public ServiceInvocationHandler(ServiceClient serviceMethodLookup) {
        this.serviceMethodLookup = serviceMethodLookup;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }

        // The proxy passes null for methods without parameters; the shared empty array spares
        // later code a null check.
        if (args == null) {
            args = emptyArgs;
        }

        RuntimePlatform platform = this.platform;
        if (platform.hasDefaultMethods && method.isDefault()) {
            return platform.invokeDefaultMethod(method, serviceInterface, proxy, args);
        }
        HttpMethodHandler serviceMethod = serviceMethodLookup.loadServiceMethod(method);
        return serviceMethod.adaptInvocation(
            new RemoteCall(serviceMethod.methodInfo, args, serviceMethod.callFactory, serviceMethod.responseConverter),
            args);
    }

}
