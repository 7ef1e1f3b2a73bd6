/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package installations;

public class TokenResult {
    public TokenResult(String token, Long tokenExpirationTimestamp, TokenResultStatus status) {
    }
}
