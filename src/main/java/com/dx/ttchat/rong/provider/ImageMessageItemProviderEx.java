/*
 * Binds image chat messages into a conversation row, choosing among three displays from flags in
 * the message's expansion map: a fixed snapshot icon when destroyed for the current user, a masked
 * image when "is_shine" is "1", or a plain rounded thumbnail. Sending or resend-pending messages
 * also show a progress overlay with a percentage. After an image loads, the container is sized
 * from the drawable's intrinsic size, clamped by thumbnail limits that the constructor reads from
 * resources. Clicks use the same flags: destroyed items do nothing, shine items post an event, and
 * other items open the picture pager.
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.dx.ttchat.R;
import com.tencent.mmkv.MMKV;

import app.callback.CallbackDispatcher;
import app.upload.WindowUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import io.rong.common.rlog.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.activity.PicturePagerActivity;
import io.rong.imkit.feature.resend.ResendManager;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.List;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;


public class ImageMessageItemProviderEx extends MyBaseMessageItemProvider<ImageMessage> {
    private static final String TAG = "ImageMessageItemProvide";
    /**
     * Static and overwritten by every constructor when the resource exists, so all instances share
     * the last values read; 240 is the longest side and 100 the shortest side that
     * measureLayoutParams will produce.
     */
    private static int THUMB_COMPRESSED_SIZE = 240;
    private static int THUMB_COMPRESSED_MIN_SIZE = 100;
    private final String MSG_TAG = "RC:ImgMsg";
    /**
     * Stay null until the first measureLayoutParams call, then hold the static limits from that
     * moment, so a later constructor does not change an instance that has already measured.
     */
    private Integer minSize = null;
    private Integer maxSize = null;

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder secondHolder, ImageMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        boolean isBPx = false;
        boolean isDestroy = false;
        // Both flags stay false unless "is_shine" is present, so an "is_destroy_" key alone is
        // ignored; the destroy key is per user, built from the "userId" string in the default MMKV
        // store.
        if (message != null && message.getExpansion() != null && message.getExpansion().containsKey("is_shine")) {
            isBPx = "1".equals(message.getExpansion().get("is_shine"));
            String userId = MMKV.defaultMMKV().decodeString("userId");
            isDestroy = "1".equals(message.getExpansion().get("is_destroy_" + userId));

        }
        ImageView imageView = holder.getView(R.id.rc_img);

        if (!checkViewsValid(imageView)) {
            RLog.e(TAG, "checkViewsValid error," + message.getObjectName());
            return;
        }
        Uri uri = content.getThumUri();
        // State 2, or state 1 while ResendManager still lists the message for resending, shows the
        // overlay and the message's progress as text, for example "37%".
        if (message.getState() == 2
                || (message.getState() == 1
                && ResendManager.getInstance().needResend(message.getMessageId()))) {

            holder.setVisible(R.id.rc_progress, true);
            holder.setVisible(R.id.rc_img_overlay_layer, true);
            int progress = message.getProgress();
            holder.setText(R.id.rc_txt, progress + "%");
        } else {
            holder.setVisible(R.id.rc_progress, false);
            holder.setVisible(R.id.rc_img_overlay_layer, false);
        }

        // Without a thumbnail path no load is started, and the else branch shows a 35dp direction
        // icon instead.
        if (uri != null && uri.getPath() != null) {
            if (isDestroy) {
                // The destroyed look sets the container to 100x100 dp directly and sets no image
                // request, so measureLayoutParams never runs for this row.
                View rc_img_container = holder.getView(R.id.rc_img_container);
                ViewGroup.LayoutParams layoutParams = rc_img_container.getLayoutParams();
                layoutParams.height = ScreenUtils.dip2px(imageView.getContext(), 100);
                layoutParams.width = ScreenUtils.dip2px(imageView.getContext(), 100);
                rc_img_container.setLayoutParams(layoutParams);
                Glide.with(imageView).clear(imageView);
                imageView.setImageResource(R.drawable.icon_snapshot);
                holder.setVisible(R.id.rc_shine_mask, false);
                holder.setVisible(R.id.image_destroy, true);
            } else {
                if (isBPx) {
                    // The mask is shown and the destroy badge hidden so that a recycled holder
                    // does not keep the previous row's state.
                    holder.setVisible(R.id.rc_shine_mask, true);
                    holder.setVisible(R.id.image_destroy, false);
                    RequestBuilder<Drawable> request =
                            Glide.with(imageView)
                                    .load(uri.getPath())
                                    .placeholder(message.getMessage().getMessageDirection() == Message.MessageDirection.SEND ? 2131232105 : 2131232091);
                    // Crops to fill, then rounds the corners with a radius of 2 before display.
                    RequestBuilder<Drawable> r = request.transform(new CenterCrop(), new RoundedCorners(2));
                    r.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // mConfig belongs to the provider, not to this row, so after any load
                            // finishes showWarning stays true for every item this provider binds
                            // later.
                            mConfig.showWarning = true;
                            View view1 = holder.getView(R.id.rc_img_container);
                            measureLayoutParams(view1, resource);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mConfig.showWarning = true;
                            // On failure only the ImageView shrinks to 35dp; the container keeps
                            // whatever size an earlier bind gave it.
                            ViewGroup.LayoutParams rc_layoutParams = imageView.getLayoutParams();
                            rc_layoutParams.height = ScreenUtils.dip2px(imageView.getContext(), 35);
                            rc_layoutParams.width = ScreenUtils.dip2px(imageView.getContext(), 35);
                            imageView.setLayoutParams(rc_layoutParams);
                            return false;
                        }
                    }).into(imageView);
                } else {
                    holder.setVisible(R.id.rc_shine_mask, false);
                    holder.setVisible(R.id.image_destroy, false);
                    // The 2dp corner radius is converted with the IMCenter context;
                    // Integer.MIN_VALUE for both sides is the same value as Glide's
                    // Target.SIZE_ORIGINAL.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dip2px(IMCenter.getInstance().getContext(), 2))).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    RequestBuilder<Drawable> _r =
                            Glide.with(imageView)
                                    .load(uri.getPath())
                                    .placeholder(message.getMessage().getMessageDirection() == Message.MessageDirection.SEND ? 2131232105 : 2131232091);
                    _r.apply(options).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            mConfig.showWarning = true;
                            View view12 = holder.getView(R.id.rc_img_container);
                            measureLayoutParams(view12, resource);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mConfig.showWarning = true;
                            ViewGroup.LayoutParams rc_layoutParams = imageView.getLayoutParams();
                            rc_layoutParams.height = ScreenUtils.dip2px(imageView.getContext(), 35);
                            rc_layoutParams.width = ScreenUtils.dip2px(imageView.getContext(), 35);
                            imageView.setLayoutParams(rc_layoutParams);
                            return false;
                        }
                    }).into(imageView);
                }
            }

        } else {
            // Same 35dp fallback as a failed load, with the icon picked by message direction.
            mConfig.showWarning = true;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(imageView.getContext(), 35);
            layoutParams.width = ScreenUtils.dip2px(imageView.getContext(), 35);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(message.getMessage().getMessageDirection() == Message.MessageDirection.SEND ? 2131232105 : 2131232091);
        }
        // Reached on every path except the early return, so the gold coin label is refreshed
        // whichever display mode was used.
        super.setGoldCoinText(secondHolder, message);

    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage imageMessage) {
        // The summary is the same fixed string for every image, whatever the flags or content.
        return new SpannableString(context.getString(R.string.rc_message_content_image));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, ImageMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false for missing content so the click is not consumed; every later path returns
        // true.
        if (message == null || message.getMessage() == null || message.getMessage().getContent() == null) {
            RLog.e(TAG, "onItemClick error, message or message content is null");
            return false;
        }
        boolean isBPx = false;
        boolean isDestroy = false;
        if (message != null && message.getExpansion() != null && message.getExpansion().containsKey("is_shine")) {
            isBPx = "1".equals(message.getExpansion().get("is_shine"));
            String userId = MMKV.defaultMMKV().decodeString("userId");
            isDestroy = "1".equals(message.getExpansion().get("is_destroy_" + userId));

        }
        // A destroyed image consumes the click and does nothing, so it can no longer be opened.
        if (isDestroy) {
            return true;
        }
        if (isBPx) {
            // For shine images the UiMessage is posted under "event_exchange_see_img", and
            // whatever opens the image is left to subscribers of that event.
            CallbackDispatcher.getInstance().postToSubjects(message, "event_exchange_see_img");
            return true;
        } else {
            Message msg = message.getMessage();
            // Only non-shine, non-destroyed images reach the pager, which receives the full
            // Message as its "message" extra.
            Intent intent = new Intent(holder.getContext(), PicturePagerActivity.class);
            intent.putExtra("message", msg);
            holder.getContext().startActivity(intent);
            return true;
        }
    }

    /**
     * 缩略图默认尺寸 240，最小宽度或高度 100；
     * 可由资源 rc_thumb_compress_size / rc_thumb_compress_min_size 覆盖。
     */
    public ImageMessageItemProviderEx() {
        // showWarning starts false here, and the load callbacks in bind later set it to true.
        mConfig.showContentBubble = false;
        mConfig.showProgress = false;
        mConfig.showReadState = true;
        mConfig.showWarning = false;
        // With no IMCenter context the defaults 240 and 100 stay in place.
        Context context = IMCenter.getInstance().getContext();
        if (context != null) {
            Resources resources = context.getResources();
            // getIdentifier returns 0 for a missing resource, and getInteger(0) throws
            // NotFoundException; since both reads share one try, a missing size resource also
            // skips the min-size read.
            try {
                THUMB_COMPRESSED_SIZE = resources.getInteger(resources.getIdentifier("rc_thumb_compress_size", "integer", context.getPackageName()));
                THUMB_COMPRESSED_MIN_SIZE = resources.getInteger(resources.getIdentifier("rc_thumb_compress_min_size", "integer", context.getPackageName()));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sets the view's size to half of the clamped pixel size, converted with dip2px; with defaults
     * 100/240: 150x200 fits and becomes 75x100 dp; 300x1000 has a ratio of 3.33, above 2.4, so it
     * becomes 100x240 and then 50x120 dp; 480x600 scales to 192x240 and then 96x120 dp.
     */
    private void measureLayoutParams(View view, Drawable drawable) {
        if (view == null) return;
        ViewGroup.LayoutParams rc_img_container_layoutParams = view.getLayoutParams();
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        if (minSize == null)
            minSize = THUMB_COMPRESSED_MIN_SIZE;
        if (maxSize == null)
            maxSize = THUMB_COMPRESSED_SIZE;


        int w = 0;
        int h = 0;
        // Both sides are at least minSize: keep the image as is when both are under maxSize, force
        // the shape to minSize x maxSize when the aspect ratio exceeds maxSize/minSize, otherwise
        // scale the longer side to maxSize.
        if (width >= minSize && height >= minSize) {
            if (width < maxSize && height < maxSize) {
                w = width;
                h = height;
            } else if (width <= height
                    && (height * 1.f / width > (maxSize * 1.f / minSize))) {
                w = minSize;
                h = maxSize;
            } else if (width > height
                    && (width * 1.f / height > (maxSize * 1.f / minSize))) {
                w = maxSize;
                h = minSize;
            } else if (width <= height) {
                h = maxSize;
                w = (int) (width * (maxSize * 1.f / height));
            } else {
                w = maxSize;
                h = (int) (height * (maxSize * 1.f / width));
            }
        } else if (width >= height) {
            h = minSize;
            w = (int) (width * (minSize * 1.f / height));
            w = Math.min(w, maxSize);
        } else {
            w = minSize;
            h = (int) (height * (minSize * 1.f / width));
            h = Math.min(h, maxSize);
        }
        // h / 2 is integer division before dip2px, so odd sizes lose half a unit.
        rc_img_container_layoutParams.height = ScreenUtils.dip2px(view.getContext(), h / 2);
        rc_img_container_layoutParams.width = ScreenUtils.dip2px(view.getContext(), w / 2);
        view.setLayoutParams(rc_img_container_layoutParams);
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Destruct image messages report false, so this provider never binds them.
        return messageContent instanceof ImageMessage && !messageContent.isDestruct();
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View messageView = WindowUtils.inflate(parent, R.layout.rc_item_image_message, parent, false);
        return new ViewHolder(messageView.getContext(), messageView);
    }
}
