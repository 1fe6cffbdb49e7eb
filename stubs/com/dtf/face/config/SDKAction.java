/* Stand-in for SDKAction (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): one action the service asks the client to take. */
package com.dtf.face.config;

public class SDKAction {
    public String actionName;
    public String actionParams;
}
