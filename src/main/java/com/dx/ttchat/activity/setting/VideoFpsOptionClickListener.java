/*
 * Keeps the video option rows mutually exclusive: action 0 handles the frame-rate group and any
 * other action handles the resolution group. On a tap it compares the clicked view's id with each
 * option's id and marks only the matching option selected through
 * VideoFpsSettingActivity.setOptionSelected. It clears the other options and records the choice in
 * the activity field that VideoFpsConfirmListener later reads.
 */
package com.dx.ttchat.activity.setting;

import android.view.View;
import android.widget.TextView;

public final class VideoFpsOptionClickListener implements View.OnClickListener {
   public final int action;
   public final VideoFpsSettingActivity activity;

   public VideoFpsOptionClickListener(VideoFpsSettingActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // The clicked id is compared against fixed resource ids, so each option view must carry
      // exactly one of them. A tap on a view carrying none of them clears the whole group and
      // leaves the previously stored selection unchanged.
      int id = view.getId();
      switch(this.action) {
      case 0:
         if (id == 2131296967) {
            // The frame-rate field stores the rate itself (15, 24 or 30), which is the value
            // VideoFpsConfirmListener checks.
            this.activity.selectedFps = 15;
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.fps15Text, true);
         } else {
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.fps15Text, false);
         }

         if (id == 2131296968) {
            this.activity.selectedFps = 24;
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.fps24Text, true);
         } else {
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.fps24Text, false);
         }

         if (id == 2131296969) {
            this.activity.selectedFps = 30;
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.fps30Text, true);
         } else {
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.fps30Text, false);
         }
         break;
      default:
         if (id == 2131298246) {
            // The resolution field stores an index from 0 to 3, in the order
            // VideoFpsConfirmListener maps to resolutions. For example, tapping the view whose id
            // is paired with resolution1280Text stores 2.
            this.activity.selectedResolution = 0;
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.resolution800Text, true);
         } else {
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.resolution800Text, false);
         }

         if (id == 2131298247) {
            this.activity.selectedResolution = 1;
            VideoFpsSettingActivity.setOptionSelected((TextView) activity.binding.resolution960Text, true);
         } else {
            VideoFpsSettingActivity.setOptionSelected((TextView) activity.binding.resolution960Text, false);
         }

         if (id == 2131298248) {
            this.activity.selectedResolution = 2;
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.resolution1280Text, true);
         } else {
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.resolution1280Text, false);
         }

         if (id == 2131298249) {
            this.activity.selectedResolution = 3;
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.resolution1920Text, true);
         } else {
            VideoFpsSettingActivity.setOptionSelected((TextView) this.activity.binding.resolution1920Text, false);
         }
      }

   }
}
