/*
 * Stand-in for RongCloud IMKit's NoticeContent (io.rong.imkit.model): the connection notice shown
 * above the conversation list.
 */
package io.rong.imkit.model;

public class NoticeContent {
    private String content;
    private boolean showNotice;
    private int iconResId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShowNotice() {
        return showNotice;
    }

    public void setShowNotice(boolean show) {
        this.showNotice = show;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int id) {
        this.iconResId = id;
    }
}
