/* Stand-in for Aliyun OSS Android SDK's ClientConfiguration under the renamed name the app imports
 * (see ossinternal.RequestOperation): timeouts and hosts for the inner HTTP client. */
package oss;

import java.util.ArrayList;
import java.util.List;

public class ClientConfig {
    public int socketTimeout = 60000;
    public int connectionTimeout = 60000;
    public int maxConcurrentRequest = 5;
    public int maxErrorRetry = 2;
    public List<String> hostList = new ArrayList<>();
    public boolean enabled = true;
}
