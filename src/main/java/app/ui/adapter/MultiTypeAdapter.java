/*
 * Drives a RecyclerView in one of three fixed modes chosen at construction: 0 shows EditAvatar
 * tiles plus an optional add tile, 1 shows Gift entries, and any other value shows FUser rows. The
 * caller fills the public context, items, listener and maxCount fields before the list is laid
 * out, and the runtime types those fields must have depend on the mode. getItemCount and
 * getItemViewType decide how many rows there are and which layout each position gets.
 * onCreateViewHolder inflates that layout and wires its children into a holder, and
 * onBindViewHolder fills the holder and attaches click handlers, storing each row's position as
 * the view tag.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;
import app.util2.ImageDecodeHelper;
import com.bumptech.glide.e_2;
import com.dx.ttchat.model.EditAvatar;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.model.Gift;
import ui.binding.ThumbnailRowBinding;
import face.verify.CallItemHolder;
import io.rong.imkit.R;
import app.media.MediaResourceHolder;
import app.ui2.MultiTypeHolder;
import app.upload.WindowUtils;
import app.dialog.CallPermissionClickListener;
import app.dialog.GiftDialog;
import app.dialog.GiftDialogClickListener;
import app.dialog.PickerDialog;
import binding.ActivityRealAuthInputBinding;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Mode switch read by every override. Because it is final, one adapter never changes mode, so
     * holders created earlier always match the branch that binds them.
     */
    public final int viewType;
    /**
     * Cast to Context in mode 0, to GiftDialog in mode 1 and to PickerDialog otherwise, then
     * handed to the e_2 image loader. An object of the wrong type fails with ClassCastException at
     * bind time.
     */
    public Object context;       // type varies per viewType
    /**
     * Holds an ArrayList of EditAvatar in mode 0, a List of Gift in mode 1 and a List of FUser
     * otherwise. In mode 0 it may stay null until getItemViewType replaces it with an empty list.
     */
    public List items;
    /**
     * One click handler shared by all rows: a GiftDialogClickListener in mode 1 and a
     * CallPermissionClickListener otherwise. Mode 0 ignores it and builds its own
     * EditAvatarClickListener instances.
     */
    public Object listener;      // type varies per viewType
    /**
     * Its meaning depends on the mode. In mode 0 it caps the visible tiles, in mode 1 it is the
     * one position using the alternate layout, and otherwise it is the one position whose marker
     * view is shown.
     */
    public int maxCount;

    /**
     * Only stores the mode; every other field keeps its default (null or 0) until the caller sets
     * it.
     */
    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 reserves one slot for the add tile while the list is below maxCount. With
        // maxCount 6, three avatars give 4 rows and a null list gives 1, while six or more avatars
        // are clipped to exactly 6 rows with no add tile.
        switch (this.viewType) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.items;
                if (arrayList != null && arrayList.size() >= this.maxCount) {
                    return this.maxCount;
                }
                ArrayList arrayList2 = (ArrayList) this.items;
                return arrayList2 == null ? 1 : arrayList2.size() + 1;
            }
            // Mode 1 has no null guard, so items must be assigned before the list first measures.
            case 1:
                return ((List) this.items).size();
            // Other modes treat a null list as empty.
            default:
                List list = (List) this.items;
                return list == null ? 0 : list.size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Mode 1 maps only the position equal to maxCount to type 1 and every other position to 0.
        // Other non-zero modes defer to the base class, which returns 0 for every position and
        // matches the single layout built in onCreateViewHolder.
        if (this.viewType != 0) {
            if (this.viewType != 1) {
                return super.getItemViewType(i);
            }
            return i != this.maxCount ? 0 : 1;
        }
        // In mode 0, a stored avatar whose getType() is 0 gets type 2 (the CheckHolder layout)
        // before any other test.
        ArrayList arrayList = (ArrayList) this.items;
        if (arrayList != null && i < arrayList.size() && ((EditAvatar) ((ArrayList) this.items).get(i)).getType() == 0) {
            return 2;
        }
        // The add tile (type 1) exists only while the list is shorter than maxCount, and it sits
        // just past the last avatar. With maxCount 6 and four avatars, position 4 is the add tile.
        ArrayList arrayList2 = (ArrayList) this.items;
        if (arrayList2 == null || arrayList2.size() < this.maxCount) {
            // A null list is swapped for an empty one so the size() call below works. After that,
            // position 0 of an empty adapter is the add tile.
            if (((ArrayList) this.items) == null) {
                this.items = new ArrayList();
            }
            if (i == ((ArrayList) this.items).size()) {
                return 1;
            }
        }
        // The remaining positions are stored avatars of any other type, shown with the thumbnail
        // layout (type 0).
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every branch inflates a layout through WindowUtils without attaching it, then looks up
        // each required child in order while updating missingId. If a child is absent, it throws a
        // NullPointerException naming the first missing resource, so a layout that drops a child
        // fails at creation rather than at bind.
        switch (this.viewType) {
            case 0: {
                // Type 0 builds the thumbnail tile: a ButtonViewHolder whose binding is a
                // ThumbnailRowBinding over the root and its four children.
                if (i == 0) {
                    View view = WindowUtils.inflate(viewGroup, 2131493224, viewGroup, false);
                    int missingId = 2131296795;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296795, view);
                    if (imageView != null) {
                        missingId = 2131297119;
                        ImageView secondImageView = (ImageView) ViewFinder.findChildViewById(2131297119, view);
                        if (secondImageView != null) {
                            missingId = 2131297150;
                            TextView textView = (TextView) ViewFinder.findChildViewById(2131297150, view);
                            if (textView != null) {
                                missingId = 2131298244;
                                ImageView lastImageView = (ImageView) ViewFinder.findChildViewById(2131298244, view);
                                if (lastImageView != null) {
                                    ButtonViewHolder buttonViewHolder = new ButtonViewHolder((ConstraintLayout) view);
                                    ThumbnailRowBinding thumbnailRowBinding = new ThumbnailRowBinding((ConstraintLayout) view, imageView, secondImageView, textView, lastImageView);
                                    buttonViewHolder.binding = thumbnailRowBinding;
                                    return buttonViewHolder;
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                } else if (i != 1) {
                    // Type 2 builds the CheckHolder tile, whose ImageDecodeHelper binding receives
                    // the root, two images and the LinearLayout.
                    if (i == 2) {
                        View view = WindowUtils.inflate(viewGroup, 2131493225, viewGroup, false);
                        int missingId = 2131297119;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131297119, view);
                        if (imageView != null) {
                            missingId = 2131297748;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131297748, view);
                            if (linearLayout != null) {
                                missingId = 2131298244;
                                ImageView lastImageView = (ImageView) ViewFinder.findChildViewById(2131298244, view);
                                if (lastImageView != null) {
                                    CheckHolder checkHolder = new CheckHolder((ConstraintLayout) view);
                                    ImageDecodeHelper imageDecodeHelper = new ImageDecodeHelper((ConstraintLayout) view, imageView, linearLayout, lastImageView, 19);
                                    checkHolder.binding = imageDecodeHelper;
                                    return checkHolder;
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                } else {
                    // Type 1 is the add tile: a TagViewHolder whose MultiTypeHolder binding holds
                    // only the R.id.add image.
                    View view = WindowUtils.inflate(viewGroup, com.dx.ttchat.R.layout.item_multi_type, viewGroup, false);
                    ImageView addView = (ImageView) ViewFinder.findChildViewById(R.id.add, view);
                    if (addView != null) {
                        TagViewHolder tagViewHolder = new TagViewHolder((ConstraintLayout) view);
                        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((ConstraintLayout) view, addView);
                        tagViewHolder.binding = multiTypeHolder;
                        return tagViewHolder;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.add)));
                }
                // Mode 0 reaches here only for a view type other than 0, 1 or 2, which
                // getItemViewType never returns in this mode.
                return null;
            }
            // In mode 1 both layouts need the same six children. Type 0 becomes a GiftEntryHolder
            // with a CallItemHolder binding; any other type (the maxCount position) becomes a
            // PlaceholderHolder with an ActivityRealAuthInputBinding built from the alternate
            // layout.
            case 1: {
                if (i != 0) {
                    View view = WindowUtils.inflate(viewGroup, 2131493332, viewGroup, false);
                    int missingId = 2131296993;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296993, view);
                    if (imageView != null) {
                        missingId = 2131296997;
                        TextView textView = (TextView) ViewFinder.findChildViewById(2131296997, view);
                        if (textView != null) {
                            missingId = 2131297698;
                            TextView secondTextView = (TextView) ViewFinder.findChildViewById(2131297698, view);
                            if (secondTextView != null) {
                                missingId = 2131298256;
                                ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildViewById(2131298256, view);
                                if (container != null) {
                                    missingId = 2131298368;
                                    View childView = ViewFinder.findChildViewById(2131298368, view);
                                    if (childView != null) {
                                        missingId = 2131298566;
                                        ImageView lastImageView = (ImageView) ViewFinder.findChildViewById(2131298566, view);
                                        if (lastImageView != null) {
                                            PlaceholderHolder placeholderHolder = new PlaceholderHolder((ConstraintLayout) view);
                                            ActivityRealAuthInputBinding activityRealAuthInputBinding = new ActivityRealAuthInputBinding((ConstraintLayout) view, imageView, textView, secondTextView, childView, lastImageView);
                                            placeholderHolder.binding = activityRealAuthInputBinding;
                                            return placeholderHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                // Type 0, used for every position other than maxCount.
                View view = WindowUtils.inflate(viewGroup, 2131493331, viewGroup, false);
                int missingId = 2131296993;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296993, view);
                if (imageView != null) {
                    missingId = 2131296997;
                    TextView textView = (TextView) ViewFinder.findChildViewById(2131296997, view);
                    if (textView != null) {
                        missingId = 2131297698;
                        TextView secondTextView = (TextView) ViewFinder.findChildViewById(2131297698, view);
                        if (secondTextView != null) {
                            missingId = 2131298256;
                            ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildViewById(2131298256, view);
                            if (container != null) {
                                missingId = 2131298368;
                                View childView = ViewFinder.findChildViewById(2131298368, view);
                                if (childView != null) {
                                    missingId = 2131298566;
                                    ImageView lastImageView = (ImageView) ViewFinder.findChildViewById(2131298566, view);
                                    if (lastImageView != null) {
                                        GiftEntryHolder giftEntryHolder = new GiftEntryHolder((ConstraintLayout) view);
                                        CallItemHolder callItemHolder = new CallItemHolder((ConstraintLayout) view, imageView, textView, secondTextView, childView, lastImageView);
                                        giftEntryHolder.binding = callItemHolder;
                                        return giftEntryHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // Other modes use one layout for every row, wrapped in a BannerHolder with a
            // MediaResourceHolder binding.
            default: {
                View view = WindowUtils.inflate(viewGroup, 2131493365, viewGroup, false);
                int missingId = 2131296448;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296448, view);
                if (imageView != null) {
                    missingId = 2131297129;
                    ImageView secondImageView = (ImageView) ViewFinder.findChildViewById(2131297129, view);
                    if (secondImageView != null) {
                        missingId = 2131297204;
                        ConstraintLayout container = (ConstraintLayout) ViewFinder.findChildViewById(2131297204, view);
                        if (container != null) {
                            missingId = 2131297506;
                            TextView textView = (TextView) ViewFinder.findChildViewById(2131297506, view);
                            if (textView != null) {
                                missingId = 2131297601;
                                ImageView thirdImageView = (ImageView) ViewFinder.findChildViewById(2131297601, view);
                                if (thirdImageView != null) {
                                    missingId = 2131298064;
                                    View childView = ViewFinder.findChildViewById(2131298064, view);
                                    if (childView != null) {
                                        BannerHolder bannerHolder = new BannerHolder((ConstraintLayout) view);
                                        MediaResourceHolder mediaResourceHolder = new MediaResourceHolder((ConstraintLayout) view, imageView, container, textView, thirdImageView, childView, 20);
                                        bannerHolder.binding = mediaResourceHolder;
                                        return bannerHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            // Mode 0 dispatches on holder class rather than on position, because the class already
            // encodes the view type chosen by getItemViewType.
            case 0:
                if (holder instanceof TagViewHolder) {
                    // The add tile gets no position tag, so its listener (mode 0) receives only
                    // the adapter.
                    ImageView imageView = (ImageView) ((TagViewHolder) holder).binding.target;
                    imageView.setOnClickListener(new EditAvatarClickListener(this, 0));
                } else if (holder instanceof ButtonViewHolder) {
                    ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
                    ThumbnailRowBinding thumbnailRowBinding = buttonViewHolder.binding;
                    // Prefers the remote URL and falls back to the local path; if both are empty,
                    // no load is started.
                    EditAvatar editAvatar = (EditAvatar) ((ArrayList) this.items).get(i);
                    if (!TextUtils.isEmpty(editAvatar.geturl())) {
                        e_2.u((Context) this.context, editAvatar.geturl(), 0, thumbnailRowBinding.thumbnail, 10);
                    } else if (!TextUtils.isEmpty(editAvatar.getPath())) {
                        e_2.u((Context) this.context, editAvatar.getPath(), 0, thumbnailRowBinding.thumbnail, 10);
                    }
                    // The position becomes the tag of both the thumbnail and the cover. Besides
                    // the adapter, that tag is the only per-row data their listeners (modes 1 and
                    // 2) are given.
                    thumbnailRowBinding.thumbnail.setTag(Integer.valueOf(i));
                    ImageView thumbnailView = thumbnailRowBinding.thumbnail;
                    EditAvatarClickListener editAvatarClickListener = new EditAvatarClickListener(this, 1);
                    thumbnailView.setOnClickListener(editAvatarClickListener);
                    Integer tag = Integer.valueOf(i);
                    View coverView = thumbnailRowBinding.cover;
                    coverView.setTag(tag);
                    coverView.setOnClickListener(new EditAvatarClickListener(this, 2));
                    // The label shows only for avatars whose check status is 2. Both branches set
                    // visibility so a recycled tile does not keep the previous row's state.
                    if (editAvatar.getCheckStatus() == 2) {
                        thumbnailRowBinding.label.setVisibility(0);
                    } else {
                        thumbnailRowBinding.label.setVisibility(8);
                    }
                    // Only position 0 shows the overlay view (VISIBLE is 0, GONE is 8).
                    if (i == 0) {
                        thumbnailRowBinding.overlay.setVisibility(0);
                    } else {
                        thumbnailRowBinding.overlay.setVisibility(8);
                    }
                } else if (holder instanceof CheckHolder) {
                    // Type 2 tiles always load from geturl with no local-path fallback. The image
                    // is tagged with the position for listener mode 3, while the LinearLayout gets
                    // mode 4 and no tag.
                    ImageDecodeHelper imageDecodeHelper = ((CheckHolder) holder).binding;
                    e_2.u((Context) this.context, ((EditAvatar) ((ArrayList) this.items).get(i)).geturl(), 0, (ImageView) imageDecodeHelper.second, 10);
                    ImageView imageView = (ImageView) imageDecodeHelper.second;
                    EditAvatarClickListener imageClickListener = new EditAvatarClickListener(this, 3);
                    imageView.setTag(Integer.valueOf(i));
                    imageView.setOnClickListener(imageClickListener);
                    EditAvatarClickListener layoutClickListener = new EditAvatarClickListener(this, 4);
                    ((LinearLayout) imageDecodeHelper.first).setOnClickListener(layoutClickListener);
                    // As with thumbnails, only position 0 shows the third view.
                    if (i == 0) {
                        ((ImageView) imageDecodeHelper.third).setVisibility(0);
                    } else {
                        ((ImageView) imageDecodeHelper.third).setVisibility(8);
                    }
                }
                return;
            // Mode 1 fetches the Gift first because both holder kinds show the same fields; only
            // the binding class differs.
            case 1:
                View rootView;
                Gift gift = (Gift) this.items.get(i);
                if (holder instanceof GiftEntryHolder) {
                    CallItemHolder callItemHolder = ((GiftEntryHolder) holder).binding;
                    ((TextView) callItemHolder.c).setText(gift.getName());
                    ((TextView) callItemHolder.d).setText("" + gift.getPrice());
                    // Images load through e_2.v with the GiftDialog as context, whereas the other
                    // modes use e_2.u.
                    e_2.v((GiftDialog) this.context, gift.getImg_url(), (ImageView) callItemHolder.b);
                    // VIP-only gifts show the icon. Others hide it as INVISIBLE (4) rather than
                    // GONE, so the icon's slot keeps its space.
                    if (gift.getVip_exclusive() == 1) {
                        ((ImageView) callItemHolder.f).setVisibility(0);
                    } else {
                        ((ImageView) callItemHolder.f).setVisibility(4);
                    }
                    rootView = (ConstraintLayout) callItemHolder.a;
                } else {
                    // Any holder other than GiftEntryHolder is taken to be the PlaceholderHolder
                    // made for the maxCount position.
                    ActivityRealAuthInputBinding activityRealAuthInputBinding = ((PlaceholderHolder) holder).binding;
                    ((TextView) activityRealAuthInputBinding.nameText).setText(gift.getName());
                    ((TextView) activityRealAuthInputBinding.priceText).setText("" + gift.getPrice());
                    e_2.v((GiftDialog) this.context, gift.getImg_url(), (ImageView) activityRealAuthInputBinding.iconImage);
                    if (gift.getVip_exclusive() == 1) {
                        ((ImageView) activityRealAuthInputBinding.vipIcon).setVisibility(0);
                    } else {
                        ((ImageView) activityRealAuthInputBinding.vipIcon).setVisibility(4);
                    }
                    rootView = (ConstraintLayout) activityRealAuthInputBinding.root;
                }
                // Storing the position as the tag lets one GiftDialogClickListener instance serve
                // every row, with the tag as the only per-row data it receives.
                rootView.setTag(Integer.valueOf(i));
                rootView.setOnClickListener((GiftDialogClickListener) this.listener);
                return;
            default:
                // Other modes bind FUser rows; context must be the PickerDialog and listener the
                // CallPermissionClickListener.
                FUser user = (FUser) this.items.get(i);
                BannerHolder bannerHolder = (BannerHolder) holder;
                MediaResourceHolder mediaResourceHolder = bannerHolder.binding;
                e_2.u((PickerDialog) this.context, user.getAvatar(), 0, (ImageView) mediaResourceHolder.first, 8);
                // The marker view shows only on the row at index maxCount. With maxCount 2, row 2
                // shows it and every other row hides it as GONE.
                if (i == this.maxCount) {
                    ((View) mediaResourceHolder.fifth).setVisibility(0);
                } else {
                    ((View) mediaResourceHolder.fifth).setVisibility(8);
                }
                ((TextView) mediaResourceHolder.third).setText(user.getNickname());
                View configView = (ConstraintLayout) mediaResourceHolder.second;
                // Status 0, 1 and 3 each pick a drawable; any other status clears the image.
                if (user.getRong_status() == 0) {
                    ((ImageView) mediaResourceHolder.fourth).setImageResource(2131232296);
                } else if (user.getRong_status() == 1) {
                    ((ImageView) mediaResourceHolder.fourth).setImageResource(2131232298);
                } else if (user.getRong_status() == 3) {
                    ((ImageView) mediaResourceHolder.fourth).setImageResource(2131232295);
                } else {
                    ((ImageView) mediaResourceHolder.fourth).setImageDrawable(null);
                }
                // The tag carries the row position to the shared CallPermissionClickListener,
                // which serves every row.
                configView.setTag(Integer.valueOf(i));
                configView.setOnClickListener((CallPermissionClickListener) this.listener);
                return;
        }
    }
}
