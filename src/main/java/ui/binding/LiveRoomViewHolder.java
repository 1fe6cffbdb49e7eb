/*
 * Holds direct references to the many views of a live-room screen in public final fields, so
 * callers can reach each widget without searching the hierarchy. A single constructor takes one
 * argument per field, in declaration order, and stores it unchanged. Most fields keep their
 * concrete type, such as LottieAnimationView, RoundImageView, ProgressView, VideoGiftView or
 * ZoomLayout, so callers can use type-specific members without casting. The holder does no
 * inflation, validation or view logic of its own.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.alphaplayer.VideoGiftView;
import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.view.RoundImageView;
import com.otaliastudios.zoom.ZoomLayout;

/**
 * The single constructor sets every public final field exactly once, so the holder cannot be
 * changed after construction; to point at different views, build a new holder.
 */
public final class LiveRoomViewHolder {
    /**
     * Container fields keep their exact layout class (ConstraintLayout, FrameLayout, LinearLayout,
     * RelativeLayout) so callers can set layout-specific parameters without casting; passing a
     * different container kind means changing the field type and the matching constructor
     * parameter together.
     */
    public final ConstraintLayout adQuotaLayout;
    /**
     * chooseTab1 and chooseTab2 are LottieAnimationView instances, so their animation is
     * controlled through the Lottie API on these references rather than through plain ImageView
     * setters.
     */
    public final LottieAnimationView chooseTab1;
    public final LottieAnimationView chooseTab2;
    /**
     * avatarImage is declared as RoundImageView, not ImageView, so passing a plain ImageView to
     * the constructor does not compile.
     */
    public final RoundImageView avatarImage;
    public final ImageView pageHeader2;
    /**
     * durationDivider, openDialog, downloadDuration and openDes are held only as View, which
     * limits code using them to generic operations such as visibility, click listeners and layout
     * parameters.
     */
    public final View durationDivider;
    public final ConstraintLayout buyCountLayout;
    public final ImageView durationIcon;
    public final TextView durationText4;
    public final ImageView pageHeader3;
    public final TextView durationText5;
    public final ImageView pageHeader4;
    public final TextView pageHeader5;
    public final TextView durationText6;
    public final ImageView choosePageHeader;
    public final TextView durationText7;
    public final ImageView durationImage;
    public final ImageView buyCountIcon;
    public final TextView indexText1;
    public final ImageView indexIcon;
    public final TextView indexText3;
    public final TextView userInfoText;
    public final LinearLayout userInfoLayout;
    public final TextView userIdText;
    public final TextView dialogText;
    public final TextView userName2;
    public final ImageView dividerView;
    public final TextView userName3;
    public final ImageView versionIv;
    public final FrameLayout versionLayout;
    public final TextView buyDialogText;
    public final View openDialog;
    public final TextView dialogSupTitle;
    public final ImageView dialogSupImage;
    public final ImageView dialogSupImage2;
    public final ConstraintLayout dialogSupLayout;
    public final ConstraintLayout dialogSupContainer;
    public final FrameLayout buyCountBottomLayout;
    public final TextView buyCountTv;
    public final ImageView buyDesImage;
    public final ImageView buyDesIcon;
    public final TextView buyDesTv;
    public final RelativeLayout buyDesLayout;
    /**
     * buyButton is the only Button field, and its click handling is attached by whoever uses the
     * holder, not here.
     */
    public final Button buyButton;
    public final TextView buyDesText;
    public final TextView buyDesText5;
    public final ImageView buyDesBadge;
    public final TextView downloadDialogText;
    public final TextView downloadGuide;
    public final ImageView playAuthIcon;
    public final TextView dialogUncleText;
    public final TextView dialogUncleTitle;
    /**
     * progressView keeps its ProgressView type so its own members are available directly; the
     * holder never reads or updates it.
     */
    public final ProgressView progressView;
    public final FrameLayout descLayout;
    public final RelativeLayout statusLayout;
    public final ConstraintLayout authFailLayout;
    public final ImageView authFailImage;
    public final ConstraintLayout authFailContainer;
    public final View downloadDuration;
    public final View openDes;
    public final TextView downloadTime;
    public final TextView downloadSize;
    public final TextView downloadSpeed;
    /**
     * videoGiftView is kept as a VideoGiftView; the holder only stores the reference and does not
     * start, stop or configure it.
     */
    public final VideoGiftView videoGiftView;
    public final LinearLayout authFailStatus;
    public final TextView authFailText1;
    public final ImageView authFailIcon;
    public final TextView authFailText5;
    public final TextView authFailTip;
    public final LinearLayout stateLayout;
    public final TextView entryText;
    public final TextView hostName;
    public final TextView hostDesc;
    public final ImageView hostCover;
    /**
     * zoomLayout is a ZoomLayout from the otaliastudios zoom library, a container whose content
     * can be panned and zoomed. Being the last field, it is also the last constructor parameter.
     */
    public final ZoomLayout zoomLayout;

    /**
     * Takes one parameter per field, in exactly the field declaration order and with matching
     * names. Many neighbours share a type, as in the runs of TextView and ImageView, so passing
     * two same-typed arguments in the wrong order still compiles and silently binds the wrong
     * view. No argument is checked, so a null passed here stays null in the field.
     */
    public LiveRoomViewHolder(ConstraintLayout adQuotaLayout, LottieAnimationView chooseTab1,
                              LottieAnimationView chooseTab2, RoundImageView avatarImage,
                              ImageView pageHeader2, View durationDivider, ConstraintLayout buyCountLayout,
                              ImageView durationIcon, TextView durationText4, ImageView pageHeader3,
                              TextView durationText5, ImageView pageHeader4, TextView pageHeader5,
                              TextView durationText6, ImageView choosePageHeader, TextView durationText7,
                              ImageView durationImage, ImageView buyCountIcon, TextView indexText1,
                              ImageView indexIcon, TextView indexText3, TextView userInfoText,
                              LinearLayout userInfoLayout, TextView userIdText, TextView dialogText,
                              TextView userName2, ImageView dividerView, TextView userName3,
                              ImageView versionIv, FrameLayout versionLayout, TextView buyDialogText,
                              View openDialog, TextView dialogSupTitle, ImageView dialogSupImage,
                              ImageView dialogSupImage2, ConstraintLayout dialogSupLayout,
                              ConstraintLayout dialogSupContainer, FrameLayout buyCountBottomLayout,
                              TextView buyCountTv, ImageView buyDesImage, ImageView buyDesIcon,
                              TextView buyDesTv, RelativeLayout buyDesLayout, Button buyButton,
                              TextView buyDesText, TextView buyDesText5, ImageView buyDesBadge,
                              TextView downloadDialogText, TextView downloadGuide, ImageView playAuthIcon,
                              TextView dialogUncleText, TextView dialogUncleTitle, ProgressView progressView,
                              FrameLayout descLayout, RelativeLayout statusLayout,
                              ConstraintLayout authFailLayout, ImageView authFailImage,
                              ConstraintLayout authFailContainer, View downloadDuration, View openDes,
                              TextView downloadTime, TextView downloadSize, TextView downloadSpeed,
                              VideoGiftView videoGiftView, LinearLayout authFailStatus,
                              TextView authFailText1, ImageView authFailIcon, TextView authFailText5,
                              TextView authFailTip, LinearLayout stateLayout, TextView entryText,
                              TextView hostName, TextView hostDesc, ImageView hostCover,
                              ZoomLayout zoomLayout) {
        // Assignments mirror the parameter list one to one. When adding a view, add the field, the
        // parameter and this assignment at the same position so the three lists stay aligned for
        // the next reader.
        this.adQuotaLayout = adQuotaLayout;
        this.chooseTab1 = chooseTab1;
        this.chooseTab2 = chooseTab2;
        this.avatarImage = avatarImage;
        this.pageHeader2 = pageHeader2;
        this.durationDivider = durationDivider;
        this.buyCountLayout = buyCountLayout;
        this.durationIcon = durationIcon;
        this.durationText4 = durationText4;
        this.pageHeader3 = pageHeader3;
        this.durationText5 = durationText5;
        this.pageHeader4 = pageHeader4;
        this.pageHeader5 = pageHeader5;
        this.durationText6 = durationText6;
        this.choosePageHeader = choosePageHeader;
        this.durationText7 = durationText7;
        this.durationImage = durationImage;
        this.buyCountIcon = buyCountIcon;
        this.indexText1 = indexText1;
        this.indexIcon = indexIcon;
        this.indexText3 = indexText3;
        this.userInfoText = userInfoText;
        this.userInfoLayout = userInfoLayout;
        this.userIdText = userIdText;
        this.dialogText = dialogText;
        this.userName2 = userName2;
        this.dividerView = dividerView;
        this.userName3 = userName3;
        this.versionIv = versionIv;
        this.versionLayout = versionLayout;
        this.buyDialogText = buyDialogText;
        this.openDialog = openDialog;
        this.dialogSupTitle = dialogSupTitle;
        this.dialogSupImage = dialogSupImage;
        this.dialogSupImage2 = dialogSupImage2;
        this.dialogSupLayout = dialogSupLayout;
        this.dialogSupContainer = dialogSupContainer;
        this.buyCountBottomLayout = buyCountBottomLayout;
        this.buyCountTv = buyCountTv;
        this.buyDesImage = buyDesImage;
        this.buyDesIcon = buyDesIcon;
        this.buyDesTv = buyDesTv;
        this.buyDesLayout = buyDesLayout;
        this.buyButton = buyButton;
        this.buyDesText = buyDesText;
        this.buyDesText5 = buyDesText5;
        this.buyDesBadge = buyDesBadge;
        this.downloadDialogText = downloadDialogText;
        this.downloadGuide = downloadGuide;
        this.playAuthIcon = playAuthIcon;
        this.dialogUncleText = dialogUncleText;
        this.dialogUncleTitle = dialogUncleTitle;
        this.progressView = progressView;
        this.descLayout = descLayout;
        this.statusLayout = statusLayout;
        this.authFailLayout = authFailLayout;
        this.authFailImage = authFailImage;
        this.authFailContainer = authFailContainer;
        this.downloadDuration = downloadDuration;
        this.openDes = openDes;
        this.downloadTime = downloadTime;
        this.downloadSize = downloadSize;
        this.downloadSpeed = downloadSpeed;
        this.videoGiftView = videoGiftView;
        this.authFailStatus = authFailStatus;
        this.authFailText1 = authFailText1;
        this.authFailIcon = authFailIcon;
        this.authFailText5 = authFailText5;
        this.authFailTip = authFailTip;
        this.stateLayout = stateLayout;
        this.entryText = entryText;
        this.hostName = hostName;
        this.hostDesc = hostDesc;
        this.hostCover = hostCover;
        this.zoomLayout = zoomLayout;
    }
}
