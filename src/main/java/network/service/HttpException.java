/*
 * Runtime exception whose message is "HTTP ", the wrapped raw response's code, a space, and its
 * message; a null holder fails fast.
 */
package network.service;

import http.RawResponse;
import java.util.Objects;

public final class HttpException extends RuntimeException {

    public HttpException(MultiRoleHolder response) {
        super("HTTP " + ((RawResponse) Objects.requireNonNull(response, "response == null").primary).code
                + " " + ((RawResponse) response.primary).message);
    }
}
