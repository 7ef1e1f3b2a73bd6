/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package http;

public class RawResponse {
    public int code;
    public String message;
}
