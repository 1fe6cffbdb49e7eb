/* Stand-in for IDTUIListener (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the members the app uses; verification never succeeds without the service. */
package com.dtf.face.api;

public interface IDTUIListener {
    /** The texts of the SDK's alert (title, message, buttons): the listener may replace them. */
    default String onAlertTitle(String text) { return text; }
    default String onAlertMessage(String text) { return text; }
    default String onAlertOKButton(String text) { return text; }
    default String onAlertCancelButton(String text) { return text; }
    /** Where the scan page's close image sits, and which drawable it shows (0: the SDK's own). */
    default boolean onIsPageScanCloseImageLeft() { return false; }
    default int onPageScanCloseImage() { return 0; }
}
