/*
 * Handles the two buttons of the video settings screen. Action 0 just closes the screen. Any other
 * action converts the choices stored in VideoFpsSettingActivity into RongCloud CallPlus resolution
 * and frame-rate values, applies them to the call client, saves them in the default MMKV and then
 * closes. It reads selectedResolution and selectedFps, which VideoFpsOptionClickListener writes as
 * the user taps options.
 */
package com.dx.ttchat.activity.setting;

import android.view.View;

import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.callplus.api.RCCallPlusVideoConfig;
import cn.rongcloud.callplus.api.RCCallPlusVideoFps;
import cn.rongcloud.callplus.api.RCCallPlusVideoResolution;

import com.tencent.mmkv.MMKV;

public final class VideoFpsConfirmListener implements View.OnClickListener {
   public final int action;
   public final VideoFpsSettingActivity activity;

   public VideoFpsConfirmListener(VideoFpsSettingActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         int state = VideoFpsSettingActivity.DEFAULT_STATE;
         this.activity.finish();
         return;
      default:
         RCCallPlusVideoResolution resolution;
         // selectedResolution is an index from 0 to 3, mapped in order to 480x848, 720x960,
         // 720x1280 and 1080x1920. Any other value closes the screen without changing the
         // configuration.
         if (this.activity.selectedResolution == 0) {
            resolution = RCCallPlusVideoResolution.RESOLUTION_480_848;
         } else if (this.activity.selectedResolution == 1) {
            resolution = RCCallPlusVideoResolution.RESOLUTION_720_960;
         } else if (this.activity.selectedResolution == 2) {
            resolution = RCCallPlusVideoResolution.RESOLUTION_720_1280;
         } else {
            if (this.activity.selectedResolution != 3) {
               this.activity.finish();
               return;
            }

            resolution = RCCallPlusVideoResolution.RESOLUTION_1080_1920;
         }

         // selectedFps holds the rate itself, not an index. Only 15, 24 or 30 is accepted. Any
         // other value closes the screen with neither setting applied, because nothing is written
         // before this check.
         RCCallPlusVideoFps fps = null;
         if (this.activity.selectedFps == 15) {
            fps = RCCallPlusVideoFps.Fps_15;
         } else if (this.activity.selectedFps == 24) {
            fps = RCCallPlusVideoFps.Fps_24;
         } else {
            if (this.activity.selectedFps != 30) {
               this.activity.finish();
               return;
            }

            fps = RCCallPlusVideoFps.Fps_30;
         }

         RCCallPlusVideoConfig config = RCCallPlusVideoConfig.Builder.create().setVideoResolution(resolution).setVideoFps(fps).build();
         // The config is applied to the client before anything is saved, so the running client and
         // the stored values agree once the screen finishes.
         RCCallPlusClient.getInstance().setVideoConfig(config);
         MMKV mmkv = MMKV.defaultMMKV();
         // The resolution is stored as a width*height string and the rate as an int, under
         // separate keys. For example, index 2 stores "1280*720".
         if (resolution == RCCallPlusVideoResolution.RESOLUTION_480_848) {
            mmkv.encode("VideoResolution", "800*480");
         } else if (resolution == RCCallPlusVideoResolution.RESOLUTION_720_960) {
            mmkv.encode("VideoResolution", "960*720");
         } else if (resolution == RCCallPlusVideoResolution.RESOLUTION_720_1280) {
            mmkv.encode("VideoResolution", "1280*720");
         } else if (resolution == RCCallPlusVideoResolution.RESOLUTION_1080_1920) {
            mmkv.encode("VideoResolution", "1920*1080");
         }

         // The earlier check guarantees 15, 24 or 30, so exactly one of these branches writes
         // VideoFps.
         if (this.activity.selectedFps == 15) {
            mmkv.encode("VideoFps", 15);
         } else if (this.activity.selectedFps == 24) {
            mmkv.encode("VideoFps", 24);
         } else if (this.activity.selectedFps == 30) {
            mmkv.encode("VideoFps", 30);
         }

         this.activity.finish();
      }
   }
}
