/*
 * Holds iOS-only push options: a thread id, an APNs collapse id and a rich-media URI. The nested
 * Builder stores each value through a chained setter, and build() passes them to the constructor.
 * The fields are not final, but nothing here changes them after construction.
 */
package cn.rongcloud.callplus.impl;

import cn.rongcloud.callplus.api.RCCallPlusIOSPushConfig;

public class RCCallPlusIOSPushConfigImpl implements RCCallPlusIOSPushConfig {

  private String thread_id;
  private String apns_collapse_id;
  private String richMediaUri;

  /**
   * The argument order is thread id, collapse id, URI, and Builder.build relies on that order.
   * Swapping parameters of the same String type would compile silently.
   */
  public RCCallPlusIOSPushConfigImpl(String thread_id, String apns_collapse_id, String richMediaUri) {
    this.thread_id = thread_id;
    this.apns_collapse_id = apns_collapse_id;
    this.richMediaUri = richMediaUri;
  }

  public String getApns_collapse_id() {
    return apns_collapse_id;
  }

  public String getRichMediaUri() {
    return richMediaUri;
  }

  public String getThread_id() {
    return thread_id;
  }

  @Override
  public String toString() {
    return "RCCallPlusIOSPushConfig{"
        + "thread_id='"
        + thread_id
        + '\''
        + ", apns_collapse_id='"
        + apns_collapse_id
        + '\''
        + ", richMediaUri='"
        + richMediaUri
        + '\''
        + '}';
  }

  public static class Builder extends RCCallPlusIOSPushConfig.Builder {

    private String thread_id;
    private String apns_collapse_id;
    private String richMediaUri;

    @Override
    public RCCallPlusIOSPushConfig build() {
      // Setters that were never called leave their fields null. toString then prints them as
      // 'null' inside the quotes.
      return new RCCallPlusIOSPushConfigImpl(thread_id, apns_collapse_id, richMediaUri);
    }

    @Override
    public RCCallPlusIOSPushConfig.Builder setApnsCollapseId(String id) {
      apns_collapse_id = id;
      return this;
    }

    @Override
    public RCCallPlusIOSPushConfig.Builder setRichMediaUri(String uri) {
      richMediaUri = uri;
      return this;
    }

    @Override
    public RCCallPlusIOSPushConfig.Builder setThreadId(String id) {
      thread_id = id;
      return this;
    }
  }
}
