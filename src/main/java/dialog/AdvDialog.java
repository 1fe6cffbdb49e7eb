/*
 * The main screen's advert remind (remind type 2, left in AppDataCache.remindChat): the advert
 * image, which opens its target page in the web screen, and a close button. Once shown, the
 * advert is not shown again today.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.model.Remind;
import com.dx.ttchat.model.RemindInfo;
import com.dx.ttchat.util.AppDataCache;
import com.tencent.mmkv.MMKV;

import session.UserSession;

public class AdvDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Remind remind = AppDataCache.getInstance().remindChat;
        final RemindInfo info = remind == null ? null : remind.getInfo();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        root.addView(image, new LinearLayout.LayoutParams((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(getContext());
        close.setText("×");
        close.setTextSize(28);
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        root.addView(close, new LinearLayout.LayoutParams((int) (44 * density), (int) (44 * density)));
        if (info != null) {
            if (!TextUtils.isEmpty(info.getImage_url())) {
                Glide.with(image).load(info.getImage_url()).into(image);
            }
            MMKV.defaultMMKV().encode(UserSession.getToday() + "-ad_" + info.getId(), true);
            image.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(info.getTarget_url())) {
                    CommonWebActivity.start(v.getContext(), info.getTarget_url());
                }
                dismiss();
            });
        }
        close.setOnClickListener(v -> dismiss());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
