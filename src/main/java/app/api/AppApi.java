/*
 * The server calls that screens make beyond those that ApiService declares, in ApiService's form:
 * form-encoded POSTs whose fields are Strings (null leaves a field out), a "description" header
 * that list screens set to "refresh" or "loadmore", and results wrapped as ApiService's are. Where
 * a screen's call is one of ApiService's requests under another name, it uses the same path and
 * field names, so the server answers both alike. ApiClient's one Retrofit service implements both.
 */
package app.api;

import com.dx.ttchat.model.GiftInfo;
import com.dx.ttchat.model.AccountInfo;
import com.dx.ttchat.model.AccountRecord;
import com.dx.ttchat.model.CSAutoReply;
import com.dx.ttchat.model.CSUser;
import com.dx.ttchat.model.CallEnd;
import com.dx.ttchat.model.CallHistory;
import com.dx.ttchat.model.ChargeGold;
import com.dx.ttchat.model.ChargePack;
import com.dx.ttchat.model.CharmRule;
import com.dx.ttchat.model.CharmScore;
import com.dx.ttchat.model.ChatUserInfo;
import com.dx.ttchat.model.City;
import com.dx.ttchat.model.CodeResult;
import com.dx.ttchat.model.ConvUser;
import com.dx.ttchat.model.Daoju;
import com.dx.ttchat.model.EditInfo;
import com.dx.ttchat.model.EvaluateCall;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.model.FlowerRecord;
import com.dx.ttchat.model.FreeCardInfo;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.Gift;
import com.dx.ttchat.model.GiftResult;
import com.dx.ttchat.model.GoldRecord;
import com.dx.ttchat.model.GuardForBoy;
import com.dx.ttchat.model.GuardBoyUser;
import com.dx.ttchat.model.GuardForGirl;
import com.dx.ttchat.model.GuardMe;
import com.dx.ttchat.model.InteractsUser;
import com.dx.ttchat.model.IntimacyUser;
import com.dx.ttchat.model.InviteAccount;
import com.dx.ttchat.model.InviteDetail;
import com.dx.ttchat.model.InviteRankUser;
import com.dx.ttchat.model.InviteRkInfo;
import com.dx.ttchat.model.InviteWithDraw;
import com.dx.ttchat.model.Job;
import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.model.ListCodeResult;
import com.dx.ttchat.model.ListTotalResult;
import com.dx.ttchat.model.ListTotalResult2;
import com.dx.ttchat.model.Meet;
import com.dx.ttchat.model.MyCard;
import com.dx.ttchat.model.MyCharmInfo;
import com.dx.ttchat.model.MyFlowerData;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.PayOrderInfo;
import com.dx.ttchat.model.Question;
import com.dx.ttchat.model.RecentUser;
import com.dx.ttchat.model.Remind;
import com.dx.ttchat.model.RequestCall;
import com.dx.ttchat.model.RequestId;
import com.dx.ttchat.model.SendChatInfo;
import com.dx.ttchat.model.SignItem;
import com.dx.ttchat.model.SmsCode;
import com.dx.ttchat.model.Status;
import com.dx.ttchat.model.SysInit;
import com.dx.ttchat.model.SystemMsg;
import com.dx.ttchat.model.TotalData;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.TrendsComment;
import com.dx.ttchat.model.TrendsLikeUser;
import com.dx.ttchat.model.User;
import com.dx.ttchat.model.UserHome;
import com.dx.ttchat.model.VipInfo;
import com.dx.ttchat.model.VoiceNote;
import com.dx.ttchat.model.Vouchers;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AppApi extends ApiService {

    /** Same request as ApiService.replyTrend. */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/reply_trend")
    Call<CodeResult<TrendsComment>> addComment(@Field("token") String token, @Field("trend_id") String trendId, @Field("content") String content);

    /** Same request as ApiService.replyComment. */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/reply_comment")
    Call<CodeResult<TrendsComment>> addReplyComment(@Field("token") String token, @Field("trend_id") String trendId, @Field("comment_id") String commentId, @Field("content") String content);

    /** Same request as ApiService.cancelCall. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/cancel_call")
    Call<CodeResult<RequestCall>> callCancel(@Field("call_id") String callId);

    @FormUrlEncoded
    @POST("/api/v1_1/chat/reject_call")
    Call<CodeResult<RequestCall>> callReject(@Field("reason") String reason, @Field("call_id") String callId);

    @FormUrlEncoded
    @POST("/api/v1_1/chat/check_chat_status")
    Call<CodeResult<GiftInfo>> checkChatStatus(@Field("target_user_id") String targetUserId);

    @FormUrlEncoded
    @POST("/api/v1_1/auth/long_kefu")
    Call<CodeResult<User>> checkCode(@Field("mobile") String mobile, @Field("sms_code") String smsCode);

    @FormUrlEncoded
    @POST("/api/v1_1_2/chat/check_say_hello")
    Call<CodeResult<SendChatInfo>> checkSayHello(@Field("target_user_id") String targetUserId, @Field("type") String type, @Field("count") String count);

    @FormUrlEncoded
    @POST("/api/v1_1/set/check_sms_code")
    Call<CodeResult<Generic>> checkSmsCode(@Field("mobile") String mobile, @Field("sms_code") String smsCode);

    @FormUrlEncoded
    @POST("/api/v1_1/public/check_version")
    Call<CodeResult<SysInit>> checkVersionRequest(@Field("type") String type);

    /** checkVersionRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call checkVersion(String type) {
        return checkVersionRequest(type);
    }

    @FormUrlEncoded
    @POST("/api/v1_6/account/request_recharge_with_activity")
    Call<CodeResult<PayOrderInfo>> createOrder(@Field("token") String token, @Field("pay_type") String payType, @Field("product_id") String productId, @Field("type") String type);

    /** Same request as ApiService.deleteCall. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/delete_call")
    Call<CodeResult<Generic>> deleteCallRecord(@Field("call_id") String callId);

    /** Same request as ApiService.jiuduipingjia. */
    @FormUrlEncoded
    @POST("/api/v1_1_2/chat/evaluate_call")
    Call<CodeResult<EvaluateCall>> evaluateCall(@Field("call_id") String callId, @Field("level") String level, @Field("labels") String labels);

    /** Same request as ApiService.requestInviteExchange. */
    @FormUrlEncoded
    @POST("/api/v1_1/invite/request_exchange")
    Call<CodeResult<InviteAccount>> exchangeRequest(@Field("golds") String golds);

    /** exchangeRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call exchange(String golds) {
        return exchangeRequest(golds);
    }

    @FormUrlEncoded
    @POST("/api/v1_1/invite/request_exchange")
    Call<CodeResult<InviteAccount>> exchangeInvite(@Field("type") String type, @Field("golds") String golds);

    @FormUrlEncoded
    @POST("/api/v1_1/set/feedback")
    Call<CodeResult<RequestId>> feedback(@Field("content") String content, @Field("attachment") String attachment);

    @FormUrlEncoded
    @POST("/api/v1_5/call/call_config")
    Call<CodeResult<Generic>> fetchCallConfig(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/v1_1/guardian/this_week_guardian")
    Call<CodeResult<GuardMe>> fetchGuardData(@Field("type") String type);

    /** Same request as ApiService.getAccountInfo (MyInfoCallback kind 1 reads an AccountInfo). */
    @FormUrlEncoded
    @POST("/api/v1_1/account/info")
    Call<CodeResult<AccountInfo>> fetchMyInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/v2_0/mine/flower_details")
    Call<ListTotalResult<FlowerRecord>> fetchRecords(@Field("type") String type, @Field("page") String page);

    /** Same request as ApiService.getReminders (MyInfoCallback kind 2 reads its Remind, as MainCallback does). */
    @FormUrlEncoded
    @POST("/api/v1_6/remind/reminders")
    Call<ListCodeResult<Remind>> fetchStatus(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/v2_0/account/account_details")
    Call<ListTotalResult<AccountRecord>> getAccountDetail(@Field("year") String year, @Field("month") String month, @Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    @FormUrlEncoded
    @POST("/api/v1_1/charm/mine_charm_info")
    Call<CodeResult<MyCharmInfo>> getActivityRankInfo(@Field("type") String type);

    @FormUrlEncoded
    @POST("/api/v1_1/charm/ranking_list")
    Call<ListTotalResult2<CharmScore>> getActivityRankList(@Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.randomAvatar. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/random_avatar")
    Call<CodeResult<Generic>> getAvatarList(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/v1_1/set/blacks")
    Call<ListTotalResult<LikeUser>> getBlacklist(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    @FormUrlEncoded
    @POST("/api/v1_1/chat/end_call")
    Call<CodeResult<CallEnd>> getCallEndInfo(@Field("call_id") String callId, @Field("room_id") String roomId, @Field("type") String type);

    /** Same request as ApiService.getCallList. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/call_list")
    Call<ListTotalResult<CallHistory>> getCallHistory(@Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getVouchers. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/vouchers")
    Call<ListCodeResult<MyCard>> getCardList(@Field("token") String token);

    /** Same request as ApiService.getRechargeProducts. */
    @FormUrlEncoded
    @POST("/api/v1_6/account/get_recharge_products_with_activity")
    Call<CodeResult<ChargeGold>> getChargeGold(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/v1_1/mine/request_vip")
    Call<CodeResult<PayOrderInfo>> getChargeInfo(@Field("token") String token, @Field("pay_type") String payType, @Field("product_id") String productId, @Field("type") String type);

    /** Same request as ApiService.getRechargeProducts. */
    @FormUrlEncoded
    @POST("/api/v1_6/account/get_recharge_products_with_activity")
    Call<CodeResult<ChargeGold>> getChargeItems(@Field("token") String token);

    /** Same request as ApiService.getRechargeProducts. */
    @FormUrlEncoded
    @POST("/api/v1_6/account/get_recharge_products_with_activity")
    Call<CodeResult<ChargeGold>> getChargeList(@Field("token") String token);

    /** Same request as ApiService.getRemindPropertyBag. */
    @FormUrlEncoded
    @POST("/api/v1_5_1/remind/remind_property_bag")
    Call<ListCodeResult<ChargePack>> getChargePackRequest(@Field("token") String token);

    /** getChargePackRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getChargePack(String token) {
        return getChargePackRequest(token);
    }

    /** Same request as ApiService.getMineCharmInfo (MyLevelCallback 0, its first request, reads a MyCharmInfo). */
    @FormUrlEncoded
    @POST("/api/v1_1/charm/mine_charm_info")
    Call<CodeResult<MyCharmInfo>> getCharmRule(@Field("type") String type);

    /** Same request as ApiService.getCities. */
    @FormUrlEncoded
    @POST("/api/v1_1/public/get_cities")
    Call<ListTotalResult<City>> getCityListRequest(@Field("token") String token);

    /** getCityListRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getCityList(String token) {
        return getCityListRequest(token);
    }

    /** Same request as ApiService.initApp. */
    @Headers({"url_name:init"})
    @FormUrlEncoded
    @POST("api/v1_1/public/init")
    Call<CodeResult<SysInit>> getConfigRequest(@Field("a") String a);

    /** getConfigRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getConfig(String a) {
        return getConfigRequest(a);
    }

    /** Same request as ApiService.getAutoReplies. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/get_auto_replys")
    Call<CodeResult<CSAutoReply>> getCsAutoReply(@Field("token") String token);

    /** Same request as ApiService.getMyKefu. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/my_kefu")
    Call<CodeResult<CSUser>> getCustomerService(@Field("token") String token);

    /** Same request as ApiService.requestEditInfo. */
    @FormUrlEncoded
    @POST("/api/v1_3/mine/request_edit")
    Call<CodeResult<EditInfo>> getEditInfoRequest(@Field("token") String token);

    /** getEditInfoRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getEditInfo(String token) {
        return getEditInfoRequest(token);
    }

    @FormUrlEncoded
    @POST("/api/v1_5/account/complimentary_details")
    Call<ListTotalResult<AccountRecord>> getExtraAccountDetail(@Field("year") String year, @Field("month") String month, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getHotList. */
    @FormUrlEncoded
    @POST("/api/v1_1_2/index/hot_list")
    Call<ListTotalResult2<FUser>> getFirstListUsers(@Field("page") String page, @Field("rows") String rows, @Field("filter_type") String filterType, @Field("min_price") String minPrice, @Field("max_price") String maxPrice, @Field("min_age") String minAge, @Field("max_age") String maxAge, @Header("description") String description);

    /** Same request as ApiService.getHotList. */
    @FormUrlEncoded
    @POST("/api/v1_1_2/index/hot_list")
    Call<ListTotalResult2<FUser>> getFirstTabUsers(@Field("page") String page, @Field("rows") String rows, @Field("filter_type") String filterType, @Field("min_price") String minPrice, @Field("max_price") String maxPrice, @Field("min_age") String minAge, @Field("max_age") String maxAge, @Header("description") String description);

    /** Same request as ApiService.getFreeCallPropertyInfo. */
    @FormUrlEncoded
    @POST("/api/v1_1/call/free_call_property_info")
    Call<CodeResult<FreeCardInfo>> getFreeCardInfoRequest(@Field("count") String count);

    /** getFreeCardInfoRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getFreeCardInfo(String count) {
        return getFreeCardInfoRequest(count);
    }

    @FormUrlEncoded
    @POST("/api/v1_1_2/voucher/free_message_cards")
    Call<ListCodeResult<Vouchers>> getFreeMsgCards(@Field("count") String count);

    /** Same request as ApiService.getGiftsDetails. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/gifts_details")
    Call<ListTotalResult<Gift>> getGiftDetails(@Field("year") String year, @Field("month") String month, @Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getGifts. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/gifts")
    Call<ListCodeResult<Gift>> getGiftsByType(@Field("type") String type, @Header("description") String description);

    /** Same request as ApiService.getUserGoldCoins. */
    @FormUrlEncoded
    @POST("/api/v1/account/get_user_gold_coins")
    Call<ListTotalResult<GoldRecord>> getGoldRecords(@Field("token") String token, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    @FormUrlEncoded
    @POST("/api/v1_5/property/user_properties")
    Call<ListCodeResult<Daoju>> getGridList(@Field("token") String token);

    /** Same request as ApiService.getHistoryGuardians (GuardListFragment2's second tab). */
    @FormUrlEncoded
    @POST("/api/v1_1/guardian/history_guardians")
    Call<ListTotalResult<GuardForGirl>> getGuardList(@Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getMineWeekContribution (GuardListForGirlActivity's list: uid, type, page, rows). */
    @FormUrlEncoded
    @POST("/api/v1_1/guardian/mine_week_contribution")
    Call<ListTotalResult<GuardForGirl>> getGuardList(@Field("target_user_id") String targetUserId, @Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getThisWeekGuardian. */
    @FormUrlEncoded
    @POST("/api/v1_1/guardian/this_week_guardian")
    Call<CodeResult<GuardMe>> getGuardMe(@Field("type") String type);

    @FormUrlEncoded
    @POST("/api/v1_1/guardian/my_guardian_servers")
    Call<ListTotalResult2<GuardForBoy>> getGuards(@Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    @FormUrlEncoded
    @POST("/api/v1/msg/init_interact")
    Call<CodeResult<GiftInfo>> getInitInteract(@Field("token") String token);

    /** Same request as ApiService.getInteractMessages. */
    @FormUrlEncoded
    @POST("/api/v1/msg/get_interact_mes")
    Call<ListTotalResult<InteractsUser>> getInteractsUsers(@Field("token") String token, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getIntimacyList. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/intimacy_list")
    Call<ListTotalResult<IntimacyUser>> getIntimacyUsers(@Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getReceivedRewardsDetail. */
    @FormUrlEncoded
    @POST("/api/v1_1/invite/received_rewards_detail")
    Call<ListTotalResult<InviteDetail>> getInviteMonthMoneyList(@Field("invitee_id") String inviteeId, @Field("year") String year, @Field("month") String month, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getMineRewardsInfo. */
    @FormUrlEncoded
    @POST("/api/v1_1/invite/mine_rewards_info")
    Call<CodeResult<InviteRkInfo>> getInviteRankInfo(@Field("type") String type);

    /** Same request as ApiService.getRewardsRanking. */
    @FormUrlEncoded
    @POST("/api/v1_1/invite/rewards_ranking")
    Call<ListTotalResult<InviteRankUser>> getInviteRankList(@Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getCareers. */
    @FormUrlEncoded
    @POST("/api/v1/auth/get_careers")
    Call<ListTotalResult<Job>> getJobListRequest(@Field("token") String token);

    /** getJobListRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getJobList(String token) {
        return getJobListRequest(token);
    }

    /** Same request as ApiService.getOthersLike. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/others_like")
    Call<ListTotalResult<LikeUser>> getLikeMeUsers(@Field("page") String page, @Field("rows") String rows, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city, @Header("description") String description);

    /** Same request as ApiService.getMineHome. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/home")
    Call<CodeResult<MyInfo>> getMainDataRequest(@Field("token") String token);

    /** getMainDataRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getMainData(String token) {
        return getMainDataRequest(token);
    }

    /** Same request as ApiService.getMeetByChance. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/meet_by_chance")
    Call<ListTotalResult<Meet>> getMeetUsers(@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city);

    /** Same request as ApiService.getCharmRuleDescription (MyLevelCallback 1 reads a CharmRule). */
    @FormUrlEncoded
    @POST("/api/v1_1/charm/charm_rule_description")
    Call<CodeResult<CharmRule>> getMyCharmInfo(@Field("type") String type);

    /** Same request as ApiService.getLikeOthers. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/like_others")
    Call<ListTotalResult<LikeUser>> getMyLikeUsers(@Field("page") String page, @Field("rows") String rows, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city, @Header("description") String description);

    /** Same request as ApiService.getRemindPropertyBag. */
    @FormUrlEncoded
    @POST("/api/v1_5_1/remind/remind_property_bag")
    Call<ListCodeResult<ChargePack>> getPackList(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/v1_1/guardian/period_servers")
    Call<ListTotalResult2<GuardForGirl>> getProductList(@Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.completeServerAuth. */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/complete_server_auth")
    Call<CodeResult<User>> getQuestionResultRequest(@Field("a") String a);

    /** getQuestionResultRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getQuestionResult(String a) {
        return getQuestionResultRequest(a);
    }

    /** Same request as ApiService.getOthersFootmark. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/others_footmark")
    Call<ListTotalResult2<RecentUser>> getRecentVisitorsRequest(@Field("token") String token, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** getRecentVisitorsRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getRecentVisitors(String token, String page, String rows, String description) {
        return getRecentVisitorsRequest(token, page, rows, description);
    }

    @FormUrlEncoded
    @POST("/api/v1_1_2/remind/today_recommendation_girls")
    Call<CodeResult<TotalData<FUser>>> getRecommendUsers(@Field("type") String type, @Field("rows") String rows);

    /** Same request as ApiService.getReminders. */
    @FormUrlEncoded
    @POST("/api/v1_6/remind/reminders")
    Call<ListCodeResult<Remind>> getRemindListRequest(@Field("token") String token);

    /** getRemindListRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getRemindList(String token) {
        return getRemindListRequest(token);
    }

    /** Same request as ApiService.getReportReasons. */
    @FormUrlEncoded
    @POST("/api/v1_1/user/get_report_reasons")
    Call<ListTotalResult<String>> getReportTypes(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/v1_1/mine/review_list")
    Call<ListTotalResult<Generic>> getReviewList(@Field("token") String token, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getActiveList. */
    @FormUrlEncoded
    @POST("/api/v1_1_2/index/active_list")
    Call<ListTotalResult2<FUser>> getRoleUserList(@Field("page") String page, @Field("rows") String rows, @Field("filter_type") String filterType, @Field("min_price") String minPrice, @Field("max_price") String maxPrice, @Field("min_age") String minAge, @Field("max_age") String maxAge, @Header("description") String description);

    /** Same request as ApiService.getNewList. */
    @FormUrlEncoded
    @POST("/api/v1_1_2/index/new_list")
    Call<ListTotalResult2<FUser>> getSecondListUsers(@Field("page") String page, @Field("rows") String rows, @Field("filter_type") String filterType, @Field("min_price") String minPrice, @Field("max_price") String maxPrice, @Field("min_age") String minAge, @Field("max_age") String maxAge, @Header("description") String description);

    /** Same request as ApiService.getNewList. */
    @FormUrlEncoded
    @POST("/api/v1_1_2/index/new_list")
    Call<ListTotalResult2<FUser>> getSecondTabUsers(@Field("page") String page, @Field("rows") String rows, @Field("filter_type") String filterType, @Field("min_price") String minPrice, @Field("max_price") String maxPrice, @Field("min_age") String minAge, @Field("max_age") String maxAge, @Header("description") String description);

    @FormUrlEncoded
    @POST("/api/v1_1/guardian/guardian_income_ranking")
    Call<ListTotalResult2<GuardBoyUser>> getServiceList(@Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.shareReward. */
    @FormUrlEncoded
    @POST("/api/v1_4/share/share_reward")
    Call<ListTotalResult<MyCard>> getShareReward(@Field("attachment") String attachment);

    /** Same request as ApiService.getSignList. */
    @FormUrlEncoded
    @POST("/api/v1_5/sign/list")
    Call<ListCodeResult<SignItem>> getSignItemsRequest(@Field("token") String token);

    /** getSignItemsRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getSignItems(String token) {
        return getSignItemsRequest(token);
    }

    /** Same request as ApiService.initApp. */
    @Headers({"url_name:init"})
    @FormUrlEncoded
    @POST("api/v1_1/public/init")
    Call<CodeResult<SysInit>> getSysInit(@Field("a") String a);

    /** Same request as ApiService.getMineNotifications. */
    @FormUrlEncoded
    @POST("/api/v1_1/public/mine_notifications")
    Call<ListTotalResult<SystemMsg>> getSystemMessagesRequest(@Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** getSystemMessagesRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getSystemMessages(String page, String rows, String description) {
        return getSystemMessagesRequest(page, rows, description);
    }

    /** Same request as ApiService.getSubscribeStatus (the profile page reads its status). */
    @FormUrlEncoded
    @POST("/api/v1_5/user/subscribe_status")
    Call<CodeResult<Generic>> getTargetInfo(@Field("target_user_id") String targetUserId);

    /** Same request as ApiService.getSignList. */
    @FormUrlEncoded
    @POST("/api/v1_5/sign/list")
    Call<ListCodeResult<SignItem>> getTaskList(@Field("token") String token);

    @FormUrlEncoded
    @POST("/api/v1_1/chat/test_call")
    Call<CodeResult<RequestCall>> getTestCall(@Field("target_user_id") String targetUserId, @Field("type") String type);

    /** Same request as ApiService.getActiveList. */
    @FormUrlEncoded
    @POST("/api/v1_1_2/index/active_list")
    Call<ListTotalResult2<FUser>> getThirdTabUsers(@Field("page") String page, @Field("rows") String rows, @Field("filter_type") String filterType, @Field("min_price") String minPrice, @Field("max_price") String maxPrice, @Field("min_age") String minAge, @Field("max_age") String maxAge, @Header("description") String description);

    /** Same request as ApiService.getTrendList. */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/list")
    Call<ListTotalResult<Trends>> getTrends(@Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city, @Field("target_user_id") String targetUserId, @Header("description") String description);

    /** Same request as ApiService.getTrendList. */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/list")
    Call<ListTotalResult<Trends>> getTrendsByType(@Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city, @Field("target_user_id") String targetUserId, @Header("description") String description);

    /** Same request as ApiService.getTrendDetail. */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/detail")
    Call<CodeResult<Trends>> getTrendsDetail(@Field("trend_id") String trendId, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city);

    @FormUrlEncoded
    @POST("/api/v1_1/trend/list")
    Call<ListTotalResult2<Trends>> getTypeTwoTrends(@Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city, @Field("target_user_id") String targetUserId, @Header("description") String description);

    /** Same request as ApiService.getActiveList. */
    @FormUrlEncoded
    @POST("/api/v1_1_2/index/active_list")
    Call<ListTotalResult2<FUser>> getTypeTwoUserList(@Field("page") String page, @Field("rows") String rows, @Field("filter_type") String filterType, @Field("min_price") String minPrice, @Field("max_price") String maxPrice, @Field("min_age") String minAge, @Field("max_age") String maxAge, @Header("description") String description);

    /** Same request as ApiService.getThoughtChatInfo: a voice note's owner, read as ChatUserInfo. */
    @FormUrlEncoded
    @POST("/api/v1_2/thought/get_chat_info")
    Call<CodeResult<ChatUserInfo>> getUserDetail(@Field("target_user_id") String targetUserId);

    /** Same request as ApiService.getReceivedGifts. */
    @FormUrlEncoded
    @POST("/api/v1_1/user/received_gifts")
    Call<ListCodeResult<Gift>> getUserGifts(@Field("target_user_id") String targetUserId, @Header("description") String description);

    @FormUrlEncoded
    @POST("/api/v1_1/guardian/mine_week_contribution")
    Call<ListTotalResult<GuardForGirl>> getUserGuardList(@Field("target_user_id") String targetUserId, @Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getUserProfile. */
    @FormUrlEncoded
    @POST("/api/v1_3/user/profile")
    Call<CodeResult<UserHome>> getUserHome(@Field("target_user_id") String targetUserId);

    /** Same request as ApiService.getMineHome. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/home")
    Call<CodeResult<MyInfo>> getUserInfoRequest(@Field("token") String token);

    /** getUserInfoRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getUserInfo(String token) {
        return getUserInfoRequest(token);
    }

    /** Same request as ApiService.getConversationList. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/conversation_list")
    Call<ListCodeResult<ConvUser>> getUsersInfoRequest(@Field("target_ids") String targetIds);

    /** getUsersInfoRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getUsersInfo(String targetIds) {
        return getUsersInfoRequest(targetIds);
    }

    /** Same request as ApiService.getTrendStreams. */
    @FormUrlEncoded
    @POST("/api/v1_3/trend/streams")
    Call<ListTotalResult<Trends>> getVideoTrends(@Field("page") String page, @Field("rows") String rows, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city, @Field("chan") String chan, @Header("description") String description);

    /** Same request as ApiService.getThoughtTemplates. */
    @FormUrlEncoded
    @POST("/api/v1_2/thought/templates")
    Call<ListCodeResult<Generic>> getVoiceNoteTopics(@Field("count") String count);

    /** Same request as ApiService.getThoughtList. */
    @FormUrlEncoded
    @POST("/api/v1_2/thought/list")
    Call<ListTotalResult<VoiceNote>> getVoiceNotes(@Field("page") String page, @Field("rows") String rows);

    /** Same request as ApiService.getVoiceSignTemplates. */
    @FormUrlEncoded
    @POST("/api/v1_3/voice_sign/templates")
    Call<ListCodeResult<Generic>> getVoiceTexts(@Field("count") String count);

    /** Same request as ApiService.getMyWaitingServers. */
    @FormUrlEncoded
    @POST("/api/v1_1/guardian/my_waiting_servers")
    Call<ListTotalResult2<GuardForBoy>> getWaitingGuards(@Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.getRechargeProducts (MyAccountCallback 1 reads a ChargeGold). */
    @FormUrlEncoded
    @POST("/api/v1_6/account/get_recharge_products_with_activity")
    Call<CodeResult<ChargeGold>> getWalletInfo(@Field("token") String token);

    /** Same request as ApiService.getInviteWithdraws. */
    @FormUrlEncoded
    @POST("/api/v1_1/invite/withdraws")
    Call<ListTotalResult<InviteWithDraw>> getWithdrawList(@Field("year") String year, @Field("month") String month, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** Same request as ApiService.sendGifts. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/send_gifts")
    Call<CodeResult<GiftResult>> giveGift(@Field("token") String token, @Field("target_user_id") String targetUserId, @Field("goods_id") String goodsId, @Field("goods_count") String goodsCount, @Field("type") String type);

    /** Same request as ApiService.likeTrend. */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/like_trend")
    Call<CodeResult<Status>> likeTrends(@Field("token") String token, @Field("trend_id") String trendId);

    /** Same request as ApiService.getMineHome. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/home")
    Call<CodeResult<MyInfo>> loadMenuInfo(@Field("token") String token);

    /** Same request as ApiService.requestUnsubscribe. */
    @FormUrlEncoded
    @POST("/api/v1_1/set/request_unsubscribe")
    Call<CodeResult<Generic>> logOff(@Field("token") String token);

    /** Same request as ApiService.login. */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/login")
    Call<CodeResult<User>> loginByCode(@Field("login_type") String loginType, @Field("mobile") String mobile, @Field("sms_code") String smsCode, @Field("access_token") String accessToken, @Field("invite_code") String inviteCode);

    /** Same request as ApiService.reportThirdPartyError. */
    @FormUrlEncoded
    @POST("/api/v1_2/public/note_third_error")
    Call<CodeResult<Generic>> noteThirdError(@Field("type") String type, @Field("code") String code, @Field("message") String message);

    @FormUrlEncoded
    @POST("/api/v1_6/public/will_reg_independent")
    Call<CodeResult<Generic>> prepareLogin(@Field("login_type") String loginType);

    @FormUrlEncoded
    @POST("/api/v1_1/account/state")
    Call<CodeResult<Generic>> queryAccountState(@Field("token") String token);

    /** Same request as ApiService.getCallStatus. */
    @FormUrlEncoded
    @POST("/api/v1_5/call/call_status")
    Call<CodeResult<Generic>> queryCallStatus(@Field("room_id") String roomId);

    /** Same request as ApiService.login. */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/login")
    Call<CodeResult<User>> registerByCode(@Field("login_type") String loginType, @Field("mobile") String mobile, @Field("sms_code") String smsCode, @Field("access_token") String accessToken, @Field("invite_code") String inviteCode);

    /** Same request as ApiService.releaseAutoForbid. */
    @FormUrlEncoded
    @POST("/api/v1_6/call/auto_forbid_release")
    Call<CodeResult<Generic>> releaseCallBan(@Field("call_id") String callId);

    /** Same request as ApiService.releaseAutoForbid. */
    @FormUrlEncoded
    @POST("/api/v1_6/call/auto_forbid_release")
    Call<CodeResult<Generic>> releaseCallBanned(@Field("call_id") String callId);

    /** Same request as ApiService.removeBlack. */
    @FormUrlEncoded
    @POST("/api/v1_1/user/remove_black")
    Call<CodeResult<Generic>> removeFromBlacklist(@Field("token") String token, @Field("target_user_id") String targetUserId);

    /** Same request as ApiService.startCall. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/start_call")
    Call<CodeResult<RequestCall>> reportCallConnected(@Field("call_id") String callId, @Field("room_id") String roomId);

    /** Same request as ApiService.sayHello. */
    @FormUrlEncoded
    @POST("/api/v1_1_2/chat/say_hello")
    Call<CodeResult<Generic>> reportHello(@Field("count") String count);

    /** Same request as ApiService.sayHello. */
    @FormUrlEncoded
    @POST("/api/v1_1_2/chat/say_hello")
    Call<CodeResult<Generic>> reportSayHello(@Field("count") String count);

    @FormUrlEncoded
    @POST("/api/v1_4/trend/play_stream_with_during")
    Call<CodeResult<Generic>> reportVideoWatch(@Field("trend_id") String trendId, @Field("duration") String duration, @Field("type") String type, @Header("description") String description);

    /** Same request as ApiService.requestSendMessage. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/request_send_message")
    Call<CodeResult<SendChatInfo>> requestSendChat(@Field("target_user_id") String targetUserId, @Field("msg_id") String msgId, @Field("type") String type);

    /** Same request as ApiService.completeEdit. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/complete_edit")
    Call<CodeResult<Generic>> saveEditInfoRequest(@Field("avatars") String avatars, @Field("nickname") String nickname, @Field("birth_date") String birthDate, @Field("city") String city, @Field("description") String description, @Field("height") String height, @Field("weight") String weight, @Field("career") String career, @Field("annual_income") String annualIncome, @Field("labels") String labels, @Field("hometown") String hometown, @Field("education") String education, @Field("property") String property, @Field("car") String car);

    /** saveEditInfoRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call saveEditInfo(String avatars, String nickname, String birthDate, String city, String description, String height, String weight, String career, String annualIncome, String labels, String hometown, String education, String property, String car) {
        return saveEditInfoRequest(avatars, nickname, birthDate, city, description, height, weight, career, annualIncome, labels, hometown, education, property, car);
    }

    /** Same request as ApiService.requestSendMessage. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/request_send_message")
    Call<CodeResult<SendChatInfo>> sendChat(@Field("target_user_id") String targetUserId, @Field("msg_id") String msgId, @Field("type") String type);

    /** Same request as ApiService.sendSmsCode. */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/send_code")
    Call<CodeResult<SmsCode>> sendCode(@Field("mobile") String mobile);

    /** Same request as ApiService.sendGifts. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/send_gifts")
    Call<CodeResult<GiftResult>> sendGift(@Field("token") String token, @Field("target_user_id") String targetUserId, @Field("goods_id") String goodsId, @Field("goods_count") String goodsCount, @Field("type") String type);

    /** Same request as ApiService.createTrend. */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/create")
    Call<CodeResult<Trends>> sendTrends(@Field("type") String type, @Field("title") String title, @Field("content") String content, @Field("thumb") String thumb, @Field("video_time") String videoTime);

    @FormUrlEncoded
    @POST("/api/v1_1_2/mine/set_top")
    Call<CodeResult<Generic>> setTop(@Field("token") String token);

    /** Same request as ApiService.shareStream. */
    @FormUrlEncoded
    @POST("/api/v1_3/trend/share_stream")
    Call<CodeResult<Generic>> shareTrend(@Field("trend_id") String trendId);

    /** Same request as ApiService.signIn. */
    @FormUrlEncoded
    @POST("/api/v1_5/sign/sign")
    Call<CodeResult<SignItem>> signRequest(@Field("token") String token);

    /** signRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call sign(String token) {
        return signRequest(token);
    }

    @FormUrlEncoded
    @POST("/api/v1_1/user/report")
    Call<CodeResult<Generic>> submitReport(@Field("target_user_id") String targetUserId, @Field("reason") String reason, @Field("content") String content, @Field("attachment") String attachment, @Field("type") String type);

    /** Same request as ApiService.likeUser. */
    @FormUrlEncoded
    @POST("/api/v1_1/user/like_user")
    Call<CodeResult<Generic>> toggleLike(@Field("token") String token, @Field("target_user_id") String targetUserId);

    /** Same request as ApiService.subscribeUser. */
    @FormUrlEncoded
    @POST("/api/v1_5/user/subscribe_user")
    Call<CodeResult<Generic>> toggleSubscribe(@Field("target_user_id") String targetUserId);

    /** Same request as ApiService.likeTrend. */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/like_trend")
    Call<CodeResult<Status>> toggleTrendLikeRequest(@Field("token") String token, @Field("trend_id") String trendId);

    /** toggleTrendLikeRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call toggleTrendLike(String token, String trendId) {
        return toggleTrendLikeRequest(token, trendId);
    }

    /** The call switches screen's voice and video call statuses together (1 on, 0 off); the reply is the user's info. */
    @FormUrlEncoded
    @POST("/api/v1_1_2/mine/set_call_status")
    Call<CodeResult<MyInfo>> updateCallStatus(@Field("audio_status") String audioStatus, @Field("video_status") String videoStatus);

    /** Same request as ApiService.saveSetting. */
    @FormUrlEncoded
    @POST("/api/v1/user/save_setting")
    Call<CodeResult<RequestId>> updateSetting(@Field("token") String token, @Field("disturb_switch") String disturbSwitch, @Field("vibrate_switch") String vibrateSwitch, @Field("sound_switch") String soundSwitch, @Field("friend_notice_switch") String friendNoticeSwitch, @Field("visit_notice_switch") String visitNoticeSwitch, @Field("new_notice_switch") String newNoticeSwitch, @Field("match_switch") String matchSwitch, @Field("add_friend_switch") String addFriendSwitch, @Field("audio_switch") String audioSwitch, @Field("audio_price") String audioPrice, @Field("video_switch") String videoSwitch, @Field("video_price") String videoPrice, @Field("video_meet_switch") String videoMeetSwitch, @Field("video_meet_price") String videoMeetPrice, @Field("video_meet_topic") String videoMeetTopic);

    /** Same request as ApiService.useProperty. */
    @FormUrlEncoded
    @POST("/api/v1_5/property/use_property")
    Call<CodeResult<Generic>> useDaoju(@Field("property_id") String propertyId, @Field("quantity") String quantity);

    /** Same request as ApiService.requestWithdraw. */
    @FormUrlEncoded
    @POST("/api/v1_1/account/request_withdraw")
    Call<CodeResult<VipInfo>> withdraw(@Field("withdraw_amount") String withdrawAmount, @Field("alipay_account") String alipayAccount, @Field("alipay_real_name") String alipayRealName);

    /** Same request as ApiService.getCustomersByAge. */
    @FormUrlEncoded
    @POST("/api/v2_0/index/customers")
    Call<ListTotalResult2<FUser>> get_customers(@Field("page") String page, @Field("rows") String rows, @Field("min_age") String minAge, @Field("max_age") String maxAge, @Field("gender") String gender, @Header("description") String description);

    @POST("/api/v2_0/account/get_flower_products")
    Call<CodeResult<MyFlowerData>> getMyFlowerData();

    /** Same request as ApiService.exchangeFlowerProducts. */
    @FormUrlEncoded
    @POST("/api/v2_0/account/exchange_flower_products")
    Call<Unit> exchangeFlowerProduct(@Field("product_id") String productId, @Field("alipay_account") String alipayAccount, @Field("alipay_real_name") String alipayRealName);

    /** Same request as ApiService.deleteTrend: the video pages' 删除. */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/delete")
    Call<CodeResult<Generic>> requestTrend(@Field("trend_id") String trendId);

    /** Same request as ApiService.createThought. */
    @FormUrlEncoded
    @POST("/api/v1_2/thought/create")
    Call<CodeResult<Generic>> saveVoice(@Field("type") String type, @Field("attachment") String attachment, @Field("during") String during);

    @FormUrlEncoded
    @POST("/api/v1_5/property/use_property")
    Call<CodeResult<Generic>> requestById(@Field("token") String token, @Field("property_id") String propertyId);

    @FormUrlEncoded
    @POST("/api/v1_1/mine/submit_introduction")
    Call<CodeResult<User>> submitIntroductionRequest(@Field("content") String content, @Field("type") String type, @Field("extra") String extra);

    /** submitIntroductionRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call submitIntroduction(String content, String type, String extra) {
        return submitIntroductionRequest(content, type, extra);
    }

    /** Same request as ApiService.getQuestions. */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/questions")
    Call<ListCodeResult<Question>> getQuestionsRequest(@Field("a") String a);

    /** getQuestionsRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getQuestions(String a) {
        return getQuestionsRequest(a);
    }

    /** Same request as ApiService.getVouchers. */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/vouchers")
    Call<ListCodeResult<MyCard>> getVouchersRequest(@Field("token") String token);

    /** getVouchersRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call getVouchers(String token) {
        return getVouchersRequest(token);
    }

    /** Same request as ApiService.requestSendMessage. */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/request_send_message")
    Call<CodeResult<SendChatInfo>> getSendChatInfo(@Field("target_user_id") String targetUserId, @Field("msg_id") String msgId, @Field("type") String type);

    @FormUrlEncoded
    @POST("/api/v1_1/trend/operate")
    Call<CodeResult<Generic>> operateTrendRequest(@Field("trend_id") String trendId);

    /** operateTrendRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call operateTrend(String trendId) {
        return operateTrendRequest(trendId);
    }

    /** Same request as ApiService.getRealNameResult. */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/get_real_name_result")
    Call<CodeResult<Generic>> verifyRealAuthRequest(@Field("token") String token, @Field("certify_id") String certifyId);

    /** verifyRealAuthRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call verifyRealAuth(String token, String certifyId) {
        return verifyRealAuthRequest(token, certifyId);
    }

    /** Same request as ApiService.login. */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/login")
    Call<CodeResult<User>> loginRequest(@Field("login_type") String loginType, @Field("mobile") String mobile, @Field("sms_code") String smsCode, @Field("access_token") String accessToken, @Field("invite_code") String inviteCode);

    /** loginRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call login(String loginType, String mobile, String smsCode, String accessToken, String inviteCode) {
        return loginRequest(loginType, mobile, smsCode, accessToken, inviteCode);
    }

    /** Same request as ApiService.addBlack. */
    @FormUrlEncoded
    @POST("/api/v1_1/user/add_black")
    Call<CodeResult<Generic>> addBlackRequest(@Field("token") String token, @Field("target_user_id") String targetUserId);

    /** addBlackRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call addBlack(String token, String targetUserId) {
        return addBlackRequest(token, targetUserId);
    }

    /** Same request as ApiService.deleteTrend. */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/delete")
    Call<CodeResult<Generic>> deleteTrendRequest(@Field("trend_id") String trendId);

    /** deleteTrendRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call deleteTrend(String trendId) {
        return deleteTrendRequest(trendId);
    }

    /** Same request as ApiService.getUserTrends. */
    @FormUrlEncoded
    @POST("/api/v1_1/user/trends")
    Call<ListTotalResult<Trends>> get_user_trendsRequest(@Field("page") String page, @Field("rows") String rows, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("target_user_id") String targetUserId, @Header("description") String description);

    /** get_user_trendsRequest as a raw Call, for screens that hand it on as a Call of Object. */
    @SuppressWarnings("rawtypes")
    default Call get_user_trends(String page, String rows, String longitude, String latitude, String targetUserId, String description) {
        return get_user_trendsRequest(page, rows, longitude, latitude, targetUserId, description);
    }

    /** Same request as ApiService.getCharmRankingList (TypedListFragment's ranks, ResponseCallback 4 reads the rank data). */
    @FormUrlEncoded
    @POST("/api/v1_1/charm/ranking_list")
    Call<ListTotalResult2<CharmScore>> getCallList(@Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /** A trend's likes (TrendDetailFragment's 赞 tab, ResponseCallback 16 reads the users who liked it). */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/users_like_trend")
    Call<ListTotalResult<TrendsLikeUser>> getTrendComments(@Field("trend_id") String trendId, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);
}
