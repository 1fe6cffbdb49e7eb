/*
 * Drives the voice-signature flow for VoiceSignatureActivity through three callback roles. The
 * permission result starts recording and the UI timer. The dialog's second button stops playback
 * and uploads the recorded file. The upload callbacks store the returned object key or report the
 * failure. The upload step creates a fresh instance of this class as its UploadCallback, so the
 * roles share state only through the activity.
 */
package com.dx.ttchat.activity.setting;

import android.widget.TextView;

import androidx.emoji2.text.m_2;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import request.BaseRequest;
import errors.ClientError;
import errors.ServiceError;
import toast.ToastUtil;
import app.ui.click.DialogChoiceListener;
import upload.UploadCallback;

public final class VoiceSignUploadCallback implements DialogChoiceListener, OnPermissionCallback, UploadCallback {
   public final VoiceSignatureActivity activity;

   public VoiceSignUploadCallback(VoiceSignatureActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSendSuccess(BaseRequest holder) {
      BaseRequest request = holder;
      this.activity.log_w("send file ok");
      // signId is set before the follow-up is posted to the UI thread, so the posted
      // DelayedActionRunnable finds the new key on the activity.
      this.activity.signId = request.objectKey;
      this.activity.log_w("objectKey =" + this.activity.signId);
      this.activity.runOnUiThread(new DelayedActionRunnable(this, 6));
   }

   @Override
   public void onSendFailure(BaseRequest holder, ClientError clientException, ServiceError serviceException) {
      BaseRequest request = holder;
      this.activity.log_w("send file fail");
      this.activity.runOnUiThread(new m_2(4));
      // Either exception may be null, so each one is logged only when present.
      if (clientException != null) {
         this.activity.log_w("clientExcepion =" + clientException.getMessage());
      }

      if (serviceException != null) {
         this.activity.log_w("serviceException =" + serviceException.getMessage());
      }

      // Hides the loading view that sel_button_2 showed when the upload began. The success path
      // does not hide it in this method.
      this.activity.runOnUiThread(() -> this.activity.binding.progressView.stopRotation());
   }

   @Override
   public void onDenied(List permissions, boolean never) {
      ToastUtil.show("获取权限失败，无法发起录音");
   }

   @Override
   public void onGranted(List permissions, boolean all) {
      // Timer state is set only when startRecording reports success, so a failed start leaves the
      // UI unchanged. startTime anchors the elapsed seconds computed in VoiceSignTimerRunnable,
      // and the first tick runs 200 ms later.
      boolean started = VoiceSignatureActivity.startRecording(this.activity);
      if (started) {
         this.activity.startTime = System.currentTimeMillis();
         ((TextView)this.activity.binding.recordTimeText).setText("00:00");
         ((TextView)this.activity.binding.recordTimeText).setVisibility(0);
         this.activity.handler.postDelayed(this.activity.recordTimer, 200L);
         this.activity.updateRecordButton(true);
      }
   }

   @Override
   public final void sel_button_1() {
   }

   @Override
   public final void sel_button_2() {
      // Any running playback is stopped before the upload of outputPath begins.
      if (this.activity.playing) {
         this.activity.stopPlayback();
      }

      VoiceSignatureActivity host = this.activity;
      String type = "voice";
      String path = this.activity.outputPath;
      VoiceSignUploadCallback callback = new VoiceSignUploadCallback(host);
      host.sendFileToOss(type, path, callback);
      this.activity.binding.progressView.startRotation();
   }
}
