/*
 * Handles clicks on two TrendsHomeFragment controls, chosen by kind. Kind 0 opens
 * SendTrendsActivity from the fragment. Any other kind asks the fragment to load recommendations.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dx.ttchat.activity.SendTrendsActivity;

public final class HomeActionClickListener implements View.OnClickListener {

    public final int kind;public final TrendsHomeFragment owner;


    public HomeActionClickListener(TrendsHomeFragment trendsHomeFragment, int i) {


        this.kind=i;this.owner=trendsHomeFragment;
    }


    @Override
    public final void onClick(View view) {


        switch (this.kind) {
            case 0:
                Fragment fragment=this.owner;
                fragment.startActivity(new Intent(fragment.getActivity(), SendTrendsActivity.class));
                return;


            // Passing true skips loadRecommend's stored once-per-day check, so for eligible users
            // a click always sends the request.
            default:
                ((TrendsHomeFragment) this.owner).loadRecommend(true);
        }

    }






}
