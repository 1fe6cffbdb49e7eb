/* Stand-in for NavigatePage (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the guide page shown before a verification. */
package com.dtf.face.config;

public class NavigatePage {
    public String url;
    public boolean enable;
    public boolean needRareCharUi;

    public String getUrl() { return url; }
    public boolean isEnable() { return enable; }
    public boolean isNeedRareCharUi() { return needRareCharUi; }
}
