/*
 * Stand-in for RongCloud IMKit's PicturePagerActivity (io.rong.imkit.activity): shows the picture of an
 * image message (extra "message") full screen; a tap closes it. Needs a manifest entry.
 */
package io.rong.imkit.activity;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class PicturePagerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        Message message = getIntent().getParcelableExtra("message");
        if (message != null && message.getContent() instanceof ImageMessage) {
            ImageMessage img = (ImageMessage) message.getContent();
            Uri uri = img.getLocalUri() != null ? img.getLocalUri() : img.getRemoteUri();
            if (uri == null) uri = img.getThumUri();
            if (uri != null) RongConfigCenter.featureConfig().getKitImageEngine().loadImage(this, uri.toString(), image);
        }
    }
}
