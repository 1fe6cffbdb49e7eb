/*
 * Holds temporary access credentials, an access key id, a secret and a security token, along with
 * their expiry as Unix seconds. The constructor parses the expiration text as a UTC timestamp, and
 * toString prints every field.
 */
package app.oss;

import androidx.activity.result.c_2;

import app.util4.NetworkUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class FederationToken {
    public final String accessKeyId;
    public final String accessKeySecret;
    public final long expiration;
    public final String securityToken;

    public FederationToken(String accessKeyId, String accessKeySecret, String securityToken, String str) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        long expiresAt;
        try {
            // The pattern has no zone or fraction. Setting UTC explicitly makes the text be read
            // as UTC whatever the device's default zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // DateFormat.parse reads only the leading text that matches, so trailing characters
            // such as a zone suffix are ignored. Text that does not match throws ParseException.
            // Dividing the milliseconds by 1000 drops any sub-second part, for example 1500 ms
            // becomes 1.
            expiresAt = simpleDateFormat.parse(str).getTime() / 1000L;
        } catch (ParseException e) {
            // Unparseable expiration: 30 seconds past the offset-corrected current time.
            expiresAt = (System.currentTimeMillis() + NetworkUtils.timestamp) / 1000 + 30;
        }
        this.expiration = expiresAt;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OSSFederationToken [tempAk=");
        stringBuilder.append(this.accessKeyId);
        stringBuilder.append(", tempSk=");
        stringBuilder.append(this.accessKeySecret);
        stringBuilder.append(", securityToken=");
        stringBuilder.append(this.securityToken);
        stringBuilder.append(", expiration=");
        return c_2.u(stringBuilder, "]", this.expiration);
    }
}
