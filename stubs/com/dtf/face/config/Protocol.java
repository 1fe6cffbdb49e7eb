/* Stand-in for Protocol (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the verification's protocol as the service sends it. */
package com.dtf.face.config;

public class Protocol {
    public ProtocolContent protocolContent;
}
