/*
 * Serves several unrelated lists from one adapter class. viewType is fixed at construction and
 * selects both the layout onCreateViewHolder inflates and how onBindViewHolder reads the shared
 * Object fields. context, items and listener change meaning by viewType. For Banner, Daoju,
 * image-string and TrendsLikeUser lists, items holds the data. For SystemMsg and DictItem lists,
 * context holds the data, and the other two fields hold a click listener plus either a date format
 * or a selection set. getItemCount reads the same field onBindViewHolder indexes, so callers must
 * fill the fields their viewType uses before the list is laid out.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.deviceid.ObjectHolder;
import app.flower.exchange.StringLogUtils;
import app.invite.click.ActionClickListener;
import app.listener.HomePageClickListener2;
import app.listener.TagItemClickListener;
import app.upload.WindowUtils;
import views.ViewFinder;
import com.dx.ttchat.model.Banner;
import com.dx.ttchat.model.Daoju;
import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.model.SystemMsg;
import com.dx.ttchat.model.TrendsLikeUser;
import io.rong.imkit.R;
import ui.binding.HeaderBinding;
import ui.binding.HeaderTextBinding;
import ui.binding.ProfileHeaderBinding;
import app.util.StringUtils;
import binding.ActivityQuestionDoneBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class BannerImageAdapter extends androidx.recyclerview.widget.w0_2 {
    /**
     * For viewTypes 3 and 4 it holds the SystemMsg or DictItem list; for the other types it is the
     * first argument of the Glide calls.
     */
    public Object context;
    /**
     * Set once per instance. Every switch in the class branches on it, and the view type argument
     * passed to onCreateViewHolder is ignored.
     */
    public final int viewType;
    /**
     * Holds the data list for viewTypes 0, 1, 2 and the default; for 3 and 4 it holds the row
     * click listener instead.
     */
    public Object items;
    /**
     * For viewTypes 0, 1, 2 and the default it is a click listener. For 3 it is the
     * SimpleDateFormat used to compare timestamps. For 4 it is the HashSet of selected dict
     * values, which may be null.
     */
    public Object listener;

    /**
     * Only viewType is set; the caller must assign the public fields this type reads before the
     * adapter is used.
     */
    public BannerImageAdapter(int i) {
        this.viewType = i;
    }

    @Override // androidx.recyclerview.widget.w0_2
    public final void onBindViewHolder(androidx.recyclerview.widget.z1_2 holder, int i) {
        switch (this.viewType) {
            case 0:
                // Indexes the wrapped list built by setItems. With several banners, position 0
                // holds the last banner and the final position repeats the first.
                Banner banner = (Banner) ((List) this.items).get(i);
                // The image goes into secondary, while the tag and click go to primary, the view
                // the holder was built on. The listener can read the Banner back from that tag.
                com.bumptech.glide.e_2.v(this.context, banner.getImg_path(), (ImageView) ((ViewHolder2) holder).binding.secondary);
                ObjectHolder objectHolder = ((ViewHolder2) holder).binding;
                ((ImageView) objectHolder.primary).setTag(banner);
                ((ImageView) objectHolder.primary).setOnClickListener((View.OnClickListener) this.listener);
                return;
            case 1:
                Daoju daoju = (Daoju) ((ArrayList) this.items).get(i);
                DbBindingHolder dbBindingHolder = (DbBindingHolder) holder;
                ((TextView) dbBindingHolder.binding.headerView).setTag(daoju);
                ((TextView) dbBindingHolder.binding.headerView).setOnClickListener((ActionClickListener) this.listener);
                ((TextView) dbBindingHolder.binding.titleView).setText("x" + daoju.getQuantity());
                // getTemplate must return non-null here. The avatar itself may be null, in which
                // case the gif check is skipped.
                String avatar = daoju.getTemplate().getAvatar();
                ImageView imageView = (ImageView) dbBindingHolder.binding.iconView;
                com.bumptech.glide.RequestManager manager = com.bumptech.glide.e_2.n(this.context);
                // When e_2.n yields null, no request is made, so a recycled holder keeps whatever
                // image it showed before.
                if (manager != null) {
                    com.bumptech.glide.RequestBuilder<Drawable> request = manager.as(Drawable.class).load(avatar).placeholder(2131231312).error(2131231312);
                    // Only avatars whose text ends in ".gif" get the extra f option.
                    // String.endsWith is case-sensitive, so ".GIF" does not match.
                    if (avatar != null && avatar.endsWith(".gif")) {
                        request = request.format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
                    }
                    request.into(imageView);
                }
                ((TextView) dbBindingHolder.binding.contentView).setText(daoju.getTemplate().getName());
                ((TextView) dbBindingHolder.binding.statusView).setText(daoju.getTemplate().getDescription());
                ((TextView) dbBindingHolder.binding.footerView).setText(StringUtils.concat(daoju.getExpiration_time().replace("-", "."), "到期"));
                return;
            case 2:
                // Items are image strings. The tag is the position, so the click listener receives
                // the index rather than the string.
                String str = (String) ((ArrayList) this.items).get(i);
                com.bumptech.glide.e_2.v(this.context, str, (ImageView) ((ContentHolder) holder).binding.secondary);
                ObjectHolder objectHolder2 = ((ContentHolder) holder).binding;
                ((ImageView) objectHolder2.secondary).setTag(Integer.valueOf(i));
                ((ImageView) objectHolder2.secondary).setOnClickListener((HomePageClickListener2) this.listener);
                return;
            case 3:
                // For this type, context holds the messages, listener the date format, and items
                // the row click listener.
                SystemMsg systemMsg = (SystemMsg) ((ArrayList) this.context).get(i);
                ((MessageViewHolder) holder).binding.subtitleText.setText(systemMsg.getTitle());
                String content = systemMsg.getContent();
                HeaderTextBinding headerTextBinding = ((MessageViewHolder) holder).binding;
                // Only the first "{{" and the first "}}" after it count. For "a{{b}}c", the indexes
                // are 1 and 4, the prefix is "a", the middle "b" and the suffix "c". The rebuilt
                // text "abc" carries the color span from 1 to 2, over "b", with the braces removed.
                if (content != null && content.contains("{{") && content.indexOf("}}", content.indexOf("{{") + 2) >= 0) {
                    int indexOf = content.indexOf("{{");
                    int indexOf2 = content.indexOf("}}", indexOf + 2);
                    String substring = content.substring(0, indexOf);
                    String substring2 = content.substring(indexOf2 + 2);
                    String substring3 = content.substring(indexOf + 2, indexOf2);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(StringLogUtils.concatThree(substring, substring3, substring2));
                    // -26297 is passed as the span's color int, and 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers exactly the middle part
                    // once the braces are dropped.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(-26297), substring.length(), substring.length() + substring3.length(), 33);
                    headerTextBinding.titleText.setText(spannableStringBuilder);
                } else {
                    headerTextBinding.titleText.setText(systemMsg.getContent());
                }
                // The message at position 0 has no predecessor, so created_at stays null and its
                // time is always shown.
                int i2 = i - 1;
                String created_at = i2 >= 0 ? ((SystemMsg) ((ArrayList) this.context).get(i2)).getCreated_at() : null;
                if (created_at != null) {
                    SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.listener;
                    // The time is hidden when it is close to the previous message's or cannot be compared
                    boolean closeInTime = true;
                    try {
                        // 300000 ms is five minutes. Both timestamps are parsed with the same
                        // SimpleDateFormat held in listener.
                        closeInTime = Math.abs(simpleDateFormat.parse(systemMsg.getCreated_at()).getTime() - simpleDateFormat.parse(created_at).getTime()) <= 300000;
                    } catch (Exception unused) {
                    }
                    // Both branches set the same tag and click listener; only the time label's
                    // text and visibility differ.
                    if (closeInTime) {
                        ((MessageViewHolder) holder).binding.actionText.setVisibility(8);
                        ((MessageViewHolder) holder).binding.rootLayout.setTag(systemMsg);
                        ((MessageViewHolder) holder).binding.rootLayout.setOnClickListener((androidx.appcompat.app.c_2) this.items);
                        return;
                    }
                }
                ((MessageViewHolder) holder).binding.actionText.setText(systemMsg.getCreated_at().substring(0, 16));
                ((MessageViewHolder) holder).binding.actionText.setVisibility(0);
                ((MessageViewHolder) holder).binding.rootLayout.setTag(systemMsg);
                ((MessageViewHolder) holder).binding.rootLayout.setOnClickListener((androidx.appcompat.app.c_2) this.items);
                return;
            case 4:
                // For this type, context holds the DictItems, items the row click listener, and
                // listener the selected-value set.
                DictItem dictItem = (DictItem) ((ArrayList) this.context).get(i);
                ((RelativeLayout) ((PickerViewHolder) holder).binding.rootView).setTag(dictItem);
                ((RelativeLayout) ((PickerViewHolder) holder).binding.rootView).setOnClickListener((TagItemClickListener) this.items);
                ((ImageView) ((PickerViewHolder) holder).binding.iconView).setTag(dictItem);
                ((ImageView) ((PickerViewHolder) holder).binding.iconView).setOnClickListener(null);
                ((TextView) ((PickerViewHolder) holder).binding.labelView).setText(dictItem.getDict_value());
                // Selection is matched by dict value text, so items with equal values are
                // highlighted together. A null set means nothing is selected.
                if (this.listener != null && ((HashSet) this.listener).contains(dictItem.getDict_value())) {
                    ((RelativeLayout) ((PickerViewHolder) holder).binding.backgroundView).setBackgroundResource(2131232351);
                    return;
                } else {
                    ((RelativeLayout) ((PickerViewHolder) holder).binding.backgroundView).setBackgroundResource(2131232350);
                    return;
                }
            default:
                // container is tagged but its click is cleared. Only the icon, tagged with the
                // user id, forwards taps to the ActionClickListener.
                TrendsLikeUser trendsLikeUser = (TrendsLikeUser) ((ArrayList) this.items).get(i);
                ((TextHolder) holder).binding.container.setTag(trendsLikeUser);
                ((TextHolder) holder).binding.container.setOnClickListener(null);
                ((TextHolder) holder).binding.title.setText(trendsLikeUser.getNickname());
                ((TextHolder) holder).binding.subtitle.setText(trendsLikeUser.getTime_desc());
                com.bumptech.glide.e_2.y(this.context, trendsLikeUser.getAvatar(), 2131230851, ((TextHolder) holder).binding.icon);
                ((TextHolder) holder).binding.icon.setTag(trendsLikeUser.getUser_id());
                ((TextHolder) holder).binding.icon.setOnClickListener((ActionClickListener) this.listener);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.w0_2
    public final int getItemCount() {
        // Counts the field that onBindViewHolder indexes for the same viewType. For type 0 that is
        // the wrapped list, which is two longer than the caller's list when it held more than one
        // banner.
        switch (this.viewType) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return ((ArrayList) this.context).size();
            case 4:
                return ((ArrayList) this.context).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    /**
     * Banner-list constructor: stores context and routes the list through setItems; the caller
     * still assigns listener.
     */
    public BannerImageAdapter(Object obj, List list) {
        this.viewType = 0;
        this.context = obj;
        setItems(list);
    }

    @Override // androidx.recyclerview.widget.w0_2
    public final androidx.recyclerview.widget.z1_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Switches on viewType rather than the argument, so every row of one adapter gets the same
        // layout.
        switch (this.viewType) {
            case 0:
                ObjectHolder binding = ObjectHolder.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                // A banner image is a page of a ViewPager2, which a page must fill.
                ((ImageView) binding.primary).setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(-1, -1));
                ViewHolder2 viewHolder2 = new ViewHolder2((ImageView) binding.primary);
                viewHolder2.binding = binding;
                return viewHolder2;
            case 1: {
                View view = WindowUtils.inflate(viewGroup, com.dx.ttchat.R.layout.item_banner_image, viewGroup, false);
                // Each case inflates its layout and checks the required children in order.
                // missingId is updated before each lookup, so the thrown exception names the first
                // absent id.
                int missingId = 2131296485;
                View childView = ViewFinder.findChildViewById(2131296485, view);
                if (childView != null) {
                    missingId = 2131296785;
                    TextView textView = (TextView) ViewFinder.findChildViewById(2131296785, view);
                    if (textView != null) {
                        missingId = 2131296801;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(2131296801, view);
                        if (textView2 != null) {
                            missingId = 2131297042;
                            // The four guidelines are only checked for presence; they are not
                            // passed into ProfileHeaderBinding.
                            if (((Guideline) ViewFinder.findChildViewById(2131297042, view)) != null) {
                                missingId = 2131297043;
                                if (((Guideline) ViewFinder.findChildViewById(2131297043, view)) != null) {
                                    missingId = 2131297044;
                                    if (((Guideline) ViewFinder.findChildViewById(2131297044, view)) != null) {
                                        missingId = 2131297045;
                                        if (((Guideline) ViewFinder.findChildViewById(2131297045, view)) != null) {
                                            missingId = 2131297119;
                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131297119, view);
                                            if (imageView != null) {
                                                missingId = 2131297471;
                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(2131297471, view);
                                                if (textView3 != null) {
                                                    missingId = 2131297548;
                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(2131297548, view);
                                                    if (textView4 != null) {
                                                        missingId = 2131298479;
                                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(2131298479, view);
                                                        if (textView5 != null) {
                                                            ProfileHeaderBinding profileHeaderBinding = new ProfileHeaderBinding((ConstraintLayout) view, childView, textView, textView2, imageView, textView3, textView4, textView5);
                                                            DbBindingHolder dbBindingHolder = new DbBindingHolder((ConstraintLayout) view);
                                                            dbBindingHolder.binding = profileHeaderBinding;
                                                            return dbBindingHolder;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 2:
                ObjectHolder binding2 = ObjectHolder.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                // Types 0 and 2 share the ObjectHolder layout and differ only in the holder class
                // that keeps it.
                ContentHolder contentHolder = new ContentHolder((ImageView) binding2.primary);
                contentHolder.binding = binding2;
                return contentHolder;
            case 3: {
                View view = WindowUtils.inflate(viewGroup, 2131493347, viewGroup, false);
                int missingId = R.id.content;
                TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.content, view);
                if (textView6 != null) {
                    missingId = 2131298243;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131298243, view);
                    if (constraintLayout != null) {
                        missingId = 2131298244;
                        TextView textView7 = (TextView) ViewFinder.findChildViewById(2131298244, view);
                        if (textView7 != null) {
                            missingId = R.id.time;
                            TextView textView8 = (TextView) ViewFinder.findChildViewById(R.id.time, view);
                            if (textView8 != null) {
                                HeaderTextBinding headerTextBinding = new HeaderTextBinding((ConstraintLayout) view, textView6, constraintLayout, textView7, textView8);
                                MessageViewHolder messageViewHolder = new MessageViewHolder((ConstraintLayout) view);
                                messageViewHolder.binding = headerTextBinding;
                                return messageViewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 4: {
                View view = WindowUtils.inflate(viewGroup, 2131493349, viewGroup, false);
                int missingId = 2131296792;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131296792, view);
                if (imageView2 != null) {
                    missingId = 2131298236;
                    TextView textView9 = (TextView) ViewFinder.findChildViewById(2131298236, view);
                    if (textView9 != null) {
                        missingId = 2131298244;
                        // This child is required to exist but is not stored in the binding.
                        if (((ImageView) ViewFinder.findChildViewById(2131298244, view)) != null) {
                            missingId = 2131298256;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(2131298256, view);
                            if (relativeLayout != null) {
                                ActivityQuestionDoneBinding activityQuestionDoneBinding = new ActivityQuestionDoneBinding((RelativeLayout) view, imageView2, textView9, relativeLayout);
                                PickerViewHolder pickerViewHolder = new PickerViewHolder((RelativeLayout) view);
                                pickerViewHolder.binding = activityQuestionDoneBinding;
                                return pickerViewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                View view = WindowUtils.inflate(viewGroup, 2131493357, viewGroup, false);
                int missingId = 2131296448;
                ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(2131296448, view);
                if (imageView4 != null) {
                    missingId = 2131297471;
                    TextView textView10 = (TextView) ViewFinder.findChildViewById(2131297471, view);
                    if (textView10 != null) {
                        missingId = R.id.time;
                        TextView textView11 = (TextView) ViewFinder.findChildViewById(R.id.time, view);
                        if (textView11 != null) {
                            HeaderBinding headerBinding = new HeaderBinding((RelativeLayout) view, imageView4, textView10, textView11);
                            TextHolder textHolder = new TextHolder((RelativeLayout) view);
                            textHolder.binding = headerBinding;
                            return textHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * With more than one element, builds a new list of size+2: the last element, all elements,
     * then the first, so [A, B, C] becomes [C, A, B, C, A]. Zero or one element keeps the caller's
     * list object itself, and a null list throws NullPointerException.
     */
    public void setItems(List list) {
        int size = list.size();
        if (size > 1) {
            this.items = new ArrayList();
            ((List) this.items).add(list.get(size - 1));
            ((List) this.items).addAll(list);
            ((List) this.items).add(list.get(0));
            return;
        }
        this.items = list;
    }
}
