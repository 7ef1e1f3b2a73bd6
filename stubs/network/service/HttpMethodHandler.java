/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package network.service;

import http.CallFactory;

public abstract class HttpMethodHandler {
    public ServiceMethodInfo methodInfo;
    public CallFactory callFactory;
    public BodyConverter responseConverter;

    public HttpMethodHandler(ServiceMethodInfo methodInfo, CallFactory callFactory, BodyConverter responseConverter) {
    }

    public abstract Object adaptInvocation(RemoteCall call, Object[] args) throws Throwable;
}
