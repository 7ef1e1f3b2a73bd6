/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package network.service;

import java.lang.reflect.Method;

import http.Url;

public class ServiceClient {
    public Url baseUrl;

    public HttpMethodHandler loadServiceMethod(Method method) {
        return null;
    }
}
