/*
 * Bottom dialog for choosing and sending a gift from a GiftInfo that must be assigned before the
 * view is built. onCreateView resolves every required view into a BlockDecoderState and wires the
 * click handlers. onActivityCreated then fills in the balance, the four count options and a
 * four-column gift grid. The selection lives in two fields, selectedIndex for the gift and
 * selectedCountIndex for the count, which GiftDialogClickListener reads when the give or more
 * action is tapped and passes on through giftCallback.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;
import app.upload.WindowUtils;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.Gift;
import com.dx.ttchat.model.GiftInfo;
import com.dx.ttchat.util.GiftGiveListener;
import com.hjq.shape.view.ShapeButton;
import ui.binding.BlockDecoderState;
import views.ViewFinder;

import java.util.List;

public class GiftDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView and null before that, which is why setMoreClickListener checks it.
     */
    public BlockDecoderState binding;
    /**
     * May be null; the give and more actions then do nothing and the dialog stays open.
     */
    public GiftGiveListener giftCallback;
    /**
     * Position of the chosen gift in giftInfo.getGifts(). It starts at the first gift and is
     * copied into the adapter's maxCount.
     */
    public int selectedIndex = 0;
    /**
     * Read only in onStart.
     */
    public boolean noDim = false;
    /**
     * Must be set before onActivityCreated, which uses it without a null check.
     */
    public GiftInfo giftInfo;
    /**
     * Mode 2 reaches the listener's default branch, so grid items use this instance to change the
     * selected gift.
     */
    public final GiftDialogClickListener giftClickListener = new GiftDialogClickListener(this, 2);
    /**
     * Index into getGift_counts() that is sent with a give action; the four count views set 0 to
     * 3.
     */
    public int selectedCountIndex = 0;
    public MultiTypeAdapter giftAdapter;
    /**
     * Stored so onCreateView can attach it when it is set before the views exist.
     */
    public View.OnClickListener moreClickListener;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // Runs after onCreateView, so binding is already filled in here.
        super.onActivityCreated(bundle);
        // Four gifts per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        ((RecyclerView) this.binding.listView).setLayoutManager(layoutManager);
        ((TextView) this.binding.headerText).setText(String.valueOf(this.giftInfo.getBalance()));
        // Count labels are filled only when exactly four counts arrive; otherwise the layout's own
        // texts remain. A give still reads getGift_counts() at selectedCountIndex directly.
        if (this.giftInfo.getGift_counts() != null && this.giftInfo.getGift_counts().size() == 4) {
            ((TextView) this.binding.subtitleText).setText((CharSequence) this.giftInfo.getGift_counts().get(0));
            ((TextView) this.binding.timeText).setText((CharSequence) this.giftInfo.getGift_counts().get(1));
            ((TextView) this.binding.actionText).setText((CharSequence) this.giftInfo.getGift_counts().get(2));
            ((TextView) this.binding.contentText).setText((CharSequence) this.giftInfo.getGift_counts().get(3));
        }
        List<Gift> gifts = this.giftInfo.getGifts();
        // The type-1 adapter is bound to this fragment and to the gift list. Item clicks go to
        // giftClickListener, and maxCount carries the current gift selection.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(1);
        multiTypeAdapter.context = this;
        multiTypeAdapter.items = gifts;
        this.giftAdapter = multiTypeAdapter;
        multiTypeAdapter.listener = this.giftClickListener;
        multiTypeAdapter.maxCount = this.selectedIndex;
        ((RecyclerView) this.binding.listView).setAdapter(multiTypeAdapter);
    }

    @Override
    public final void onClick(View view) {
        // The four cases are the ids of the count views found in onCreateView. The tapped view
        // gets the shared background resource, the other three are cleared with 0, and its
        // position is stored. Tapping the third view stores 2, so a later give sends
        // getGift_counts().get(2).
        switch (view.getId()) {
            case 2131297542:
                ((TextView) this.binding.subtitleText).setBackgroundResource(2131231073);
                ((TextView) this.binding.timeText).setBackgroundResource(0);
                ((TextView) this.binding.actionText).setBackgroundResource(0);
                ((TextView) this.binding.contentText).setBackgroundResource(0);
                this.selectedCountIndex = 0;
                return;
            case 2131297543:
                ((TextView) this.binding.subtitleText).setBackgroundResource(0);
                ((TextView) this.binding.timeText).setBackgroundResource(2131231073);
                ((TextView) this.binding.actionText).setBackgroundResource(0);
                ((TextView) this.binding.contentText).setBackgroundResource(0);
                this.selectedCountIndex = 1;
                return;
            case 2131297544:
                ((TextView) this.binding.subtitleText).setBackgroundResource(0);
                ((TextView) this.binding.timeText).setBackgroundResource(0);
                ((TextView) this.binding.actionText).setBackgroundResource(2131231073);
                ((TextView) this.binding.contentText).setBackgroundResource(0);
                this.selectedCountIndex = 2;
                return;
            case 2131297545:
                ((TextView) this.binding.subtitleText).setBackgroundResource(0);
                ((TextView) this.binding.timeText).setBackgroundResource(0);
                ((TextView) this.binding.actionText).setBackgroundResource(0);
                ((TextView) this.binding.contentText).setBackgroundResource(2131231073);
                this.selectedCountIndex = 3;
                return;
            // Ids other than the four count views change nothing.
            default:
                return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before inflation, because window features must be set before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = inflater.inflate(R.layout.dialog_gift, container, false);
        // i holds the id being checked at each step, so the exception can name the first view the
        // layout lacks.
        int i = 2131296542;
        View view1 = ViewFinder.findChildViewById(2131296542, inflate);
        if (view1 != null) {
            i = 2131296656;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296656, inflate);
            if (imageView != null) {
                i = 2131297006;
                ShapeButton shapeButton = (ShapeButton) ViewFinder.findChildViewById(2131297006, inflate);
                if (shapeButton != null) {
                    i = 2131297016;
                    TextView textView = (TextView) ViewFinder.findChildViewById(2131297016, inflate);
                    if (textView != null) {
                        i = 2131297396;
                        // This view is only checked for presence and is not kept in the binding.
                        if (((LinearLayout) ViewFinder.findChildViewById(2131297396, inflate)) != null) {
                            i = 2131297542;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(2131297542, inflate);
                            if (textView2 != null) {
                                i = 2131297543;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(2131297543, inflate);
                                if (textView3 != null) {
                                    i = 2131297544;
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(2131297544, inflate);
                                    if (textView4 != null) {
                                        i = 2131297545;
                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(2131297545, inflate);
                                        if (textView5 != null) {
                                            i = 2131297546;
                                            TextView textView6 = (TextView) ViewFinder.findChildViewById(2131297546, inflate);
                                            if (textView6 != null) {
                                                i = 2131297943;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131297943, inflate);
                                                if (recyclerView != null) {
                                                    i = 2131298243;
                                                    // Checked for presence only; not passed to the
                                                    // binding.
                                                    if (((TextView) ViewFinder.findChildViewById(2131298243, inflate)) != null) {
                                                        i = 2131298254;
                                                        View view2 = ViewFinder.findChildViewById(2131298254, inflate);
                                                        if (view2 != null) {
                                                            i = 2131298256;
                                                            View view3 = ViewFinder.findChildViewById(2131298256, inflate);
                                                            if (view3 != null) {
                                                                i = 2131298257;
                                                                View view4 = ViewFinder.findChildViewById(2131298257, inflate);
                                                                if (view4 != null) {
                                                                    i = 2131298258;
                                                                    View view5 = ViewFinder.findChildViewById(2131298258, inflate);
                                                                    if (view5 != null) {
                                                                        i = 2131298259;
                                                                        View view6 = ViewFinder.findChildViewById(2131298259, inflate);
                                                                        if (view6 != null) {
                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                            this.binding = new BlockDecoderState(constraintLayout, view1, imageView, shapeButton, textView, textView2, textView3, textView4, textView5, textView6, recyclerView, view2, view3, view4, view5, view6);
                                                                            // Only the four count views use this fragment's
                                                                            // onClick. progressView gets mode 0, which calls
                                                                            // onMore, and avatarButton gets mode 1, which calls
                                                                            // onGive.
                                                                            textView2.setOnClickListener(this);
                                                                            ((TextView) this.binding.timeText).setOnClickListener(this);
                                                                            ((TextView) this.binding.actionText).setOnClickListener(this);
                                                                            ((TextView) this.binding.contentText).setOnClickListener(this);
                                                                            // A caller's listener goes on iconImage here only if
                                                                            // it was set before the view existed; later calls go
                                                                            // through setMoreClickListener.
                                                                            View.OnClickListener onClickListener = this.moreClickListener;
                                                                            if (onClickListener != null) {
                                                                                ((ImageView) this.binding.iconImage).setOnClickListener(onClickListener);
                                                                            }
                                                                            ((TextView) this.binding.progressView).setOnClickListener(new GiftDialogClickListener(this, 0));
                                                                            ((ShapeButton) this.binding.avatarButton).setOnClickListener(new GiftDialogClickListener(this, 1));
                                                                            Window window = getDialog().getWindow();
                                                                            // Full width (-1), wrap-content height (-2) and
                                                                            // bottom gravity (80) with the bottom animation
                                                                            // style, written straight back with setAttributes.
                                                                            WindowManager.LayoutParams params = WindowUtils.getAttributes(window, 0, 0, 0, 0);
                                                                            params.width = -1;
                                                                            params.height = -2;
                                                                            params.gravity = 80;
                                                                            params.windowAnimations = R.style.BottomDialogAnimation;
                                                                            window.setAttributes(params);
                                                                            // ColorDrawable(0) is fully transparent, so it
                                                                            // replaces the window's default background behind
                                                                            // the layout.
                                                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                                                            return constraintLayout;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the message names the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        // Runs once the dialog window exists, so attribute changes here apply to the window on
        // screen.
        super.onStart();
        // While noDim is false, its default, dimAmount is set to 0 and flag bit 2 is OR-ed in;
        // with noDim true the window keeps its theme settings.
        if (!this.noDim) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.0f;
            attributes.flags |= 2;
            window.setAttributes(attributes);
        }
    }

    /**
     * May be called before or after the views exist. The listener is always stored, and when
     * binding and progressView are present, progressView and iconImage are rewired at once.
     */
    public final void setMoreClickListener(View.OnClickListener onClickListener) {
        this.moreClickListener = onClickListener;
        BlockDecoderState blockDecoderState = this.binding;
        if (blockDecoderState != null && ((TextView) blockDecoderState.progressView) != null) {
            ((TextView) blockDecoderState.progressView).setOnClickListener(new GiftDialogClickListener(this, 0));
            ((ImageView) this.binding.iconImage).setOnClickListener(onClickListener);
        }
    }
}
