package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import log.Logger;

public final class HttpResponseReader implements Closeable {
    public final HttpURLConnection httpConnection;

    public HttpResponseReader(HttpURLConnection connection) {
        this.httpConnection = connection;
    }

    /**
     * Describes a failed response, including the body of its error stream.
     *
     * @return A message about the failed request, or {@code null} if the response code was 2xx.
     */
    public final String describeFailure() {
        try {
            // Integer division maps every code from 200 to 299 to 2, so any 2xx response counts as
            // success and yields null.
            if (httpConnection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException e) {
            // handled below as a failed response
        }
        // If getResponseCode threw above, it is called again here. A second IOException reaches
        // the bottom catch, which logs it and returns only its message.
        try {
            StringBuilder errorMsg = new StringBuilder();
            errorMsg.append("Unable to fetch ")
                    .append(httpConnection.getURL())
                    .append(
                            ". Failed with "
                                    + httpConnection.getResponseCode()
                                    + "\n");

            // A server that sent no error body leaves no error stream: the message is the status.
            InputStream errorStream = httpConnection.getErrorStream();
            if (errorStream == null) {
                return errorMsg.toString();
            }
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(errorStream));
            try {
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine strips line endings, so each line is terminated again with '\n' to keep
                // the body's line breaks.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                    stringBuilder.append('\n');
                }
                errorMsg.append(stringBuilder.toString());
            } finally {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }

            return errorMsg.toString();
        } catch (IOException e2) {
            Logger.error("get error failed ", e2);
            return e2.getMessage();
        }
    }

    @Override
    public final void close() {
        // Closing disconnects the whole connection, not just a stream read from it.
        httpConnection.disconnect();
    }
}
