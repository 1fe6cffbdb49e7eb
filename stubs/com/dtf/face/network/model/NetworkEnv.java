/* Stand-in for NetworkEnv (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): where the service is reached. */
package com.dtf.face.network.model;

public class NetworkEnv {
    public String host;
    public String appName;
    public String appVersion;
    /** Host of the verification gateway and the one tried when it fails. */
    public String safHost;
    public String safBackupUrl;
    /** Key and secret that sign requests to the gateway. */
    public String appKey;
    public String appSecret;
}
