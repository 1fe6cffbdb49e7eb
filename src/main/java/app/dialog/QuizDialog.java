/*
 * Walks a quiz taken from AppDataCache. It shows the position as a number over a "/total" text,
 * the question title, and the options in a vertical RecyclerView. onCreateView checks four
 * required views, builds the binding and sizes the window. onActivityCreated then takes the list
 * out of the cache, fills the texts for currentIndex and calls refreshOptions. refreshOptions
 * builds the FilterTagAdapter on first use and otherwise swaps in the current question's options.
 * Option taps go to the shared optionListener, and the Handler created later is cleared in
 * onDestroy.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.FilterTagAdapter;
import app.invite.click.ActionClickListener;
import app.upload.WindowUtils;
import views.ViewFinder;
import binding.ActivityQuestionDoneBinding;

import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.model.Question;
import com.dx.ttchat.util.AppDataCache;

import java.util.List;

public class QuizDialog extends BaseDialogFragment {

    public ActivityQuestionDoneBinding binding;

    /**
     * A raw list of Question objects. It is filled only in onActivityCreated, and its size fixes
     * totalCount.
     */
    public List questions;

    /**
     * Zero-based position in questions. It is displayed as currentIndex + 1.
     */
    public int currentIndex = 0;

    public FilterTagAdapter optionAdapter;

    public int totalCount = 0;

    public Handler handler;

    /**
     * Created once per dialog and attached only when refreshOptions first builds the adapter.
     */
    public final ActionClickListener optionListener = new ActionClickListener(this, 28);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_quiz, container, false);

        // 依次查找必需的子控件，缺少时抛出异常
        int missingId = 2131297158;
        TextView indexView = (TextView) ViewFinder.findById(2131297158, view);
        if (indexView != null) {
            missingId = 2131297547;
            TextView totalView = (TextView) ViewFinder.findById(2131297547, view);
            if (totalView != null) {
                missingId = 2131297734;
                TextView titleView = (TextView) ViewFinder.findById(2131297734, view);
                if (titleView != null) {
                    missingId = 2131297943;
                    RecyclerView optionListView = (RecyclerView) ViewFinder.findById(2131297943, view);
                    if (optionListView != null) {
                        binding = new ActivityQuestionDoneBinding((ConstraintLayout) view, indexView, totalView,
                                titleView, optionListView);

                        Window window = getDialog().getWindow();

                        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();

                        // Screen width in dp, truncated. For example, 1080 px at density 3.0 gives
                        // 360 dp, which passes the check below.
                        int widthDp = (int) (dm.widthPixels / dm.density);

                        // Narrower screens skip this block, so the window keeps its default size
                        // and only the background changes.
                        if (widthDp

                                >= 360) {
                            WindowManager.LayoutParams params = WindowUtils.createLayoutParams(window, 0, 0, 0, 0);
                            // 84% of the screen width in pixels. For example, 1080 gives 907.2,
                            // which becomes 907.
                            params.width = (int) (dm.widthPixels

                                    * 0.84);
                            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                            params.height = -2;

                            params.gravity = (Gravity.CENTER);
                            window.setAttributes(params);
                        }
                        // A ColorDrawable built with no color is transparent, so only the layout's
                        // own background shows.
                        window.setBackgroundDrawable(new ColorDrawable());

                        return view;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs binding and questions to be set, and currentIndex must be a valid index into
     * questions.
     */
    public final void refreshOptions() {
        if (optionAdapter == null) {
            List options = ((Question) questions.get(currentIndex)).getOptions();
            FilterTagAdapter adapter = new FilterTagAdapter();
            // -1 marks that no option is selected yet.
            adapter.selectedPosition = -1;
            adapter.items = options;
            optionAdapter = adapter;
            optionAdapter.itemClickListener = optionListener;
            ((RecyclerView) binding.optionList).setAdapter(optionAdapter);
        } else {
            // When the adapter is reused, it gets the new options and the previous question's
            // selection and highlight are cleared, so no choice carries over.
            optionAdapter.items = ((Question) questions.get(currentIndex)).getOptions();
            optionAdapter.notifyDataSetChanged();
            optionAdapter.selectedPosition = -1;
            optionAdapter.highlightSelected = false;
            optionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The layout manager is attached here, before refreshOptions sets the adapter.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) binding.optionList).setLayoutManager(layoutManager);
        // The list is taken from the cache and the cache is then cleared. The cache must be filled
        // before the dialog is shown, and an empty list fails at get(currentIndex).
        questions = AppDataCache.getInstance().listCache;
        totalCount = questions.size();
        AppDataCache.getInstance().listCache = null;

        ((TextView) binding.indexText).setText(String.valueOf(currentIndex + 1));
        ((TextView) binding.totalText).setText("/" + totalCount);

        // With currentIndex still 0 at this point, this is the first question's title.
        String question = ((Question) questions.get(currentIndex)).getTitle();

        ((TextView) binding.titleText).setText(question);

        refreshOptions();

        // The Handler binds to the looper of the thread calling this lifecycle method, which is
        // the main thread.
        handler = new Handler();
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message, so nothing posted runs after
        // the fragment is destroyed.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
