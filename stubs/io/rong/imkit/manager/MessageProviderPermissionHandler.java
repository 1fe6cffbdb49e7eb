/*
 * Stand-in for RongCloud IMKit's MessageProviderPermissionHandler (io.rong.imkit.manager): asks for a
 * permission that a message click needs (e.g. the microphone for voice) before the click runs.
 * Nothing here needs one, so a click is never held back (false).
 */
package io.rong.imkit.manager;

import io.rong.imkit.model.UiMessage;

public class MessageProviderPermissionHandler {
    private static final MessageProviderPermissionHandler INSTANCE = new MessageProviderPermissionHandler();

    public static MessageProviderPermissionHandler getInstance() {
        return INSTANCE;
    }

    public boolean handleMessageClickPermission(UiMessage message, Object fragment) {
        return false;
    }
}
