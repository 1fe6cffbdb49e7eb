/*
 * Offers sharing from a bottom sheet with two platform buttons, a copy-link button and a close
 * button, all handled by this fragment's onClick. onCreateView copies the share data from the
 * arguments, builds the GuardBoyItemBinding and, for shareType 1, swaps the copy-link controls for
 * an image hint. onClick maps each view id to one of three actions: shareTo with a platform name,
 * a clipboard copy, or dismiss. shareTo fills an OnekeyShare request according to shareType and
 * shows it for the chosen platform, passing callback when one is set.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import com.dx.ttchat.BaseDialogFragment;
import ui.binding.GuardBoyItemBinding;
import toast.ToastUtil;
import app.upload.WindowUtils;
import views.ViewFinder;

import io.rong.imlib.R;

public class ShareDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * shareType 0 shares a link page and 1 shares a local image from imagePath; shareTo ignores
     * any other value.
     */
    public String shareTitle;
    public String shareContent;
    public String imagePath;
    public String shareUrl;
    public int shareType;

    /**
     * Optional; when null, the share runs without a result callback.
     */
    public cn.sharesdk.framework.PlatformActionListener callback;

    public GuardBoyItemBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);  //去标题
        // getArguments is used directly, so the dialog must be created with arguments. Missing
        // keys leave the strings null and shareType at 0.
        shareTitle = getArguments().getString("title");
        shareContent = getArguments().getString("content");
        imagePath = getArguments().getString("img_path");
        getArguments().getString("img_url");
        shareUrl = getArguments().getString("url");
        shareType = getArguments().getInt("type");

        View rootView = inflater.inflate(com.dx.ttchat.R.layout.dialog_share, container, false);
        int id;
        id = 2131296526;
        if (((ImageView) ViewFinder.findChildViewById(id, rootView)) != null) {
            id = 2131296527;
            TextView wechatButton = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (wechatButton != null) {
                id = 2131296528;
                if (((ImageView) ViewFinder.findChildViewById(id, rootView)) != null) {
                    id = 2131296529;
                    TextView momentCloudTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (momentCloudTextView != null) {
                        id = 2131296530;
                        ImageView copyIconImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
                        if (copyIconImageView != null) {
                            id = 2131296531;
                            TextView copyLinkTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                            if (copyLinkTextView != null) {
                                id = 2131296708;
                                ImageView closeButton = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                if (closeButton != null) {
                                    id = 2131298244;
                                    TextView titleTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
                                    if (titleTextView != null) {
                                        id = R.id.title;
                                        if (((TextView) ViewFinder.findChildViewById(id, rootView)) != null) {
                                            binding = new GuardBoyItemBinding((ConstraintLayout) rootView, wechatButton, momentCloudTextView, copyIconImageView, copyLinkTextView, closeButton, titleTextView);

                                            // The close view and the three share controls all
                                            // report to onClick, which tells them apart by view
                                            // id.
                                            closeButton.setOnClickListener(this);
                                            binding.wechatButton.setOnClickListener(this);
                                            binding.momentsButton.setOnClickListener(this);
                                            binding.copyLinkButton.setOnClickListener(this);

                                            // For image shares, the copy icon and button are
                                            // removed with GONE and the hint is shown. Any other
                                            // type hides the hint.
                                            if (shareType == 1) {
                                                binding.copyIcon.setVisibility(View.GONE);
                                                binding.copyLinkButton.setVisibility(View.GONE);
                                                binding.imageHint.setVisibility(View.VISIBLE);
                                            } else {
                                                binding.imageHint.setVisibility(View.GONE);
                                            }

                                            Window window = getDialog().getWindow();
                                            // The base attributes come from prepareAttributes and
                                            // are then set to full width, height wrapping the
                                            // content, bottom gravity and a fixed animation style,
                                            // before being passed to WindowUtils.applyAttributes.
                                            WindowManager.LayoutParams params = WindowUtils.prepareAttributes(window, 0, 0, 0, 0);

                                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                            params.gravity = Gravity.BOTTOM;
                                            params.windowAnimations = com.dx.ttchat.R.style.BottomDialogAnimation;

                                            WindowUtils.applyAttributes(window, params);
                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Reached when a required view is missing; id still holds the id whose lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final void shareTo(String platform) {
        OnekeyShare oks = new OnekeyShare();
        String url = shareUrl;
        // Nothing is shared while shareUrl is null, whatever the share type.
        if (url != null) {
            if (shareType == 0) {
                oks.setTitleUrl(url);
                oks.setTitle(shareTitle);
                oks.setText(shareContent);
                // The "Wechat" platform gets one icon URL, and every other platform gets the
                // square one.
                if ("Wechat".equals(platform)) {
                    oks.setImageUrl("https://assets.example/resource/icon/app_icon_144.png");
                } else {
                    oks.setImageUrl("https://assets.example/resource/icon/app_icon_square.png");
                }
                oks.setUrl(url);
            } else if (shareType == 1) {
                oks.setImagePath(imagePath);
            } else {
                // Unknown types return before any share request is shown.
                return;
            }

            oks.setSilent(true);
            oks.setTheme(OnekeyShareTheme.CLASSIC);

            // setPlatform targets the named platform directly, and the request is shown from the
            // hosting activity.
            oks.setPlatform(platform);
            if (callback != null) {
                oks.setCallback(callback);
            }
            oks.show(getActivity());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // These are the same ids that onCreateView looks up for the share and close views.
            case 2131296527: {
                shareTo("Wechat");
                break;
            }
            case 2131296529: {
                shareTo("WechatMoments");
                break;
            }
            case 2131296531: {
                // The URL is copied as plain text with a null label. The toast and dismiss happen
                // only when the clipboard service exists; otherwise the sheet stays open.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    ClipData data = ClipData.newPlainText(null, shareUrl);
                    clipboard.setPrimaryClip(data);
                    ToastUtil.show("已复制");
                    dismiss();
                }
                break;
            }
            case 2131296708: {
                dismiss();
                break;
            }

        }
    }

}
