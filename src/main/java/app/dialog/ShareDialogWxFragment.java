/*
 * Shares a post (the one the feed put in AppDataCache.trendsCache) from the share sheet: the same
 * sheet as ShareDialog, filled with the post's text, its author and a link to the post's page.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.WebInit;
import com.dx.ttchat.util.AppDataCache;
import com.tencent.mmkv.MMKV;

public class ShareDialogWxFragment extends ShareDialog {

    /** The share data of a post: title, text and link. */
    public static Bundle argumentsFor(Trends trend, String sharePage) {
        Bundle args = new Bundle();
        String title = trend == null || trend.getTrend_title() == null || trend.getTrend_title().isEmpty()
                ? "分享一条动态" : trend.getTrend_title();
        args.putString("title", title);
        args.putString("content", trend == null ? "" : "来自 " + trend.getUser_nickname() + " 的动态");
        String page = sharePage == null || sharePage.isEmpty() ? "https://example.invalid/share" : sharePage;
        String id = trend == null ? "" : trend.getTrend_id();
        args.putString("url", page + (page.contains("?") ? "&" : "?") + "trend_id=" + id);
        args.putInt("type", 0);
        return args;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() == null) {
            WebInit webInit = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
            setArguments(argumentsFor(AppDataCache.getInstance().trendsCache, webInit == null ? null : webInit.getWeb_share()));
        }
    }

    /** Told of every tap on the sheet before it is handled (the chat screen notes the share time). */
    public View.OnClickListener shareClickListener;

    @Override
    public void onClick(View view) {
        if (shareClickListener != null) {
            shareClickListener.onClick(view);
        }
        super.onClick(view);
    }
}
