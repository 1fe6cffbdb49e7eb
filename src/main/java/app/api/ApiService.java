/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method names one server
 * path, and Retrofit builds an implementation that turns the arguments into a request and parses
 * the response body into the declared result type. Almost every method is a form-encoded POST
 * whose parameters become body fields, so every value, including numbers such as page and rows, is
 * passed as a String that the caller formats. Nothing is sent until a returned Call is executed or
 * enqueued. The base URL, converters and interceptors come from the Retrofit instance that creates
 * the service. postDynamicUrl is the one open-ended call: its target comes from @Url and its
 * fields from a map, and Retrofit rejects the call if the map, a key or a value is null.
 */
package app.api;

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
import com.dx.ttchat.model.ChatRelationUsers;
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
import com.dx.ttchat.model.GiftInfo;
import com.dx.ttchat.model.GiftResult;
import com.dx.ttchat.model.GoldRecord;
import com.dx.ttchat.model.GuardBoyUser;
import com.dx.ttchat.model.GuardForBoy;
import com.dx.ttchat.model.GuardForGirl;
import com.dx.ttchat.model.GuardMe;
import com.dx.ttchat.model.InteractsUser;
import com.dx.ttchat.model.IntimacyDetail;
import com.dx.ttchat.model.IntimacyUser;
import com.dx.ttchat.model.InviteAccount;
import com.dx.ttchat.model.InviteDetail;
import com.dx.ttchat.model.InviteItem;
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
import com.dx.ttchat.model.MyData;
import com.dx.ttchat.model.MyFlowerData;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.OrderResult;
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
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.TrendsComment;
import com.dx.ttchat.model.TrendsLikeUser;
import com.dx.ttchat.model.User;
import com.dx.ttchat.model.UserHome;
import com.dx.ttchat.model.VipInfo;
import com.dx.ttchat.model.VoiceNote;
import com.dx.ttchat.model.VoiceSign;
import com.dx.ttchat.model.Vouchers;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import net.FileResponse;

/**
 * Every method returns an unstarted Call, and each Call can be executed or enqueued only once, so
 * a retry needs clone(). A path that begins with a slash resolves against the root of the base
 * URL's host and drops any path the base URL carries. A path without a leading slash is appended
 * to the base URL's path. For example, with a base path of /x/, /api/v1_1/auth/login stays
 * /api/v1_1/auth/login, but api/v1_1/public/init becomes /x/api/v1_1/public/init.
 */
public interface ApiService {

    @Headers({"url_name:init"})
    @FormUrlEncoded
    @POST("api/v1_1/public/init")
    Call<CodeResult<SysInit>> initApp(@Field("a") String param);

    @Streaming
    @GET()
    @Headers({"url_name:file"})
    Call<FileResponse> downloadFile(@Url String fileUrl);

    // auth
    @FormUrlEncoded
    @POST("/api/v1_1/auth/send_code")
    Call<CodeResult<SmsCode>> sendSmsCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("/api/v1_1/auth/login")
    Call<CodeResult<User>> login(@Field("login_type") String login_type, @Field("mobile") String mobile,
            @Field("sms_code") String sms_code, @Field("access_token") String access_token, @Field("invite_code") String invite_code);

    /**
     * Unlike login, this sends a password field next to mobile. It uses the auth path long_kefu
     * and returns the same CodeResult<User> type.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/long_kefu")
    Call<CodeResult<User>> loginKefu(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * All four values travel as plain strings in one form body. getRealNameResult also takes a
     * token field, plus certify_id, so both calls send the session token explicitly instead of
     * relying on a header.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/init_real_name")
    Call<CodeResult<Generic>> submitRealNameAuth(@Field("token") String token, @Field("meta_info") String meta_info,
            @Field("real_name") String real_name, @Field("identify_number") String identify_number);

    /**
     * Like initApp and completeServerAuth, the only parameter is a field named a. That field is
     * what keeps this form-encoded declaration valid.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/questions")
    Call<ListCodeResult<Question>> getQuestions(@Field("a") String param);

    /**
     * This returns CodeResult<User>, the same type as login and saveProfile, so one response
     * handler can serve all three.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/complete_server_auth")
    Call<CodeResult<User>> completeServerAuth(@Field("a") String param);

    /**
     * Both arguments are required by position. A null token or certify_id is silently dropped from
     * the body rather than rejected on the client.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/get_real_name_result")
    Call<CodeResult<Generic>> getRealNameResult(@Field("token") String token, @Field("certify_id") String certify_id);

    /**
     * This is one of the few auth paths under version v1 rather than v1_1. The result is a
     * ListTotalResult of Job entries.
     */
    @FormUrlEncoded
    @POST("/api/v1/auth/get_careers")
    Call<ListTotalResult<Job>> getCareers(@Field("token") String token);

    /**
     * The token is passed explicitly here, so the caller must still hold it when making this
     * request.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/auth/logout")
    Call<CodeResult<Generic>> logout(@Field("token") String token);

    // debug
    @FormUrlEncoded
    @POST("/api/v1_1/debug/test_encrypt")
    Call<CodeResult<Generic>> testEncrypt(@Field("aa") String aa, @Field("bb") String bb);

    // mine
    @FormUrlEncoded
    @POST("/api/v1_1/mine/home")
    Call<CodeResult<MyInfo>> getMineHome(@Field("token") String token);

    /**
     * This is a token-only request, and the reply is read as a ListCodeResult of MyData items.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/my_data")
    Call<ListCodeResult<MyData>> getMyData(@Field("token") String token);

    /**
     * This returns MyCard items from the mine vouchers path. getCanUseCallVouchers instead returns
     * Vouchers items from the separate voucher path.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/vouchers")
    Call<ListCodeResult<MyCard>> getVouchers(@Field("token") String token);

    /**
     * Unlike most mine calls, no token field is sent; only pay_type and product_id go in the body.
     * The reply type PayOrderInfo is the same one requestRechargeWithActivity returns.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/request_vip")
    Call<CodeResult<PayOrderInfo>> requestVip(@Field("pay_type") String pay_type, @Field("product_id") String product_id);

    /**
     * This is a token-only request returning a single CSUser wrapper.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/my_kefu")
    Call<CodeResult<CSUser>> getMyKefu(@Field("token") String token);

    /**
     * The reply is one CSAutoReply wrapper rather than a list, even though the path names several
     * items.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/get_auto_replys")
    Call<CodeResult<CSAutoReply>> getAutoReplies(@Field("token") String token);

    /**
     * Paging values are strings, so a caller converts its counters; for example, page 2 of 20 rows
     * sends page=2 and rows=20. description is an HTTP header rather than a form field, and a null
     * description drops that header entirely.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/others_footmark")
    Call<ListTotalResult2<RecentUser>> getOthersFootmark(@Field("token") String token, @Field("page") String page,
            @Field("rows") String rows, @Header("description") String description);

    /**
     * type is the only body field, and description again travels as a per-call header.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/gifts")
    Call<ListCodeResult<Gift>> getGifts(@Field("type") String type, @Header("description") String description);

    /**
     * year and month go out as two separate string fields next to type, page and rows. Each of
     * them is omitted if null, which leaves the period open at the client.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/gifts_details")
    Call<ListTotalResult<Gift>> getGiftsDetails(@Field("year") String year, @Field("month") String month, @Field("type") String type,
            @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /**
     * This returns the MyInfo wrapper, matching getMineHome and setServiceStatus. type and price
     * are both strings, so a numeric price must be formatted by the caller.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/set_service_price")
    Call<CodeResult<MyInfo>> setServicePrice(@Field("type") String type, @Field("price") String price);

    /**
     * This is a token-only request returning VipInfo. requestWithdraw and bindAlipay declare the
     * same reply type.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/get_vip_products")
    Call<CodeResult<VipInfo>> getVipProducts(@Field("token") String token);

    /**
     * This uses version segment v1_3, unlike the v1_1 paths around it in the mine group.
     */
    @FormUrlEncoded
    @POST("/api/v1_3/mine/request_edit")
    Call<CodeResult<EditInfo>> requestEditInfo(@Field("token") String token);

    /**
     * All fourteen values go into one form body. Here description is a form field, unlike the
     * paging methods where description is an HTTP header. avatars and labels are single strings,
     * so several values must be joined into one string before the call. Any null argument is left
     * out, so a caller can send only the fields it fills.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/complete_edit")
    Call<CodeResult<Generic>> completeEdit(@Field("avatars") String avatars, @Field("nickname") String nickname,
            @Field("birth_date") String birth_date, @Field("city") String city,
            @Field("description") String description, @Field("height") String height, @Field("weight") String weight,
            @Field("career") String career, @Field("annual_income") String annual_income, @Field("labels") String labels,
            @Field("hometown") String hometown, @Field("education") String education,
            @Field("property") String property, @Field("car") String car);

    /**
     * This is a token-only POST returning the Generic wrapper.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/mine/random_avatar")
    Call<CodeResult<Generic>> randomAvatar(@Field("token") String token);

    // chat
    @FormUrlEncoded
    @POST("/api/v1_1/chat/chat_info")
    Call<CodeResult<ChatUserInfo>> getChatInfo(@Field("target_user_id") String target_user_id);

    /**
     * The single field t is the only body parameter.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/get_gifts")
    Call<CodeResult<GiftInfo>> getGiftList(@Field("t") String t);

    /**
     * goods_count is a string, so a count of 3 is passed as "3". token and target_user_id are sent
     * together in the same body as the goods fields.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/send_gifts")
    Call<CodeResult<GiftResult>> sendGifts(@Field("token") String token, @Field("target_user_id") String target_user_id,
            @Field("goods_id") String goods_id, @Field("goods_count") String goods_count, @Field("type") String type);

    /**
     * This returns a RequestCall result. startCall, endCall, rejectCall and cancelCall all take a
     * call_id, and start and end also need room_id, so the caller has to keep both values across
     * these requests.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/request_call")
    Call<CodeResult<RequestCall>> requestCall(@Field("target_user_id") String target_user_id, @Field("type") String type);

    /**
     * This posts call_id with room_id and reads the reply as the same RequestCall type that
     * requestCall returns.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/start_call")
    Call<CodeResult<RequestCall>> startCall(@Field("call_id") String call_id, @Field("room_id") String room_id);

    /**
     * Unlike the other call-control methods, this returns CallEnd, and it needs call_id, room_id
     * and type together.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/end_call")
    Call<CodeResult<CallEnd>> endCall(@Field("call_id") String call_id, @Field("room_id") String room_id, @Field("type") String type);

    /**
     * This takes call_id plus a type field but no room_id, and returns RequestCall.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/reject_call")
    Call<CodeResult<RequestCall>> rejectCall(@Field("call_id") String call_id, @Field("type") String type);

    /**
     * msg_id and type are sent with the target user. The reply type SendChatInfo appears nowhere
     * else in this interface.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/request_send_message")
    Call<CodeResult<SendChatInfo>> requestSendMessage(@Field("target_user_id") String target_user_id,
            @Field("msg_id") String msg_id, @Field("type") String type);

    /**
     * This is a paged list of CallHistory with no user id; only page, rows and the description
     * header are sent.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/call_list")
    Call<ListTotalResult<CallHistory>> getCallList(@Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /**
     * This takes the same six arguments in the same order as getOthersLike, and only the path
     * differs. Because all parameters are positional strings, swapping longitude and latitude
     * compiles but sends each under the other's name.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/like_others")
    Call<ListTotalResult<LikeUser>> getLikeOthers(@Field("page") String page, @Field("rows") String rows,@Field("longitude") String longitude,
                                                  @Field("latitude") String latitude,@Field("city") String city,@Header("description") String description);

    /**
     * This mirrors getLikeOthers field for field and returns the same ListTotalResult<LikeUser>
     * type.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/others_like")
    Call<ListTotalResult<LikeUser>> getOthersLike(@Field("page") String page, @Field("rows") String rows,@Field("longitude") String longitude,
            @Field("latitude") String latitude,@Field("city") String city,@Header("description") String description);

    /**
     * This sends page without a rows field, unlike the other paged lists in this interface.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/chat_relationship_lists")
    Call<CodeResult<ChatRelationUsers>> getChatRelationLists(@Field("page") String page);

    /**
     * target_ids is one string field, so several ids have to be packed into it by the caller.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/conversation_list")
    Call<ListCodeResult<ConvUser>> getConversationList(@Field("target_ids") String target_ids);

    /**
     * Only location fields are sent, with no page or rows, yet the reply is still read as a
     * ListTotalResult.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/meet_by_chance")
    Call<ListTotalResult<Meet>> getMeetByChance(@Field("longitude") String longitude, @Field("latitude") String latitude,
                                                @Field("city") String city);

    /**
     * This takes only call_id and returns RequestCall, like rejectCall.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/cancel_call")
    Call<CodeResult<RequestCall>> cancelCall(@Field("call_id") String call_id);

    /**
     * The path differs from cancelCall, and this returns the Generic wrapper instead of
     * RequestCall.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/delete_call")
    Call<CodeResult<Generic>> deleteCall(@Field("call_id") String call_id);

    /**
     * This is paged by page and rows with the description header, and returns IntimacyUser items.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/intimacy_list")
    Call<ListTotalResult<IntimacyUser>> getIntimacyList(@Field("page") String page, @Field("rows") String rows,@Header("description") String description);

    /**
     * This returns a single IntimacyDetail wrapper for one target_user_id.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/chat/intimacy_detail")
    Call<CodeResult<IntimacyDetail>> getIntimacyDetail(@Field("target_user_id") String target_user_id);

    // index
    @FormUrlEncoded
    @POST("/api/v1_1_2/index/hot_list")
    Call<ListTotalResult2<FUser>> getHotList(@Field("page") String page, @Field("rows") String rows, @Field("filter_type") String filter_type,
            @Field("min_price") String min_price, @Field("max_price") String max_price, @Field("min_age") String min_age,
            @Field("max_age") String max_age, @Header("description") String description);

    /**
     * This has the same eight arguments in the same order as getHotList, getActiveList and
     * getSandboxHotList, and differs only in path. The min and max bounds are separate strings,
     * and a null bound is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/api/v1_1_2/index/new_list")
    Call<ListTotalResult2<FUser>> getNewList(@Field("page") String page, @Field("rows") String rows, @Field("filter_type") String filter_type,
            @Field("min_price") String min_price, @Field("max_price") String max_price, @Field("min_age") String min_age,
            @Field("max_age") String max_age, @Header("description") String description);

    /**
     * This shares its parameter list and ListTotalResult2<FUser> reply with getHotList and
     * getNewList.
     */
    @FormUrlEncoded
    @POST("/api/v1_1_2/index/active_list")
    Call<ListTotalResult2<FUser>> getActiveList(@Field("page") String page, @Field("rows") String rows, @Field("filter_type") String filter_type,
            @Field("min_price") String min_price, @Field("max_price") String max_price, @Field("min_age") String min_age,
            @Field("max_age") String max_age, @Header("description") String description);

    /**
     * This is a token-only POST returning the Generic wrapper rather than a list of users.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/index/active")
    Call<CodeResult<Generic>> getActiveUsers(@Field("token") String token);

    /**
     * This is paged without any filter fields and returns ListTotalResult2<FUser>.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/index/customers")
    Call<ListTotalResult2<FUser>> getCustomers(@Field("page") String page, @Field("rows") String rows, @Header("description") String description);
    
    /**
     * It has the same path tail as getCustomers but version v2_0, and adds min_age, max_age and
     * gender before the description header.
     */
    @FormUrlEncoded
    @POST("/api/v2_0/index/customers")
    Call<ListTotalResult2<FUser>> getCustomersByAge(@Field("page") String page, @Field("rows") String rows, @Field("min_age") String min_age,
                                                    @Field("max_age") String max_age,@Field("gender") String gender, @Header("description") String description);

    // user
    @FormUrlEncoded
    @POST("/api/v1_3/user/profile")
    Call<CodeResult<UserHome>> getUserProfile(@Field("target_user_id") String target_user_id);

    /**
     * This sends sixteen fields in a fixed positional order, and every switch and price is a
     * string. Swapping two adjacent arguments compiles but sends the values under the wrong field
     * names. It uses path version v1 and returns a RequestId wrapper.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/save_setting")
    Call<CodeResult<RequestId>> saveSetting(@Field("token") String token, @Field("disturb_switch") String disturb_switch,
            @Field("vibrate_switch") String vibrate_switch, @Field("sound_switch") String sound_switch, @Field("friend_notice_switch") String friend_notice_switch,
            @Field("visit_notice_switch") String visit_notice_switch, @Field("new_notice_switch") String new_notice_switch,
            @Field("match_switch") String match_switch, @Field("add_friend_switch") String add_friend_switch,
            @Field("audio_switch") String audio_switch, @Field("audio_price") String audio_price, @Field("video_switch") String video_switch,
            @Field("video_price") String video_price, @Field("video_meet_switch") String video_meet_switch, @Field("video_meet_price") String video_meet_price,
            @Field("video_meet_topic") String video_meet_topic);

    /**
     * The list element type is String, so the converter has to produce plain strings rather than
     * model objects.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/user/get_report_reasons")
    Call<ListTotalResult<String>> getReportReasons(@Field("token") String token);

    /**
     * This sends token and target_user_id and returns the Generic wrapper.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/user/like_user")
    Call<CodeResult<Generic>> likeUser(@Field("token") String token, @Field("target_user_id") String target_user_id);

    /**
     * is_black is a string flag in the same form body as the report. attachment is a single
     * string, so several attachments must be joined first.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/user/report")
    Call<CodeResult<Generic>> reportUser(@Field("target_user_id") String target_user_id, @Field("reason") String reason,
            @Field("content") String content, @Field("attachment") String attachment, @Field("is_black") String is_black);

    /**
     * This takes the same two fields as removeBlack; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/user/add_black")
    Call<CodeResult<Generic>> addBlack(@Field("token") String token, @Field("target_user_id") String target_user_id);

    /**
     * This is the counterpart of addBlack with an identical field pair.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/user/remove_black")
    Call<CodeResult<Generic>> removeBlack(@Field("token") String token, @Field("target_user_id") String target_user_id);

    /**
     * No token field is sent; only nickname, gender and birth_date go in the body.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/user/save_profile")
    Call<CodeResult<User>> saveProfile(@Field("nickname") String nickname, @Field("gender") String gender,
            @Field("birth_date") String birth_date);

    /**
     * Coordinates are strings, so the caller chooses their precision when formatting them.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/user/save_location")
    Call<CodeResult<Generic>> saveLocation(@Field("token") String token, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city);

    /**
     * This takes target_user_id and the description header, and returns a ListCodeResult of Gift.
     * getGifts returns the same element type.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/user/received_gifts")
    Call<ListCodeResult<Gift>> getReceivedGifts(@Field("target_user_id") String target_user_id, @Header("description") String description);

    /**
     * target_user_id comes fifth here, while getUserStreams takes it first. Both are positional
     * String parameters, so they are easy to mix up.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/user/trends")
    Call<ListTotalResult<Trends>> getUserTrends(@Field("page") String page, @Field("rows") String rows, @Field("longitude") String longitude,
            @Field("latitude") String latitude, @Field("target_user_id") String target_user_id, @Header("description") String description);

    /**
     * This has the same fields as getUserTrends, but target_user_id leads and city is absent.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/user/streams")
    Call<ListTotalResult<Trends>> getUserStreams(@Field("target_user_id") String target_user_id, @Field("page") String page, @Field("rows") String rows,
            @Field("longitude") String longitude, @Field("latitude") String latitude, @Header("description") String description);

    /**
     * Although it sits among user calls, the path is under trend. It is paged by trend_id with
     * page, rows and the description header.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/users_like_trend")
    Call<ListTotalResult<TrendsLikeUser>> getUsersLikeTrend(@Field("trend_id") String trend_id, @Field("page") String page, @Field("rows") String rows,
                                                            @Header("description") String description);

    // invite
    @FormUrlEncoded
    @POST("/api/v1_1/invite/mine_account_info")
    Call<CodeResult<InviteAccount>> getMineAccountInfo(@Field("type") String type);

	/**
	 * This has the same argument shape as getRewardsRanking: type, page, rows and the description
	 * header.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/invite/people_ranking")
	Call<ListTotalResult<InviteRankUser>> getInvitePeopleRanking(@Field("type") String type, @Field("page") String page,
			@Field("rows") String rows, @Header("description") String description);

	/**
	 * This returns InviteRkInfo, the same type as getMinePeopleInfo.
	 */
	@FormUrlEncoded
    @POST("/api/v1_1/invite/mine_rewards_info")
    Call<CodeResult<InviteRkInfo>> getMineRewardsInfo(@Field("type") String type);
	
	/**
	 * This mirrors getInvitePeopleRanking and returns InviteRankUser items.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/invite/rewards_ranking")
    Call<ListTotalResult<InviteRankUser>> getRewardsRanking(@Field("type") String type,@Field("page") String page,
            @Field("rows") String rows, @Header("description") String description);

	/**
	 * It takes only type, like getMineRewardsInfo, and returns the same InviteRkInfo wrapper.
	 */
	@FormUrlEncoded
    @POST("/api/v1_1/invite/mine_people_info")
    Call<CodeResult<InviteRkInfo>> getMinePeopleInfo(@Field("type") String type);

    /**
     * This has an identical parameter list to getMineInvitees, with gender first. Both return
     * InviteItem lists from different paths.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/invite/mine_received_rewards")
    Call<ListTotalResult<InviteItem>> getMineReceivedRewards(@Field("gender") String gender, @Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /**
     * This matches getMineReceivedRewards argument for argument.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/invite/mine_invitees")
    Call<ListTotalResult<InviteItem>> getMineInvitees(@Field("gender") String gender, @Field("type") String type, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /**
     * This is scoped by invitee_id plus separate year and month strings, then paged.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/invite/received_rewards_detail")
    Call<ListTotalResult<InviteDetail>> getReceivedRewardsDetail(@Field("invitee_id") String invitee_id, @Field("year") String year, @Field("month") String month, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /**
     * This is month-scoped and paged like the detail lists, with no invitee or type field.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/invite/withdraws")
    Call<ListTotalResult<InviteWithDraw>> getInviteWithdraws(@Field("year") String year, @Field("month") String month, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

    /**
     * golds is a string amount, and the reply reuses InviteAccount, the type getMineAccountInfo
     * returns.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/invite/request_exchange")
    Call<CodeResult<InviteAccount>> requestInviteExchange(@Field("golds") String golds);

    // guardian
    @FormUrlEncoded
    @POST("/api/v1_1/guardian/this_week_guardian")
    Call<CodeResult<GuardMe>> getThisWeekGuardian(@Field("type") String type);

	/**
	 * This returns GuardForGirl items filtered by target_user_id and type, paged by page and rows.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/guardian/mine_week_contribution")
	Call<ListTotalResult<GuardForGirl>> getMineWeekContribution(@Field("target_user_id") String target_user_id,
			@Field("type") String type, @Field("page") String page, @Field("rows") String rows,
			@Header("description") String description);

	/**
	 * This returns the same GuardForGirl element as the week contribution list, but with no type
	 * or target fields.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/guardian/history_guardians")
	Call<ListTotalResult<GuardForGirl>> getHistoryGuardians(@Field("page") String page, @Field("rows") String rows,
			@Header("description") String description);

	/**
	 * This reads GuardForGirl through ListTotalResult2, while getHistoryGuardians wraps the same
	 * type in ListTotalResult.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/guardian/period_servers")
	Call<ListTotalResult2<GuardForGirl>> getPeriodServers(@Field("type") String type, @Field("page") String page, @Field("rows") String rows,
                                                          @Header("description") String description);

    /**
     * This is paged without a type field, unlike getMyGuardianServers, which shares its
     * GuardForBoy element.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/guardian/my_waiting_servers")
    Call<ListTotalResult2<GuardForBoy>> getMyWaitingServers(@Field("page") String page, @Field("rows") String rows, @Header("description") String description);

	/**
	 * This adds type to the paging fields of getMyWaitingServers.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/guardian/my_guardian_servers")
	Call<ListTotalResult2<GuardForBoy>> getMyGuardianServers(@Field("type") String type, @Field("page") String page, @Field("rows") String rows,
			@Header("description") String description);

	/**
	 * This returns GuardBoyUser items through ListTotalResult2.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/guardian/guardian_income_ranking")
	Call<ListTotalResult2<GuardBoyUser>> getGuardianIncomeRanking(@Field("type") String type, @Field("page") String page,
			@Field("rows") String rows, @Header("description") String description);

	// msg
    @FormUrlEncoded
    @POST("/api/v1/msg/get_interact_mes")
    Call<ListTotalResult<InteractsUser>> getInteractMessages(@Field("token") String token, @Field("page") String page, @Field("rows") String rows, @Header("description") String description);

	/**
	 * This is a v1 path that passes token explicitly along with the paging fields, like
	 * getInteractMessages.
	 */
	@FormUrlEncoded
	@POST("/api/v1/msg/get_my_interacts")
	Call<ListTotalResult<InteractsUser>> getMyInteracts(@Field("token") String token, @Field("page") String page, @Field("rows") String rows,
			@Header("description") String description);

	/**
	 * The reply type LikeUser matches the like lists in chat, but this path sends token and no
	 * location.
	 */
	@FormUrlEncoded
	@POST("/api/v1/msg/get_like_each_others")
	Call<ListTotalResult<LikeUser>> getLikeEachOthers(@Field("token") String token, @Field("page") String page, @Field("rows") String rows,
			@Header("description") String description);

	/**
	 * interact_id identifies the entry; the token travels in the body.
	 */
	@FormUrlEncoded
	@POST("/api/v1/msg/remove_interact")
	Call<CodeResult<Generic>> removeInteract(@Field("token") String token, @Field("interact_id") String interact_id);

	// trend
	@FormUrlEncoded
	@POST("/api/v1_1/trend/list")
	Call<ListTotalResult<Trends>> getTrendList(@Field("type") String type, @Field("page") String page, @Field("rows") String rows,
			@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city,
			@Field("target_user_id") String target_user_id, @Header("description") String description);

	/**
	 * The reply wrapper is ListTotalResult2, while getCommentComments wraps the same TrendsComment
	 * type in ListTotalResult.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/trend/trend_comments")
	Call<ListTotalResult2<TrendsComment>> getTrendComments(@Field("token") String token, @Field("trend_id") String trend_id,
			@Field("page") String page, @Field("rows") String rows, @Header("description") String description);

	/**
	 * This is paged by comment_id with no token field.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/trend/comment_comments")
	Call<ListTotalResult<TrendsComment>> getCommentComments(@Field("comment_id") String comment_id, @Field("page") String page,
			@Field("rows") String rows, @Header("description") String description);

	/**
	 * This returns a Status wrapper, the same type likeComment returns.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/trend/like_trend")
	Call<CodeResult<Status>> likeTrend(@Field("token") String token, @Field("trend_id") String trend_id);

	/**
	 * This needs both trend_id and comment_id; a null comment_id would be omitted rather than
	 * rejected.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/trend/like_comment")
	Call<CodeResult<Status>> likeComment(@Field("token") String token, @Field("trend_id") String trend_id,
			@Field("comment_id") String comment_id);

	/**
	 * This returns a TrendsComment, the same type the comment lists contain, so the caller can
	 * insert it into a loaded list.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/trend/reply_trend")
	Call<CodeResult<TrendsComment>> replyTrend(@Field("token") String token, @Field("trend_id") String trend_id,
			@Field("content") String content);

	/**
	 * This adds comment_id to replyTrend's fields and returns the same TrendsComment type.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/trend/reply_comment")
	Call<CodeResult<TrendsComment>> replyComment(@Field("token") String token, @Field("trend_id") String trend_id,
			@Field("comment_id") String comment_id, @Field("content") String content);

    /**
     * This sends only trend_id, with no token field.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/trend/delete")
    Call<CodeResult<Generic>> deleteTrend(@Field("trend_id") String trend_id);

	/**
	 * Location fields accompany trend_id, and the reply is a single Trends wrapper.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/trend/detail")
	Call<CodeResult<Trends>> getTrendDetail(@Field("trend_id") String trend_id, @Field("longitude") String longitude,
			@Field("latitude") String latitude,@Field("city") String city);

	/**
	 * thumb and video_time are plain strings. Fields left null, such as video_time for a post
	 * without video, are dropped from the body.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/trend/create")
	Call<CodeResult<Trends>> createTrend(@Field("type") String type, @Field("title") String title,
			@Field("content") String content, @Field("thumb") String thumb, @Field("video_time") String video_time);

	/**
	 * This uses version v1_3 and sends only trend_id.
	 */
	@FormUrlEncoded
    @POST("/api/v1_3/trend/share_stream")
    Call<CodeResult<Generic>> shareStream(@Field("trend_id") String trend_id);
	
	// sandbox
	@FormUrlEncoded
	@POST("/api/sandbox/login")
	Call<CodeResult<User>> loginSandbox(@Field("login_type") String login_type, @Field("mobile") String mobile,
			@Field("sms_code") String sms_code, @Field("access_token") String access_token, @Field("invite_code") String invite_code);
	
	/**
	 * This is a sandbox copy of getHotList with identical fields in identical order, so a caller
	 * can switch paths without changing arguments.
	 */
	@FormUrlEncoded
	@POST("/api/sandbox/hot_list")
	Call<ListTotalResult2<FUser>> getSandboxHotList(@Field("page") String page, @Field("rows") String rows, @Field("filter_type") String filter_type,
			@Field("min_price") String min_price, @Field("max_price") String max_price, @Field("min_age") String min_age,
			@Field("max_age") String max_age, @Header("description") String description);
	
	/**
	 * This mirrors getTrendList's eight arguments exactly and only changes the path.
	 */
	@FormUrlEncoded
	@POST("/api/sandbox/trend_list")
	Call<ListTotalResult<Trends>> getSandboxTrendList(@Field("type") String type, @Field("page") String page, @Field("rows") String rows,
			@Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city,
			@Field("target_user_id") String target_user_id, @Header("description") String description);
			
	// pub 
	@FormUrlEncoded
	@POST("/api/v1_1/public/get_cities")
	Call<ListTotalResult<City>> getCities(@Field("token") String token);

	/**
	 * This is paged with the description header and no token field.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/public/mine_notifications")
	Call<ListTotalResult<SystemMsg>> getMineNotifications(@Field("page") String page, @Field("rows") String rows,
			@Header("description") String description);

	// set
    @FormUrlEncoded
    @POST("/api/v1_1/set/change_mobile")
    Call<CodeResult<Generic>> changeMobile(@Field("mobile") String mobile, @Field("sms_code") String sms_code);

	/**
	 * This is a token-only request; cancelUnsubscribe takes the same single field.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/set/request_unsubscribe")
	Call<CodeResult<Generic>> requestUnsubscribe(@Field("token") String token);

	/**
	 * This sends the same mobile and sms_code fields as changeMobile, to the request_change_mobile
	 * path.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/set/request_change_mobile")
    Call<CodeResult<Generic>> requestChangeMobile(@Field("mobile") String mobile, @Field("sms_code") String sms_code);
	
	/**
	 * This is the counterpart of requestUnsubscribe with the same token field.
	 */
	@FormUrlEncoded
    @POST("/api/v1_1/set/cancel_unsubscribe")
    Call<CodeResult<Generic>> cancelUnsubscribe(@Field("token") String token);

    /**
     * attachment is one string, and the reply is a RequestId wrapper like saveSetting's.
     */
    @FormUrlEncoded
    @POST("/api/v1_1/set/feedback")
    Call<CodeResult<RequestId>> submitFeedback(@Field("content") String content, @Field("attachment") String attachment);

	/**
	 * Location comes first and then page and rows, the reverse of the like lists, which take page
	 * and rows first.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/set/blacks")
	Call<ListTotalResult<LikeUser>> getBlacks(@Field("longitude") String longitude, @Field("latitude") String latitude,
			@Field("city") String city, @Field("page") String page, @Field("rows") String rows,
			@Header("description") String description);

	// account
	@FormUrlEncoded
	@POST("/api/v1_1/account/request_withdraw")
    Call<CodeResult<VipInfo>> requestWithdraw(@Field("withdraw_amount") String withdraw_amount, @Field("alipay_account") String alipay_account, @Field("alipay_real_name") String alipay_real_name);

	/**
	 * This sends only the account and real-name fields. requestWithdraw repeats the same two and
	 * adds withdraw_amount.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/account/bind_alipay")
    Call<CodeResult<VipInfo>> bindAlipay(@Field("alipay_account") String alipay_account, @Field("alipay_real_name") String alipay_real_name);

	/**
	 * This is a token-only request returning AccountInfo.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/account/info")
    Call<CodeResult<AccountInfo>> getAccountInfo(@Field("token") String token);
	
	/**
	 * This is a v1 path that passes token with the paging fields and returns GoldRecord items.
	 */
	@FormUrlEncoded
	@POST("/api/v1/account/get_user_gold_coins")
    Call<ListTotalResult<GoldRecord>> getUserGoldCoins(@Field("token") String token,@Field("page") String page,
            @Field("rows") String rows, @Header("description") String description);
	
	/**
	 * This uses version v2_0 with year, month and type before the paging fields, and returns
	 * AccountRecord items.
	 */
	@FormUrlEncoded
	@POST("/api/v2_0/account/account_details")
    Call<ListTotalResult<AccountRecord>> getAccountDetails(@Field("year") String year,@Field("month") String month, @Field("type") String type,
            @Field("page") String page, @Field("rows") String rows, @Header("description") String description);
	
	/**
	 * This uses version v1_5 and the same AccountRecord element as getAccountDetails, but has no
	 * type field.
	 */
	@FormUrlEncoded
	@POST("/api/v1_5/account/complimentary_details")
    Call<ListTotalResult<AccountRecord>> getComplimentaryDetails(@Field("year") String year,@Field("month") String month,
            @Field("page") String page, @Field("rows") String rows, @Header("description") String description);
	
	// charm
	@FormUrlEncoded
	@POST("/api/v1_1/charm/charm_rule_description")
    Call<CodeResult<CharmRule>> getCharmRuleDescription(@Field("type") String type);

	/**
	 * This is paged by type and returns CharmScore items through ListTotalResult2.
	 */
	@FormUrlEncoded
	@POST("/api/v1_1/charm/ranking_list")
    Call<ListTotalResult2<CharmScore>> getCharmRankingList(@Field("type") String type, @Field("page") String page, @Field("rows") String rows,
                                                           @Header("description") String description);

	/**
	 * It takes only type and returns one MyCharmInfo wrapper.
	 */
	@FormUrlEncoded
    @POST("/api/v1_1/charm/mine_charm_info")
    Call<CodeResult<MyCharmInfo>> getMineCharmInfo(@Field("type") String type);

	// call
	@FormUrlEncoded
	@POST("/api/v1_1/call/free_call_property_info")
	Call<CodeResult<FreeCardInfo>> getFreeCallPropertyInfo(@Field("count") String count);

    // remind
	@FormUrlEncoded
	@POST("/api/v1_1_2/remind/today_recommendation_girls")
	Call<ListTotalResult2<FUser>> getTodayRecommendationGirls(@Field("page") String page, @Field("rows") String rows);

    // voice sign
	@FormUrlEncoded
	@POST("/api/v1_3/voice_sign/templates")
    Call<ListCodeResult<Generic>> getVoiceSignTemplates(@Field("count") String count);

	/**
	 * attachment and during are strings, so a duration must be formatted by the caller.
	 */
	@FormUrlEncoded
    @POST("/api/v1_3/voice_sign/create")
    Call<CodeResult<VoiceSign>> createVoiceSign(@Field("attachment") String attachment, @Field("during") String during);

	// download
    @POST()
    @FormUrlEncoded
    Call<FileResponse> postDynamicUrl(@Url String url, @FieldMap HashMap<String, String> params, @Header("description") String description);
    
    // time stream
	@FormUrlEncoded
	@POST("/api/v1_3/trend/streams")
    Call<ListTotalResult<Trends>> getTrendStreams(@Field("page") String page, @Field("rows") String rows,@Field("longitude") String longitude,
            @Field("latitude") String latitude,@Field("city") String city,@Field("chan") String channel, @Header("description") String description);
	
	/**
	 * chan is the same field name getTrendStreams uses for its channel argument. duration and
	 * is_completed are strings, so a flag is passed in its text form.
	 */
	@FormUrlEncoded
    @POST("/api/v1_4/trend/play_stream_with_during")
    Call<CodeResult<Generic>> reportStreamPlay(@Field("trend_id") String trend_id, @Field("duration") String duration,
            @Field("is_completed") String is_completed, @Field("chan") String channel);

	// thought
	@FormUrlEncoded
	@POST("/api/v1_2/thought/list")
	Call<ListTotalResult<VoiceNote>> getThoughtList(@Field("page") String page, @Field("rows") String rows);

	/**
	 * count is the only field, and the reply is a ListCodeResult of Generic, like
	 * getVoiceSignTemplates.
	 */
	@FormUrlEncoded
	@POST("/api/v1_2/thought/templates")
	Call<ListCodeResult<Generic>> getThoughtTemplates(@Field("count") String count);

	/**
	 * This takes type, attachment and during; a null during is omitted from the body.
	 */
	@FormUrlEncoded
    @POST("/api/v1_2/thought/create")
    Call<CodeResult<Generic>> createThought(@Field("type") String type, @Field("attachment") String attachment, @Field("during") String during);

	/**
	 * This returns ChatUserInfo, the same type getChatInfo returns, from a different path.
	 */
	@FormUrlEncoded
	@POST("/api/v1_2/thought/get_chat_info")
	Call<CodeResult<ChatUserInfo>> getThoughtChatInfo(@Field("target_user_id") String target_user_id);

	// v2_0
	@FormUrlEncoded
	@POST("/api/v2_0/account/get_flower_products")
	Call<CodeResult<MyFlowerData>> getFlowerProducts(@Field("stub") String xx);

	/**
	 * This is paged by type with no description header, unlike most paged lists here.
	 */
	@FormUrlEncoded
	@POST("/api/v2_0/mine/flower_details")
	Call<ListTotalResult<FlowerRecord>> getFlowerDetails(@Field("type") String type, @Field("page") String page, @Field("rows") String rows);

	/**
	 * This sends product_id with the account and real-name fields and returns OrderResult.
	 */
	@FormUrlEncoded
	@POST("/api/v2_0/account/exchange_flower_products")
	Call<CodeResult<OrderResult>> exchangeFlowerProducts(@Field("product_id") String product_id, @Field("alipay_account") String alipay_account,
			@Field("alipay_real_name") String alipay_real_name);

	/**
	 * score_amount is a string, and the reply is the same OrderResult type as
	 * exchangeFlowerProducts.
	 */
	@FormUrlEncoded
	@POST("/api/v2_0/account/exchange_scores")
	Call<CodeResult<OrderResult>> exchangeScores(@Field("type") String type, @Field("score_amount") String score_amount);

	// v1_4
	@FormUrlEncoded
	@POST("/api/v1_4/share/share_reward")
    Call<ListTotalResult<MyCard>> shareReward(@Field("attachment") String attachment);
	
	// v1_5
	@FormUrlEncoded
    @POST("/api/v1_5/user/subscribe_status")
    Call<CodeResult<Generic>> getSubscribeStatus(@Field("target_user_id") String target_user_id);

	/**
	 * It takes only target_user_id, like getSubscribeStatus, and returns the Generic wrapper.
	 */
	@FormUrlEncoded
    @POST("/api/v1_5/user/subscribe_user")
    Call<CodeResult<Generic>> subscribeUser(@Field("target_user_id") String target_user_id);
	
	/**
	 * This is keyed by room_id alone, not call_id.
	 */
	@FormUrlEncoded
	@POST("/api/v1_5/call/call_status")
    Call<CodeResult<Generic>> getCallStatus(@Field("room_id") String room_id);
	
	/**
	 * This uses path version v1_5_1 and returns ChargePack items.
	 */
	@FormUrlEncoded
	@POST("/api/v1_5_1/remind/remind_property_bag")
    Call<ListCodeResult<ChargePack>> getRemindPropertyBag(@Field("token") String token);
	
	/**
	 * This returns a single SignItem, while getSignList returns a list of the same type.
	 */
	@FormUrlEncoded
	@POST("/api/v1_5/sign/sign")
    Call<CodeResult<SignItem>> signIn(@Field("token") String token);
	
	/**
	 * This is a token-only request returning a ListCodeResult of SignItem.
	 */
	@FormUrlEncoded
	@POST("/api/v1_5/sign/list")
    Call<ListCodeResult<SignItem>> getSignList(@Field("token") String token);
	
	/**
	 * quantity is a string, so a count of 2 is sent as "2".
	 */
	@FormUrlEncoded
	@POST("/api/v1_5/property/use_property")
    Call<CodeResult<Generic>> useProperty(@Field("property_id") String property_id, @Field("quantity") String quantity);

    /**
     * This is a token-only request returning Daoju items.
     */
    @FormUrlEncoded
    @POST("/api/v1_5/property/user_properties")
    Call<ListCodeResult<Daoju>> getUserProperties(@Field("token") String token);
    
    // v1_6
    @FormUrlEncoded
    @POST("/api/v1_6/remind/get_important_person_reminder")
    Call<CodeResult<Remind>> getImportantPersonReminder(@Field("token") String token);
    
    /**
     * This returns a list of Remind, while getImportantPersonReminder returns a single Remind.
     */
    @FormUrlEncoded
    @POST("/api/v1_6/remind/reminders")
    Call<ListCodeResult<Remind>> getReminders(@Field("token") String token);
    
    /**
     * This is a token-only request returning the ChargeGold wrapper.
     */
    @FormUrlEncoded
    @POST("/api/v1_6/account/get_recharge_products_with_activity")
    Call<CodeResult<ChargeGold>> getRechargeProducts(@Field("token") String token);
    
    /**
     * This sends token, pay_type, product_id and extend_type, and reads the reply as PayOrderInfo
     * like requestVip.
     */
    @FormUrlEncoded
    @POST("/api/v1_6/account/request_recharge_with_activity")
    Call<CodeResult<PayOrderInfo>> requestRechargeWithActivity(@Field("token") String token,
            @Field("pay_type") String pay_type, @Field("product_id") String product_id,
            @Field("extend_type") String extend_type);

    /**
     * login_type is the only field, and it is sent before any login takes place.
     */
    @FormUrlEncoded
    @POST("/api/v1_6/public/will_reg_independent")
    Call<CodeResult<Generic>> checkWillRegIndependent(@Field("login_type") String login_type);

    /**
     * It takes only call_id and returns the Generic wrapper.
     */
    @FormUrlEncoded
    @POST("/api/v1_6/call/auto_forbid_release")
    Call<CodeResult<Generic>> releaseAutoForbid(@Field("call_id") String call_id);
    
    //v1_1_2
    @FormUrlEncoded
    @POST("/api/v1_1_2/voucher/can_use_call_vouchers")
    Call<ListCodeResult<Vouchers>> getCanUseCallVouchers(@Field("count") String count);
    
    /**
     * count is the only body field.
     */
    @FormUrlEncoded
    @POST("/api/v1_1_2/chat/say_hello")
    Call<CodeResult<Generic>> sayHello(@Field("count") String count);
    
    /**
     * This returns MyInfo, matching setServicePrice, and takes type and status strings.
     */
    @FormUrlEncoded
    @POST("/api/v1_1_2/mine/set_service_status")
    Call<CodeResult<MyInfo>> setServiceStatus(@Field("type") String type, @Field("status") String status);
    
    /**
     * level is a string, and labels is sent as one string, so several labels must be joined into
     * it before the call.
     */
    @FormUrlEncoded
    @POST("/api/v1_1_2/chat/evaluate_call")
    Call<CodeResult<EvaluateCall>> jiuduipingjia(@Field("call_id") String call_id, @Field("level") String level,
            @Field("labels") String labels);
    
    /**
     * type, code and message all travel as strings, so a numeric code is formatted by the caller.
     */
    @FormUrlEncoded
    @POST("/api/v1_2/public/note_third_error")
    Call<CodeResult<Generic>> reportThirdPartyError(@Field("type") String type, @Field("code") String code, @Field("message") String message);
}
