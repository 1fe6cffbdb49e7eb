/*
 * Stand-in for RongCloud IMKit's KitImageEngine (io.rong.imkit): how the kit loads pictures.
 */
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public interface KitImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation);

    void loadConversationPortrait(Context context, String url, ImageView imageView, Message message);
}
