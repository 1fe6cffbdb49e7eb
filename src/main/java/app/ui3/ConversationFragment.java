/*
 * Hosts a ConversationListExFragment inside the RongMessageContainer view and wires two ImageView
 * click handlers. onCreateView inflates the layout, verifies every required child view, stores
 * them in a ProfileHeaderBinding and pads the status bar view. onActivityCreated then uses that
 * binding to place the child fragment and set the listeners. When the saved message container
 * position or height is zero, it also schedules a UiTaskRunnable after a short delay.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.listener.UiTaskRunnable;

import views.ViewFinder;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.rong.fragment.ConversationListExFragment;
import com.dx.ttchat.view.ProgressView;
import com.tencent.mmkv.MMKV;

import ui.binding.ProfileHeaderBinding;

public class ConversationFragment extends BaseFragment {

    public ProfileHeaderBinding binding;
    public ConversationListExFragment conversationFragment;
    public final ConversationInputCallback pageListener = new ConversationInputCallback(this);

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        conversationFragment = new ConversationListExFragment();
        Bundle bundle = new Bundle();
        // The child list is configured only through these arguments, sex 0 and cs_user true. They
        // are set before the transaction, so the fragment already has them when it is placed.
        bundle.putInt("sex", 0);
        bundle.putBoolean("cs_user", true);
        conversationFragment.setArguments(bundle);

        // a_2 is built on getChildFragmentManager() rather than the activity's manager. d receives
        // RongMessageContainer, the container id that onCreateView verified.
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.d(R.id.RongMessageContainer, conversationFragment);
        transaction.f(false);
        ((ImageView) binding.iconView).setOnClickListener(new SettingsClickListener(this, 0));
        ((ImageView) binding.titleView).setOnClickListener(new SettingsClickListener(this, 1));

        // MMKV decodeInt returns 0 for a missing key, so values never saved count as unset.
        MMKV mmkv = MMKV.defaultMMKV();
        int y = mmkv.decodeInt("msg_container_y_cs");
        int h = mmkv.decodeInt("msg_container_h_cs");
        // The runnable is skipped only when both saved values are non-zero; y 120 with h 0, or no
        // saved values at all, still schedules it. postDelayed queues it on the view's message
        // queue to run about 100 ms later.
        if (y != 0 && h != 0) return;
        ((FrameLayout) binding.headerView)
                .postDelayed(new UiTaskRunnable(this, 19), 100L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root must be a RelativeLayout, as both the binding and the return cast it to one.
        View root = inflater.inflate(R.layout.fragment_conversation, container, false);
        // id is updated before each lookup, so the exception at the end names the first missing
        // view. fourth_title and title_container are only checked, not kept in the binding.
        int id = R.id.fourth_text;
        View editSubmitButton = ViewFinder.findView(R.id.fourth_text, root);
        if (editSubmitButton != null) {
            id = R.id.RongMessageContainer;
            FrameLayout rongMessageContainer = (FrameLayout) ViewFinder.findView(R.id.RongMessageContainer, root);
            if (rongMessageContainer != null) {
                id = R.id.desc_count;
                ProgressView countTimesView = (ProgressView) ViewFinder.findView(R.id.desc_count, root);
                if (countTimesView != null) {
                    id = R.id.fourth_nav;
                    ImageView countView = (ImageView) ViewFinder.findView(R.id.fourth_nav, root);
                    if (countView != null) {
                        id = R.id.goto_mine;
                        ImageView countTextView = (ImageView) ViewFinder.findView(R.id.goto_mine, root);
                        if (countTextView != null) {
                            id = R.id.status_bar;
                            View starsCountView = ViewFinder.findView(R.id.status_bar, root);
                            if (starsCountView != null) {
                                id = R.id.fourth_title;
                                if ((TextView) ViewFinder.findView(R.id.fourth_title, root) != null) {
                                    id = R.id.title_bar;
                                    View extraInfoEditText = ViewFinder.findView(R.id.title_bar, root);
                                    if (extraInfoEditText != null) {
                                        id = R.id.title_container;
                                        if ((ConstraintLayout) ViewFinder.findView(R.id.title_container, root) != null) {
                                            binding = new ProfileHeaderBinding((RelativeLayout) root, editSubmitButton, rongMessageContainer, countTimesView, countView, countTextView, starsCountView, extraInfoEditText);
                                            // applyStatusBarPadding receives the status_bar view
                                            // after the binding exists and before the root is
                                            // handed back.
                                            applyStatusBarPadding(starsCountView);
                                            return (RelativeLayout) root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the throw stops the fragment from getting a
        // view tree without its required children.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
