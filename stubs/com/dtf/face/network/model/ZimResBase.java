/* Stand-in for ZimResBase (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the common part of the service's answers. */
package com.dtf.face.network.model;

public class ZimResBase {
    public int Code;
    public String Message;
    public String RequestId;

    public boolean isValid() {
        return Code == 1000 || Code == 200;
    }
}
