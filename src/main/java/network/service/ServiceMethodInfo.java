/*
 * Immutable description of one service method, copied field by field from a builder: HTTP method,
 * relative URL, headers, content type, body, form and multipart flags, per-parameter handlers, and
 * whether it suspends. The base URL is taken from the builder's client instead of from the builder
 * itself.
 */
package network.service;

import http.ContentType;
import http.HeaderList;
import http.Url;
import java.lang.reflect.Method;

final
public class ServiceMethodInfo {
    public final Method method;
    public final Url baseUrl;
    public final String httpMethod;
    public final String relativeUrl;
    public final HeaderList headers;
    public final ContentType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final com.bumptech.glide.e_2[] parameterHandlers;
    public final boolean isKotlinSuspend;

    public ServiceMethodInfo(ServiceMethodInfoBuilder builder) {
        this.method = builder.method;
        this.baseUrl = builder.client.baseUrl;
        this.httpMethod = builder.httpMethod;
        this.relativeUrl = builder.relativeUrl;
        this.headers = builder.headers;
        this.contentType = builder.contentType;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        // The array is assigned as is, so this object and the builder share the same handler
        // array.
        this.parameterHandlers = builder.parameterHandlers;
        this.isKotlinSuspend = builder.isKotlinSuspend;
    }
}
