/*
 * Binds a list of Trends entries to ViewPager pages and reuses page views. instantiateItem takes
 * the oldest view from recycledViews or inflates one of two layouts with a TrendItemViews holder
 * as its tag. Unless the entry's first content file is already fully cached, it starts a
 * background prefetch of that file through ResourceCache. It then loads the thumbnail and avatar
 * and shows the controls for the current mode. destroyItem cancels and removes that prefetch by
 * URL and parks the view back in recycledViews. Page controls send clicks to itemClickListener
 * with the Trends entry as tag, while the user area uses avatarClickListener.
 */
package app.trends.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.c_2;
import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import binding.ActivityQuestionDoneBinding;
import app.cache.PrefetchTask;
import app.cache.ResourceCache;
import config.Constants;
import app.ui3.ImageLoader;
import app.ui3.TrendClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.e_2;
import com.dx.ttchat.callplus.CallPlusListener;
import com.dx.ttchat.model.FileUrl;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.view.ExpandTextView;
import com.mobile.auth.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class TrendPagerAdapter extends PagerAdapter {
    /**
     * Page source; getCount reports zero while it is null, yet both item methods index it
     * directly.
     */
    public ArrayList trends;
    /**
     * Views detached by destroyItem and reused oldest first; must be non-null before any page is
     * created.
     */
    public ArrayList recycledViews;
    public ImageLoader imageLoader;
    public c_2 avatarClickListener;
    public TrendClickListener itemClickListener;
    public boolean autoplayEnabled;
    /**
     * When true the back button is shown and offset by topMargin; when false its visibility is
     * left as it was.
     */
    public boolean showTitleBar;
    /**
     * Value 2 selects the compact controls with likeIcon and shareButton; any other value shows
     * the main row, the like label and the call button.
     */
    public int mode;
    /**
     * Read only when inflating, so a recycled view keeps the layout it was first built with.
     */
    public boolean useAltLayout;
    /**
     * Applied as the back button's top margin, in pixels.
     */
    public int topMargin;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        View view = (View) obj;
        viewGroup.removeView(view);

        // The list may have shrunk since the page was created; an out-of-range position skips the
        // cache cleanup, but the view is still recycled below.
        if (position < trends.size()) {
            Trends trend = (Trends) trends.get(position);
            ResourceCache cache = ResourceCache.getInstance(viewGroup.getContext());
            
            List fileUrlList = trend.getTrend_content();
            // Each entry needs at least one content file; an empty list throws here, as it does in
            // instantiateItem.
            FileUrl firstFile = (FileUrl) fileUrlList.get(0);
            String url = firstFile.getFile_url();
            
            // 取消预缓存
            LinkedHashMap map = (LinkedHashMap) cache.value;
            PrefetchTask task = (PrefetchTask) map.get(url);
            if (task != null) {
                if (task.running) {
                    task.cancelled = true;
                }
                map.remove(url);
            }
        }
        // Appended at the end while instantiateItem removes index 0, so the pool is used first in,
        // first out.
        recycledViews.add(view);
    }

    @Override
    public final int getCount() {
        ArrayList arrayList = trends;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Context context = viewGroup.getContext();
        ArrayList arrayList = recycledViews;
        
        View view = null;
        // remove(0) shifts the rest of the pool down, so the next call gets the next oldest view.
        if (arrayList.size() > 0) {
            view = (View) arrayList.get(0);
            arrayList.remove(0);
        }

        TrendItemViews holder;
        if (view == null) {
            if (useAltLayout) {
                // attachToRoot is false because the view is added to the container only after
                // binding, at the end of this method.
                view = LayoutInflater.from(context).inflate(2131493352, viewGroup, false);
            } else {
                view = LayoutInflater.from(context).inflate(com.dx.ttchat.R.layout.item_trend_pager, viewGroup, false);
            }
            
            holder = new TrendItemViews();
            
            // Title and cover are looked up inside the TikTok view; every other control comes from
            // the page root.
            View tikTok = view.findViewById(2131298299);
            holder.tiktokView = tikTok;

            holder.titleView = (ExpandTextView) tikTok.findViewById(2131296924);
            holder.coverImage = (ImageView) tikTok.findViewById(2131297228);
            
            holder.container = (FrameLayout) view.findViewById(R.id.container);
            holder.titleBackButton = view.findViewById(com.dtf.face.verify.R.id.title_back);
            holder.avatarImage = (ImageView) view.findViewById(2131296448);
            holder.nicknameText = (TextView) view.findViewById(2131297471);
            holder.userArea = view.findViewById(2131297089);
            holder.commentButton = (ImageView) view.findViewById(2131298540);
            holder.likeButton = (ImageView) view.findViewById(2131298546);
            holder.giftButton = (ImageView) view.findViewById(2131298528);
            holder.shareButton = (ImageView) view.findViewById(2131298093);
            holder.likeIcon = (ImageView) view.findViewById(2131298651);
            holder.followText = (TextView) view.findViewById(2131298328);
            holder.footerBar = view.findViewById(2131298329);
            holder.mainRow = view.findViewById(2131296523);
            holder.bottomBar = view.findViewById(2131296590);
            holder.callIcon = (ImageView) view.findViewById(2131296604);
            holder.callText = (TextView) view.findViewById(2131296609);
            
            // The holder is stored once per inflated view; the else branch reads it back instead
            // of repeating the lookups.
            view.setTag(holder);
        } else {
            holder = (TrendItemViews) view.getTag();
        }

        if (showTitleBar) {
            // The cast assumes the back button's parent is a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.titleBackButton.getLayoutParams();
            params.topMargin = topMargin;
            holder.titleBackButton.setLayoutParams(params);
            holder.titleBackButton.setVisibility(0);
        }

        Trends item = (Trends) trends.get(position);
        
        ResourceCache cache = ResourceCache.getInstance(context);
        List fileUrlList = item.getTrend_content();
        FileUrl firstFile = (FileUrl) fileUrlList.get(0);
        String url = firstFile.getFile_url();
        
        // A fully cached file needs no prefetch; a partly cached one gets a new task.
        if (!cache.hasCompleteFile(url)) {
            // 预缓存视频
            PrefetchTask task = new PrefetchTask();
            task.url = url;
            task.index = position;
            // The task records the page index and resolves its URL through cache.owner.
            task.urlResolver = (w_2) cache.owner;
            // 仅读取，结果未使用
            int constant = Constants.LOG_LEVEL;
            
            LinkedHashMap map = (LinkedHashMap) cache.value;
            // put replaces any earlier task stored under the same URL.
            map.put(url, task);
            
            // Submitted to the cache's executor only when cache.called is set, with running raised
            // first so this check will not submit the task again; otherwise the task only waits in
            // the map.
            if (cache.called && !task.running) {
                task.running = true;
                ((ExecutorService) cache.holder).submit(task);
            }
        }

        String thumbUrl = item.getThumb();
        // Casting the context requires the pager to be hosted in an AppCompatActivity; the
        // thumbnail goes to a CallPlusListener built with the holder.
        RequestBuilder thumbnailRequest = Glide.with((AppCompatActivity) context).asBitmap().load(thumbUrl);
        thumbnailRequest.into(new CallPlusListener(holder, 3));

        String title = item.getTrend_title();
        // A null or empty title hides the title view (8 is GONE, 0 is VISIBLE); otherwise the text
        // is rebound.
        if (title != null && title.length() != 0) {
            holder.titleView.setVisibility(0);
            ExpandTextView textView = holder.titleView;
            textView.setHasMesure(false);
            
            TrendClickListener listener = itemClickListener;
            ActivityQuestionDoneBinding binding = textView.binding;
            // When the text view has a binding, its inner text carries the Trends entry as tag and
            // sends clicks to itemClickListener.
            if (binding != null) {
                ((TextView) binding.text).setTag(item);
                ((TextView) textView.binding.text).setOnClickListener(listener);
            }
            textView.setText(item.getTrend_title());
        } else {
            holder.titleView.setVisibility(8);
        }

        String avatarUrl = item.getUser_avatar();
        e_2.x(imageLoader, avatarUrl, 2131230851, holder.avatarImage);
        
        // The user id is the plain tag, and the trend id goes under key 2131298389, the same key
        // the page view gets at the end.
        holder.userArea.setTag(item.getUser_id());
        holder.userArea.setTag(2131298389, item.getTrend_id());
        holder.userArea.setOnClickListener(avatarClickListener);
        
        holder.nicknameText.setText(item.getUser_nickname());
        
        // Mode 2 hides the main row, footer bar and like label and shows the like icon and share
        // button; the else branch does the reverse, so each bind resets a recycled view to one
        // consistent state.
        if (mode == 2) {
            holder.mainRow.setVisibility(8);
            holder.likeIcon.setVisibility(0);
            holder.shareButton.setVisibility(0);
            holder.footerBar.setVisibility(8);
            holder.followText.setVisibility(8);
            
            // "1".equals treats a null like flag as not liked.
            if ("1".equals(item.getIs_like())) {
                holder.likeIcon.setImageResource(2131232548);
            } else {
                holder.likeIcon.setImageResource(2131232547);
            }
        } else {
            holder.mainRow.setVisibility(0);
            holder.likeIcon.setVisibility(8);
            holder.shareButton.setVisibility(8);
            holder.footerBar.setVisibility(0);
            holder.followText.setVisibility(0);
            
            // A value of 1 shows the liked label in white (-1) on one background; any other value
            // shows the plain label with a different color and background.
            if (item.getIs_like_user() == 1) {
                holder.followText.setText("我喜欢的");
                holder.followText.setTextColor(-1);
                holder.followText.setBackgroundResource(2131230957);
            } else {
                holder.followText.setText("喜欢");
                holder.followText.setTextColor(-46004);
                holder.followText.setBackgroundResource(2131231099);
            }
            
            if ("1".equals(item.getIs_like())) {
                holder.likeButton.setImageResource(2131232548);
            } else {
                holder.likeButton.setImageResource(2131232547);
            }
            
            // The call button prefers video, then voice, then falls back to chat; for example,
            // user_rong_status "0" with video_status 0 and voice_status 1 shows the voice icon,
            // and any rong status other than "0" always shows chat.
            boolean isRongNormal = "0".equals(item.getUser_rong_status());

            if (isRongNormal && item.getVideo_status() == 1) {
                ImageView callIcon = holder.callIcon;
                // When callIcon is null, both icon and text keep their previous content.
                if (callIcon != null) {
                    callIcon.setImageResource(2131232533);
                    holder.callText.setText("视频通话");
                }
            } else if (isRongNormal && item.getVoice_status() == 1) {
                ImageView callIcon = holder.callIcon;
                if (callIcon != null) {
                    callIcon.setImageResource(2131232531);
                    holder.callText.setText("语音通话");
                }
            } else {
                ImageView callIcon = holder.callIcon;
                if (callIcon != null) {
                    callIcon.setImageResource(2131232532);
                    holder.callText.setText("聊一聊");
                }
            }
        }

        // 绑定点击事件和Tag
        holder.likeButton.setTag(item);
        // Tags are set on every bind because a recycled view still carries the previous page's
        // Trends entry.
        holder.commentButton.setTag(item);
        holder.likeIcon.setTag(item);
        holder.shareButton.setTag(item);
        
        View bottomBar = holder.bottomBar;
        // bottomBar and giftButton may be null, so each is tagged and wired only when present.
        if (bottomBar != null) {
            bottomBar.setTag(item);
        }
        
        View giftButton = holder.giftButton;
        if (giftButton != null) {
            giftButton.setTag(item);
            holder.giftButton.setOnClickListener(itemClickListener);
        }
        
        holder.footerBar.setTag(item);
        // All these controls share itemClickListener and are told apart by their tags.
        holder.titleBackButton.setOnClickListener(itemClickListener);
        holder.likeButton.setOnClickListener(itemClickListener);
        holder.commentButton.setOnClickListener(itemClickListener);
        holder.likeIcon.setOnClickListener(itemClickListener);
        holder.shareButton.setOnClickListener(itemClickListener);
        
        if (bottomBar != null) {
            bottomBar.setOnClickListener(itemClickListener);
        }
        
        holder.footerBar.setOnClickListener(itemClickListener);

        // The keyed tag and holder.position record which entry and page index the view now shows.
        view.setTag(2131298389, item.getTrend_id());
        holder.position = position;
        // The page view is added to the container and also returned, which matches the identity
        // check in isViewFromObject.
        viewGroup.addView(view);
        
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
