/*
 * Immutable holder for a single string passed in as uId.
 */
package app.ui;

public final class TokenHolder {
    public final String token;

    public TokenHolder(String uId) {
        this.token = uId;
    }
}
