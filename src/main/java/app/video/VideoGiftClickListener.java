/*
 * Click handler for a TestActivity whose action is fixed by kind at construction: 0 attaches the
 * video gift view, 1 detaches it, and any other value requests the manage-external-storage
 * permission.
 */
package app.video;

import android.view.View;

import cn.fly.tools.utils.k_2;

import com.dx.ttchat.alphaplayer.TestActivity;
import com.dx.ttchat.alphaplayer.VideoGiftView;
import com.hjq.permissions.XXPermissions;

import app.cache.CacheHolder;

public final class VideoGiftClickListener implements View.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:

                ((VideoGiftView) activity.binding.videoGiftView).attachView();
                return;

            case 1:

                ((VideoGiftView) activity.binding.videoGiftView).detachView();
                return;

            default:

                // Any kind other than 0 or 1 lands here; the permission result goes to a
                // CacheHolder built with the activity and 21.
                k_2.e("需要您授予 外部存储的权限", XXPermissions.with(activity)
                    .permission(com.hjq.permissions.Permission.MANAGE_EXTERNAL_STORAGE))
                    .request(new CacheHolder(activity, 21));
                return;
        }
    }

    public final TestActivity activity;

    public VideoGiftClickListener(TestActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


}
