/*
 * The main screen's customer-service remind (remind type 10): the image named by the
 * "image_url" argument (the service account's QR code) and a close button.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

public class ZskfRDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String imageUrl = getArguments() == null ? null : getArguments().getString("image_url");
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        root.addView(image, new LinearLayout.LayoutParams((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(image).load(imageUrl).into(image);
        }
        TextView close = new TextView(getContext());
        close.setText("×");
        close.setTextSize(28);
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new LinearLayout.LayoutParams((int) (44 * density), (int) (44 * density)));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
