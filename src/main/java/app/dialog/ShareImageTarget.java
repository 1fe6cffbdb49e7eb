/*
 * Receives a loaded bitmap for InviteShareDialog and renders it, together with the dialog's QR
 * code, into an off-screen share layout. The layout is measured and laid out at a fixed size
 * derived from the screen width, then drawn to a bitmap. That bitmap is either saved through
 * AppUtil in mode 1, or written into the app's files directory and reported back through
 * onImageSaved in mode 2.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dx.ttchat.R;

import java.io.File;
import java.io.FileOutputStream;

import app.shared.CallbackContract;
import app.util5.AppUtil;

public final class ShareImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    public final InviteShareDialog dialog;
    public final int shareMode;

    public ShareImageTarget(InviteShareDialog dialog, int shareMode) {
        super();
        this.dialog = dialog;
        this.shareMode = shareMode;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap image = (Bitmap) resource;
        View shareView = View.inflate(dialog.getActivity(), R.layout.layout_share_image_target, null);
        ((ImageView)shareView.findViewById(R.id.img)).setImageBitmap(image);
        ImageView qr = shareView.findViewById(R.id.qrcode);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)qr.getLayoutParams();
        // The QR view is made square, and its size and bottom offset come from the dialog.
        params.width = dialog.qrSize;
        params.height = params.width;
        params.bottomMargin = dialog.qrBottomMargin;
        qr.setLayoutParams(params);
        qr.setImageBitmap(dialog.qrBitmap);

        DisplayMetrics metrics = dialog.getResources().getDisplayMetrics();
        int mw = (int)(metrics.widthPixels * 0.765f);
        // The width is 76.5% of the screen and the height keeps a 287:433 ratio, so a 1080 px wide
        // screen gives 826 by 1246.
        int mh = mw * 433 / 287;

        shareView.measure(View.MeasureSpec.makeMeasureSpec(mw, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(mh, View.MeasureSpec.EXACTLY));
        // The view is never attached to a window, so measure and layout must run here; otherwise
        // getWidth and getHeight stay 0 and createBitmap throws.
        shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());

        Bitmap bitmap;
        // Only modes 1 and 2 produce output; any other value just lays out the view.
        if (shareMode == 1) {
            bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            shareView.draw(c);
            // The millisecond timestamp keeps successive file names distinct.
            String fileName = "haoyue_"+System.currentTimeMillis() + ".jpg";

            AppUtil.saveBitmap(dialog.getActivity(), bitmap, fileName);
        } else if (shareMode == 2) {
            bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            shareView.draw(c);
            String fileName = "haoyue_"+System.currentTimeMillis() + ".jpg";
            Context con = dialog.getActivity();
            File file = new File(con.getFilesDir(), fileName);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 95 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 95, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The file's absolute path goes back to the dialog with code 1.
            dialog.onImageSaved(1, file.getAbsolutePath());
        }
    }

    /**
     * This target keeps no reference to the bitmap, so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
