/*
 * Handles dialog button presses. The action decides how the target is cast. Action 0 reaches a
 * PhotosActivity through a MultiCallback and requests the camera permission. Action 1 takes a
 * PhotosActivity and asks for storage read permission. Any other value treats the target as an
 * a5.a_2, whose b, c and d fields hold an SslErrorHandler, an H5PayActivity and an h.
 */
package app.photo.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.dispatch2.MultiCallback;
import app.dispatch4.TaskDispatcher;
import cn.fly.tools.utils.k_2;

import com.alipay.sdk.app.H5PayActivity;
import com.dx.ttchat.commonview.photo.PhotosActivity;
import com.hjq.permissions.XXPermissions;

import w6.h;

public final class PhotosDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public PhotosDialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object target = this.target;
        switch (this.action) {
            default: {
                a5.a_2 sslErrorState = (a5.a_2)target;
                ((SslErrorHandler)sslErrorState.b).cancel();
                p7.f_2.h(((h)sslErrorState.d).f, "net", "SSLDenied", "2");
                d7.a_2.e = d7.a_2.h();
                ((H5PayActivity)sslErrorState.c).finish();
                return;
            }
            case 1: {
                PhotosActivity photosActivity = (PhotosActivity)target;
                // The request result goes to a TaskDispatcher built from the activity with code
                // 23.
                k_2.e("\u4ece\u76f8\u518c\u9009\u53d6\u9700\u8981\u60a8\u6388\u4e88 \u8bbf\u95ee\u8bbe\u5907\u4e0a\u7684\u7167\u7247,\u5a92\u4f53\u5185\u5bb9\u7684\u6743\u9650",
                        XXPermissions.with(photosActivity).permission("android.permission.READ_EXTERNAL_STORAGE"))
                        .request(new TaskDispatcher(photosActivity, 23));
                return;
            }
            case 0: {
                // Request code 100 matches the direct request made in PhotoGridClickListener, so
                // both paths end in the same permission result.
                PhotosActivity.requestCameraPermission((PhotosActivity)((MultiCallback)target).target, 100);
                return;
            }
        }
    }
}
