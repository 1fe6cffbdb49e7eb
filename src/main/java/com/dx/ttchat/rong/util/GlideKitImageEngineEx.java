/*
 * The app's image loader for the IM kit: the kit's loader, with portraits that have no URL shown as
 * the app's default avatar.
 */
package com.dx.ttchat.rong.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class GlideKitImageEngineEx extends GlideKitImageEngine {
    private static void defaultAvatar(ImageView view) {
        int id = view.getResources().getIdentifier("default_avatar", "drawable", view.getContext().getPackageName());
        view.setImageResource(id != 0 ? id : android.R.drawable.sym_def_app_icon);
    }

    @Override
    public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
        if (TextUtils.isEmpty(url)) defaultAvatar(imageView);
        else super.loadConversationListPortrait(context, url, imageView, conversation);
    }

    @Override
    public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
        if (TextUtils.isEmpty(url)) defaultAvatar(imageView);
        else super.loadConversationPortrait(context, url, imageView, message);
    }
}
