/*
 * Told of a one-tap login token request: parseTokenResponse reads the carrier's answer into the
 * request's result, execute finishes the request when it could not be sent.
 */
package app.auth;

public interface TokenCallback {
    void parseTokenResponse(String response);

    void execute();
}
