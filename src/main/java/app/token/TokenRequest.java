/*
 * A one-tap login token request waiting for the carrier's answer; result is filled in when it
 * comes (or when the request fails).
 */
package app.token;

public class TokenRequest {
    public final TokenResult result = new TokenResult();
}
