/*
 * Routes the outcome of one network request back to the screen that sent it. A single callback
 * class holds that screen in target and a small integer kind, and every hook casts target to the
 * class that kind implies. onBefore starts the screen's progress spinner and onAfter stops it.
 * onFailure mostly writes a warning log, while onSuccess applies the returned list to the screen's
 * fields and views. Many list screens share one paging pattern: the request's description header
 * says "refresh" or "loadmore", a refresh empties the backing list, new rows are appended, and a
 * short page ends further loading. An adapter is built on the first success and only notified
 * afterwards.
 */
package com.dx.ttchat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MixedListAdapter;
import app.ui.adapter.MultiItemAdapter;
import app.ui.adapter.MultiTypeAdapter2;
import app.ui.adapter.MultiTypeAdapter3;
import app.ui.adapter.RankAdapter;
import app.ui.adapter.RecentVisitAdapter;
import app.api.ApiCallback;
import ui.auth.CitySelClickListener;
import ui.auth.JobSelClickListener;
import app.util6.AppUtils;
import app.callback.CallbackDispatcher;
import app.invite.click.ActionClickListener;
import config.ApiConfig;
import app.dialog.UpdateDialog;
import app.ui3.GuardListFragment2;
import account.handlers.CardClickListener;
import app.input.MultiTypeAdapter;
import toast.ToastUtil;
import version.VersionUtils;

import com.dx.ttchat.activity.IntroduceActivity;
import com.dx.ttchat.activity.LoginMobileActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.MyGiftDetailActivity;
import com.dx.ttchat.activity.PhotoWallActivity;
import com.dx.ttchat.activity.PingjiaDialogActivity;
import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.activity.StartActivity;
import com.dx.ttchat.activity.UnsubscribeDialogActivity;
import com.dx.ttchat.activity.VerifyCodeActivity;
import com.dx.ttchat.activity.VerifyCodeCSActivity;
import com.dx.ttchat.activity.account.AccountDetailActivity;
import com.dx.ttchat.activity.account.MyCardActivity;
import com.dx.ttchat.activity.account.MyDataActivity;
import com.dx.ttchat.activity.auth.CitySelActivity;
import com.dx.ttchat.activity.auth.JobSelActivity;
import com.dx.ttchat.activity.auth.QuestionDoneActivity;
import com.dx.ttchat.activity.goldicon.GoldIconRecordActivity;
import com.dx.ttchat.activity.guard.GuardForGirlActivity;
import com.dx.ttchat.activity.invite.InviteDetailActivity;
import com.dx.ttchat.activity.msg.LikeMeUsersActivity;
import com.dx.ttchat.activity.msg.LikeUserClickListener;
import com.dx.ttchat.activity.msg.MeetActivity;
import com.dx.ttchat.activity.msg.QinmiUserActivity;
import com.dx.ttchat.activity.msg.QinmiUserClickListener;
import com.dx.ttchat.activity.msg.RecentVisitorActivity;
import com.dx.ttchat.activity.msg.RecentVisitorClickListener;
import com.dx.ttchat.activity.msg.SystemMsgActivity;
import com.dx.ttchat.activity.setting.AboutActivity;
import com.dx.ttchat.activity.setting.CallSwitchSettingActivity;
import com.dx.ttchat.activity.setting.ChangePhoneActivity2;
import com.dx.ttchat.activity.setting.FeedBackActivity;
import com.dx.ttchat.activity.setting.LogOffActivity;
import com.dx.ttchat.activity.setting.SettingActivity;
import com.dx.ttchat.callplus.CallAdapter;
import com.dx.ttchat.callplus.CallEndFragment;
import com.dx.ttchat.model.CallEnd;
import com.dx.ttchat.model.CallEndTag;
import com.dx.ttchat.model.City;
import com.dx.ttchat.model.GuardMe;
import com.dx.ttchat.model.Job;
import com.dx.ttchat.model.MarketVersion;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.RecentUser;
import com.dx.ttchat.model.SmsCode;
import com.dx.ttchat.model.SysInit;
import com.dx.ttchat.model.SystemUser;
import com.dx.ttchat.model.TotalData;
import com.dx.ttchat.model.User;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.util.SoundPoolUtil;
import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.webview.CompletionHandler;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * One instance serves exactly one request; its behaviour is fixed by the kind chosen at
 * construction, and the same kind must be used for the whole onBefore, onSuccess or onFailure,
 * onAfter sequence so the spinner started for a screen is the one stopped.
 */
public final class ApiResponseCallback extends ApiCallback {
   /**
    * Selects the branch every hook runs. Values 0 to 28 have explicit cases, and any other value
    * falls to the default branch, which treats target as an InviteDetailActivity.
    */
   public final int kind;
   /**
    * The object the response is applied to. Its runtime class must match the cast used for kind,
    * otherwise the first hook that runs throws ClassCastException.
    */
   public final Object target;

   /**
    * Nothing is validated here, so a mismatched target and kind only fails later, when a hook
    * casts target.
    */
   public ApiResponseCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void emptyStepF() {
   }

   private final void emptyStepC() {
   }

   private final void emptyStepD() {
   }

   private final void emptyStepE() {
   }

   private final void emptyStepB() {
   }

   private final void emptyStepA() {
   }

   /**
    * Handles kind 25. It stores the job tree, fills the second list with the first job's sub-list,
    * and builds the top-level selector only once. list must hold at least one Job, because element
    * 0 is read with no size check. Example: a response of three top-level jobs leaves jobs holding
    * all three, while items holds only the children of the first.
    */
   private final void onJobsLoaded(Call call, List list) {
      JobSelActivity activity = (JobSelActivity)this.target;
      activity.jobs = list;
      activity.items.clear();
      // items is cleared and refilled in place rather than replaced, so an adapter already bound
      // to that same list keeps showing the current rows.
      activity.items.addAll(((Job)activity.jobs.get(0)).getSub());
      RecyclerView.Adapter selector = activity.selector;
      // The first response creates and binds the selector. Later responses only call
      // notifyDataSetChanged on the adapter already attached.
      if (selector == null) {
         List jobs = activity.jobs;
         MultiItemAdapter itemAdapter = new MultiItemAdapter(1);
         new ArrayList<>(0);
         itemAdapter.items = jobs;
         activity.selector = itemAdapter;
         itemAdapter.listener = new JobSelClickListener(activity, 1);
         // The selector starts with the activity's selectedIndex highlighted, so the top-level
         // highlight matches the sub-list that was just loaded from element 0 when selectedIndex
         // is 0.
         itemAdapter.selectedPosition = activity.selectedIndex;
         activity.binding.secondaryList.setAdapter(itemAdapter);
      } else {
         selector.notifyDataSetChanged();
      }

      // Runs last, after jobs and items are both set, so the second list is redrawn from the new
      // sub-list.
      activity.refreshAdapter();
   }

   /**
    * Handles kind 26. The user in the response receives the token the activity already holds
    * before it is stored app-wide, so the stored session keeps a usable token. Then the
    * event_auth_girl_ok event is posted through the dispatcher. onBefore and onAfter show no
    * spinner for this kind.
    */
   private final void onAuthUserLoaded(Call call, List list) {
      QuestionDoneActivity activity = (QuestionDoneActivity)this.target;
      String token = activity.getToken();
      User user = (User)list.get(0);
      user.setToken(token);
      activity.getApplicationContext().setUser(user);
      CallbackDispatcher.getInstance().postToSubjects(0, "event_auth_girl_ok");
   }

   /**
    * Handles kind 27 with the shared paging pattern over records. Example with pageSize 20: a
    * refresh returning 20 rows replaces the list and leaves loading open. A following load-more
    * returning 7 rows appends them, and because 7 < 20 the layout's s(false) and j() are called.
    */
   private final void onGoldRecordsLoaded(Call call, List list) {
      String description = call.request().header("description");
      // The description header is set when the request is built. Only the exact strings "refresh"
      // and "loadmore" change the refresh layout state. Any other value, or a missing header, just
      // appends.
      boolean refresh = "refresh".equals(description);
      GoldIconRecordActivity activity = (GoldIconRecordActivity)this.target;
      // A refresh resets the list in place when it exists and creates one when it is null, so the
      // append below never sees a null records list.
      if (refresh) {
         ArrayList records = activity.records;
         if (records == null) {
            activity.records = new ArrayList<>();
         } else {
            records.clear();
         }

         ((SmartRefreshLayout)activity.binding.fourth).k();
      } else if ("loadmore".equals(description)) {
         ((SmartRefreshLayout)activity.binding.fourth).h();
      }

      // A null or empty response appends nothing, but it still reaches the end-of-data check
      // below.
      if (list != null && list.size() > 0) {
         activity.records.addAll(list);
      }

      // A page shorter than pageSize, including a null response, is taken as the last page.
      if (list == null || list.size() < activity.pageSize) {
         ((SmartRefreshLayout)activity.binding.fourth).s(false);
         ((SmartRefreshLayout)activity.binding.fourth).j();
      }

      RecyclerView.Adapter recordPresenter = activity.recordPresenter;
      // The adapter is built only once and shares the records list object, so later clears and
      // appends show up after notifyDataSetChanged.
      if (recordPresenter == null) {
         ArrayList records = activity.records;
         MultiTypeAdapter listAdapter = new MultiTypeAdapter(2);
         new ArrayList<>(0);
         listAdapter.items = records;
         activity.recordPresenter = listAdapter;
         ((RecyclerView)activity.binding.third).setAdapter(listAdapter);
      } else {
         recordPresenter.notifyDataSetChanged();
      }

      // Visibility 0 is View.VISIBLE and 8 is View.GONE. The empty placeholder shows only when
      // isListNull reports the records list as empty.
      if (activity.isListNull(activity.records)) {
         ((ConstraintLayout)activity.binding.first).setVisibility(0);
         return;
      }
      ((ConstraintLayout)activity.binding.first).setVisibility(8);
   }

   /**
    * Handles kind 28. Both fragments receive the same GuardMe instance and redraw from it. list
    * must contain at least one element. This kind shows no spinner and only logs on failure.
    */
   private final void onGuardMeLoaded(Call call, List list) {
      GuardMe guardMe = (GuardMe)list.get(0);
      GuardForGirlActivity activity = (GuardForGirlActivity)this.target;
      GuardListFragment2 fragment = activity.firstFragment;
      fragment.guardMe = guardMe;
      fragment.updateView();
      fragment = activity.secondFragment;
      fragment.guardMe = guardMe;
      fragment.updateView();
   }

   /**
    * Stops the spinner the matching onBefore started. The kind-to-class mapping here must stay
    * identical to the one in onBefore, or a spinner can keep rotating after the request ends.
    */
   @Override
   public final void onAfter() {
      switch (this.kind) {
         case 0:
            ((ProgressView)((VideoOptionClickListener)this.target).binding.progressView).stopRotation();
            return;
         case 1:
            ((ProgressView)((LikeMeUsersActivity)this.target).binding.e).stopRotation();
            return;
         case 2:
            ((ProgressView)((MeetActivity)this.target).binding.second).stopRotation();
            return;
         case 3:
            ((ProgressView)((QinmiUserActivity)this.target).binding.e).stopRotation();
            return;
         case 4:
            ((ProgressView)((RecentVisitorActivity)this.target).binding.e).stopRotation();
            return;
         case 5:
            ((ProgressView)((SystemMsgActivity)this.target).binding.progressView).stopRotation();
            return;
         case 6:
            ((ProgressView)((AboutActivity)this.target).binding.e).stopRotation();
            return;
         case 7:
            ((ProgressView)((CallSwitchSettingActivity)this.target).binding.progressView).stopRotation();
            return;
         case 8:
            ((ProgressView)((ChangePhoneActivity2)this.target).binding.statusView).stopRotation();
            return;
         case 9:
            ((ProgressView)((FeedBackActivity)this.target).binding.e).stopRotation();
            return;
         case 10:
            ((ProgressView)((LogOffActivity)this.target).binding.progressView).stopRotation();
            return;
         case 11:
            ((ProgressView)((SettingActivity)this.target).binding.progressView).stopRotation();
            return;
         case 12:
            ((CallEndFragment)this.target).binding.progressView.stopRotation();
            return;
         case 13:
            ((ProgressView)((IntroduceActivity)this.target).binding.progressView).stopRotation();
            return;
         case 14:
            ((ProgressView)((LoginMobileActivity)this.target).binding.progressView).stopRotation();
            return;
         case 15:
            ((ProgressView)((MyGiftDetailActivity)this.target).binding.progressView).stopRotation();
            return;
         case 16:
            ((ProgressView)((PingjiaDialogActivity)this.target).binding.progressView).stopRotation();
            return;
         case 17:
            ((ProgressView)((SendTrendsActivity)this.target).binding.progressView).stopRotation();
            return;
         // Kinds 18, 26 and 28 never start a spinner in onBefore, so there is nothing to stop.
         case 18:
            return;
         case 19:
            ((UnsubscribeDialogActivity)this.target).progressView.stopRotation();
            return;
         case 20:
            ((ProgressView)((VerifyCodeCSActivity)this.target).binding.e).stopRotation();
            return;
         case 21:
            ((AccountDetailActivity)this.target).binding.progressView.stopRotation();
            return;
         case 22:
            ((ProgressView)((MyCardActivity)this.target).binding.panelView).stopRotation();
            return;
         case 23:
            ((ProgressView)((MyDataActivity)this.target).binding.progressView).stopRotation();
            return;
         case 24:
            ((CitySelActivity)this.target).binding.progressView.stopRotation();
            return;
         case 25:
            ((JobSelActivity)this.target).binding.progressView.stopRotation();
            return;
         case 26:
         case 28:
            return;
         case 27:
            ((ProgressView)((GoldIconRecordActivity)this.target).binding.second).stopRotation();
            return;
         // Any kind outside 0 to 28 lands here, so target must then be an InviteDetailActivity.
         default:
            ((ProgressView)((InviteDetailActivity)this.target).binding.e).stopRotation();
      }
   }

   /**
    * Runs before the request is sent and starts the rotating progress view of the screen chosen by
    * kind. Each started spinner relies on onAfter with the same kind to stop it.
    */
   @Override
   public final void onBefore() {
      switch (this.kind) {
         case 0:
            ((ProgressView)((VideoOptionClickListener)this.target).binding.progressView).startRotation();
            return;
         case 1:
            ((ProgressView)((LikeMeUsersActivity)this.target).binding.e).startRotation();
            return;
         case 2:
            ((ProgressView)((MeetActivity)this.target).binding.second).startRotation();
            return;
         case 3:
            ((ProgressView)((QinmiUserActivity)this.target).binding.e).startRotation();
            return;
         case 4:
            ((ProgressView)((RecentVisitorActivity)this.target).binding.e).startRotation();
            return;
         case 5:
            ((ProgressView)((SystemMsgActivity)this.target).binding.progressView).startRotation();
            return;
         case 6:
            ((ProgressView)((AboutActivity)this.target).binding.e).startRotation();
            return;
         case 7:
            ((ProgressView)((CallSwitchSettingActivity)this.target).binding.progressView).startRotation();
            return;
         case 8:
            ((ProgressView)((ChangePhoneActivity2)this.target).binding.statusView).startRotation();
            return;
         case 9:
            ((ProgressView)((FeedBackActivity)this.target).binding.e).startRotation();
            return;
         case 10:
            ((ProgressView)((LogOffActivity)this.target).binding.progressView).startRotation();
            return;
         case 11:
            ((ProgressView)((SettingActivity)this.target).binding.progressView).startRotation();
            return;
         case 12:
            ((CallEndFragment)this.target).binding.progressView.startRotation();
            return;
         case 13:
            ((ProgressView)((IntroduceActivity)this.target).binding.progressView).startRotation();
            return;
         case 14:
            ((ProgressView)((LoginMobileActivity)this.target).binding.progressView).startRotation();
            return;
         case 15:
            ((ProgressView)((MyGiftDetailActivity)this.target).binding.progressView).startRotation();
            return;
         case 16:
            ((ProgressView)((PingjiaDialogActivity)this.target).binding.progressView).startRotation();
            return;
         case 17:
            ((ProgressView)((SendTrendsActivity)this.target).binding.progressView).startRotation();
            return;
         // The start screen shows no spinner while its init request runs.
         case 18:
            return;
         case 19:
            ((UnsubscribeDialogActivity)this.target).progressView.startRotation();
            return;
         case 20:
            ((ProgressView)((VerifyCodeCSActivity)this.target).binding.e).startRotation();
            return;
         case 21:
            ((AccountDetailActivity)this.target).binding.progressView.startRotation();
            return;
         case 22:
            ((ProgressView)((MyCardActivity)this.target).binding.panelView).startRotation();
            return;
         case 23:
            ((ProgressView)((MyDataActivity)this.target).binding.progressView).startRotation();
            return;
         case 24:
            ((CitySelActivity)this.target).binding.progressView.startRotation();
            return;
         case 25:
            ((JobSelActivity)this.target).binding.progressView.startRotation();
            return;
         case 26:
         case 28:
            return;
         case 27:
            ((ProgressView)((GoldIconRecordActivity)this.target).binding.second).startRotation();
            return;
         default:
            ((ProgressView)((InviteDetailActivity)this.target).binding.e).startRotation();
      }
   }

   /**
    * Returns false in every branch. Most branches only log "onFailure" as a warning on the target
    * screen and leave its views as they were, so the list, adapter and refresh layout stay in
    * their pre-request state.
    */
   @Override
   public final boolean onFailure(Call call, XtomResult result) {
      Object target = this.target;
      switch (this.kind) {
         // Kind 0's reply is a raw body, never a result with a code, so its failures come to
         // onNetFailure.
         case 0:
            break;
         case 1: {
            int defaultIndex = LikeMeUsersActivity.defaultIndex;
            ((LikeMeUsersActivity)target).log_w("onFailure");
            break;
         }
         case 2: {
            int defaultIndex = MeetActivity.defaultIndex;
            ((MeetActivity)target).log_w("onFailure");
            return false;
         }
         case 3: {
            int defaultIndex = QinmiUserActivity.defaultIndex;
            ((QinmiUserActivity)target).log_w("onFailure");
            return false;
         }
         case 4: {
            int initialType = RecentVisitorActivity.INITIAL_TYPE;
            ((RecentVisitorActivity)target).log_w("onFailure");
            return false;
         }
         case 5: {
            int initialType = SystemMsgActivity.INITIAL_TYPE;
            ((SystemMsgActivity)target).log_w("onFailure");
            return false;
         }
         case 6: {
            int noFlag = AboutActivity.NO_FLAG;
            ((AboutActivity)target).log_w("onFailure");
            return false;
         }
         case 7: {
            int noFlag = CallSwitchSettingActivity.NO_FLAG;
            ((CallSwitchSettingActivity)target).log_w("onFailure");
            return false;
         }
         // These kinds neither log nor touch their screen on failure.
         case 8:
         case 10:
         case 12:
         case 14:
         case 19:
         case 20:
         case 26:
            return false;
         case 9: {
            int youngMode = FeedBackActivity.INITIAL_VALUE;
            ((FeedBackActivity)target).log_w("onFailure");
            return false;
         }
         case 11: {
            int defaultState = SettingActivity.DEFAULT_STATE;
            ((SettingActivity)target).log_w("onFailure");
            return false;
         }
         case 13: {
            int defaultFlag = IntroduceActivity.DEFAULT_FLAG;
            ((IntroduceActivity)target).log_w("onFailure");
            return false;
         }
         case 15: {
            int zeroValue = MyGiftDetailActivity.ZERO_VALUE;
            ((MyGiftDetailActivity)target).log_w("onFailure");
            return false;
         }
         case 16: {
            ((PingjiaDialogActivity)target).log_w("onFailure");
            return false;
         }
         case 17: {
            int defaultFlag = SendTrendsActivity.DEFAULT_FLAG;
            ((SendTrendsActivity)target).log_w("onFailure");
            return false;
         }
         // A failed init request still marks data as ready and moves the start screen on, so
         // startup does not wait for an init response that will not arrive.
         case 18: {
            StartActivity activity = (StartActivity)target;
            activity.dataReady = true;
            activity.gotoNextPage();
            return false;
         }
         case 21: {
            int defaultTab = AccountDetailActivity.defaultTab;
            ((AccountDetailActivity)target).log_w("onFailure");
            return false;
         }
         case 22: {
            ((MyCardActivity)target).log_w("onFailure");
            return false;
         }
         case 23: {
            ((MyDataActivity)target).log_w("onFailure");
            return false;
         }
         case 24: {
            int defaultType = CitySelActivity.DEFAULT_TYPE;
            ((CitySelActivity)target).log_w("onFailure");
            return false;
         }
         case 25: {
            int defaultType = JobSelActivity.DEFAULT_TYPE;
            ((JobSelActivity)target).log_w("onFailure");
            return false;
         }
         case 27: {
            int defaultId = GoldIconRecordActivity.CLASS_INIT;
            ((GoldIconRecordActivity)target).log_w("onFailure");
            return false;
         }
         case 28: {
            int defaultIndex = GuardForGirlActivity.defaultIndex;
            ((GuardForGirlActivity)target).log_w("onFailure");
            return false;
         }
         default: {
            ((InviteDetailActivity)target).log_w("onFailure");
            return false;
         }
      }

      // Reached only by kinds 0 and 1, whose cases break instead of returning.
      return false;
   }

   /**
    * Kind 0 completes the waiting web-view handler with an empty string and removes it, as the
    * success path does for a body it can't read; false lets the manager tell of the failure.
    */
   @Override
   public final boolean onNetFailure(Call call) {
      if (this.kind == 0) {
         int id = Integer.parseInt(call.request().header("description"));
         VideoOptionClickListener listener = (VideoOptionClickListener)this.target;
         CompletionHandler handler = listener.webView.getCompleteHandler_getwork(id);
         if (handler != null) {
            handler.complete("");
         }

         listener.webView.removeCompleteHandler_getwork(id);
      }
      return false;
   }

   /**
    * Applies a successful response. list holds the parsed items, and several branches read
    * list.get(0) with no size check, so they rely on the server returning at least one element.
    */
   @Override
   public final void onSuccess(Call call, List list) {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            if (list != null && list.size() > 0) {
               // the description header carries the id of the waiting web handler
               String description = call.request().header("description");
               // For kind 0 the first element is the raw ResponseBody rather than a parsed model,
               // and its text is read exactly once here.
               ResponseBody body = (ResponseBody)list.get(0);

               String content;
               // A read failure is replaced by an empty string, so the waiting handler is still
               // completed.
               try {
                  content = body.string();
               } catch (IOException e) {
                  e.printStackTrace();
                  content = "";
               }

               VideoOptionClickListener listener = (VideoOptionClickListener)target;
               // The header is parsed as an int handler id. A header that is not a number throws
               // NumberFormatException before any handler is completed.
               CompletionHandler handler = listener.webView.getCompleteHandler_getwork(Integer.parseInt(description));
               if (handler != null) {
                  handler.complete(content);
               }

               // The handler is removed whether or not one was found, so each id is completed at
               // most once.
               listener.webView.removeCompleteHandler_getwork(Integer.parseInt(description));
            }
            return;
         // Kind 1 applies the shared paging pattern to the users list: refresh resets it, rows are
         // appended, a short page ends loading, and the empty view follows the list state.
         case 1: {
            String description = call.request().header("description");
            boolean refresh = "refresh".equals(description);
            LikeMeUsersActivity activity = (LikeMeUsersActivity)target;
            if (refresh) {
               ArrayList users = activity.users;
               if (users == null) {
                  activity.users = new ArrayList<>();
               } else {
                  users.clear();
               }

               ((SmartRefreshLayout)activity.binding.g).k();
            } else if ("loadmore".equals(description)) {
               ((SmartRefreshLayout)activity.binding.g).h();
            }

            if (list != null && list.size() > 0) {
               activity.users.addAll(list);
            }

            if (list == null || list.size() < activity.pageSize) {
               ((SmartRefreshLayout)activity.binding.g).s(false);
               ((SmartRefreshLayout)activity.binding.g).j();
            }

            RecyclerView.Adapter currentAdapter = activity.adapter;
            // The first response wraps the same users list in a MixedListAdapter with a row click
            // listener. Later responses only notify.
            if (currentAdapter == null) {
               ArrayList users = activity.users;
               activity.adapter = new MixedListAdapter(activity, users);
               activity.getLoginUser().getGender();
               MixedListAdapter listAdapter = activity.adapter;
               listAdapter.rowClickListener = new LikeUserClickListener(activity);
               ((RecyclerView)activity.binding.f).setAdapter(listAdapter);
            } else {
               currentAdapter.notifyDataSetChanged();
            }

            if (activity.isListNull(activity.users)) {
               ((ConstraintLayout)activity.binding.d).setVisibility(0);
            } else {
               ((ConstraintLayout)activity.binding.d).setVisibility(8);
            }
            return;
         }
         // Kind 2 replaces the meet list wholesale, with no paging, and caches it in MMKV as JSON
         // under a per-user key.
         case 2: {
            MeetActivity activity = (MeetActivity)target;
            activity.meets = list;
            String json = new Gson().toJson(list);
            MMKV mmkv = MMKV.defaultMMKV();
            String userId = mmkv.decodeString("userId");
            String meetKey = io.rong.imlib.m_2.n("meet_", userId);
            // Example: userId "42" gives the time key meet_time_42, which sits alongside the JSON
            // cached under the meet key.
            String meetTimeKey = "meet_time_" + userId;
            mmkv.encode(meetKey, json);
            // The timestamp is in epoch milliseconds, taken when the cache is written.
            mmkv.encode(meetTimeKey, System.currentTimeMillis());
            activity.refreshList();
            // Posted after the list is redrawn, so subscribers see the updated cache.
            CallbackDispatcher.getInstance().postToSubjects("event_meet_change", "event_meet_change");
            return;
         }
         // Kind 3 applies the shared paging pattern to the intimate-user list.
         case 3: {
            String description = call.request().header("description");
            boolean refresh = "refresh".equals(description);
            QinmiUserActivity activity = (QinmiUserActivity)target;
            if (refresh) {
               ArrayList users = activity.users;
               if (users == null) {
                  activity.users = new ArrayList<>();
               } else {
                  users.clear();
               }

               ((SmartRefreshLayout)activity.binding.g).k();
            } else if ("loadmore".equals(description)) {
               ((SmartRefreshLayout)activity.binding.g).h();
            }

            if (list != null && list.size() > 0) {
               activity.users.addAll(list);
            }

            if (list == null || list.size() < activity.pageSize) {
               ((SmartRefreshLayout)activity.binding.g).s(false);
               ((SmartRefreshLayout)activity.binding.g).j();
            }

            RecyclerView.Adapter currentAdapter = activity.adapter;
            if (currentAdapter == null) {
               ArrayList users = activity.users;
               // The adapter is built once, with its extra click action, its host and a row
               // listener, and shares the activity's users list.
               MultiTypeAdapter3 typeAdapter = new MultiTypeAdapter3(7);
               typeAdapter.extra = new ActionClickListener(typeAdapter, 12);
               typeAdapter.host = activity;
               typeAdapter.items = users;
               activity.adapter = typeAdapter;
               typeAdapter.listener = new QinmiUserClickListener(activity);
               ((RecyclerView)activity.binding.f).setAdapter(typeAdapter);
            } else {
               currentAdapter.notifyDataSetChanged();
            }

            if (activity.isListNull(activity.users)) {
               ((ConstraintLayout)activity.binding.d).setVisibility(0);
            } else {
               ((ConstraintLayout)activity.binding.d).setVisibility(8);
            }
            return;
         }
         // Kind 4 receives a single TotalData wrapping the visitor page and a vip_level. vip_level
         // is stored in activity.total, and total > 0 both marks the adapter isSelf and hides the
         // open-VIP button.
         case 4: {
            String description = call.request().header("description");
            TotalData data = (TotalData)list.get(0);
            List visitors = data.getList();
            int vipLevel = data.getVip_level();
            RecentVisitorActivity activity = (RecentVisitorActivity)target;
            activity.total = vipLevel;
            if ("refresh".equals(description)) {
               ArrayList current = activity.visitors;
               if (current == null) {
                  activity.visitors = new ArrayList<>();
               } else {
                  current.clear();
               }

               ((SmartRefreshLayout)activity.binding.g).k();
            } else if ("loadmore".equals(description)) {
               ((SmartRefreshLayout)activity.binding.g).h();
            }

            if (visitors != null && visitors.size() > 0) {
               // Avatars are rewritten before they are added, so the adapter only ever holds the
               // adjusted URLs.
               for (RecentUser user : (List<RecentUser>)visitors) {
                  String avatar = user.getAvatar();
                  // request the small avatar style for images from the storage bucket
                  if (avatar != null && avatar.startsWith("https://media-bucket.example") && !avatar.contains("resource/")) {
                     user.setAvatar(avatar.concat("?x-oss-process=style/small_avatar"));
                  }
               }

               activity.visitors.addAll(visitors);
            }

            // The end-of-data check counts the visitors inside TotalData, not the single-element
            // response list.
            if (visitors == null || visitors.size() < activity.pageSize) {
               ((SmartRefreshLayout)activity.binding.g).s(false);
               ((SmartRefreshLayout)activity.binding.g).j();
            }

            RecyclerView.Adapter currentAdapter = activity.adapter;
            if (currentAdapter == null) {
               ArrayList current = activity.visitors;
               RecentVisitAdapter visitAdapter = new RecentVisitAdapter();
               visitAdapter.isSelf = false;
               visitAdapter.avatarClickListener = new ActionClickListener(visitAdapter, 13);
               visitAdapter.host = activity;
               visitAdapter.items = current;
               activity.adapter = visitAdapter;
               activity.getLoginUser().getGender();
               // isSelf is set only when the adapter is first created, so a later response with a
               // different total does not change it.
               if (activity.total > 0) {
                  activity.adapter.isSelf = true;
               }

               RecentVisitAdapter shownAdapter = activity.adapter;
               shownAdapter.itemClickListener = new RecentVisitorClickListener(activity);
               ((RecyclerView)activity.binding.f).setAdapter(shownAdapter);
            } else {
               currentAdapter.notifyDataSetChanged();
            }

            // The button is hidden (8) when total is positive and shown (0) otherwise, and this is
            // re-evaluated on every response.
            if (activity.total > 0) {
               ((Button)activity.binding.b).setVisibility(8);
            } else {
               ((Button)activity.binding.b).setVisibility(0);
            }
            return;
         }
         // Kind 5 applies the refresh and load-more steps to system notices but has no empty-view
         // handling.
         case 5: {
            String description = call.request().header("description");
            boolean refresh = "refresh".equals(description);
            SystemMsgActivity activity = (SystemMsgActivity)target;
            if (refresh) {
               ArrayList notices = activity.notices;
               if (notices == null) {
                  activity.notices = new ArrayList<>();
               } else {
                  notices.clear();
               }

               ((SmartRefreshLayout)activity.binding.refreshLayout).k();
            } else if ("loadmore".equals(description)) {
               ((SmartRefreshLayout)activity.binding.refreshLayout).h();
            }

            if (list != null && list.size() > 0) {
               activity.notices.addAll(list);
            }

            if (list == null || list.size() < activity.pageSize) {
               ((SmartRefreshLayout)activity.binding.refreshLayout).s(false);
               ((SmartRefreshLayout)activity.binding.refreshLayout).j();
            }

            RecyclerView.Adapter currentAdapter = activity.adapter;
            if (currentAdapter == null) {
               ArrayList notices = activity.notices;
               MultiTypeAdapter2 typeAdapter = new MultiTypeAdapter2(3);
               typeAdapter.items = notices;
               // Timestamps in notice rows are formatted as, for example, 2024-01-31 18:05:09,
               // using 24-hour time.
               typeAdapter.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
               activity.adapter = typeAdapter;
               // Row clicks go to the activity's existing backClickListener rather than to a new
               // listener.
               typeAdapter.listener = activity.backClickListener;
               ((RecyclerView)activity.binding.recyclerView).setAdapter(typeAdapter);
            } else {
               currentAdapter.notifyDataSetChanged();
            }
            return;
         }
         // Kind 6 stores the init data, then compares the version published for this build's
         // market channel, and the entry with market 11, against the installed version name.
         case 6:
            if (list != null) {
               SysInit init = (SysInit)list.get(0);
               MMKV mmkv = MMKV.defaultMMKV();
               // sysInit and webInit are written on every success. market_versions is written only
               // when the version list is non-empty, so an earlier cached list survives an empty
               // one.
               mmkv.encode("sysInit", init);
               mmkv.encode("webInit", init.getWebs());
               List<MarketVersion> versions = init.getVersions();
               int noFlag = AboutActivity.NO_FLAG;
               AboutActivity activity = (AboutActivity)target;
               if (!activity.isListNull(versions)) {
                  mmkv.encode("market_versions", new Gson().toJson(init.getVersions()));
                  AppDataCache.getInstance().marketVersions = init.getVersions();
               }

               List<MarketVersion> marketVersions = init.getVersions();
               String channel = DensityUtil.getMarketChannel();
               // market id of the channel this build was published on
               int market = "huawei".equals(channel) ? 16
                       : "honor".equals(channel) ? 18
                       : "xiaomi".equals(channel) ? 13 : "oppo".equals(channel) ? 14 : "vivo".equals(channel) ? 15 : 0;
               boolean listNull = activity.isListNull(marketVersions);
               String channelVersion = null;
               String generalVersion;
               if (!listNull) {
                  generalVersion = null;
                  // Every entry is scanned. Later entries with the same market overwrite earlier
                  // ones, so the last match wins, and a channel with no matching entry leaves
                  // channelVersion null.
                  for (MarketVersion version : marketVersions) {
                     if (version.getMarket() == market) {
                        channelVersion = version.getVersion();
                     }

                     if (version.getMarket() == 11) {
                        generalVersion = version.getVersion();
                     }
                  }
               } else {
                  generalVersion = null;
               }

               // Falls back to "1.0" when the package lookup throws NameNotFoundException.
               String currentVersion = "1.0";
               try {
                  currentVersion = VersionUtils.getVersionName(AboutActivity.getActivityContext(activity));
               } catch (PackageManager.NameNotFoundException e) {
               }

               int channelCompare = DensityUtil.compareVersion(channelVersion, currentVersion);
               int generalCompare = DensityUtil.compareVersion(generalVersion, currentVersion);
               // The update dialog appears when either comparison result is positive. Only when
               // both are zero or negative is the up-to-date toast shown.
               if (channelCompare <= 0 && generalCompare <= 0) {
                  ToastUtil.show("已经是最新版本");
               } else {
                  UpdateDialog dialog = new UpdateDialog();
                  // The dialog cannot be dismissed by back or an outside tap.
                  dialog.setCancelable(false);
                  dialog.show(activity.getSupportFragmentManager(), "UpdateDialogFragment");
               }
            }
            return;
         // Kind 7 stores the returned MyInfo app-wide and changes no view.
         case 7: {
            MyInfo info = (MyInfo)list.get(0);
            ((CallSwitchSettingActivity)target).getApplicationContext().setMyInfo(info);
            return;
         }
         // Kind 8 starts a 60-step resend countdown. The first update is drawn immediately and
         // countdownTask is posted to run after 1000 ms, so the next tick comes one second later.
         case 8:
            if (list != null) {
               ChangePhoneActivity2 activity = (ChangePhoneActivity2)target;
               activity.countdown = 60;
               ChangePhoneActivity2.updateCountdown(activity);
               activity.handler.postDelayed(activity.countdownTask, 1000L);
            }
            return;
         case 9:
            ToastUtil.show("已成功提交，感谢您的反馈");
            ((FeedBackActivity)target).finish();
            return;
         // On success the application's token-expiry handling is invoked, which moves the user out
         // of the signed-in state.
         case 10:
            ToastUtil.show("申请注销成功");
            ((LogOffActivity)target).getApplicationContext().onTokenExpire();
            return;
         case 11:
            SettingActivity.logoutAndRestart((SettingActivity)target);
            return;
         // Kind 12 fills the call-summary screen from the first CallEnd. Values and labels depend
         // on the current user's gender: gender 2 shows amounts received, and every other value
         // shows amounts spent.
         case 12: {
            CallEnd callEnd = (CallEnd)list.get(0);
            CallEndFragment fragment = (CallEndFragment)target;
            fragment.callEnd = callEnd;
            // The forced-call notice appears only when is_forced is 1 and the current user's
            // gender is 1.
            if (callEnd.getInfo().getIs_forced() == 1 && fragment.getCurrentUser().getGender() == 1) {
               fragment.binding.forcedLayout.setVisibility(0);
               fragment.binding.forcedText.setVisibility(0);
            }

            if (fragment.callEnd.getInfo().getIntimacy_value() > 0) {
               fragment.binding.intimacyText.setText("亲密值+" + fragment.callEnd.getInfo().getIntimacy_value());
            } else {
               fragment.binding.intimacyText.setVisibility(8);
            }

            int vouchers = fragment.callEnd.getInfo().getExpend_vouchers();
            int cards = fragment.callEnd.getInfo().getExpend_cards();
            int coins = fragment.callEnd.getInfo().getExpend_coins();
            int duration = fragment.callEnd.getInfo().getDuration();
            // A negative duration is clamped to 1 second. Zero passes through unchanged.
            if (duration < 0) {
               duration = 1;
            }

            // Example: duration 3725 gives hours 3725 / 3600 = 1, minutes 125 / 60 = 2 and seconds
            // 3725 % 60 = 5, which is shown as 01:02:05.
            String durationText = String.format("%02d:%02d:%02d", Integer.valueOf(duration / 3600),
                    Integer.valueOf(duration % 3600 / 60), Integer.valueOf(duration % 60));
            fragment.binding.durationText.setText(durationText);
            // the receiving side sees what it got instead of what it spent
            int receiver;
            if (fragment.getCurrentUser().getGender() == 2) {
               vouchers = fragment.callEnd.getInfo().getReceived_vouchers();
               cards = fragment.callEnd.getInfo().getReceived_cards();
               coins = fragment.callEnd.getInfo().getReceived_golds();
               receiver = 1;
            } else {
               receiver = 0;
            }

            // Price selection: the spender always sees the price. A receiver with no cards also
            // sees the price. Cards plus vouchers or coins shows the price with the cardGolds
            // panel, and cards alone shows cardGolds in place of the price, with the card tag.
            if (receiver == 0) {
               fragment.binding.priceText.setText(String.valueOf(fragment.callEnd.getInfo().getPrice()));
            } else if (cards == 0) {
               fragment.binding.priceText.setText(String.valueOf(fragment.callEnd.getInfo().getPrice()));
            } else if (vouchers > 0 || coins > 0) {
               fragment.binding.priceText.setText(String.valueOf(fragment.callEnd.getInfo().getPrice()));
               fragment.binding.cardGoldsText.setText(fragment.cardGolds);
               fragment.binding.cardGoldsLayout.setVisibility(0);
            } else if (cards > 0) {
               fragment.binding.priceText.setText(fragment.cardGolds);
               fragment.binding.cardTagView.setVisibility(0);
            } else {
               fragment.binding.priceText.setText(String.valueOf(fragment.callEnd.getInfo().getPrice()));
            }

            // The spender sees expend_coins. The receiver sees the income string when isNull
            // reports it present, and "0" otherwise.
            if (receiver == 0) {
               fragment.binding.coinsText.setText(String.valueOf(fragment.callEnd.getInfo().getExpend_coins()));
            } else if (!fragment.isStringEmpty(fragment.callEnd.getInfo().getCall_income_coins())) {
               fragment.binding.coinsText.setText(fragment.callEnd.getInfo().getCall_income_coins());
            } else {
               fragment.binding.coinsText.setText("0");
            }

            if (receiver != 0) {
               fragment.binding.coinsLabel.setText("通话收益");
            }

            int tickets;
            // The ticket count is shown only to the spender, as vouchers plus cards. Example: 2
            // vouchers and 1 card show "3张", and a total of 0 hides both the label and the count.
            if (receiver == 0 && (tickets = vouchers + cards) > 0) {
               fragment.binding.ticketCountText.setText(tickets + "张");
            } else {
               fragment.binding.ticketLabel.setVisibility(8);
               fragment.binding.ticketCountText.setVisibility(8);
            }

            // tags is always replaced with a new list built from reply_labels, one CallEndTag per
            // label.
            fragment.tags = new ArrayList<>();
            for (String label : fragment.callEnd.getReply_labels()) {
               CallEndTag tag = new CallEndTag();
               tag.setValue(label);
               fragment.tags.add(tag);
            }

            RecyclerView.Adapter tagAdapter = fragment.tagAdapter;
            if (tagAdapter == null) {
               ArrayList tags = fragment.tags;
               CallAdapter callAdapter = new CallAdapter(0);
               callAdapter.items = tags;
               fragment.tagAdapter = callAdapter;
               callAdapter.listener = new androidx.appcompat.app.c_2(fragment, 5);
               fragment.binding.tagRecyclerView.setAdapter(callAdapter);
            } else {
               tagAdapter.notifyDataSetChanged();
            }

            // These sections are revealed only after all their fields are filled.
            fragment.binding.detailLayout.setVisibility(0);
            fragment.binding.tagTitle.setVisibility(0);
            fragment.binding.replyLayout.setVisibility(0);
            fragment.binding.actionLayout.setVisibility(0);
            // The sound path runs only when the income string is present. A non-numeric value is
            // swallowed by the NumberFormatException catch, and no sound is played.
            if (!fragment.isStringEmpty(fragment.callEnd.getInfo().getCall_income_coins())) {
               try {
                  // play the income sound, loading it first when it is not ready
                  if (Float.parseFloat(fragment.callEnd.getInfo().getCall_income_coins()) > 0.0F) {
                     SoundPoolUtil soundPoolUtil = SoundPoolUtil.getInstance();
                     int soundId = soundPoolUtil.secondSoundId;
                     // SoundPool.play returns a non-zero stream id on success. A successful play
                     // returns at once, and a failed play resets soundId to 0 so the sound is
                     // loaded again below.
                     if (soundId > 0 && soundPoolUtil.secondSoundLoaded) {
                        if (soundPoolUtil.soundPool.play(soundId, 0.5F, 0.5F, 1, 0, 1.0F) > 0) {
                           return;
                        }
                        soundPoolUtil.secondSoundId = 0;
                     }

                     if (soundPoolUtil.secondSoundId == 0) {
                        // load returns the new sound id and the listener is attached after it.
                        // Nothing is played in this call when a load is needed.
                        soundPoolUtil.secondSoundId = soundPoolUtil.soundPool.load(soundPoolUtil.app, R.raw.sound_message, 1);
                        soundPoolUtil.soundPool.setOnLoadCompleteListener(soundPoolUtil.loadListener);
                     }
                  }
               } catch (NumberFormatException e) {
               }
            }
            return;
         }
         // Kind 13 stores the returned user with the activity's current token and complete set to
         // 0, then opens the main screen and closes this one, so back does not return here.
         case 13: {
            IntroduceActivity activity = (IntroduceActivity)target;
            String token = activity.getToken();
            User user = (User)list.get(0);
            user.setToken(token);
            user.setComplete(0);
            activity.getApplicationContext().setUser(user);
            Activity context = IntroduceActivity.contextOf(activity);
            activity.startActivity(new Intent(context, MainActivity.class));
            activity.finish();
            return;
         }
         // Kind 14 opens the code-entry screen and passes the mobile number exactly as typed in
         // the edit box.
         case 14:
            if (list != null) {
               SmsCode code = (SmsCode)list.get(0);
               LoginMobileActivity activity = (LoginMobileActivity)target;
               Activity context = LoginMobileActivity.contextOf(activity);
               Intent intent = new Intent(context, VerifyCodeActivity.class);
               intent.putExtra("mobile", ((EditText)activity.binding.mobileEdit).getEditableText().toString());
               activity.startActivity(intent);
            }
            return;
         // Kind 15 applies refresh and load-more to dataList but signals the end with s(false)
         // alone. A full page re-enables loading with s(true).
         case 15: {
            String description = call.request().header("description");
            boolean refresh = "refresh".equals(description);
            MyGiftDetailActivity activity = (MyGiftDetailActivity)target;
            if (refresh) {
               ArrayList dataList = activity.dataList;
               if (dataList == null) {
                  activity.dataList = new ArrayList<>();
               } else {
                  dataList.clear();
               }

               ((SmartRefreshLayout)activity.binding.refreshLayout).k();
            } else if ("loadmore".equals(description)) {
               ((SmartRefreshLayout)activity.binding.refreshLayout).h();
            }

            if (list != null && list.size() > 0) {
               activity.dataList.addAll(list);
            }

            // Example with pageSize 20: 20 rows call s(true), while 19 rows or a null response
            // call s(false).
            if (list != null && list.size() >= activity.pageSize) {
               ((SmartRefreshLayout)activity.binding.refreshLayout).s(true);
            } else {
               ((SmartRefreshLayout)activity.binding.refreshLayout).s(false);
            }

            RecyclerView.Adapter currentAdapter = activity.adapter;
            if (currentAdapter == null) {
               ArrayList dataList = activity.dataList;
               RankAdapter rankAdapter = new RankAdapter(2);
               rankAdapter.host = activity;
               rankAdapter.items = dataList;
               activity.adapter = rankAdapter;
               ((RecyclerView)activity.binding.recyclerView).setAdapter(rankAdapter);
            } else {
               currentAdapter.notifyDataSetChanged();
            }

            if (activity.isListNull(activity.dataList)) {
               ((ConstraintLayout)activity.binding.emptyLayout).setVisibility(0);
            } else {
               ((ConstraintLayout)activity.binding.emptyLayout).setVisibility(8);
            }
            return;
         }
         case 16:
            ToastUtil.show("已成功提交，感谢您的反馈");
            ((PingjiaDialogActivity)target).finish();
            return;
         // Publishing success shows a toast and closes the screen. No list is read for this kind.
         case 17: {
            int defaultFlag = SendTrendsActivity.DEFAULT_FLAG;
            SendTrendsActivity activity = (SendTrendsActivity)target;
            activity.log_w("onSuccess");
            ToastUtil.show("发布成功");
            activity.finish();
            return;
         }
         // Kind 18 runs at startup. It persists the init data to MMKV, mirrors it into
         // AppDataCache, may switch the API base URL, and only then lets the start screen
         // continue.
         case 18:
            if (list != null) {
               SysInit init = (SysInit)list.get(0);
               MMKV mmkv = MMKV.defaultMMKV();
               mmkv.encode("sysInit", init);
               mmkv.encode("webInit", init.getWebs());
               List<SystemUser> systemUsers = init.getSystem_user();
               int placeholder = StartActivity.PLACEHOLDER_ZERO;
               StartActivity activity = (StartActivity)target;
               if (!activity.isListNull(systemUsers)) {
                  mmkv.encode("system_users", new Gson().toJson(init.getSystem_user()));
                  AppDataCache.getInstance().systemUsers = init.getSystem_user();
               }

               // Customer-service users are written even when their list is empty, unlike system
               // users and market versions, which keep their previous values when empty.
               mmkv.encode("cs_users", new Gson().toJson(init.getKefus()));
               AppDataCache.getInstance().csUsers = init.getKefus();
               HashSet<String> hellos = new HashSet<>();
               String[] chatHellos = init.getChat_hellos();
               // The HashSet drops duplicate greetings before saving. Example: ["hi", "hi", "hey"]
               // is stored as two entries, while AppDataCache keeps the original array with the
               // duplicate.
               for (String hello : chatHellos) {
                  hellos.add(hello);
               }

               mmkv.encode("chat_hellos", hellos);
               AppDataCache.getInstance().chatHellos = init.getChat_hellos();
               String apiBaseUrl = init.getApi_base_url();
               if (!activity.isNull(apiBaseUrl)) {
                  if (!apiBaseUrl.endsWith("/")) {
                     apiBaseUrl = apiBaseUrl.concat("/");
                  }

                  ApiConfig.baseUrl = apiBaseUrl;
                  mmkv.encode("api_base_url", apiBaseUrl);
               }

               if (!activity.isListNull(init.getVersions())) {
                  mmkv.encode("market_versions", new Gson().toJson(init.getVersions()));
                  AppDataCache.getInstance().marketVersions = init.getVersions();
               }

               // When forceUpdate is set after checkUpdate, the start screen stays where it is and
               // does not call gotoNextPage.
               StartActivity.checkUpdate(activity, init);
               if (!activity.forceUpdate) {
                  activity.dataReady = true;
                  activity.gotoNextPage();
               }
            }
            return;
         // Kind 19 stores the activity's pending user app-wide, opens the main screen and closes
         // the phone-login and photo-wall screens still on the stack.
         case 19: {
            UnsubscribeDialogActivity activity = (UnsubscribeDialogActivity)target;
            activity.getApplicationContext().setUser(activity.user);
            activity.finish();
            Activity context = UnsubscribeDialogActivity.getActivityContext(activity);
            activity.startActivity(new Intent(context, MainActivity.class));
            AppUtils.finishActivity(PhotoWallActivity.class);
            AppUtils.finishActivity(LoginMobileActivity.class);
            AppUtils.finishActivity(VerifyCodeActivity.class);
            return;
         }
         case 20:
            if (list != null) {
               User user = (User)list.get(0);
               int unsubscribeStatus = user.getUnsubscribe_status();
               VerifyCodeCSActivity activity = (VerifyCodeCSActivity)target;
               // With unsubscribe_status 1 the user is only cached in memory and the token
               // persisted, then the unsubscribe dialog opens. The full app-wide sign-in waits for
               // that dialog.
               if (unsubscribeStatus == 1) {
                  AppDataCache.getInstance().currentUser = user;
                  MMKV.defaultMMKV().encode("token", user.getToken());
                  Activity context = VerifyCodeCSActivity.contextOf(activity);
                  activity.startActivity(new Intent(context, UnsubscribeDialogActivity.class));
               } else {
                  // Every other status completes sign-in: the user is stored with complete set to
                  // 0, the login screens are closed, and the main screen opens with the cs_user
                  // flag.
                  user.setComplete(0);
                  activity.getApplicationContext().setUser(user);
                  String message = "uid = " + user.getUser_id();
                  activity.log_w(message);
                  AppUtils.finishActivity(PhotoWallActivity.class);
                  AppUtils.findActivity(LoginMobileActivity.class).finish();
                  Activity context = VerifyCodeCSActivity.activityOf(activity);
                  Intent intent = new Intent(context, MainActivity.class);
                  intent.putExtra("cs_user", true);
                  activity.startActivity(intent);
                  activity.finish();
               }
            }
            return;
         // Kind 21 applies the same refresh, append and s(true)/s(false) paging as kind 15. Its
         // binding fields are already typed, so no casts are needed.
         case 21: {
            String description = call.request().header("description");
            boolean refresh = "refresh".equals(description);
            AccountDetailActivity activity = (AccountDetailActivity)target;
            if (refresh) {
               ArrayList dataList = activity.dataList;
               if (dataList == null) {
                  activity.dataList = new ArrayList<>();
               } else {
                  dataList.clear();
               }

               activity.binding.refreshLayout.k();
            } else if ("loadmore".equals(description)) {
               activity.binding.refreshLayout.h();
            }

            if (list != null && list.size() > 0) {
               activity.dataList.addAll(list);
            }

            if (list != null && list.size() >= activity.pageSize) {
               activity.binding.refreshLayout.s(true);
            } else {
               activity.binding.refreshLayout.s(false);
            }

            RecyclerView.Adapter currentAdapter = activity.adapter;
            if (currentAdapter == null) {
               ArrayList dataList = activity.dataList;
               MultiTypeAdapter listAdapter = new MultiTypeAdapter(5);
               new ArrayList<>(0);
               listAdapter.items = dataList;
               activity.adapter = listAdapter;
               activity.binding.recyclerView.setAdapter(listAdapter);
            } else {
               currentAdapter.notifyDataSetChanged();
            }

            if (activity.isListNull(activity.dataList)) {
               activity.binding.emptyLayout.setVisibility(0);
            } else {
               activity.binding.emptyLayout.setVisibility(8);
            }
            return;
         }
         // Kind 22 always reloads the whole card list. There is no paging header, and only the
         // refresh layout's k() is called.
         case 22: {
            MyCardActivity activity = (MyCardActivity)target;
            ArrayList cards = activity.cardList;
            if (cards == null) {
               activity.cardList = new ArrayList<>();
            } else {
               cards.clear();
            }

            ((SmartRefreshLayout)activity.binding.contentView).k();
            if (list != null && list.size() > 0) {
               activity.cardList.addAll(list);
            }

            RecyclerView.Adapter cardAdapter = activity.adapter;
            if (cardAdapter == null) {
               ArrayList current = activity.cardList;
               MultiTypeAdapter3 typeAdapter = new MultiTypeAdapter3(activity, current);
               activity.adapter = typeAdapter;
               typeAdapter.listener = new CardClickListener(activity, 2);
               ((RecyclerView)activity.binding.titleView).setAdapter(typeAdapter);
            } else {
               cardAdapter.notifyDataSetChanged();
            }

            if (activity.isListNull(activity.cardList)) {
               ((ConstraintLayout)activity.binding.headerView).setVisibility(0);
            } else {
               ((ConstraintLayout)activity.binding.headerView).setVisibility(8);
            }
            return;
         }
         // Kind 23 always replaces the whole item list and has no refresh layout or empty view to
         // update.
         case 23: {
            MyDataActivity activity = (MyDataActivity)target;
            ArrayList items = activity.dataList;
            if (items == null) {
               activity.dataList = new ArrayList<>();
            } else {
               items.clear();
            }

            if (list != null && list.size() > 0) {
               activity.dataList.addAll(list);
            }

            RecyclerView.Adapter currentAdapter = activity.adapter;
            if (currentAdapter == null) {
               ArrayList current = activity.dataList;
               CallAdapter callAdapter = new CallAdapter(7);
               callAdapter.items = current;
               activity.adapter = callAdapter;
               callAdapter.listener = new androidx.appcompat.app.c_2(activity, 27);
               ((RecyclerView)activity.binding.recyclerView).setAdapter(callAdapter);
            } else {
               currentAdapter.notifyDataSetChanged();
            }
            return;
         }
         // Kind 24 mirrors the job flow for cities. It stores the tree, shows the first city's
         // sub-list, and builds a MultiItemAdapter(0) selector only once. list must hold at least
         // one City.
         case 24: {
            CitySelActivity activity = (CitySelActivity)target;
            activity.cities = list;
            activity.items.clear();
            activity.items.addAll(((City)activity.cities.get(0)).getSub());
            RecyclerView.Adapter selector = activity.selector;
            if (selector == null) {
               List cities = activity.cities;
               MultiItemAdapter itemAdapter = new MultiItemAdapter(0);
               new ArrayList<>(0);
               itemAdapter.items = cities;
               activity.selector = itemAdapter;
               itemAdapter.listener = new CitySelClickListener(activity, 1);
               itemAdapter.selectedPosition = activity.selectedIndex;
               activity.binding.secondaryList.setAdapter(itemAdapter);
            } else {
               selector.notifyDataSetChanged();
            }

            activity.refreshAdapter();
            return;
         }
         // Kinds 25 to 28 delegate to the helper methods above, which contain the same steps the
         // inline cases would.
         case 25:
            onJobsLoaded(call, list);
            return;
         case 26:
            onAuthUserLoaded(call, list);
            return;
         case 27:
            onGoldRecordsLoaded(call, list);
            return;
         case 28:
            onGuardMeLoaded(call, list);
            return;
         // Any kind above 28 is handled here as invite details, with the shared refresh, append
         // and s(true)/s(false) paging and the empty-view toggle.
         default: {
            String description = call.request().header("description");
            boolean refresh = "refresh".equals(description);
            InviteDetailActivity activity = (InviteDetailActivity)target;
            if (refresh) {
               ArrayList items = activity.items;
               if (items == null) {
                  activity.items = new ArrayList<>();
               } else {
                  items.clear();
               }

               ((SmartRefreshLayout)activity.binding.g).k();
            } else if ("loadmore".equals(description)) {
               ((SmartRefreshLayout)activity.binding.g).h();
            }

            if (list != null && list.size() > 0) {
               activity.items.addAll(list);
            }

            // A page of at least pageSize rows keeps loading enabled, and anything shorter, or a
            // null response, disables it.
            if (list != null && list.size() >= activity.pageSize) {
               if (list.size() >= activity.pageSize) {
                  ((SmartRefreshLayout)activity.binding.g).s(true);
               }
            } else {
               ((SmartRefreshLayout)activity.binding.g).s(false);
            }

            RecyclerView.Adapter currentAdapter = activity.adapter;
            if (currentAdapter == null) {
               ArrayList items = activity.items;
               MultiTypeAdapter listAdapter = new MultiTypeAdapter(6);
               listAdapter.items = items;
               activity.adapter = listAdapter;
               ((RecyclerView)activity.binding.f).setAdapter(listAdapter);
            } else {
               currentAdapter.notifyDataSetChanged();
            }

            if (activity.isListNull(activity.items)) {
               ((ConstraintLayout)activity.binding.b).setVisibility(0);
            } else {
               ((ConstraintLayout)activity.binding.b).setVisibility(8);
            }
            return;
         }
      }
   }
}
