/*
 * Keeps six untyped slots, a to f, whose contents depend on the constructor that built the holder.
 * The first two constructors bind the views of a popup-menu row, and the int constructor builds a
 * "more" PopupWindow that shows rows up to a count. The no-arg constructor, used by the singleton,
 * leaves the slots for playback-period state. In that state b is a CallSessionInfo list, c a
 * ShareCallback map, and d, e and f MenuClickListener items. findCurrentItem and isMatchingItem
 * pick the item that matches the player's current period and ad position. computeDiff rebuilds c
 * from those items, resolving each against a timeline.
 */
package face.verify;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.R;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.view.NoPaddingTextView;

import builder.ItemListBuilder;
import app.util5.BitmapUtils;

import json.JsonUtil;

import menu.MenuClickListener;

import player.HomeFragment;
import player.Timeline;
import player.Window;

import session.CallSessionInfo;
import session.ShareCallback;

import views.ViewFinder;

public final class CallItemHolder {
    public Object                a;
    public Object                b;
    public Object                c;
    public Object                d;
    public Object                e;
    public Object                f;

    /**
     * Stores the root layout in a and the five child views in b to f, in parameter order.
     */
    public CallItemHolder(ConstraintLayout rootView, View iconView, TextView nameView, View statusView, View mediaView, View extraView) {
        this.a = rootView;
        this.b = iconView;
        this.c = nameView;
        this.d = statusView;
        this.e = mediaView;
        this.f = extraView;
    }

    /**
     * rootView is not stored: a to e take the five views and f takes the extra object.
     */
    public CallItemHolder(ViewGroup rootView, View firstView, View secondView, View thirdView, View fourthView, View fifthView, Object extraView) {
        this.a = firstView;
        this.b = secondView;
        this.c = thirdView;
        this.d = fourthView;
        this.e = fifthView;
        this.f = extraView;
    }

    /**
     * Inflates the row detached from parent and looks up each required child in a fixed order. id
     * always holds the last ID tried, so a failure names the first missing view.
     */
    public static CallItemHolder inflate3(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_call_popup_menu, parent, false);
        int id = R.id.icon_iv;
        ImageView iconView = (ImageView) ViewFinder.findChildViewById(R.id.icon_iv, rootView);
        if (iconView != null) {
            id = R.id.name_tv;
            TextView nameView = (TextView) ViewFinder.findChildViewById(R.id.name_tv, rootView);
            if (nameView != null) {
                id = R.id.status_ntv;
                NoPaddingTextView statusView = (NoPaddingTextView) ViewFinder.findChildViewById(R.id.status_ntv, rootView);
                if (statusView != null) {
                    id = R.id.media_ntv;
                    NoPaddingTextView mediaView = (NoPaddingTextView) ViewFinder.findChildViewById(R.id.media_ntv, rootView);
                    if (mediaView != null) {
                        id = R.id.write_tv;
                        // write_tv must exist, but it is only checked and is not kept in the
                        // holder.
                        if ((ImageView) ViewFinder.findChildViewById(R.id.write_tv, rootView) != null) {
                            id = R.id.entry_tv;
                            TextView extraView = (TextView) ViewFinder.findChildViewById(R.id.entry_tv, rootView);
                            if (extraView != null) {
                                return new CallItemHolder((ConstraintLayout) rootView, iconView, nameView, statusView, mediaView, extraView);
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a lookup returned null, and it throws with the resource name
        // of that missing ID.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a wrap-content popup (-2 is WRAP_CONTENT) that is focusable and has a BitmapDrawable
     * background. Slot a holds the window and b to f hold five menu rows.
     */
    public CallItemHolder(CallMainActivity context, int maxLines) {
        PopupWindow window = new PopupWindow(context);
        this.a = window;
        window.setWidth(-2);
        window.setHeight(-2);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        View contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_call_menu_more, (ViewGroup) null);
        this.b = (TextView) contentView.findViewById(R.id.menu_message);
        this.c = (TextView) contentView.findViewById(R.id.menu_online);
        this.d = (TextView) contentView.findViewById(R.id.menu_group);
        this.e = (TextView) contentView.findViewById(R.id.menu_black);
        this.f = (TextView) contentView.findViewById(R.id.menu_physical);
        Object menuRemote = (TextView) contentView.findViewById(R.id.menu_remote);
        // maxLines is the number of rows shown from the top: message, online, group, black,
        // physical, remote. For example, 3 shows message, online and group and hides the other
        // three. menu_remote is the sixth row and is not kept in any slot.
        if (maxLines >= 6) {
            ((View) menuRemote).setVisibility(View.VISIBLE);
        } else {
            ((View) menuRemote).setVisibility(View.GONE);
        }

        if (maxLines >= 5) {
            ((View) this.f).setVisibility(View.VISIBLE);
        } else {
            ((View) this.f).setVisibility(View.GONE);
        }

        if (maxLines >= 4) {
            ((View) this.e).setVisibility(View.VISIBLE);
        } else {
            ((View) this.e).setVisibility(View.GONE);
        }

        if (maxLines >= 3) {
            ((View) this.d).setVisibility(View.VISIBLE);
        } else {
            ((View) this.d).setVisibility(View.GONE);
        }

        if (maxLines >= 2) {
            ((View) this.c).setVisibility(View.VISIBLE);
        } else {
            ((View) this.c).setVisibility(View.GONE);
        }

        if (maxLines >= 1) {
            ((View) this.b).setVisibility(View.VISIBLE);
        } else {
            ((View) this.b).setVisibility(View.GONE);
        }

        window.setContentView(contentView);
    }

    public static CallItemHolder instance;
    /**
     * Lazily creates one shared blank holder, checking again inside the class lock so only one is
     * built.
     */
    public static CallItemHolder getInstance() {
        if (instance == null) {
            synchronized (CallItemHolder.class) {
                if (instance == null){
                    instance = new CallItemHolder();
                }
            }
        }
        return instance;
    }

    public CallItemHolder() { }

    /**
     * Derives three values from the player. The first is the current period index from
     * playbackInfo (0 for an empty timeline). The second is that period's uid in the current
     * timeline. The third is the next ad group index after the position within the period, or -1
     * while an ad plays or the timeline is empty. The method returns the first list item that
     * matches these values.
     */
    public static MenuClickListener findCurrentItem(HomeFragment fragment, CallSessionInfo window, MenuClickListener periodUid, Window position) {
        Timeline timeline = fragment.getCurrentTimeline();
        fragment.refreshState();
        int currentWindowIndex = fragment.playbackInfo.timeline.isEmpty() ? 0 : fragment.playbackInfo.timeline.getIndexOfPeriod(fragment.playbackInfo.periodId.periodUid);
        Object currentPeriodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(currentWindowIndex);
        // The position is converted from milliseconds to microseconds and has the window's offset
        // subtracted before the ad-group lookup.
        int positionPositionMs = !fragment.isPlayingAd() && !timeline.isEmpty() ? timeline.getPeriod(currentWindowIndex, position, false).getAdGroupIndexAfterPositionUs(JsonUtil.msToUs(fragment.getCurrentPosition()) - position.positionInWindowUs) : -1;

        MenuClickListener CallItemHolder;
        int playingPeriodIndex;
        for (playingPeriodIndex = 0; playingPeriodIndex < window.size(); ++playingPeriodIndex) {
            CallItemHolder = (MenuClickListener) window.get(playingPeriodIndex);
            if (isMatchingItem(CallItemHolder, currentPeriodUid, fragment.isPlayingAd(), fragment.getCurrentAdGroupIndex(), fragment.getCurrentAdIndexInAdGroup(), positionPositionMs)) {
                return CallItemHolder;
            }
        }

        // The fallback item periodUid is used only when the list is empty and it matches by the
        // same test.
        if (window.isEmpty() && periodUid != null && isMatchingItem(periodUid, currentPeriodUid, fragment.isPlayingAd(), fragment.getCurrentAdGroupIndex(), fragment.getCurrentAdIndexInAdGroup(), positionPositionMs)) {
            return periodUid;
        }

        return null;
    }

    /**
     * The item must first have the uid passed as windowIndex. While an ad plays (the adGroupIndex
     * flag), its ad group and ad index must both match. Otherwise it must have no ad group (-1)
     * and a nextAdGroupIndex equal to position. For example, with no ad playing and position 2, an
     * item with adGroupIndex -1 and nextAdGroupIndex 2 matches.
     */
    public static boolean isMatchingItem(MenuClickListener periodUid, Object windowIndex, boolean adGroupIndex, int adIndexInAdGroup, int positionMs, int position) {
        if (!periodUid.uid.equals(windowIndex)) {
            return false;
        }
        return adGroupIndex && periodUid.adGroupIndex == adIndexInAdGroup && periodUid.adIndexInAdGroup == positionMs
                || !adGroupIndex && periodUid.adGroupIndex == -1 && periodUid.nextAdGroupIndex == position;
    }

    /**
     * A null item is skipped. An item whose uid is in the given timeline is paired with that
     * timeline. Otherwise it is paired with the timeline stored for it in c, and dropped if c
     * holds none, so c must already be a ShareCallback.
     */
    public final void addTimelineEntry(ItemListBuilder result, MenuClickListener periodUid, Timeline timeline) {
        if (periodUid != null) {
            if (timeline.getIndexOfPeriod(periodUid.uid) != -1) {
                result.put(periodUid, timeline);
            } else {
                Timeline timeline2 = (Timeline) ((ShareCallback) this.c).get(periodUid);
                if (timeline2 != null) {
                    result.put(periodUid, timeline2);
                }
            }
        }
    }

    /**
     * Collects the item-to-timeline pairs and replaces c with them. Lookups in addTimelineEntry
     * still read the old c while the result is being built.
     */
    public final void computeDiff(Timeline timeline) {
        ItemListBuilder result = new ItemListBuilder(1);
        // With an empty list, e is added first, then f if it differs from e, then d if it differs
        // from both, so no item is added twice.
        if (((CallSessionInfo) this.b).isEmpty()) {
            this.addTimelineEntry(result, (MenuClickListener) this.e, timeline);
            if (!BitmapUtils.areEqual((MenuClickListener) this.f, (MenuClickListener) this.e)) {
                this.addTimelineEntry(result, (MenuClickListener) this.f, timeline);
            }

            if (!BitmapUtils.areEqual((MenuClickListener) this.d, (MenuClickListener) this.e) && !BitmapUtils.areEqual((MenuClickListener) this.d, (MenuClickListener) this.f)) {
                this.addTimelineEntry(result, (MenuClickListener) this.d, timeline);
            }
        } else {
            // Otherwise every list item is added in order, and d is added only if the list does
            // not already hold it.
            for (int i = 0; i < ((CallSessionInfo) this.b).size(); ++i) {
                this.addTimelineEntry(result, (MenuClickListener) ((CallSessionInfo) this.b).get(i), timeline);
            }

            if (!((CallSessionInfo) this.b).contains((MenuClickListener) this.d)) {
                this.addTimelineEntry(result, (MenuClickListener) this.d, timeline);
            }
        }

        this.c = ShareCallback.fromEntries(result.entries, result.size);
    }
}
