/*
 * Holds the push-notification settings for a call: a title, iOS and Android sub-configs, a
 * three-state flag for suppressing the title, and a template id. Values are collected by the
 * nested Builder's chained setters, and build() copies them into the final fields of a new
 * instance. After that, the instance only offers getters and a toString that prints each nested
 * config, or "null" when it is absent.
 */
package cn.rongcloud.callplus.impl;

import cn.rongcloud.callplus.api.RCCallPlusAndroidPushConfig;
import cn.rongcloud.callplus.api.RCCallPlusIOSPushConfig;
import cn.rongcloud.callplus.api.RCCallPlusPushConfig;

public final class CallPlusPushConfigImpl implements RCCallPlusPushConfig {

  private final String pushTitle;
  private final RCCallPlusIOSPushConfig iOSConfig;
  private final RCCallPlusAndroidPushConfig androidConfig;
  /**
   * Three states. -1 means the builder's setter was never called, 0 means explicitly false and 1
   * means explicitly true.
   */
  private final int mDisablePushTitle;
  private final String templateId;

  public CallPlusPushConfigImpl(String pushTitle, RCCallPlusIOSPushConfig iOSConfig,
      RCCallPlusAndroidPushConfig androidConfig, int disablePushTitle, String templateId) {
    this.pushTitle = pushTitle;
    this.iOSConfig = iOSConfig;
    this.androidConfig = androidConfig;
    mDisablePushTitle = disablePushTitle;
    this.templateId = templateId;
  }

  public RCCallPlusAndroidPushConfig getAndroidConfig() {
    return androidConfig;
  }

  public String getPushTitle() {
    return pushTitle;
  }

  public String getTemplateId() {
    return templateId;
  }

  public RCCallPlusIOSPushConfig getiOSConfig() {
    return iOSConfig;
  }

  /**
   * Returns the raw int rather than a boolean, so callers must treat -1 (unset) separately from 0
   * (false).
   */
  public int isDisablePushTitle() {
    return mDisablePushTitle;
  }

  @Override
  public String toString() {
    return "RCCallPlusPushConfig{"
        + "pushTitle='"
        + pushTitle
        + '\''
        + ", iOSConfig="
        + (iOSConfig == null ? "null" : iOSConfig.toString())
        + ", androidConfig="
        + (androidConfig == null ? "null" : androidConfig.toString())
        + ", disablePushTitle="
        + mDisablePushTitle
        + ", templateId='"
        + templateId
        + '\''
        + '}';
  }

  public static class Builder extends RCCallPlusPushConfig.Builder {

    private String mPushTitle;
    private RCCallPlusIOSPushConfig miOSConfig;
    private RCCallPlusAndroidPushConfig mAndroidConfig;
    /**
     * Starts at -1 so an untouched builder can be told apart from one where
     * setDisablePushTitle(false) was called.
     */
    private int mDisablePushTitle = -1;
    private String mTemplateId;

    @Override
    public RCCallPlusPushConfig build() {
      // No validation is done, so unset fields pass through as null (or -1). Each call makes a new
      // instance from the builder's current state, so the builder can be reused.
      return new CallPlusPushConfigImpl(
          mPushTitle, miOSConfig, mAndroidConfig, mDisablePushTitle, mTemplateId);
    }

    @Override
    public RCCallPlusPushConfig.Builder setAndroidConfig(RCCallPlusAndroidPushConfig androidConfig) {
      mAndroidConfig = androidConfig;
      return this;
    }

    @Override
    public RCCallPlusPushConfig.Builder setDisablePushTitle(boolean disablePushTitle) {
      // Maps the boolean onto the three-state int: true becomes 1 and false becomes 0. The builder
      // can never produce -1 again once this is called.
      mDisablePushTitle = disablePushTitle ? 1 : 0;
      return this;
    }

    @Override
    public RCCallPlusPushConfig.Builder setIOSConfig(RCCallPlusIOSPushConfig iOSConfig) {
      miOSConfig = iOSConfig;
      return this;
    }

    @Override
    public RCCallPlusPushConfig.Builder setPushTitle(String pushTitle) {
      mPushTitle = pushTitle;
      return this;
    }

    @Override
    public RCCallPlusPushConfig.Builder setTemplateId(String templateId) {
      mTemplateId = templateId;
      return this;
    }
  }
}
