/* Stand-in for NetworkEnv (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): where the service is reached. */
package com.dtf.face.network.model;

public class NetworkEnv {
    public String host;
    public String appName;
    public String appVersion;
}
