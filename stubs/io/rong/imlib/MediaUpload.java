/*
 * Part of the stand-in for RongCloud IMLib (io.rong.imlib): the "upload" step of media messages in
 * the in-process IM. There is no file service, so a body's local URI also serves as its remote URI
 * (both users of the in-process IM share this machine's files).
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

final class MediaUpload {
    private MediaUpload() {
    }

    static void prepare(Message message) {
        MessageContent c = message.getContent();
        if (c instanceof io.rong.message.MediaMessageContent) {
            io.rong.message.MediaMessageContent m = (io.rong.message.MediaMessageContent) c;
            if (m.getMediaUrl() == null && m.getLocalPath() != null) m.setMediaUrl(m.getLocalPath());
        }
    }
}
