/* What the device report sends: the OS, RPC version, device ids and tokens, and the device data. */
package report;

import java.util.HashMap;
import java.util.Map;

public class ReportData {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData = new HashMap<>();
}
