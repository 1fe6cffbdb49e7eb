package com.dx.ttchat.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.R;
import com.dx.ttchat.TestApp;
import com.dx.ttchat.alphaplayer.VideoGiftView;
import com.dx.ttchat.model.GiftChatMsg;
import com.dx.ttchat.model.User;
import com.dx.ttchat.rong.activity.ChatActivity;
import com.dx.ttchat.rong.provider.GiftMessage;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.ImCloud;

/** A gift that the other user sends over the IM plays in the chat that is open with him. */
public class GiftEventTest extends TestApp {
    private static final String AJIE = "20001";

    @Test
    public void aGiftThatAjieSendsPlaysInQingqiansOpenChatWithHim() {
        User her = logIn("13800000002");
        ChatActivity chat = open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(RouteUtils.CONVERSATION_TYPE, "private").putExtra(RouteUtils.TARGET_ID, AJIE));
        VideoGiftView layer = chat.findViewById(R.id.gift_view);
        // what his chat sends for a 玫瑰 (the server's gift, whose animation is the empty one)
        GiftChatMsg gift = new GiftChatMsg();
        gift.setId("1");
        gift.setNickname("玫瑰");
        gift.setQuantity("1");
        gift.setPrice("1");
        gift.setAnimation("");
        gift.setKey("1");
        ImCloud.deliver(AJIE, her.getId(), GiftMessage.obtain(new Gson().toJson(gift)));
        // its animation is downloaded first (on a network thread), then waits for the layer's surface
        for (int i = 0; i < 50 && layer.pendingPath == null; i++) {
            idle(1);
        }
        assertEquals(View.VISIBLE, layer.textureView.getVisibility());
        assertNotNull(layer.pendingPath);
    }
}
