/*
 * Stand-in for RongCloud IMKit's MessageItemProviderConfig: how a provider's rows look (bubble,
 * portrait, progress, read state, warning, centred).
 */
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showSummaryWithName = true;
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
    public boolean showWarning = true;
    public boolean showProgress = true;
    public boolean showCheckBox = true;
    public boolean showReadState = false;
    public boolean showContentBubble = true;
}
