/* Stand-in for ShareSDK's OnekeyShare (the sharing platforms can't be reached here): the share
 * goes to Android's own share sheet (ACTION_SEND with the title, text and link); the callback is
 * told it completed once the sheet was opened, or of the error if none could be. */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private String title, titleUrl, text, imageUrl, imagePath, url, platform;
    private boolean silent;
    private OnekeyShareTheme theme = OnekeyShareTheme.CLASSIC;
    private PlatformActionListener callback;

    public void setTitle(String title) { this.title = title; }
    public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
    public void setText(String text) { this.text = text; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public void setUrl(String url) { this.url = url; }
    public void setSilent(boolean silent) { this.silent = silent; }
    public void setTheme(OnekeyShareTheme theme) { this.theme = theme; }
    public void setPlatform(String platform) { this.platform = platform; }
    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    public void show(Context context) {
        Platform target = new Platform(platform == null ? "System" : platform);
        StringBuilder body = new StringBuilder();
        if (text != null) body.append(text);
        String link = url != null ? url : titleUrl;
        if (link != null) body.append(body.length() > 0 ? "\n" : "").append(link);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
            if (callback != null) callback.onComplete(target, Platform.ACTION_SHARE, new HashMap<>());
        } catch (RuntimeException e) {
            if (callback != null) callback.onError(target, Platform.ACTION_SHARE, e);
        }
    }
}
