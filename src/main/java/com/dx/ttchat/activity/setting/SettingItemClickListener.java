/*
 * Dispatches taps on setting rows, choosing the target by the action code given at construction.
 * Most codes start an activity with an explicit Intent, built from a context that one of
 * SettingActivity's static getters returns. Codes 3, 4 and 9 read the WebInit record stored in the
 * default MMKV under "webInit" and open one of its URLs in CommonWebActivity. Code 8 opens an
 * app-store page and code 0 shows a confirmation dialog. Each row gets its own instance, so this
 * one class serves every item.
 */
package com.dx.ttchat.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.ReportActivity;
import com.dx.ttchat.activity.test.Test4Activity;
import com.dx.ttchat.activity.young.YoungShowActivity;
import com.dx.ttchat.faceunity.FaceBeautyActivity;
import com.dx.ttchat.model.WebInit;
import com.dx.ttchat.util.DensityUtil;
import app.ui.click.CommonDialog;
import com.tencent.mmkv.MMKV;

public final class SettingItemClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick. Any value not listed in the switch, including negative ones,
    * falls to the default branch and opens AboutActivity.
    */
   public final int action;
   public final SettingActivity activity;

   public SettingItemClickListener(SettingActivity activity, int action) {

      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {

         // Although it is written first, this branch runs only when no case matches, so an unknown
         // action code still opens a screen.
         default:
            activity.startActivity(new Intent(SettingActivity.getContext1(activity), AboutActivity.class));
            break;
         case 1:
            activity.startActivity(new Intent(SettingActivity.getContext3(activity), FaceBeautyActivity.class));
            break;
         case 2:
            activity.startActivity(new Intent(SettingActivity.getContext4(activity), Test4Activity.class));
            break;
         case 3:
            // The stored WebInit is read on every tap, so the URL reflects whatever was last
            // encoded under "webInit". Cases 4 and 9 read the same key and differ only in which
            // getter supplies the URL.
            WebInit profileInit = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
            CommonWebActivity.start(SettingActivity.getContext5(activity), profileInit.getWeb_profile());
            break;
         case 4:
            WebInit thirdInit = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
            CommonWebActivity.start(SettingActivity.getContext6(activity), thirdInit.getWeb_third());
            break;
         case 5:
            activity.startActivity(new Intent(SettingActivity.getContext7(activity), PermissionsActivity.class));
            break;
         case 6:
            activity.startActivity(new Intent(SettingActivity.getContext8(activity), YoungShowActivity.class));
            break;
         case 7:
            activity.startActivity(new Intent(SettingActivity.getContext1(activity), MsgSettingActivity.class));
            break;
         case 8:
            // Builds a market details link for this app's package. The brand is compared exactly
            // against lowercase names, so a brand string that matches none of them leaves the
            // intent without a package, and any handler of the market scheme may answer it.
            Uri uri = Uri.parse("market://details?id=com.dx.ttchat");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            String brand = DensityUtil.getDeviceBrand();
            if ("huawei".equals(brand)) {
               intent.setPackage("com.huawei.appmarket");
            } else if ("honor".equals(brand)) {
               intent.setPackage("com.hihonor.appmarket");
            } else if ("xiaomi".equals(brand)) {
               intent.setPackage("com.xiaomi.market");
            } else if ("oppo".equals(brand)) {
               intent.setPackage("com.oppo.market");
            } else if ("vivo".equals(brand)) {
               intent.setPackage("com.bbk.appstore");
            }

            // Starting an implicit intent that nothing resolves throws ActivityNotFoundException.
            // The intent is therefore launched only when some installed app handles it; otherwise
            // the tap does nothing, for example when the pinned store package is absent.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
               activity.startActivity(intent);
            }
            break;
         case 9:
            WebInit anchorInit = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
            CommonWebActivity.start(SettingActivity.getContext9(activity), anchorInit.getRule_anchor());
            break;
         case 10:
            activity.startActivity(new Intent(SettingActivity.getContext2(activity), BlackListActivity.class));
            break;
         case 11:
            activity.startActivity(new Intent(SettingActivity.getContext10(activity), AccountSecActivity.class));
            break;
         case 12:
            activity.startActivity(new Intent(SettingActivity.getContext12(activity), VideoFpsSettingActivity.class));
            break;
         case 13:
            activity.startActivity(new Intent(SettingActivity.getContext13(activity), FeedBackActivity.class));
            break;
         case 14:
            activity.startActivity(new Intent(SettingActivity.getContext14(activity), ReportActivity.class));
            break;
         case 0:
            // The dialog has no secondary text (null), and its button choices go to
            // activity.logoutClickListener, which the host activity holds.
            new CommonDialog(activity, "确定要退出登录吗？", (String)null, "再想想", "确定", -7697782, -46004, activity.logoutClickListener).show();
            break;
      }
   }
}
