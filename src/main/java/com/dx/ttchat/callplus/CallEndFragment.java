/*
 * Shows an end-of-call rating screen and reports the result when the fragment is destroyed.
 * onCreateView inflates the layout, checks that every required child view exists, builds the
 * binding and hides the main content. onActivityCreated reads the call details from the arguments,
 * wires the click listeners and, for a logged-in user, requests the call end info. updateStars
 * records the chosen level and highlights one star. onDestroy turns starLevel and the selected
 * tags into request values, then either submits an evaluation or posts an event when nothing was
 * chosen.
 */
package com.dx.ttchat.callplus;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.model.CallEnd;
import com.dx.ttchat.model.CallEndTag;
import com.dx.ttchat.view.ProgressView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tencent.mmkv.MMKV;

import io.rong.imlib.R;

import java.util.ArrayList;

import ui.binding.CallEndBinding;
import viewutil.ViewLookup;

public class CallEndFragment extends BaseFragment {

    public CallEnd callEnd;
    /**
     * Tag choices read in onDestroy; only entries whose isSel() is true are submitted, by their
     * value.
     */
    public ArrayList<CallEndTag> tags;
    public CallEndPresenter presenter;
    public RecyclerView.Adapter tagAdapter;

    /**
     * callId goes to both the info request and evaluate_call; roomId goes only to the info
     * request.
     */
    public String callId;
    public String roomId;
    public String cardGolds;

    /**
     * The chosen star level; 0 means none is chosen, and onDestroy then sends no star value.
     * updateStars sets it.
     */
    public int starLevel;//1~3
    /**
     * Read with a default of 0 and sent as a string in the info request.
     */
    public int endType;

    /**
     * Null until onCreateView has found every view; the other methods use it without checks, so
     * they rely on that having run.
     */
    public CallEndBinding binding = null;

    public CallEndFragment() {
        new ArrayList<>(0);
    }

    /**
     * Stores the level and highlights only the matching star: its icon switches to the selected
     * image and its label turns white, while the other two get the unselected image and light grey
     * text. A value outside 1 to 3, such as 0, leaves all three unselected.
     */
    public final void updateStars(int stars){
        starLevel = stars;
        if(stars ==  1 ){
            binding.ivStar1.setImageResource(2131231826);
            binding.tvStar1.setTextColor(Color.WHITE);
        }else {
            binding.ivStar1.setImageResource(2131231827);
            binding.tvStar1.setTextColor(Color.LTGRAY);
        }

        if(stars ==  2 ){
            binding.ivStar2.setImageResource(2131231830);
            binding.tvStar2.setTextColor(Color.WHITE);
        }else {
            binding.ivStar2.setImageResource(2131231831);
            binding.tvStar2.setTextColor(Color.LTGRAY);
        }

        if(stars ==  3 ){
            binding.ivStar3.setImageResource(2131231828);
            binding.tvStar3.setTextColor(Color.WHITE);
        }else {
            binding.ivStar3.setImageResource(2131231829);
            binding.tvStar3.setTextColor(Color.LTGRAY);
        }

    }

    /**
     * Runs after onCreateView in the fragment lifecycle, so binding is already set here. Copies
     * the call data out of the arguments, fills in the name and registers one listener class per
     * clickable view, told apart by an index.
     */
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle argumentBundle = getArguments();
        callId = argumentBundle.getString("call_id");
        roomId = argumentBundle.getString("room_id");
        endType = argumentBundle.getInt("end_type",0);
        cardGolds = argumentBundle.getString("card_golds");
        String avatar = argumentBundle.getString("avatar");
        String name = argumentBundle.getString("name");

        com.bumptech.glide.e_2.y(this,avatar,0,binding.ivAvatar);
        binding.tvName.setText(name);

        // Indexes 0 to 2 go to the three stars, 3 to the close button and 4 to the submit text.
        binding.ivStar1.setOnClickListener(new CallEndClickListener(this, 0));
        binding.ivStar2.setOnClickListener(new CallEndClickListener(this, 1));
        binding.ivStar3.setOnClickListener(new CallEndClickListener(this, 2));
        binding.btnClose.setOnClickListener(new CallEndClickListener(this, 3));
        binding.tvSubmit.setOnClickListener(new CallEndClickListener(this, 4));
        // A flexbox manager wraps the tags onto new lines as each row fills, instead of using a
        // single scrolling row.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        binding.rvTags.setLayoutManager(layoutManager);

        // Without a current user the method stops here, so neither the info request nor the
        // has_called flag happens.
        if (getCurrentUser() == null) {
            return;
        }
        // endType is sent as text, so the default 0 becomes "0".
        getDataFromServer(ApiClient.getInstance().getService().getCallEndInfo(callId, roomId, String.valueOf(endType)),
                new ApiResponseCallback(this,12));

        // Set only after the request has been issued for a logged-in user.
        getMyApplication().setHas_called(true);
    }

    /**
     * Inflates the layout without attaching it to the container, then looks up each child. If all
     * of them exist, it builds the binding and returns the root with the content hidden.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.dx.ttchat.R.layout.fragment_call_end, container, false);
        int id;
        // Looks up every required view; a missing one leaves the block with its id
        missingId: {
            id = 2131296448;
            ImageView ivAvatar = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivAvatar == null) break missingId;
            id = 2131296588;
            ConstraintLayout layoutContent = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
            if (layoutContent == null) break missingId;
            id = 2131296600;
            TextView tvTopTitle = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvTopTitle == null) break missingId;
            id = 2131296633;
            TextView tvTopSubtitle = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvTopSubtitle == null) break missingId;
            id = 2131296706;
            Button btnClose = (Button) ViewLookup.findChildViewById(id, view);
            if (btnClose == null) break missingId;
            id = 2131296877;
            ImageView ivStar1 = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivStar1 == null) break missingId;
            id = 2131296878;
            TextView tvStar1 = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvStar1 == null) break missingId;
            id = 2131296879;
            ImageView ivStar2 = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivStar2 == null) break missingId;
            id = 2131296880;
            TextView tvStar2 = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvStar2 == null) break missingId;
            id = 2131296881;
            ImageView ivStar3 = (ImageView) ViewLookup.findChildViewById(id, view);
            if (ivStar3 == null) break missingId;
            id = 2131296882;
            TextView tvStar3 = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvStar3 == null) break missingId;
            id = 2131297043;
            // Guidelines and a few other views are only checked for presence; they are not passed
            // into the binding.
            if ((Guideline) ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = 2131297044;
            if ((Guideline) ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = 2131297045;
            if ((Guideline) ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = 2131297471;
            TextView tvName = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvName == null) break missingId;
            id = 2131297476;
            LinearLayout layoutBottom = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (layoutBottom == null) break missingId;
            id = 2131297518;
            TextView tvHint = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvHint == null) break missingId;
            id = 2131297665;
            ConstraintLayout layoutStars = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
            if (layoutStars == null) break missingId;
            id = 2131297698;
            TextView tvTagTitle = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvTagTitle == null) break missingId;
            id = 2131297699;
            TextView tvTagSubtitle = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvTagSubtitle == null) break missingId;
            id = 2131297718;
            if ((LinearLayout) ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = 2131297719;
            LinearLayout layoutProgress = (LinearLayout) ViewLookup.findChildViewById(id, view);
            if (layoutProgress == null) break missingId;
            id = 2131297725;
            ProgressView progressView = (ProgressView) ViewLookup.findChildViewById(id, view);
            if (progressView == null) break missingId;
            id = 2131297732;
            TextView tvProgress = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvProgress == null) break missingId;
            id = 2131297943;
            RecyclerView rvTags = (RecyclerView) ViewLookup.findChildViewById(id, view);
            if (rvTags == null) break missingId;
            id = 2131298178;
            View lineTop = ViewLookup.findChildViewById(id, view);
            if (lineTop == null) break missingId;
            id = 2131298244;
            if ((TextView) ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = 2131298254;
            if ((TextView) ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = 2131298256;
            TextView tvBottomTitle = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvBottomTitle == null) break missingId;
            id = 2131298257;
            TextView tvBottomSubtitle = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvBottomSubtitle == null) break missingId;
            id = 2131298258;
            View lineBottom = ViewLookup.findChildViewById(id, view);
            if (lineBottom == null) break missingId;
            // This one id comes from the imported R class rather than from a literal.
            id = R.id.title;
            if ((TextView) ViewLookup.findChildViewById(id, view) == null) break missingId;
            id = 2131298330;
            TextView tvSubmit = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvSubmit == null) break missingId;
            id = 2131298481;
            TextView tvExtra = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvExtra == null) break missingId;
            id = 2131298661;
            TextView tvNote = (TextView) ViewLookup.findChildViewById(id, view);
            if (tvNote == null) break missingId;
            id = 2131298662;
            if ((TextView) ViewLookup.findChildViewById(id, view) == null) break missingId;

            // The inflated root must be a ConstraintLayout; otherwise this cast throws a
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new CallEndBinding(root, ivAvatar, layoutContent, tvTopTitle, tvTopSubtitle, btnClose,
                    ivStar1, tvStar1, ivStar2, tvStar2, ivStar3, tvStar3, tvName, layoutBottom, tvHint,
                    layoutStars, tvTagTitle, tvTagSubtitle, layoutProgress, progressView, tvProgress, rvTags,
                    lineTop, tvBottomTitle, tvBottomSubtitle, lineBottom, tvSubmit, tvExtra, tvNote);
            if (root != null) {
                rootView = root;
            }

            // The content, stars, close button, hint, submit text and bottom bar start out
            // invisible but keep their space in the layout. Nothing in this method makes them
            // visible again.
            layoutContent.setVisibility(View.INVISIBLE);
            binding.layoutStars.setVisibility(View.INVISIBLE);
            binding.btnClose.setVisibility(View.INVISIBLE);
            binding.tvHint.setVisibility(View.INVISIBLE);
            binding.tvSubmit.setVisibility(View.INVISIBLE);
            binding.layoutBottom.setVisibility(View.INVISIBLE);
            return root;
        }
        // Reached only through a break: id still holds the first view that was not found, and the
        // error reports that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the rating values from the current state and sends them before the base class tears
     * the fragment down.
     */
    @Override
    public final void onDestroy() {
        // The level maps inversely onto the sent value: 1 sends "3", 2 sends "2" and 3 sends "1".
        // Any other level, such as the default 0, leaves stars null.
        String stars = null;
        if(starLevel == 1 ){
            stars = "3";
        }else if (starLevel == 2 ){
            stars = "2";
        }else if (starLevel == 3 ){
            stars = "1";
        }
        // Joins the values of the selected tags with commas. For selected values 4 and 7, the loop
        // builds "4,7," and the trim below yields "4,7".
        String tag_ids = "";
        if(!isListEmpty(tags)){
            for (CallEndTag item : tags) {
                if (item.isSel()){
                    tag_ids += item.getValue()+",";
                }
            }
        }
        // Drops the trailing comma that the loop appends after the last value.
        if (tag_ids.length() > 1) {
            tag_ids = tag_ids.substring(0, tag_ids.length() - 1);
        }
        // With nothing selected the string stays empty and becomes null, so the check below treats
        // the tags as not chosen.
        if(tag_ids.length() == 0 ) {
            tag_ids = null;
        }

        // Level 3 calls calcPingjiaDialog at once. Other levels count calls in MMKV and reach
        // calcPingjiaDialog only on the second counted call.
        if(starLevel == 3){
            getMyApplication().calcPingjiaDialog();
        }else {
            MMKV defaultMMKV = MMKV.defaultMMKV();
            // decodeInt yields 0 when the key is absent. The first call stores 1, and the second
            // stores 2 and calls calcPingjiaDialog; after that the counter stays at 2 and nothing
            // happens here.
            int callNum = defaultMMKV.decodeInt("pingjia_call_num");
            if(callNum == 0 ){
                defaultMMKV.encode("pingjia_call_num",1);
            }else if (callNum == 1 ){
                defaultMMKV.encode("pingjia_call_num",2);
                getMyApplication().calcPingjiaDialog();
            }
        }

        // When neither value is set, no evaluation is sent; instead an event is posted whose name
        // also serves as its payload.
        if(stars == null && tag_ids == null ){//都未选中
            CallbackDispatcher.getInstance().postToSubjects("event_reget_free_vouchers","event_reget_free_vouchers");
        }else {
            // One chosen value is enough to send; the other is passed as null.
            getMyApplication().evaluate_call(callId,stars,tag_ids);
        }

        // The base onDestroy runs last, after the values have been handled.
        super.onDestroy();
    }
}
