/*
 * Handles HomeFragment's two toolbar buttons. Type 0 flips the activity's grid mode, updates the
 * button icon and posts a grid-switch event. Every other type opens a filter dialog for the
 * current page.
 */
package app.ui3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.callback.CallbackDispatcher;
import app.dialog.FilterDialog;

import com.dx.ttchat.activity.MainActivity;

public final class HomeToolbarClickListener implements View.OnClickListener {
    public final int mType;
    public final HomeFragment fragment;

    public HomeToolbarClickListener(HomeFragment homeFragment, int i) {
        this.mType = i;
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        int i = this.mType;
        if (i == 0) {
            HomeFragment homeFragment = this.fragment;
            // The flag returned by toggleGridMode picks the icon, so the button shows the mode
            // after the toggle, not before it.
            if (((MainActivity) homeFragment.getActivity()).toggleGridList()) {
                ((ImageView) homeFragment.binding.modeButton).setImageResource(2131231437);
            } else {
                ImageView imageView = (ImageView) homeFragment.binding.modeButton;
                imageView.setImageResource(2131231436);
            }
            CallbackDispatcher.getInstance().postToSubjects(0, "event_firstpage_switch_grid");
            return;
        }
        HomeFragment hf = this.fragment;
        FilterDialog filterDialog = new FilterDialog();
        Bundle bundle = new Bundle();
        // list_type is the page position plus one, so page 0 sends 1 and page 2 sends 3.
        bundle.putInt("list_type", ((ViewPager2) hf.binding.viewPager).getCurrentItem() + 1);
        filterDialog.setArguments(bundle);
        filterDialog.show(hf.getChildFragmentManager(), "FilterUserDialogFragment");
    }
}
