/*
 * Handles the two buttons of a SettingActivity dialog. The first button does nothing. The second
 * opens VipActivity for action 0; for any other action it sends a logout request through the
 * activity's getDataFromServer, with an ApiResponseCallback tagged 11 that receives the reply.
 */
package com.dx.ttchat.activity.setting;

import android.content.Intent;

import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.ApiResponseCallback;
import app.api.ApiClient;
import app.ui.click.DialogChoiceListener;

import retrofit2.Call;

public final class LogoutDialogCallback implements DialogChoiceListener {
   public final int action;
   public final SettingActivity activity;

   public LogoutDialogCallback(SettingActivity activity, int action) {

      this.action = action;
      this.activity = activity;
   }

   private void reset() {
   }

   private void release() {
   }

   @Override
   public final void sel_button_1() {
   }

   @Override
   public final void sel_button_2() {
      switch(this.action) {
      case 0:
         this.activity.startActivity(new Intent(SettingActivity.getContext11(activity), VipActivity.class));
         return;
      default:
         SettingActivity host = activity;
         int state = SettingActivity.DEFAULT_STATE;
         // Sends an empty string to logout. The response is handled by the ApiResponseCallback
         // bound to the host, not here.
         this.activity.getDataFromServer((Call) ApiClient.getInstance().getService().logout(""), new ApiResponseCallback(host, 11));
      }
   }
}
