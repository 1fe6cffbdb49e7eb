/*
 * Handles API responses for VoiceSignatureActivity. Action 0 loads the list of phrases and any
 * other action publishes a voice signature. Both actions hide the loading view after the call, and
 * onFailure returns false for both.
 */
package com.dx.ttchat.activity.setting;

import android.content.Intent;
import android.widget.TextView;

import com.dx.ttchat.model.VoiceSign;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.util.AppDataCache;
import toast.ToastUtil;
import app.api.ApiCallback;

import java.util.List;

import retrofit2.Call;

public final class VoiceSignRequestCallback extends ApiCallback {
   public final int action;
   public final VoiceSignatureActivity activity;

   public VoiceSignRequestCallback(VoiceSignatureActivity activity, int action) {

      this.action = action;
      this.activity = activity;
   }

   private void noop() {
   }

   @Override
   public final void onAfter() {
      switch(this.action) {
      case 0:
         this.activity.binding.progressView.stopRotation();
         break;
      default:
         this.activity.binding.progressView.stopRotation();
      }

   }

   @Override
   public final void onBefore() {
      switch(this.action) {
      case 0:
         // Only action 0 shows the loading view here, while onAfter hides it for every action.
         this.activity.binding.progressView.startRotation();
      default:
      }
   }

   @Override
   public final boolean onFailure(Call call, XtomResult result) {
      switch(this.action) {
      case 0:
         return false;
      default:
         return false;
      }
   }

   @Override
   public final void onSuccess(Call call, List list) {
      switch(this.action) {
      case 0:
         // The list is stored before the checks, so even an empty or null result replaces the
         // previous phrases, and refreshPhrases is skipped in that case. The "more" text becomes
         // visible (0) only when there are more than three phrases. With exactly three it is
         // hidden with 4 (invisible), which keeps its space in the layout.
         this.activity.phrases = list;
         VoiceSignatureActivity host = this.activity;
         if (host.isListNull(list)) {
            ((TextView)this.activity.binding.morePhrasesText).setVisibility(4);
         } else if (this.activity.phrases.size() <= 3) {
            ((TextView)this.activity.binding.morePhrasesText).setVisibility(4);
            this.activity.refreshPhrases();
         } else {
            ((TextView)this.activity.binding.morePhrasesText).setVisibility(0);
            this.activity.refreshPhrases();
         }
         return;
      default:
         // Publishing returns the saved signature as the first list element. It is cached in
         // AppDataCache, then result code -1 (RESULT_OK) is set before the screen closes.
         VoiceSign sign = (VoiceSign)list.get(0);
         AppDataCache.getInstance().voiceSign = sign;
         ToastUtil.show("发布成功");
         Intent intent = new Intent();
         this.activity.setResult(-1, intent);
         this.activity.finish();
      }
   }
}
