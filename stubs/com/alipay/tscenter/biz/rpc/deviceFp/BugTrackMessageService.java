/* Stand-in for Alipay's log collection RPC interface (the service can't be had here). */
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String content);
}
