/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package network.service;

import java.lang.reflect.Method;

import http.ContentType;
import http.HeaderList;

public class ServiceMethodInfoBuilder {
    public ServiceClient client;
    public Method method;
    public String httpMethod;
    public String relativeUrl;
    public HeaderList headers;
    public ContentType contentType;
    public boolean hasBody;
    public boolean isFormEncoded;
    public boolean isMultipart;
    public com.bumptech.glide.e_2[] parameterHandlers;
    public boolean isKotlinSuspend;
}
