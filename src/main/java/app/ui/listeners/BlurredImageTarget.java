/*
 * Glide target that takes a loaded Bitmap, shrinks each side to a fifth, blurs it with
 * LayoutUtils.fastBlur at radius 10 and shows the result in the activity's blurredImage view.
 * getSize hands Integer.MIN_VALUE for both sides straight back through onSizeReady, and
 * removeCallback does nothing.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.dx.ttchat.activity.test.TestActivity;

import ok.LayoutUtils;
import com.bumptech.glide.request.transition.Transition;
import app.shared.CallbackContract;
import app.util.DimensionUtils;

public final class BlurredImageTarget extends BaseTarget<Bitmap> {

	public final TestActivity activity;

	public BlurredImageTarget(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void getSize(@NonNull final SizeReadyCallback cb) {
		// The size is a fixed pair checked once with DimensionUtils; the callback must be an
		// ImageRequest for the cast below to hold.
		if (!DimensionUtils.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
			throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
		}
		cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
	}

	@Override
	public final void onResourceReady(@NonNull final Bitmap rs, @Nullable final Transition<? super Bitmap> callback) {
		final Bitmap bitmap = (Bitmap) rs;
		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();
		// Integer division floors each side: a 1080x1920 bitmap becomes 216x384 before blurring,
		// and a side under 5 pixels is kept at 1.
		final int scaleWidth = Math.max(1, width / 5);
		final int scaleHeight = Math.max(1, height / 5);
		// Filtering is off, so scaling samples pixels without interpolation.
		final Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false);
		final Bitmap realBitmap = LayoutUtils.fastBlur(scaleBitmap, 10);
		((ImageView) this.activity.binding.d).setImageBitmap(realBitmap);
	}

	@Override
	public final void removeCallback(@NonNull final SizeReadyCallback cb) {
		// doNothing
	}
}
