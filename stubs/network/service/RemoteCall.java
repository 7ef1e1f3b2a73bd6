/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package network.service;

import http.CallFactory;

public class RemoteCall {
    public RemoteCall(ServiceMethodInfo methodInfo, Object[] args, CallFactory callFactory, BodyConverter responseConverter) {
    }
}
