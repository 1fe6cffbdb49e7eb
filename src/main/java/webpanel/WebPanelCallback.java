/*
 * The owner of a web panel (webpanel.WebPanelView): a panel whose callback is unset ignores its
 * buttons. WithdrawalHolder is the one the panel's close and retry buttons work with.
 */
package webpanel;

public interface WebPanelCallback {
}
