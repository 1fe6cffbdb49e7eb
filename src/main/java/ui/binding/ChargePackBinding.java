/*
 * Stores the views of one layout in final fields, as its screen passes them in; the root is
 * kept as root.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dx.ttchat.view.ProgressView;
import androidx.annotation.NonNull;

public final class ChargePackBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final LinearLayout bottomLayout;
    /** The same view as topLayout. */
    @NonNull
    public final LinearLayout endOpacity;
    /** The same view as bottomLayout. */
    @NonNull
    public final LinearLayout matrix;
    /** The same view as thirdImage. */
    @NonNull
    public final ImageView matrixValues;
    /** The same view as firstImage. */
    @NonNull
    public final ImageView skewRotationMatrix;
    /** The same view as secondImage. */
    @NonNull
    public final ImageView skewMatrix;
    /** The same view as fourthText. */
    @NonNull
    public final TextView opacity;
    /** The same view as fifthText. */
    @NonNull
    public final TextView skew;
    /** The same view as sixthText. */
    @NonNull
    public final TextView startOpacity;
    /** The same view as firstText. */
    @NonNull
    public final TextView hoursText;
    /** The same view as secondText. */
    @NonNull
    public final TextView minutesText;
    /** The same view as thirdText. */
    @NonNull
    public final TextView secondsText;
    /** The same view as fourthImage. */
    @NonNull
    public final ImageView firstCheckIcon;
    /** The same view as fifthImage. */
    @NonNull
    public final ImageView secondCheckIcon;

    public ChargePackBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout topLayout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull ImageView thirdImage, @NonNull ProgressView progressView, @NonNull TextView thirdText, @NonNull ImageView fourthImage, @NonNull ImageView fifthImage, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull LinearLayout bottomLayout) {
        this.root = root;
        this.topLayout = topLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdImage = thirdImage;
        this.progressView = progressView;
        this.thirdText = thirdText;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.bottomLayout = bottomLayout;
        this.endOpacity = topLayout;
        this.matrix = bottomLayout;
        this.matrixValues = thirdImage;
        this.skewRotationMatrix = firstImage;
        this.skewMatrix = secondImage;
        this.opacity = fourthText;
        this.skew = fifthText;
        this.startOpacity = sixthText;
        this.hoursText = firstText;
        this.minutesText = secondText;
        this.secondsText = thirdText;
        this.firstCheckIcon = fourthImage;
        this.secondCheckIcon = fifthImage;
    }
}
