/*
 * The result of a one-tap login token request: the token, the result code, the type and state
 * flags, the status and when it was filled in.
 */
package app.token;

public class TokenResult {
    public String token = "";
    public String resultCode;
    public String typeFlag;
    public String stateFlag;
    public int status = -1;
    public long timestamp;
}
