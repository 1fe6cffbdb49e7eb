/*
 * Long-press handler shared by two lists, with mode choosing target's type. Mode 0 stores the
 * pressed LikeUser on MyLikeUsersActivity and lets it show its options; any other mode stores the
 * CallHistory on a CallHistoryFragment and builds a delete popup placed relative to the pressed
 * row. Both branches consume the event.
 */
package com.dx.ttchat.activity.msg;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.invite.click.ActionClickListener;
import app.ui3.CallHistoryFragment;

import com.dx.ttchat.R;
import com.dx.ttchat.model.CallHistory;
import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.util.DensityUtil;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final Object target;
    public ItemLongClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public boolean onLongClick(View v) {
        switch (mode) {
            case 0:
                LikeUser u = (LikeUser) v.getTag();
                MyLikeUsersActivity t = (MyLikeUsersActivity) (target);
                t.selectedUser = u;
                MyLikeUsersActivity.showOption(t, v);
                return true;
            default:
                CallHistory ch = (CallHistory) v.getTag();
                CallHistoryFragment f = (CallHistoryFragment) target;
                f.callHistory = ch;
                // Window coordinates of the row; only the y value is used for placement.
                int[] location = new int[2];
                v.getLocationInWindow(location);
                int y = location[1];
                String desc = "showOption: y = " + y;
                Log.w(f.tag, desc);
                LayoutInflater inflater = (LayoutInflater) f.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View optionView = inflater.inflate(R.layout.call_item_pop, null);
                // The delete button is wired to ActionClickListener with the fragment, which
                // already holds callHistory for it to use.
                optionView.findViewById(R.id.call_pop_del).setOnClickListener(new ActionClickListener(f, 19));
                // -2 is WRAP_CONTENT for both width and height, so the popup takes its layout's
                // size.
                f.popup = new PopupWindow(optionView, -2, -2);
                f.popup.setFocusable(true);
                int popHeight = DensityUtil.dp2px(f.getContext(), 63.0F);
                int delHeight = v.getHeight();
                // boxHeight holds the row width; half of it is the popup's x, e.g. a 1080-px wide
                // row puts the popup at x 540.
                int boxHeight = v.getWidth();
                int offsetHeight = DensityUtil.dp2px(f.getContext(), 70.0F);
                int maxHeight = ((RecyclerView) f.binding.recyclerView).getHeight();
                int x = boxHeight / 2;
                // Show the popup above the item when it would not fit below it
                if (y + delHeight + popHeight >= (maxHeight + offsetHeight)) {
                    f.popup.showAtLocation((RecyclerView) f.binding.recyclerView, 0, x, (delHeight / 2) + y - popHeight);
                } else {
                    // Otherwise the popup's top sits at the row's vertical middle, e.g. y 400 and
                    // height 200 give 500.
                    f.popup.showAtLocation((RecyclerView) f.binding.recyclerView, 0, x, y + (delHeight / 2));
                }
                return true;
        }
    }


}
