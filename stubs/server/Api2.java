/*
 * Stand-in for the app's server (see AppServer and Api): the second half of the handler table.
 * Chat charging, call requests, call ends, ratings and charges; gifts; posts (trends), streams,
 * comments and likes; intimacy and guards; gold balance and records, recharge and VIP orders (left
 * unpaid: this is a billing stand-in), withdrawals, flowers and their exchange; cards, props and
 * sign-in; invites; charm ranking; voice notes; reminders.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.AppServer.Req;

final class Api2 {
    private Api2() {
    }

    static final String[] CALL_STATES = {"requested", "talking", "ended", "rejected", "canceled"};

    static void register(AppServer s, Store st) {
        // ------------------------------------------------------------ chat
        s.on("/api/v1_1/chat/chat_info", r -> Api.chatInfo(st, Api.target(st, r), r.me()));
        s.on("/api/v1_2/thought/get_chat_info", r -> Api.chatInfo(st, Api.target(st, r), r.me()));
        s.on("/api/v1_1/chat/request_send_message", r -> sendMessage(st, r));
        s.on("/api/v1_1/chat/chat_relationship_lists", r -> {
            JsonObject me = r.me();
            List<JsonElement> likeOthers = new ArrayList<>();
            for (JsonObject u : st.users.values()) {
                if (st.likes(Json.str(me, "id"), Json.str(u, "id"))) {
                    likeOthers.add(Api.card(st, u, me));
                }
            }
            return Json.o("advertisement_list", Json.array(st.seed, "banners"), "intimacy_list", intimacyUsers(st, me),
                    "like_others_list", likeOthers, "others_like_list", Api.likedBy(st, me));
        });
        s.on("/api/v1_1/chat/conversation_list", r -> {
            JsonObject me = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.s("target_ids", "").split("[,;| ]+")) {
                JsonObject u = st.user(id.trim());
                if (u != null) {
                    out.add(Api.card(st, u, me));
                }
            }
            return out;
        });
        s.on("/api/v1_1/chat/meet_by_chance", r -> {
            JsonObject me = r.me();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject u : Api.listable(st, me)) {
                if (Json.i(u, "gender") != Json.i(me, "gender") && Json.i(u, "rong_status") == 1 && out.size() < 6) {
                    JsonObject o = Api.card(st, u, me);
                    o.addProperty("last_call_time", lastCall(st, Json.str(me, "id"), Json.str(u, "id")));
                    out.add(o);
                }
            }
            JsonObject page = r.paged(out);
            return page;
        });
        s.on("/api/v1_1/chat/intimacy_list", r -> r.paged(intimacyUsers(st, r.me())));
        s.on("/api/v1_1/chat/intimacy_detail", r -> {
            JsonObject me = r.me();
            String a = Json.str(me, "id"), b = Json.str(Api.target(st, r), "id");
            double v = st.intimacy(a, b);
            int messages = 0, voices = 0, videos = 0, gifts = 0;
            String first = null;
            for (JsonObject m : st.messages) {
                if (samePair(m, a, b)) {
                    messages++;
                    first = first == null ? Json.str(m, "created_at") : first;
                }
            }
            for (JsonObject c : st.calls.values()) {
                if (samePair(c, a, b) && "ended".equals(Json.str(c, "state")) && Json.i(c, "duration") > 0) {
                    voices += Json.i(c, "type") == 0 ? 1 : 0;
                    videos += Json.i(c, "type") == 1 ? 1 : 0;
                }
            }
            for (JsonObject g : st.giftRecords) {
                gifts += samePair(g, a, b) ? Json.i(g, "goods_count") : 0;
            }
            first = first == null ? Store.now() : first;
            long days = Math.max(1, (System.currentTimeMillis() - parseTime(first)) / 86400000L + 1);
            return Json.o("value", (int) v, "level", Json.i(st.intimacyLevel(v), "level"), "created_at", first, "days", days,
                    "messages_number", messages, "voices_number", voices, "videos_number", videos, "gifts_number", gifts,
                    "sys_levels", Json.array(st.seed, "intimacy_levels"));
        });
        s.on("/api/v1_1_2/chat/say_hello", r -> {
            JsonObject me = r.me();
            int left = helloLeft(st, me);
            if (left <= 0 && r.i("count", 1) > 0) {
                throw AppServer.fail("今日打招呼次数已用完");
            }
            int sent = 0;
            for (JsonObject u : Api.listable(st, me)) {
                if (sent < Math.min(r.i("count", 1), left) && Json.i(u, "gender") != Json.i(me, "gender")) {
                    sent++;
                }
            }
            me.addProperty("hello_left", left - sent);
            return Json.o("remaining_count", left - sent, "quantity", sent);
        });

        // a greeting (the app's HYHelloMsg) is an interaction of the user whom the IM brought it to
        s.greetings = m -> {
            if ("app:HYHelloMsg".equals(m.getObjectName())) {
                synchronized (st) {
                    st.interact(m.getTargetId(), m.getSenderUserId(), 3, "向你打了个招呼", null);
                }
            }
        };
        io.rong.imlib.ImCloud.addSendHook(s.greetings);

        // ------------------------------------------------------------ calls
        s.on("/api/v1_1/chat/request_call", r -> requestCall(st, r));
        // The call cloud's webhook: a requested call (its id travels in the call's extra) connected
        // under the cloud's call id (the room) or ended; the end charges a call that was talking.
        cn.rongcloud.callplus.api.CallCloud.setWebhook((event, session, reason) -> {
            synchronized (st) {
                JsonObject extra;
                try {
                    extra = com.google.gson.JsonParser.parseString(session.getExtra()).getAsJsonObject();
                } catch (RuntimeException e) {
                    return;
                }
                JsonObject c = st.calls.get(Json.str(extra, "call_id"));
                if (c == null) {
                    return;
                }
                if ("connected".equals(event) && "requested".equals(Json.str(c, "state"))) {
                    c.addProperty("room_id", session.getCallId());
                    c.addProperty("state", "talking");
                    c.addProperty("start_ms", System.currentTimeMillis());
                } else if ("ended".equals(event) && "talking".equals(Json.str(c, "state"))) {
                    endCall(st, c, String.valueOf(reason));
                } else if ("ended".equals(event) && "requested".equals(Json.str(c, "state"))) {
                    c.addProperty("state", String.valueOf(reason).contains("DECLINED") ? "rejected" : "canceled");
                    c.addProperty("end_at", Store.now());
                    c.addProperty("reason", String.valueOf(reason));
                }
            }
        });
        s.on("/api/v1_1/chat/start_call", r -> {
            JsonObject me = r.me();
            JsonObject c = call(st, r, me);
            if (!"requested".equals(Json.str(c, "state")) && !"talking".equals(Json.str(c, "state"))) {
                throw AppServer.fail("通话已结束");
            }
            if (!"talking".equals(Json.str(c, "state"))) {
                c.addProperty("state", "talking");
                c.addProperty("start_ms", System.currentTimeMillis());
            }
            return callView(st, c, me);
        });
        s.on("/api/v1_1/chat/end_call", r -> {
            JsonObject me = r.me();
            JsonObject c = call(st, r, me);
            endCall(st, c, r.s("type", "0"));
            return Json.o("reply_labels", Json.array(st.seed, "call_reply_labels"), "info", Json.obj(c, "info"));
        });
        s.on("/api/v1_1/chat/reject_call", r -> closeCall(st, r, "rejected"));
        s.on("/api/v1_1/chat/cancel_call", r -> closeCall(st, r, "canceled"));
        s.on("/api/v1_1/chat/delete_call", r -> {
            JsonObject me = r.me();
            JsonObject c = call(st, r, me);
            JsonArray hidden = Json.array(c, "hidden_for");
            hidden.add(Json.str(me, "id"));
            c.add("hidden_for", hidden);
            return Json.o("status", 1);
        });
        s.on("/api/v1_1/chat/call_list", r -> {
            JsonObject me = r.me();
            String id = Json.str(me, "id");
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> calls = new ArrayList<>(st.calls.values());
            Collections.reverse(calls);
            for (JsonObject c : calls) {
                boolean mine = id.equals(Json.str(c, "from_id")) || id.equals(Json.str(c, "to_id"));
                if (!mine || Json.strings(Json.array(c, "hidden_for")).contains(id)) {
                    continue;
                }
                JsonObject other = st.user(id.equals(Json.str(c, "from_id")) ? Json.str(c, "to_id") : Json.str(c, "from_id"));
                JsonObject o = Api.card(st, other, me);
                o.addProperty("call_id", Json.str(c, "call_id"));
                // the record's state as the list reads it: 0 talked, 1/2 cancelled by me/the other, 3/4 declined by me/the other
                boolean caller = id.equals(Json.str(c, "from_id"));
                String state = Json.str(c, "state");
                o.addProperty("call_type", "ended".equals(state) ? 0 : "rejected".equals(state) ? (caller ? 4 : 3) : caller ? 1 : 2);
                o.addProperty("media_type", Json.i(c, "type"));
                o.addProperty("duration", Json.i(c, "duration"));
                o.addProperty("end_at", Json.str(c, "end_at", Json.str(c, "created_at")));
                o.addProperty("state", Json.str(c, "state"));
                o.addProperty("is_caller", id.equals(Json.str(c, "from_id")) ? 1 : 0);
                out.add(o);
            }
            return r.paged(out);
        });
        s.on("/api/v1_5/call/call_status", r -> {
            String room = r.need("room_id");
            for (JsonObject c : st.calls.values()) {
                if (room.equals(Json.str(c, "room_id"))) {
                    int state = java.util.Arrays.asList(CALL_STATES).indexOf(Json.str(c, "state"));
                    return Json.o("status", state, "id", Api.parseInt(Json.str(c, "call_id"), 0), "type", Json.i(c, "type"));
                }
            }
            throw AppServer.fail("通话不存在");
        });
        s.on("/api/v1_6/call/auto_forbid_release", r -> {
            JsonObject me = r.me();
            me.remove("call_forbid");
            return Json.o("status", 1);
        });
        s.on("/api/v1_1_2/chat/evaluate_call", r -> {
            JsonObject me = r.me();
            JsonObject c = call(st, r, me);
            int level = r.i("level", 0);
            c.add("rating", Json.o("user_id", Json.str(me, "id"), "level", level, "labels", r.s("labels"), "created_at", Store.now()));
            JsonObject other = st.user(Json.str(me, "id").equals(Json.str(c, "from_id")) ? Json.str(c, "to_id") : Json.str(c, "from_id"));
            if (other != null && level >= 4) {
                Json.add(other, "charm_score", 10);
                st.updateCharm(other);
            }
            return Json.o("voucher_id", 0);
        });
        s.on("/api/v1_1/call/free_call_property_info", r -> {
            JsonObject me = r.me();
            int cards = 0, vouchers = 0;
            String cardExp = "", voucherExp = "";
            for (JsonObject p : props(st, me)) {
                if (Json.i(p, "type") == 1) {
                    cards += Json.i(p, "quantity");
                    cardExp = Json.str(p, "expiration_time");
                } else {
                    vouchers += Json.i(p, "quantity");
                    voucherExp = Json.str(p, "expiration_time");
                }
            }
            return Json.o("card_count", cards, "card_expiration_time", cardExp, "voucher_count", vouchers, "voucher_expiration_time", voucherExp);
        });

        // ------------------------------------------------------------ gifts
        s.on("/api/v1_1/chat/get_gifts", r -> {
            JsonObject me = r.meOrNull();
            JsonArray gifts = Json.array(st.seed, "gifts");
            return Json.o("balance", me == null ? 0 : Json.num(me, "golds"), "gift_counts", Json.array(st.seed, "gift_counts"),
                    "list", gifts, "total", gifts.size());
        });
        s.on("/api/v1_1/chat/send_gifts", r -> sendGifts(st, r));
        s.on("/api/v1_1/mine/gifts", r -> {
            JsonObject me = r.me();
            return "2".equals(r.s("type")) ? giftSummary(st, Json.str(me, "id"), "from_id") : giftSummary(st, Json.str(me, "id"));
        });
        s.on("/api/v1_1/user/received_gifts", r -> giftSummary(st, Json.str(Api.target(st, r), "id")));
        s.on("/api/v1_1/mine/gifts_details", r -> {
            JsonObject me = r.me();
            boolean sent = "1".equals(r.s("type"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject g : st.giftRecords) {
                if (Json.str(me, "id").equals(Json.str(g, sent ? "from_id" : "to_id")) && inMonth(g, r)) {
                    JsonObject other = st.user(Json.str(g, sent ? "to_id" : "from_id"));
                    JsonObject o = Json.pick(g, "id", "goods_id", "name", "img_url", "price", "goods_count", "amount");
                    o.addProperty("nickname", Json.str(other, "nickname"));
                    o.addProperty("avatar", Json.str(other, "avatar"));
                    o.addProperty("user_id", Json.str(other, "id"));
                    o.addProperty("time", Json.str(g, "created_at"));
                    o.addProperty("desc", (sent ? "送给 " : "来自 ") + Json.str(other, "nickname"));
                    out.add(o);
                }
            }
            return r.paged(out);
        });

        // ------------------------------------------------------------ trends
        s.on("/api/v1_1/trend/list", r -> trendList(st, r, false));
        s.on("/api/sandbox/trend_list", r -> trendList(st, r, false));
        s.on("/api/v1_3/trend/streams", r -> trendList(st, r, true));
        s.on("/api/v1_1/user/trends", r -> trendList(st, r, false));
        s.on("/api/v1_1/user/streams", r -> trendList(st, r, true));
        s.on("/api/v1_1/trend/detail", r -> trend(st, trendOf(st, r), r.meOrNull()));
        s.on("/api/v1_1/trend/create", r -> {
            JsonObject me = r.me();
            int type = r.i("type", 1);
            JsonArray files = new JsonArray();
            for (String f : split(r.s("content"))) {
                files.add(st.url(f));
            }
            if (r.s("title") == null && files.size() == 0) {
                throw AppServer.fail("请输入内容");
            }
            JsonObject t = Json.o("trend_type", type, "trend_title", r.s("title", ""), "files", files,
                    "thumb", st.url(r.s("thumb", files.size() > 0 ? files.get(0).getAsString() : null)), "video_time", r.s("video_time"),
                    "city", Json.str(me, "city"));
            return trend(st, st.addTrend(Json.str(me, "id"), t), me);
        });
        s.on("/api/v1_1/trend/delete", r -> {
            JsonObject me = r.me();
            JsonObject t = trendOf(st, r);
            if (!Json.str(me, "id").equals(Json.str(t, "user_id"))) {
                throw AppServer.fail("只能删除自己的动态");
            }
            st.trends.remove(Json.str(t, "trend_id"));
            st.comments.values().removeIf(c -> Json.str(t, "trend_id").equals(Json.str(c, "trend_id")));
            return Json.o("status", 1);
        });
        // 我的动态's delete (HomeTrendsActivity) operates on the trend by this path
        s.on("/api/v1_1/trend/operate", s.routes.get("/api/v1_1/trend/delete"));
        s.on("/api/v1_1/trend/like_trend", r -> {
            JsonObject me = r.me();
            JsonObject t = trendOf(st, r);
            String key = Json.str(me, "id") + ">" + Json.str(t, "trend_id");
            boolean liked = st.trendLikes.remove(key) == null;
            if (liked) {
                st.trendLikes.put(key, Store.now());
                st.interact(Json.str(t, "user_id"), Json.str(me, "id"), 2, "赞了你的动态", Json.str(t, "trend_id"));
            }
            Json.add(t, "like_count", liked ? 1 : -1);
            return Json.o("status", liked ? "1" : "0", "like_count", Json.i(t, "like_count"));
        });
        s.on("/api/v1_1/trend/like_comment", r -> {
            JsonObject me = r.me();
            JsonObject c = commentOf(st, r.need("comment_id"));
            String key = Json.str(me, "id") + ">" + Json.str(c, "comment_id");
            boolean liked = !st.commentLikes.remove(key);
            if (liked) {
                st.commentLikes.add(key);
            }
            Json.add(c, "like_count", liked ? 1 : -1);
            return Json.o("status", liked ? "1" : "0", "comment_id", Json.str(c, "comment_id"));
        });
        s.on("/api/v1_1/trend/reply_trend", r -> comment(st, r, null));
        s.on("/api/v1_1/trend/reply_comment", r -> comment(st, r, commentOf(st, r.need("comment_id"))));
        s.on("/api/v1_1/trend/trend_comments", r -> {
            JsonObject me = r.meOrNull();
            String tid = Json.str(trendOf(st, r), "trend_id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : st.comments.values()) {
                if (tid.equals(Json.str(c, "trend_id")) && Json.str(c, "parent_id") == null) {
                    out.add(commentView(st, c, me));
                }
            }
            Collections.reverse(out);
            return r.paged(out);
        });
        s.on("/api/v1_1/trend/comment_comments", r -> {
            JsonObject me = r.meOrNull();
            String cid = Json.str(commentOf(st, r.need("comment_id")), "comment_id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : st.comments.values()) {
                if (cid.equals(Json.str(c, "parent_id"))) {
                    out.add(commentView(st, c, me));
                }
            }
            return r.paged(out);
        });
        s.on("/api/v1_1/trend/users_like_trend", r -> {
            String tid = Json.str(trendOf(st, r), "trend_id");
            List<JsonElement> out = new ArrayList<>();
            for (Map.Entry<String, String> e : st.trendLikes.entrySet()) {
                if (e.getKey().endsWith(">" + tid)) {
                    JsonObject u = st.user(e.getKey().substring(0, e.getKey().indexOf('>')));
                    if (u != null) {
                        out.add(0, Json.o("user_id", Json.str(u, "id"), "nickname", Json.str(u, "nickname"), "avatar", Json.str(u, "avatar"),
                                "time_desc", e.getValue()));
                    }
                }
            }
            return r.paged(out);
        });
        s.on("/api/v1_3/trend/share_stream", r -> {
            Json.add(trendOf(st, r), "share_count", 1);
            return Json.o("status", 1);
        });
        s.on("/api/v1_4/trend/play_stream_with_during", r -> {
            JsonObject t = trendOf(st, r);
            Json.add(t, "play_count", 1);
            Json.add(t, "play_seconds", r.i("duration", 0));
            return Json.o("status", 1);
        });

        // ------------------------------------------------------------ voice notes (thoughts)
        s.on("/api/v1_2/thought/list", r -> {
            JsonObject me = r.meOrNull();
            List<JsonElement> out = new ArrayList<>();
            for (int i = st.thoughts.size() - 1; i >= 0; i--) {
                JsonObject n = st.thoughts.get(i);
                JsonObject u = st.user(Json.str(n, "user_id"));
                if (u != null && (me == null || !st.isBlack(Json.str(me, "id"), Json.str(u, "id")))) {
                    JsonObject o = n.deepCopy();
                    o.addProperty("user_nickname", Json.str(u, "nickname"));
                    o.addProperty("user_avatar", Json.str(u, "avatar"));
                    o.addProperty("user_gender", Json.i(u, "gender"));
                    o.addProperty("user_age", Store.age(u));
                    out.add(o);
                }
            }
            return r.paged(out);
        });
        s.on("/api/v1_2/thought/templates", r -> Api.templates(st, "thought_templates", r.i("count", 3)));
        s.on("/api/v1_2/thought/create", r -> {
            JsonObject me = r.me();
            String id = st.nextId();
            st.thoughts.add(Json.o("id", id, "user_id", Json.str(me, "id"), "type", r.i("type", 1),
                    "content", st.url(r.need("attachment")), "attachment", st.url(r.need("attachment")),
                    "during", r.i("during", 0), "created_at", Store.now()));
            return Json.o("id", Integer.parseInt(id), "status", 1);
        });

        // ------------------------------------------------------------ money: balance, records, orders
        s.on("/api/v1_1/account/info", r -> accountInfo(st, r.me()));
        s.on("/api/v1_1/account/bind_alipay", r -> {
            JsonObject me = r.me();
            me.addProperty("alipay_account", r.need("alipay_account"));
            me.addProperty("alipay_real_name", r.need("alipay_real_name"));
            return vipInfo(st, me);
        });
        s.on("/api/v1_1/account/request_withdraw", r -> {
            JsonObject me = r.me();
            double yuan = Double.parseDouble(r.need("withdraw_amount"));
            double rate = Json.num(st.settings, "gold_per_yuan");
            if (yuan < Json.num(st.settings, "withdraw_min")) {
                throw AppServer.fail("最低提现" + Api.fmt(Json.num(st.settings, "withdraw_min")) + "元");
            }
            if (yuan * rate > Json.num(me, "income")) {
                throw AppServer.fail("可提现余额不足");
            }
            if (r.s("alipay_account") != null) {
                me.addProperty("alipay_account", r.s("alipay_account"));
                me.addProperty("alipay_real_name", r.s("alipay_real_name"));
            }
            Json.add(me, "income", -yuan * rate);
            st.withdraws.add(0, Json.o("id", st.nextId(), "user_id", Json.str(me, "id"), "kind", "cash", "amount", yuan,
                    "golds", yuan * rate, "alipay_account", Json.str(me, "alipay_account"), "status", 0, "status_desc", "审核中",
                    "created_at", Store.now()));
            st.notify(Json.str(me, "id"), "提现申请已提交", "提现" + Api.fmt(yuan) + "元正在审核，预计1-3个工作日到账。", 0);
            return vipInfo(st, me);
        });
        s.on("/api/v1/account/get_user_gold_coins", r -> {
            JsonObject me = r.me();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject g : st.goldRecords) {
                if (Json.str(me, "id").equals(Json.str(g, "user_id")) && !"income".equals(Json.str(g, "kind"))) {
                    out.add(g);
                }
            }
            return r.paged(out);
        });
        s.on("/api/v2_0/account/account_details", r -> accountDetails(st, r, r.s("type", "0")));
        s.on("/api/v1_5/account/complimentary_details", r -> accountDetails(st, r, "complimentary"));
        s.on("/api/v1_6/account/get_recharge_products_with_activity", r -> {
            JsonObject me = r.me();
            boolean first = true;
            for (JsonObject o : st.orders) {
                first &= !(Json.str(me, "id").equals(Json.str(o, "user_id")) && "paid".equals(Json.str(o, "status")));
            }
            JsonArray list = new JsonArray();
            for (JsonObject p : Json.objects(Json.array(st.seed, "recharge_products"))) {
                JsonObject o = p.deepCopy();
                o.add("property_bag", pack(st, p));
                if (!first) {
                    o.addProperty("is_first", 0);
                }
                list.add(o);
            }
            return Json.o("gold_coin_balance", Api.fmt(Json.num(me, "golds")), "list", list, "total", list.size());
        });
        s.on("/api/v1_6/account/request_recharge_with_activity", r -> order(st, r, "recharge", "recharge_products"));
        s.on("/api/v1_1/mine/request_vip", r -> order(st, r, "vip", "vip_products"));
        s.on("/api/v1_1/mine/get_vip_products", r -> vipInfo(st, r.me()));
        s.on("/api/v1_5_1/remind/remind_property_bag", r -> {
            r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : Json.objects(Json.array(st.seed, "recharge_products"))) {
                String id = Json.str(p, "product_id");
                out.add(pack(st, p));
            }
            return out;
        });

        // ------------------------------------------------------------ flowers
        s.on("/api/v2_0/account/get_flower_products", r -> {
            JsonObject me = r.me();
            JsonObject f = Json.obj(st.seed, "flower_products").deepCopy();
            f.addProperty("flower_balance", Json.i(me, "flowers"));
            return f;
        });
        s.on("/api/v2_0/mine/flower_details", r -> {
            JsonObject me = r.me();
            String type = r.s("type");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject f : st.flowerRecords) {
                if (Json.str(me, "id").equals(Json.str(f, "user_id")) && (type == null || "0".equals(type) || type.equals(Json.str(f, "type")))) {
                    out.add(f);
                }
            }
            return r.paged(out);
        });
        s.on("/api/v2_0/account/exchange_flower_products", r -> {
            JsonObject me = r.me();
            JsonObject product = null;
            for (Map.Entry<String, JsonElement> group : Json.obj(st.seed, "flower_products").entrySet()) {
                for (JsonObject p : Json.objects(group.getValue().getAsJsonArray())) {
                    if (r.need("product_id").equals(Json.str(p, "id"))) {
                        product = p;
                    }
                }
            }
            if (product == null) {
                throw AppServer.fail("商品不存在");
            }
            int price = Json.i(product, "price");
            if (Json.i(me, "flowers") < price) {
                throw AppServer.fail("鲜花不足");
            }
            int kind = Json.i(product, "product_type");
            String status = "已到账";
            int orderStatus = 1;
            if (kind == 1) {
                st.golds(me, Json.num(product, "worth"), "鲜花兑换", "exchange");
            } else if (kind == 2) {
                extendVip(me, Json.i(product, "worth") * 30);
            } else {
                String account = r.need("alipay_account");
                st.withdraws.add(0, Json.o("id", st.nextId(), "user_id", Json.str(me, "id"), "kind", "flower_cash",
                        "amount", Json.num(product, "worth"), "alipay_account", account, "alipay_real_name", r.s("alipay_real_name"),
                        "status", 0, "status_desc", "审核中", "created_at", Store.now()));
                status = "审核中";
                orderStatus = 0;
            }
            Json.add(me, "flowers", -price);
            String id = st.nextId();
            st.flowerRecords.add(0, Json.o("id", Integer.parseInt(id), "user_id", Json.str(me, "id"), "type", "2",
                    "title", "兑换" + Json.str(product, "product_name"), "flower", "-" + price, "flower_desc", price + "朵",
                    "order_status", orderStatus, "order_status_desc", status, "created_at", Store.now()));
            return Json.o("order_id", id, "order_no", id, "status", orderStatus, "status_desc", status, "message", status,
                    "flower_balance", Json.i(me, "flowers"));
        });
        s.on("/api/v2_0/account/exchange_scores", r -> {
            JsonObject me = r.me();
            int amount = r.i("score_amount", 0);
            if (amount <= 0 || amount > Json.num(me, "income")) {
                throw AppServer.fail("可兑换积分不足");
            }
            Json.add(me, "income", -amount);
            String id = st.nextId();
            if ("2".equals(r.s("type"))) {
                Json.add(me, "flowers", amount);
                st.flowerRecords.add(0, Json.o("id", Integer.parseInt(id), "user_id", Json.str(me, "id"), "type", "1", "title", "积分兑换",
                        "flower", "+" + amount, "flower_desc", amount + "朵", "order_status", 1, "order_status_desc", "已到账", "created_at", Store.now()));
            } else {
                st.golds(me, amount, "积分兑换", "exchange");
            }
            return Json.o("order_id", id, "order_no", id, "status", 1, "status_desc", "已到账", "message", "已到账");
        });

        // ------------------------------------------------------------ cards, props, sign-in, share
        s.on("/api/v1_1/mine/vouchers", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : props(st, r.me())) {
                out.add(card(p));
            }
            return out;
        });
        s.on("/api/v1_1_2/voucher/can_use_call_vouchers", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : props(st, r.me())) {
                if (Json.i(p, "type") == 1 && Json.i(p, "quantity") > 0 && out.size() < Math.max(1, r.i("count", 10))) {
                    out.add(card(p));
                }
            }
            return out;
        });
        s.on("/api/v1_5/property/user_properties", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : props(st, r.me())) {
                JsonObject tpl = template(st, Json.str(p, "template_id")).deepCopy();
                tpl.addProperty("avatar", Json.str(tpl, "thumb"));
                out.add(Json.o("id", Json.str(p, "id"), "quantity", Json.i(p, "quantity"), "is_used", Json.i(p, "is_used"),
                        "expiration_time", Json.str(p, "expiration_time"), "template", tpl));
            }
            return out;
        });
        s.on("/api/v1_5/property/use_property", r -> {
            JsonObject me = r.me();
            String id = r.need("property_id");
            int n = Math.max(1, r.i("quantity", 1));
            for (JsonObject p : props(st, me)) {
                if (id.equals(Json.str(p, "id"))) {
                    if (Json.i(p, "quantity") < n) {
                        throw AppServer.fail("道具数量不足");
                    }
                    Json.add(p, "quantity", -n);
                    p.addProperty("is_used", 1);
                    return Json.o("id", Api.parseInt(id, 0), "quantity", Json.i(p, "quantity"), "status", 1);
                }
            }
            throw AppServer.fail("道具不存在");
        });
        s.on("/api/v1_4/share/share_reward", r -> {
            JsonObject me = r.me();
            String today = Store.now().substring(0, 10);
            List<JsonElement> out = new ArrayList<>();
            if (!today.equals(Json.str(me, "share_day"))) {
                me.addProperty("share_day", today);
                out.add(card(grant(st, me, "p2", 1)));
            }
            return r.paged(out);
        });
        s.on("/api/v1_5/sign/list", r -> signList(st, r.me()));
        s.on("/api/v1_5/sign/sign", r -> {
            JsonObject me = r.me();
            String today = Store.now().substring(0, 10);
            if (today.equals(Json.str(me, "sign_last"))) {
                throw AppServer.fail("今天已经签到过了");
            }
            String yesterday = java.time.LocalDate.now().minusDays(1).toString();
            int streak = yesterday.equals(Json.str(me, "sign_last")) ? Json.i(me, "sign_streak") % 7 : 0;
            JsonObject day = Json.objects(Json.array(st.seed, "sign_days")).get(streak);
            me.addProperty("sign_streak", streak + 1);
            me.addProperty("sign_last", today);
            Json.add(me, "complimentary_golds", Json.num(day, "reward"));
            st.golds(me, Json.num(day, "reward"), "签到奖励", "complimentary");
            return signList(st, me).get(streak);
        });

        // ------------------------------------------------------------ reminders
        s.on("/api/v1_6/remind/get_important_person_reminder", r -> remind(st, r.me()));
        s.on("/api/v1_6/remind/reminders", r -> {
            JsonObject me = r.me();
            JsonObject rem = remind(st, me);
            // the service remind first: the 我的 tab reads the first remind for it
            List<JsonObject> out = new ArrayList<>();
            if (Json.array(rem, "list").size() > 0) {
                out.add(rem);
            }
            for (JsonObject ad : Json.objects(Json.array(st.seed, "adverts"))) {
                out.add(Json.o("type", 2, "priority", 2, "minutes", 0, "released_at", "", "info", ad));
            }
            out.addAll(accountReminds(st, me));
            return out;
        });

        // ------------------------------------------------------------ charm
        s.on("/api/v1_1/charm/charm_rule_description", r -> {
            List<JsonObject> levels = new ArrayList<>();
            for (JsonObject l : Json.objects(Json.array(st.seed, "charm_levels"))) {
                levels.add(Json.pick(l, "level", "name", "max_price", "income_rate", "price_desc", "description"));
            }
            return Json.o("charm_levels", levels, "charm_rule_at", Store.now().substring(0, 10),
                    "charm_add_rule", Json.o("call_one_minute", "1", "call_reply_good", "10", "invite_user", "20"),
                    "charm_sub_rule", Json.o("call_reply_bad", "10", "not_answer_call", "5", "reject_call", "5"),
                    "charm_add_description", List.of("通话每分钟+1", "获得好评+10", "邀请好友+20"),
                    "charm_sub_description", List.of("差评-10", "未接通话-5", "拒接-5"),
                    "charm_upgrade_description", List.of("魅力值达到等级要求自动升级"),
                    "charm_downgrade_description", List.of("魅力值低于等级要求自动降级"),
                    "charm_income_rule", List.of("等级越高，通话收益比例越高"));
        });
        s.on("/api/v1_1/charm/ranking_list", r -> {
            JsonObject me = r.meOrNull();
            List<JsonObject> girls = new ArrayList<>();
            for (JsonObject u : st.users.values()) {
                if (Json.i(u, "gender") == 2 && Json.i(u, "type") != 2) {
                    girls.add(u);
                }
            }
            girls.sort(Comparator.comparingDouble(u -> -Json.num(u, "charm_score")));
            List<JsonElement> out = new ArrayList<>();
            int mine = 0;
            for (JsonObject u : girls) {
                out.add(Json.o("index", out.size() + 1, "user_id", Json.str(u, "id"), "id", Json.str(u, "id"), "nickname", Json.str(u, "nickname"),
                        "avatar", Json.str(u, "avatar"), "score", Json.i(u, "charm_score")));
                if (me != null && u == me) {
                    mine = out.size();
                }
            }
            JsonObject page = r.paged(out);
            page.addProperty("mine_rank", mine);
            page.addProperty("mine_score", me == null ? 0 : Json.i(me, "charm_score"));
            page.addProperty("mine_in_rank", mine > 0 ? 1 : 0);
            // off the list: the score still missing to pass its last entry
            page.addProperty("mine_distance", mine > 0 || girls.isEmpty() ? 0
                    : Math.max(0, Json.i(girls.get(girls.size() - 1), "charm_score") - Json.i(me, "charm_score")) + 1);
            return page;
        });
        s.on("/api/v1_1/charm/mine_charm_info", r -> {
            JsonObject me = r.me();
            int rank = 1;
            for (JsonObject u : st.users.values()) {
                rank += Json.i(u, "gender") == 2 && Json.num(u, "charm_score") > Json.num(me, "charm_score") ? 1 : 0;
            }
            JsonObject tpl = null;
            for (JsonObject l : Json.objects(Json.array(st.seed, "charm_levels"))) {
                if (Json.i(me, "charm_level") >= Json.i(l, "level") || tpl == null) {
                    tpl = Json.pick(l, "level", "name", "max_price", "income_rate", "price_desc", "description");
                }
            }
            return Json.o("avatar", Json.str(me, "avatar"), "nickname", Json.str(me, "nickname"), "mine_level", String.valueOf(Json.i(me, "charm_level")),
                    "mine_rank", String.valueOf(rank), "mine_score", String.valueOf(Json.i(me, "charm_score")), "template", tpl);
        });

        Api3.register(s, st);
    }

    // ---------------------------------------------------------------- chat and calls

    static Object sendMessage(Store st, Req r) {
        JsonObject me = r.me();
        JsonObject to = Api.target(st, r);
        if (st.isBlack(Json.str(to, "id"), Json.str(me, "id"))) {
            throw AppServer.fail("对方已将你拉黑，消息发送失败");
        }
        double price = Json.i(to, "gender") == 2 && Json.i(me, "gender") != 2 && Json.i(to, "message_status") == 1 ? Json.num(to, "message_price") : 0;
        if (price > 0) {
            st.golds(me, -price, "私信 " + Json.str(to, "nickname"), "message");
            st.income(to, price * incomeRate(st, to), "私信收益");
        }
        st.addIntimacy(Json.str(me, "id"), Json.str(to, "id"), Math.max(1, price));
        String id = r.s("msg_id", st.nextId());
        st.messages.add(Json.o("id", id, "from_id", Json.str(me, "id"), "to_id", Json.str(to, "id"), "type", r.s("type"),
                "price", price, "created_at", Store.now()));
        return Json.o("message_id", id, "golds", Json.num(me, "golds"), "error", 0, "type", r.i("type", 0),
                "income_type", price > 0 ? 1 : 0, "income_list", new JsonArray(), "minutes", 0);
    }

    /** Greetings left today (say_hello spends them; a new day starts from the setting hello_count). */
    static int helloLeft(Store st, JsonObject me) {
        String today = Store.now().substring(0, 10);
        if (!today.equals(Json.str(me, "hello_day"))) {
            me.addProperty("hello_day", today);
            me.addProperty("hello_left", Json.i(st.settings, "hello_count"));
        }
        return Json.i(me, "hello_left");
    }

    static double incomeRate(Store st, JsonObject u) {
        double rate = 0.4;
        for (JsonObject l : Json.objects(Json.array(st.seed, "charm_levels"))) {
            if (Json.i(u, "charm_level") >= Json.i(l, "level")) {
                rate = Json.num(l, "income_rate");
            }
        }
        return rate;
    }

    static Object requestCall(Store st, Req r) {
        JsonObject me = r.me();
        JsonObject to = Api.target(st, r);
        int type = r.i("type", 1);
        String key = type == 0 ? "voice" : "video";
        if (to == me) {
            throw AppServer.fail("不能呼叫自己");
        }
        if (st.isBlack(Json.str(to, "id"), Json.str(me, "id"))) {
            throw AppServer.fail("对方已将你拉黑");
        }
        if (me.has("call_forbid")) {
            throw AppServer.fail("你的通话功能已被限制");
        }
        JsonObject host = Json.i(to, "gender") == 2 ? to : Json.i(me, "gender") == 2 ? me : null;
        JsonObject payer = host == null ? null : host == to ? me : to;
        if (host == to && Json.i(to, key + "_status") != 1) {
            throw AppServer.fail(type == 0 ? "对方已关闭语音通话" : "对方已关闭视频通话");
        }
        for (JsonObject c : st.calls.values()) {
            if ("talking".equals(Json.str(c, "state")) && (samePerson(c, Json.str(to, "id")))) {
                throw AppServer.fail("对方正在通话中，请稍后再试");
            }
        }
        double price = host == null ? 0 : Json.num(host, key + "_price");
        int cards = 0;
        for (JsonObject p : props(st, payer == null ? me : payer)) {
            cards += Json.i(p, "type") == 1 ? Json.i(p, "quantity") : 0;
        }
        if (payer == me && price > 0 && Json.num(me, "golds") < price && cards == 0) {
            throw new AppServer.ApiError(AppServer.NO_MONEY, "糖豆不足，请先充值");
        }
        String id = st.nextId();
        JsonObject c = Json.o("call_id", id, "room_id", "room" + id, "from_id", Json.str(me, "id"), "to_id", Json.str(to, "id"),
                "type", type, "price", price, "payer_id", payer == null ? null : Json.str(payer, "id"),
                "host_id", host == null ? null : Json.str(host, "id"), "state", "requested", "created_at", Store.now());
        st.calls.put(id, c);
        return callView(st, c, me);
    }

    static JsonObject callView(Store st, JsonObject c, JsonObject me) {
        String otherId = Json.str(me, "id").equals(Json.str(c, "from_id")) ? Json.str(c, "to_id") : Json.str(c, "from_id");
        JsonObject other = st.user(otherId);
        JsonObject payer = st.user(Json.str(c, "payer_id"));
        double price = Json.num(c, "price");
        int cards = 0;
        for (JsonObject p : props(st, me)) {
            cards += Json.i(p, "type") == 1 ? Json.i(p, "quantity") : 0;
        }
        int minutes = payer == null || price <= 0 ? 999 : (int) (Json.num(payer, "golds") / price) + cards;
        return Json.o("call_id", Json.str(c, "call_id"), "room_id", Json.str(c, "room_id"), "target_id", otherId,
                "target_name", Json.str(other, "nickname"), "target_avatar", Json.str(other, "avatar"), "target_price", Api.fmt(price),
                "my_golds", Api.fmt(Json.num(me, "golds")), "my_vouchers", "0", "my_cards", String.valueOf(cards),
                "good_count", String.valueOf(goodRatings(st, otherId)), "card_golds", (int) price, "cards_can_pay_today", cards,
                "minutes", minutes, "released_at", "", "error", 0, "target_version", "1.0.0", "type", Json.i(c, "type"),
                "state", Json.str(c, "state"));
    }

    static JsonObject call(Store st, Req r, JsonObject me) {
        JsonObject c = st.calls.get(r.need("call_id"));
        if (c == null || !samePerson(c, Json.str(me, "id"))) {
            throw AppServer.fail("通话不存在");
        }
        return c;
    }

    static Object closeCall(Store st, Req r, String state) {
        JsonObject me = r.me();
        JsonObject c = call(st, r, me);
        if ("requested".equals(Json.str(c, "state"))) {
            c.addProperty("state", state);
            c.addProperty("end_at", Store.now());
            c.addProperty("reason", r.s("reason", r.s("type")));
        } else if ("talking".equals(Json.str(c, "state"))) {
            endCall(st, c, r.s("type", "0"));
        }
        return callView(st, c, me);
    }

    /** Ends a call and charges it once: per started minute at the host's price, free call cards first. */
    static void endCall(Store st, JsonObject c, String reason) {
        if (Json.obj(c, "info") != null) {
            return;
        }
        long start = (long) Json.num(c, "start_ms");
        int seconds = start == 0 ? 0 : (int) Math.max(1, (System.currentTimeMillis() - start) / 1000);
        int minutes = (seconds + 59) / 60;
        double price = Json.num(c, "price");
        JsonObject payer = st.user(Json.str(c, "payer_id"));
        JsonObject host = st.user(Json.str(c, "host_id"));
        int cardsUsed = 0;
        double paid = 0;
        boolean forced = false;
        if (payer != null && price > 0 && minutes > 0) {
            for (JsonObject p : props(st, payer)) {
                while (Json.i(p, "type") == 1 && Json.i(p, "quantity") > 0 && cardsUsed < minutes) {
                    Json.add(p, "quantity", -1);
                    cardsUsed++;
                }
            }
            double due = (minutes - cardsUsed) * price;
            paid = Math.min(due, Json.num(payer, "golds"));
            forced = paid < due;
            if (paid > 0) {
                st.golds(payer, -paid, (Json.i(c, "type") == 0 ? "语音通话 " : "视频通话 ") + Json.str(host, "nickname"), "call");
            }
        }
        double income = host == null ? 0 : (paid + cardsUsed * price) * incomeRate(st, host);
        if (host != null && income > 0) {
            st.income(host, income, "通话收益");
            Json.add(host, "charm_score", minutes);
            String inviter = Json.str(host, "inviter_id");
            if (inviter != null && st.user(inviter) != null) {
                inviteReward(st, st.user(inviter), host, "call", Math.round(income * INVITE_SHARE));
            }
        }
        st.addIntimacy(Json.str(c, "from_id"), Json.str(c, "to_id"), paid + cardsUsed * price + minutes);
        c.addProperty("state", "ended");
        c.addProperty("duration", seconds);
        c.addProperty("end_at", Store.now());
        c.addProperty("reason", reason);
        c.add("info", Json.o("duration", seconds, "price", (int) price, "expend_golds", (int) paid, "expend_cards", cardsUsed,
                "expend_vouchers", 0, "received_golds", (int) income, "received_cards", 0, "received_vouchers", 0,
                "gift_income_coins", 0, "call_income_golds", Api.fmt(income), "intimacy_value", (int) st.intimacy(Json.str(c, "from_id"), Json.str(c, "to_id")),
                "is_forced", forced ? 1 : 0));
    }

    static int goodRatings(Store st, String userId) {
        int n = 0;
        for (JsonObject c : st.calls.values()) {
            JsonObject rating = Json.obj(c, "rating");
            if (rating != null && samePerson(c, userId) && !userId.equals(Json.str(rating, "user_id")) && Json.i(rating, "level") >= 4) {
                n++;
            }
        }
        return n;
    }

    static boolean samePerson(JsonObject rec, String id) {
        return id.equals(Json.str(rec, "from_id")) || id.equals(Json.str(rec, "to_id"));
    }

    static boolean samePair(JsonObject rec, String a, String b) {
        return samePerson(rec, a) && samePerson(rec, b);
    }

    static String lastCall(Store st, String a, String b) {
        String last = "";
        for (JsonObject c : st.calls.values()) {
            if (samePair(c, a, b)) {
                last = Json.str(c, "created_at");
            }
        }
        return last;
    }

    static long parseTime(String s) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(s).getTime();
        } catch (java.text.ParseException | RuntimeException e) {
            return System.currentTimeMillis();
        }
    }

    static List<JsonElement> intimacyUsers(Store st, JsonObject me) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            if (u != me && st.intimacy(Json.str(me, "id"), Json.str(u, "id")) > 0) {
                users.add(u);
            }
        }
        users.sort(Comparator.comparingDouble(u -> -st.intimacy(Json.str(me, "id"), Json.str(u, "id"))));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : users) {
            double v = st.intimacy(Json.str(me, "id"), Json.str(u, "id"));
            JsonObject l = st.intimacyLevel(v);
            JsonObject o = Api.card(st, u, me);
            o.addProperty("level", Json.i(l, "level"));
            o.addProperty("label", Json.str(l, "name"));
            o.addProperty("value", (int) v);
            o.addProperty("intimacy_value", (int) v);
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- gifts

    static Object sendGifts(Store st, Req r) {
        JsonObject me = r.me();
        JsonObject to = Api.target(st, r);
        JsonObject gift = null;
        for (JsonObject g : Json.objects(Json.array(st.seed, "gifts"))) {
            if (r.need("goods_id").equals(Json.str(g, "goods_id"))) {
                gift = g;
            }
        }
        if (gift == null) {
            throw AppServer.fail("礼物不存在");
        }
        if (Json.i(gift, "vip_exclusive") == 1 && Json.i(me, "vip_level") == 0) {
            throw AppServer.fail("会员专属礼物，开通会员后可赠送");
        }
        int count = Math.max(1, r.i("goods_count", 1));
        double amount = Json.num(gift, "price") * count;
        double left = st.golds(me, -amount, "赠送" + Json.str(gift, "name") + "x" + count, "gift");
        st.income(to, amount * incomeRate(st, to), "礼物收益");
        Json.add(to, "flowers", count);
        st.addIntimacy(Json.str(me, "id"), Json.str(to, "id"), amount);
        String id = st.nextId();
        st.giftRecords.add(0, Json.o("id", id, "from_id", Json.str(me, "id"), "to_id", Json.str(to, "id"), "goods_id", Json.str(gift, "goods_id"),
                "name", Json.str(gift, "name"), "img_url", Json.str(gift, "img_url"), "price", Json.num(gift, "price"), "goods_count", count,
                "amount", amount, "type", r.s("type"), "created_at", Store.now()));
        st.interact(Json.str(to, "id"), Json.str(me, "id"), 4, "送你" + Json.str(gift, "name") + "x" + count, null);
        return Json.o("id", Json.str(gift, "goods_id"), "key", id, "name", Json.str(gift, "name"), "price", Json.num(gift, "price"),
                "quantity", count, "animation", Json.str(gift, "animation"), "avatar", Json.str(gift, "img_url"), "coins", left);
    }

    static List<JsonObject> giftSummary(Store st, String userId) {
        return giftSummary(st, userId, "to_id");
    }

    static List<JsonObject> giftSummary(Store st, String userId, String side) {
        Map<String, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject g : Json.objects(Json.array(st.seed, "gifts"))) {
            JsonObject o = Json.pick(g, "goods_id", "name", "img_url", "price", "vip_exclusive");
            o.addProperty("goods_count", 0);
            o.addProperty("amount", 0);
            by.put(Json.str(g, "goods_id"), o);
        }
        for (JsonObject rec : st.giftRecords) {
            JsonObject o = by.get(Json.str(rec, "goods_id"));
            if (o != null && userId.equals(Json.str(rec, side))) {
                Json.add(o, "goods_count", Json.i(rec, "goods_count"));
                Json.add(o, "amount", Json.num(rec, "amount"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : by.values()) {
            if (Json.i(o, "goods_count") > 0) {
                out.add(o);
            }
        }
        return out;
    }

    static boolean inMonth(JsonObject rec, Req r) {
        String year = r.s("year"), month = r.s("month");
        String at = Json.str(rec, "created_at", "");
        if (year != null && !at.startsWith(year)) {
            return false;
        }
        return month == null || (at.length() >= 7 && Api.parseInt(at.substring(5, 7), 0) == Api.parseInt(month, -1));
    }

    // ---------------------------------------------------------------- trends

    static Object trendList(Store st, Req r, boolean videosOnly) {
        JsonObject me = r.meOrNull();
        String target = r.s("target_user_id");
        String type = r.s("type", "1");
        String city = r.s("city");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : st.trendsNewestFirst()) {
            String owner = Json.str(t, "user_id");
            JsonObject u = st.user(owner);
            if (u == null || (me != null && (st.isBlack(Json.str(me, "id"), owner) || st.isBlack(owner, Json.str(me, "id"))))) {
                continue;
            }
            if (videosOnly && Json.i(t, "trend_type") != 3) {
                continue;
            }
            if (target != null) {
                if (!target.equals(owner)) {
                    continue;
                }
            } else if ("2".equals(type) && (me == null || !st.likes(Json.str(me, "id"), owner))) {
                continue;
            } else if ("3".equals(type) && city != null && !city.equals(Json.str(t, "city"))) {
                continue;
            }
            out.add(trend(st, t, me));
        }
        return r.paged(out);
    }

    static JsonObject trendOf(Store st, Req r) {
        JsonObject t = st.trends.get(r.need("trend_id"));
        if (t == null) {
            throw AppServer.fail("动态不存在或已删除");
        }
        return t;
    }

    /** A post (model Trends): its own fields, its author's, and the viewer's likes. */
    static JsonObject trend(Store st, JsonObject t, JsonObject viewer) {
        JsonObject o = Json.pick(t, "trend_id", "id", "trend_type", "trend_title", "thumb", "video_time", "city", "created_at",
                "like_count", "comment_count", "share_count", "play_count", "user_id");
        JsonArray files = new JsonArray();
        for (String f : Json.strings(Json.array(t, "files"))) {
            files.add(Json.o("file_url", f, "url", f, "type", Json.i(t, "trend_type") == 3 ? "video" : "image"));
        }
        o.add("trend_content", files);
        JsonObject u = st.user(Json.str(t, "user_id"));
        o.addProperty("user_nickname", Json.str(u, "nickname"));
        o.addProperty("user_avatar", Json.str(u, "avatar"));
        o.addProperty("user_age", Store.age(u));
        o.addProperty("user_gender", Json.i(u, "gender"));
        o.addProperty("user_rong_status", Json.i(u, "rong_status"));
        o.addProperty("voice_status", Json.i(u, "voice_status"));
        o.addProperty("video_status", Json.i(u, "video_status"));
        o.addProperty("message_price", String.valueOf(Json.i(u, "message_price")));
        o.addProperty("distance", Api.distance(u, viewer));
        String me = viewer == null ? "" : Json.str(viewer, "id");
        o.addProperty("is_like", st.trendLikes.containsKey(me + ">" + Json.str(t, "trend_id")) ? "1" : "0");
        o.addProperty("is_like_user", st.likes(me, Json.str(t, "user_id")) ? 1 : 0);
        return o;
    }

    static JsonObject commentOf(Store st, String id) {
        JsonObject c = st.comments.get(id);
        if (c == null) {
            throw AppServer.fail("评论不存在");
        }
        return c;
    }

    static Object comment(Store st, Req r, JsonObject parent) {
        JsonObject me = r.me();
        JsonObject t = trendOf(st, r);
        String content = r.need("content");
        String id = st.nextId();
        JsonObject c = Json.o("comment_id", id, "id", id, "trend_id", Json.str(t, "trend_id"), "user_id", Json.str(me, "id"),
                "content", content, "created_at", Store.now(), "like_count", 0, "comments_number", 0,
                "parent_id", parent == null ? null : Json.str(parent, "comment_id"));
        st.comments.put(id, c);
        Json.add(t, "comment_count", 1);
        if (parent != null) {
            Json.add(parent, "comments_number", 1);
            st.interact(Json.str(parent, "user_id"), Json.str(me, "id"), 5, "回复了你：" + content, Json.str(t, "trend_id"));
        } else {
            st.interact(Json.str(t, "user_id"), Json.str(me, "id"), 5, "评论了你：" + content, Json.str(t, "trend_id"));
        }
        return commentView(st, c, me);
    }

    /** A comment (model TrendsComment). */
    static JsonObject commentView(Store st, JsonObject c, JsonObject viewer) {
        JsonObject o = Json.pick(c, "comment_id", "id", "trend_id", "user_id", "created_at", "like_count", "comments_number", "parent_id");
        o.addProperty("comment_content", Json.str(c, "content"));
        JsonObject u = st.user(Json.str(c, "user_id"));
        o.addProperty("user_nickname", Json.str(u, "nickname"));
        o.addProperty("user_avatar", Json.str(u, "avatar"));
        o.addProperty("is_like", viewer != null && st.commentLikes.contains(Json.str(viewer, "id") + ">" + Json.str(c, "comment_id")) ? "1" : "0");
        o.addProperty("reply", Json.str(c, "parent_id") != null);
        return o;
    }

    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        if (s == null) {
            return out;
        }
        String t = s.trim();
        if (t.startsWith("[")) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(t).getAsJsonArray()) {
                out.add(e.isJsonObject() ? Json.str(e.getAsJsonObject(), "file_url", Json.str(e.getAsJsonObject(), "url")) : e.getAsString());
            }
            return out;
        }
        for (String p : t.split(",")) {
            if (!p.isBlank()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- money

    static JsonObject accountInfo(Store st, JsonObject me) {
        double rate = Json.num(st.settings, "gold_per_yuan");
        double income = Json.num(me, "income");
        JsonArray info = new JsonArray();
        for (JsonObject w : st.withdraws) {
            if (Json.str(me, "id").equals(Json.str(w, "user_id")) && info.size() < 5) {
                info.add(Json.str(w, "created_at") + " 提现" + Api.fmt(Json.num(w, "amount")) + "元 " + Json.str(w, "status_desc"));
            }
        }
        return Json.o("mine_balance", Api.fmt(Json.num(me, "golds")), "recharge_balance", Api.fmt(Json.num(me, "golds") - Json.num(me, "complimentary_golds")),
                "complimentary_balance", Api.fmt(Json.num(me, "complimentary_golds")), "income_balance", Api.fmt(income),
                "exchange_balance", Api.fmt(income), "withdrawable_money", Api.fmt(Math.floor(income / rate)),
                "withdrawable_money_desc", Api.fmt(Math.floor(income / rate)), "alipay_account", Json.str(me, "alipay_account"),
                "alipay_real_name", Json.str(me, "alipay_real_name"), "withdraw_info", info,
                "min_withdraw_amount", (int) Json.num(st.settings, "withdraw_min"));
    }

    static Object accountDetails(Store st, Req r, String type) {
        JsonObject me = r.me();
        List<JsonElement> out = new ArrayList<>();
        if ("3".equals(type)) {
            for (JsonObject w : st.withdraws) {
                if (Json.str(me, "id").equals(Json.str(w, "user_id")) && inMonth(w, r)) {
                    out.add(Json.o("id", Json.str(w, "id"), "subject", "提现", "time", Json.str(w, "created_at"),
                            "golds_desc", "-" + Api.fmt(Json.num(w, "amount")) + "元", "coin_desc", "-" + Api.fmt(Json.num(w, "golds")),
                            "status_desc", Json.str(w, "status_desc"), "withdraw_status", String.valueOf(Json.i(w, "status")),
                            "coins_status", "0", "share_status", "0"));
                }
            }
            return r.paged(out);
        }
        for (JsonObject g : st.goldRecords) {
            if (!Json.str(me, "id").equals(Json.str(g, "user_id")) || !inMonth(g, r)) {
                continue;
            }
            boolean income = "income".equals(Json.str(g, "kind"));
            if (("1".equals(type) && !income) || ("2".equals(type) && (income || Json.num(g, "expense") == 0))
                    || ("complimentary".equals(type) && !"complimentary".equals(Json.str(g, "balance_type")))) {
                continue;
            }
            double v = Json.num(g, "income") - Json.num(g, "expense");
            String desc = (v >= 0 ? "+" : "") + Api.fmt(v);
            out.add(Json.o("id", Json.str(g, "id"), "subject", Json.str(g, "balance_title"), "time", Json.str(g, "created_at"),
                    "golds_desc", desc, "coin_desc", desc, "coins_status", v >= 0 ? "1" : "2", "status_desc", v >= 0 ? "收入" : "支出",
                    "share_status", "0", "withdraw_status", "0"));
        }
        return r.paged(out);
    }

    /**
     * A recharge or VIP order: created and kept, never paid (billing stand-in). The product is
     * looked up in the path's own price list first, then in the other (a recharge pack is also
     * bought through the VIP path).
     */
    static Object order(Store st, Req r, String kind, String catalogue) {
        JsonObject me = r.me();
        String productId = r.need("product_id");
        JsonObject product = null;
        String other = "vip_products".equals(catalogue) ? "recharge_products" : "vip_products";
        for (String list : new String[]{other, catalogue}) {
            for (JsonObject p : Json.objects(Json.array(st.seed, list))) {
                if (productId.equals(Json.str(p, "product_id"))) {
                    product = p;
                    kind = "vip_products".equals(list) ? "vip" : "recharge";
                }
            }
        }
        if (product == null) {
            throw AppServer.fail("商品不存在");
        }
        String id = "T" + st.nextId();
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        double amount = Json.num(product, "vip".equals(kind) ? "price" : "product_price");
        st.orders.add(Json.o("order_id", id, "user_id", Json.str(me, "id"), "kind", kind, "product_id", productId,
                "pay_type", r.s("pay_type"), "extend_type", r.s("extend_type"), "amount", amount, "status", "unpaid", "created_at", Store.now()));
        // order_id: the Alipay order string, which PayOrderInfo maps to its order_string
        return Json.o("order_id", "out_trade_no=" + id + "&total_amount=" + Api.fmt(amount) + "&subject=" + kind + "&status=unpaid",
                "prepayid", "prepay_" + id, "partnerid", "stand-in", "nonceStr", nonce, "timeStamp", time,
                "package", "Sign=WXPay", "appId", "stand-in", "sign", "");
    }

    /** The gift pack shown with a recharge product (model ChargePack). */
    static JsonObject pack(Store st, JsonObject p) {
        String id = Json.str(p, "product_id");
        JsonObject product = Json.o("name", Json.i(p, "gold_coin_amount") + "糖豆", "price", Math.round(Json.num(p, "product_price") * 100));
        return Json.o("product_id", Api.parseInt(id, 0), "product", product,
                "active", Json.i(p, "is_present"), "image1", st.base + "img/pack_" + id + "_1.png", "image2", st.base + "img/pack_" + id + "_2.png",
                "image3", st.base + "img/pack_" + id + "_3.png", "image4", st.base + "img/pack_" + id + "_4.png");
    }

    static JsonObject vipInfo(Store st, JsonObject me) {
        String expire = Json.num(me, "vip_expire") > 0 ? Store.date((long) Json.num(me, "vip_expire") * 1000) : "";
        return Json.o("list", Json.array(st.seed, "vip_products"), "vip_powers", Json.array(st.seed, "vip_powers"),
                "vip_level", Json.i(me, "vip_level"), "vip_expire", Json.i(me, "vip_expire"), "mine_balance", Api.fmt(Json.num(me, "golds")),
                "expire_time", expire, "vip_expiration_time", expire, "avatar", st.url(Json.str(me, "avatar")),
                "alipay_account", Json.str(me, "alipay_account"), "alipay_real_name", Json.str(me, "alipay_real_name"),
                "withdrawable_money", Api.fmt(Math.floor(Json.num(me, "income") / Json.num(st.settings, "gold_per_yuan"))));
    }

    static void extendVip(JsonObject me, int days) {
        long now = System.currentTimeMillis() / 1000;
        long from = Math.max(now, (long) Json.num(me, "vip_expire"));
        me.addProperty("vip_expire", from + days * 86400L);
        me.addProperty("vip_level", Math.max(1, Json.i(me, "vip_level")));
    }

    // ---------------------------------------------------------------- props

    static List<JsonObject> props(Store st, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        if (me == null) {
            return out;
        }
        for (JsonObject p : st.props) {
            if (Json.str(me, "id").equals(Json.str(p, "user_id"))) {
                out.add(p);
            }
        }
        return out;
    }

    static JsonObject template(Store st, String id) {
        for (JsonObject t : Json.objects(Json.array(st.seed, "props"))) {
            if (id != null && id.equals(Json.str(t, "id"))) {
                return t;
            }
        }
        return Json.o("id", id, "name", id);
    }

    static JsonObject grant(Store st, JsonObject me, String templateId, int n) {
        JsonObject tpl = template(st, templateId);
        for (JsonObject p : props(st, me)) {
            if (templateId.equals(Json.str(p, "template_id"))) {
                Json.add(p, "quantity", n);
                return p;
            }
        }
        JsonObject p = Json.o("id", st.nextId(), "user_id", Json.str(me, "id"), "template_id", templateId, "type", Json.i(tpl, "type"),
                "quantity", n, "is_used", 0, "expiration_time", Store.date(System.currentTimeMillis() + 30L * 86400000L));
        st.props.add(p);
        return p;
    }

    /** A card (model MyCard / Vouchers). */
    static JsonObject card(JsonObject p) {
        return Json.o("id", Json.str(p, "id"), "type", Json.i(p, "type"), "count", Json.i(p, "quantity"), "quantity", Json.i(p, "quantity"),
                "name", Json.i(p, "type") == 1 ? "免费通话卡" : "私信券", "deduction_number", 1, "unit", "张",
                "description", Json.i(p, "type") == 1 ? "免费通话1分钟" : "免费发送一条私信", "expiration_time", Json.str(p, "expiration_time"),
                "status", Json.i(p, "quantity") > 0 ? 1 : 0, "tip", "", "label", "", "level", 0);
    }

    static List<JsonObject> signList(Store st, JsonObject me) {
        String today = Store.now().substring(0, 10);
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        boolean signedToday = today.equals(Json.str(me, "sign_last"));
        int streak = signedToday || yesterday.equals(Json.str(me, "sign_last")) ? Json.i(me, "sign_streak") : 0;
        if (!signedToday && streak >= 7) {
            streak = 0;
        }
        int todayIndex = signedToday ? streak - 1 : streak;
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> days = Json.objects(Json.array(st.seed, "sign_days"));
        for (int i = 0; i < days.size(); i++) {
            JsonObject d = days.get(i);
            out.add(Json.o("id", i + 1, "name", Json.str(d, "name"), "day_name", Json.str(d, "name"), "thumb", st.base + "img/sign_" + (i + 1) + ".png",
                    "description", "+" + Json.i(d, "reward") + "糖豆", "signed", i < streak ? 1 : 0, "today", i == todayIndex ? 1 : 0));
        }
        return out;
    }

    static JsonObject remind(Store st, JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : Api.listable(st, me)) {
            if (Json.i(u, "gender") != Json.i(me, "gender") && st.intimacy(Json.str(me, "id"), Json.str(u, "id")) > 0 && list.size() < 3) {
                list.add(Api.card(st, u, me));
            }
        }
        return Json.o("type", 10, "priority", 1, "minutes", 0, "released_at", "", "list", list,
                "info", Json.obj(st.seed, "service_remind"));
    }

    /** The reminds of the user's own account, each sent while the store meets its condition. */
    static List<JsonObject> accountReminds(Store st, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        String id = Json.str(me, "id");
        String today = Store.now().substring(0, 10);
        int level = Json.i(me, "charm_level");
        // 1: her charm level rose above the last level she was told of (the start level needs no word)
        if (Json.i(me, "gender") == 2 && level > Math.max(1, Json.i(me, "charm_reminded"))) {
            for (JsonObject l : Json.objects(Json.array(st.seed, "charm_levels"))) {
                if (Json.i(l, "level") == level) {
                    out.add(accountRemind(1, Json.o("name", Json.str(l, "name"), "max_price", Json.str(l, "max_price"),
                            "income_rate", Math.round(Json.num(l, "income_rate") * 100) + "%")));
                }
            }
            me.addProperty("charm_reminded", level);
        }
        // 3: no picture of their own yet, only the one given at registration
        if (Json.array(me, "avatars").size() < 2 && (st.base + "img/avatar_" + id + ".png").equals(Json.str(me, "avatar"))) {
            out.add(accountRemind(3, null));
        }
        // 4: a man on his first day, with the women he could call now
        if (Json.i(me, "gender") == 1 && Json.str(me, "created_at", "").startsWith(today)) {
            List<JsonElement> girls = new ArrayList<>();
            for (JsonElement g : Api.girls(st, me)) {
                if (Json.i(g.getAsJsonObject(), "video_status") == 1) {
                    girls.add(g);
                }
            }
            if (!girls.isEmpty()) {
                out.add(Json.o("type", 4, "priority", 1, "minutes", 0, "released_at", "", "list", girls));
            }
        }
        // 5: nobody invited yet, once a day, with the share that an inviter gets
        boolean invited = false;
        for (JsonObject u : st.users.values()) {
            invited |= id.equals(Json.str(u, "inviter_id"));
        }
        if (!invited && !today.equals(Json.str(me, "invite_remind_day"))) {
            me.addProperty("invite_remind_day", today);
            out.add(accountRemind(5, Json.o("rate", Math.round(INVITE_SHARE * 100) + "%")));
        }
        // 100: a woman not real-name verified
        if (Json.i(me, "gender") == 2 && Json.i(me, "auth_real_name") != 1) {
            out.add(accountRemind(100, null));
        }
        return out;
    }

    static JsonObject accountRemind(int type, JsonObject info) {
        return Json.o("type", type, "priority", 1, "minutes", 0, "released_at", "", "info", info);
    }

    // ---------------------------------------------------------------- invites (used by Api and Api3)

    /** The share of an invitee's call income that the inviter gets. */
    static final double INVITE_SHARE = 0.1;

    static void inviteReward(Store st, JsonObject inviter, JsonObject invitee, String kind, double amount) {
        if (amount <= 0) {
            return;
        }
        Json.add(inviter, "invite_balance", amount);
        st.rewards.add(0, Json.o("id", st.nextId(), "inviter_id", Json.str(inviter, "id"), "invitee_id", Json.str(invitee, "id"),
                "kind", kind, "amount", amount, "created_at", Store.now()));
    }

    static Map<String, Double> sumBy(List<JsonObject> recs, String key, String valueKey) {
        Map<String, Double> out = new HashMap<>();
        for (JsonObject r : recs) {
            out.merge(Json.str(r, key), valueKey == null ? 1 : Json.num(r, valueKey), Double::sum);
        }
        return out;
    }
}
