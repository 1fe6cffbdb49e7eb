/*
 * Stand-in for the app's server (see AppServer, Api and Api2): invites (accounts, rankings,
 * invitees, reward details, exchanges) and guards (weekly guardians, contributions, guarded and
 * waiting hosts, income ranking). Guard values are the gold value of the gifts one user sent
 * another; invite rewards come from registrations and call income of invitees.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.AppServer.Req;

final class Api3 {
    private Api3() {
    }

    static void register(AppServer s, Store st) {
        // ------------------------------------------------------------ invites
        s.on("/api/v1_1/invite/mine_account_info", r -> inviteAccount(st, r.me()));
        s.on("/api/v1_1/invite/request_exchange", r -> {
            JsonObject me = r.me();
            // golds: how many candy beans (type 101, 100 points each) or flowers (102, 1000 points
            // each); without a type (the withdraw screen), points taken one for one as candy beans
            int count = r.i("golds", 0);
            boolean flowers = "102".equals(r.s("type"));
            int golds = count * (flowers ? 1000 : "101".equals(r.s("type")) ? 100 : 1);
            if (count <= 0 || golds > Json.num(me, "invite_balance")) {
                throw AppServer.fail("可兑换奖励不足");
            }
            Json.add(me, "invite_balance", -golds);
            if (flowers) {
                Json.add(me, "flowers", count);
            } else {
                st.golds(me, count, "邀请奖励兑换", "invite");
            }
            st.withdraws.add(0, Json.o("id", st.nextId(), "user_id", Json.str(me, "id"), "kind", "invite", "golds", golds,
                    "amount", golds / Json.num(st.settings, "gold_per_yuan"), "status", 1, "status_desc", "已到账", "created_at", Store.now()));
            return inviteAccount(st, me);
        });
        s.on("/api/v1_1/invite/people_ranking", r -> inviteRanking(st, r, null));
        s.on("/api/v1_1/invite/rewards_ranking", r -> inviteRanking(st, r, "amount"));
        s.on("/api/v1_1/invite/mine_people_info", r -> inviteRank(st, r.me(), null));
        s.on("/api/v1_1/invite/mine_rewards_info", r -> inviteRank(st, r.me(), "amount"));
        s.on("/api/v1_1/invite/mine_invitees", r -> invitees(st, r));
        s.on("/api/v1_1/invite/mine_received_rewards", r -> invitees(st, r));
        s.on("/api/v1_1/invite/received_rewards_detail", r -> {
            JsonObject me = r.me();
            String invitee = r.s("invitee_id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject rw : st.rewards) {
                if (Json.str(me, "id").equals(Json.str(rw, "inviter_id")) && (invitee == null || invitee.equals(Json.str(rw, "invitee_id")))
                        && Api2.inMonth(rw, r)) {
                    JsonObject o = rw.deepCopy();
                    o.addProperty("title", title(Json.str(rw, "kind")));
                    o.addProperty("reward", Api.fmt(Json.num(rw, "amount")));
                    o.addProperty("type", title(Json.str(rw, "kind")));
                    o.addProperty("money", Api.fmt(Json.num(rw, "amount") / Json.num(st.settings, "gold_per_yuan")));
                    o.addProperty("time", Json.str(rw, "created_at"));
                    out.add(o);
                }
            }
            return r.paged(out);
        });
        s.on("/api/v1_1/invite/withdraws", r -> {
            JsonObject me = r.me();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject w : st.withdraws) {
                if (Json.str(me, "id").equals(Json.str(w, "user_id")) && "invite".equals(Json.str(w, "kind")) && Api2.inMonth(w, r)) {
                    JsonObject o = w.deepCopy();
                    o.addProperty("time", Json.str(w, "created_at"));
                    o.addProperty("type", "兑换糖豆");
                    o.addProperty("money", Api.fmt(Json.num(w, "amount")));
                    o.addProperty("withdraw_status_desc", Json.str(w, "status_desc"));
                    out.add(o);
                }
            }
            return r.paged(out);
        });

        // ------------------------------------------------------------ paths that app.api.AppApi adds
        s.on("/api/v1/msg/init_interact", r -> {
            JsonObject me = r.me();
            JsonArray gifts = Json.array(st.seed, "gifts");
            int unread = 0;
            for (JsonObject i : st.interacts) {
                unread += Json.str(me, "id").equals(Json.str(i, "user_id")) ? 1 : 0;
            }
            return Json.o("balance", Json.num(me, "golds"), "gift_counts", Json.array(st.seed, "gift_counts"), "list", gifts,
                    "total", gifts.size(), "quantity", unread, "status", 1);
        });
        s.on("/api/v1_1/account/state", r -> {
            JsonObject me = r.me();
            // status 1: a normal account, which the income entries go on with; 0 while a log-off is pending,
            // with the sentence that the entries show
            boolean leaving = Json.i(me, "unsubscribe_status") == 1;
            return Json.o("status", leaving ? 0 : 1, "type", Json.i(me, "type"),
                    "content", leaving ? "账号正在注销中，将于" + Json.str(me, "unsubscribe_time") + "完成注销" : "",
                    "real_name_auth", String.valueOf(Json.i(me, "auth_real_name")), "check_status", String.valueOf(Json.i(me, "auth_server")));
        });
        // the video streams' gift button reads the gift panel's data (GiftInfo)
        s.on("/api/v1_1/chat/check_chat_status", s.routes.get("/api/v1_1/chat/get_gifts"));
        s.on("/api/v1_1/chat/test_call", r -> {
            JsonObject me = r.me();
            JsonObject to = st.user(r.s("target_user_id"));
            if (to == null) {
                throw AppServer.fail("用户不存在");
            }
            int type = r.i("type", 2);
            JsonObject c = Json.o("call_id", "0", "room_id", "", "from_id", Json.str(me, "id"), "to_id", Json.str(to, "id"), "type", type,
                    "price", Json.i(to, "gender") == 2 ? Json.num(to, (type == 1 ? "voice" : "video") + "_price") : 0,
                    "payer_id", Json.str(me, "id"), "state", "test");
            return Api2.callView(st, c, me);
        });
        s.on("/api/v1_1/mine/review_list", r -> {
            JsonObject me = r.me();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject rv : Json.objects(Json.array(me, "reviews"))) {
                out.add(0, rv);
            }
            return r.paged(out);
        });
        s.on("/api/v1_1/mine/submit_introduction", r -> {
            JsonObject me = r.me();
            String content = r.need("content");
            me.addProperty("description", content);
            JsonObject rv = Json.o("id", Api.parseInt(st.nextId(), 0), "type", r.i("type", 1), "content", content,
                    "url", r.s("extra"), "check_status", "1", "status", 1);
            JsonArray reviews = Json.array(me, "reviews");
            reviews.add(rv);
            me.add("reviews", reviews);
            // the introduction completes the profile: the reply is the signed-in user, as login's
            me.addProperty("complete", 0);
            return Api.loginUser(me, r.token());
        });
        s.on("/api/v1_1/public/check_version", r -> Api.sysInit(st));
        s.on("/api/v1_1/public/config", r -> Json.o("status", 1, "type", 0, "is_activity", 0, "url", st.base + "web/index",
                "content", "", "remaining_count", r.meOrNull() == null ? 0 : Api2.helloLeft(st, r.meOrNull())));
        s.on("/api/v1_1/set/check_sms_code", r -> {
            JsonObject me = r.me();
            String mobile = r.need("mobile");
            Api.checkCode(st, mobile, r.need("sms_code"));
            if (mobile.equals(Json.str(me, "mobile"))) {
                me.addProperty("change_mobile_verified", Store.now());
            }
            return Json.o("status", 1);
        });
        // a paid greeting (trend detail, no free greetings left): sent and charged as a message (SendChatInfo)
        s.on("/api/v1_1_2/chat/check_say_hello", r -> Api2.sendMessage(st, r));
        s.on("/api/v1_1_2/mine/set_top", r -> {
            JsonObject me = r.me();
            if (Json.i(me, "vip_level") == 0) {
                throw AppServer.fail("开通会员后可置顶");
            }
            me.addProperty("top_at", Store.now());
            return Json.o("status", 1);
        });
        s.on("/api/v1_1_2/voucher/free_message_cards", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : Api2.props(st, r.me())) {
                if (Json.i(p, "type") == 2 && Json.i(p, "quantity") > 0) {
                    out.add(Api2.card(p));
                }
            }
            return out;
        });
        s.on("/api/v1_5/call/call_config", r -> {
            JsonObject me = r.me();
            return Json.o("status", 1, "type", Json.i(me, "gender"), "quantity", Json.i(me, "video_price"),
                    "remaining_count", (int) Json.num(me, "golds"), "content", "");
        });

        // ------------------------------------------------------------ guards
        s.on("/api/v1_1/guardian/this_week_guardian", r -> {
            JsonObject me = r.me();
            Map<String, Double> by = contributions(st, Json.str(me, "id"), true);
            String top = top(by);
            JsonObject u = st.user(top);
            return Json.o("id", top, "user_id", top, "nickname", Json.str(u, "nickname"), "avatar", Json.str(u, "avatar"),
                    "guardian_value", top == null ? "0" : Api.fmt(by.get(top)), "is_guardian", top == null ? 0 : 1);
        });
        s.on("/api/v1_1/guardian/mine_week_contribution", r -> {
            JsonObject me = r.me();
            JsonObject host = r.s("target_user_id") != null ? Api.target(st, r) : me;
            Map<String, Double> by = contributions(st, Json.str(host, "id"), !"2".equals(r.s("type")));
            return r.paged(ranked(st, by, me, null));
        });
        s.on("/api/v1_1/guardian/history_guardians", r -> {
            JsonObject me = r.me();
            return r.paged(ranked(st, contributions(st, Json.str(me, "id"), false), me, null));
        });
        s.on("/api/v1_1/guardian/period_servers", r -> {
            // hosts ranked by the guard value (gold value of gifts) they received in the period
            JsonObject me = r.me();
            boolean week = !"2".equals(r.s("type"));
            Map<String, Double> value = new LinkedHashMap<>();
            for (JsonObject g : st.giftRecords) {
                if (!week || thisWeek(g)) {
                    value.merge(Json.str(g, "to_id"), Json.num(g, "amount"), Double::sum);
                }
            }
            List<JsonElement> out = new ArrayList<>();
            int mine = 0;
            for (Map.Entry<String, Double> e : sorted(value)) {
                JsonObject u = st.user(e.getKey());
                if (u == null) {
                    continue;
                }
                JsonObject o = Api.card(st, u, me);
                o.addProperty("index", out.size() + 1);
                o.addProperty("guardian_value", Api.fmt(e.getValue()));
                out.add(o);
                mine = e.getKey().equals(Json.str(me, "id")) ? out.size() : mine;
            }
            JsonObject page = r.paged(out);
            page.addProperty("avatar", Json.str(me, "avatar"));
            page.addProperty("nickname", Json.str(me, "nickname"));
            page.addProperty("guardian_value", Api.fmt(value.getOrDefault(Json.str(me, "id"), 0.0)));
            page.addProperty("mine_in_rank", mine > 0 ? 1 : 0);
            page.addProperty("ranking", String.valueOf(mine));
            return page;
        });
        s.on("/api/v1_1/guardian/my_waiting_servers", r -> r.paged(hosts(st, r.me(), true, false)));
        s.on("/api/v1_1/guardian/my_guardian_servers", r -> r.paged(hosts(st, r.me(), !"2".equals(r.s("type")), true)));
        s.on("/api/v1_1/guardian/guardian_income_ranking", r -> {
            // a host's guardian (her top contributor of the period) earns 5% of the gifts she receives
            JsonObject me = r.meOrNull();
            boolean week = !"2".equals(r.s("type"));
            Map<String, Double> income = new LinkedHashMap<>();
            Map<String, Integer> guarded = new HashMap<>();
            Set<String> seen = new HashSet<>();
            for (JsonObject g : st.giftRecords) {
                String host = Json.str(g, "to_id");
                String guardian = top(contributions(st, host, week));
                if (guardian != null && seen.add(host)) {
                    double received = contributions(st, host, week).values().stream().mapToDouble(Double::doubleValue).sum();
                    income.merge(guardian, received * 0.05, Double::sum);
                    guarded.merge(guardian, 1, Integer::sum);
                }
            }
            List<JsonElement> out = new ArrayList<>();
            int mine = 0;
            for (Map.Entry<String, Double> e : sorted(income)) {
                JsonObject u = st.user(e.getKey());
                if (u == null) {
                    continue;
                }
                JsonObject o = Api.card(st, u, me);
                o.addProperty("index", out.size() + 1);
                o.addProperty("coins", Api.fmt(e.getValue()));
                o.addProperty("server_count", String.valueOf(guarded.get(e.getKey())));
                out.add(o);
                mine = me != null && e.getKey().equals(Json.str(me, "id")) ? out.size() : mine;
            }
            JsonObject page = r.paged(out);
            page.addProperty("mine_in_rank", mine > 0 ? 1 : 0);
            page.addProperty("ranking", String.valueOf(mine));
            page.addProperty("coins", Api.fmt(me == null ? 0 : income.getOrDefault(Json.str(me, "id"), 0.0)));
            return page;
        });
    }

    // ---------------------------------------------------------------- invites

    static String title(String kind) {
        return "reg".equals(kind) ? "注册奖励" : "call".equals(kind) ? "通话奖励" : "charge".equals(kind) ? "充值奖励" : "服务奖励";
    }

    static JsonObject inviteAccount(Store st, JsonObject me) {
        double total = 0;
        int people = 0;
        for (JsonObject rw : st.rewards) {
            total += Json.str(me, "id").equals(Json.str(rw, "inviter_id")) ? Json.num(rw, "amount") : 0;
        }
        for (JsonObject u : st.users.values()) {
            people += Json.str(me, "id").equals(Json.str(u, "inviter_id")) ? 1 : 0;
        }
        double rate = Json.num(st.settings, "gold_per_yuan");
        return Json.o("balance", Api.fmt(Json.num(me, "invite_balance")), "golds", Api.fmt(Json.num(me, "invite_balance")),
                "money", Api.fmt(Json.num(me, "invite_balance") / rate), "total_money", Api.fmt(total / rate), "reward", (int) total,
                "total_reward", Api.fmt(total), "invite_num", people, "people", String.valueOf(people), "invite_code", Json.str(me, "invite_code"),
                "invite_url", st.base + "web/invite?uid=" + Json.str(me, "id"), "mine_balance", Api.fmt(Json.num(me, "golds")));
    }

    static Map<String, Double> inviteTotals(Store st, String valueKey) {
        Map<String, Double> by = new LinkedHashMap<>();
        if (valueKey == null) {
            for (JsonObject u : st.users.values()) {
                if (Json.str(u, "inviter_id") != null) {
                    by.merge(Json.str(u, "inviter_id"), 1.0, Double::sum);
                }
            }
        } else {
            for (JsonObject rw : st.rewards) {
                by.merge(Json.str(rw, "inviter_id"), Json.num(rw, valueKey), Double::sum);
            }
        }
        return by;
    }

    static Object inviteRanking(Store st, Req r, String valueKey) {
        Map<String, Double> people = inviteTotals(st, null);
        Map<String, Double> rewards = inviteTotals(st, "amount");
        List<JsonElement> out = new ArrayList<>();
        for (Map.Entry<String, Double> e : sorted(valueKey == null ? people : rewards)) {
            JsonObject u = st.user(e.getKey());
            if (u != null) {
                out.add(Json.o("index", out.size() + 1, "id", e.getKey(), "user_id", e.getKey(), "nickname", Json.str(u, "nickname"),
                        "avatar", Json.str(u, "avatar"), "invite_num", String.valueOf(people.getOrDefault(e.getKey(), 0.0).intValue()),
                        "reward", rewards.getOrDefault(e.getKey(), 0.0).intValue()));
            }
        }
        return r.paged(out);
    }

    static Object inviteRank(Store st, JsonObject me, String valueKey) {
        Map<String, Double> people = inviteTotals(st, null);
        Map<String, Double> rewards = inviteTotals(st, "amount");
        int rank = 0, i = 0;
        for (Map.Entry<String, Double> e : sorted(valueKey == null ? people : rewards)) {
            i++;
            if (e.getKey().equals(Json.str(me, "id"))) {
                rank = i;
            }
        }
        return Json.o("mine_in_rank", rank > 0 ? 1 : 0, "ranking", String.valueOf(rank),
                "people", String.valueOf(people.getOrDefault(Json.str(me, "id"), 0.0).intValue()),
                "reward", rewards.getOrDefault(Json.str(me, "id"), 0.0).intValue());
    }

    static Object invitees(Store st, Req r) {
        JsonObject me = r.me();
        String gender = r.s("gender");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            if (!Json.str(me, "id").equals(Json.str(u, "inviter_id")) || (gender != null && !"0".equals(gender) && !gender.equals(String.valueOf(Json.i(u, "gender"))))) {
                continue;
            }
            double reg = 0, call = 0, charge = 0;
            for (JsonObject rw : st.rewards) {
                if (Json.str(u, "id").equals(Json.str(rw, "invitee_id")) && Json.str(me, "id").equals(Json.str(rw, "inviter_id"))) {
                    String kind = Json.str(rw, "kind");
                    double a = Json.num(rw, "amount");
                    reg += "reg".equals(kind) ? a : 0;
                    call += "call".equals(kind) ? a : 0;
                    charge += "charge".equals(kind) ? a : 0;
                }
            }
            out.add(Json.o("user_id", Json.str(u, "id"), "user_name", Json.str(u, "nickname"), "avatar", Json.str(u, "avatar"),
                    "gender", Json.i(u, "gender"), "reg_jl", Api.fmt(reg), "call_jl", Api.fmt(call), "charge_jl", Api.fmt(charge),
                    "ser_reward", Api.fmt(reg + call + charge), "created_at", Json.str(u, "created_at"), "reg_time", Json.str(u, "created_at")));
        }
        return r.paged(out);
    }

    // ---------------------------------------------------------------- guards

    static boolean thisWeek(JsonObject rec) {
        String at = Json.str(rec, "created_at", "");
        if (at.length() < 10) {
            return false;
        }
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        return !LocalDate.parse(at.substring(0, 10)).isBefore(monday);
    }

    /** Gold value of the gifts each user sent to host (this week, or all time). */
    static Map<String, Double> contributions(Store st, String host, boolean week) {
        Map<String, Double> by = new LinkedHashMap<>();
        for (JsonObject g : st.giftRecords) {
            if (host.equals(Json.str(g, "to_id")) && (!week || thisWeek(g))) {
                by.merge(Json.str(g, "from_id"), Json.num(g, "amount"), Double::sum);
            }
        }
        return by;
    }

    static List<Map.Entry<String, Double>> sorted(Map<String, Double> by) {
        List<Map.Entry<String, Double>> out = new ArrayList<>(by.entrySet());
        out.sort(Map.Entry.<String, Double>comparingByValue(Comparator.reverseOrder()));
        return out;
    }

    static String top(Map<String, Double> by) {
        List<Map.Entry<String, Double>> s = sorted(by);
        return s.isEmpty() ? null : s.get(0).getKey();
    }

    /** Contributors ranked (model GuardForGirl): the first is the guardian. */
    static List<JsonElement> ranked(Store st, Map<String, Double> by, JsonObject viewer, Boolean unused) {
        List<JsonElement> out = new ArrayList<>();
        double topValue = by.isEmpty() ? 0 : sorted(by).get(0).getValue();
        for (Map.Entry<String, Double> e : sorted(by)) {
            JsonObject u = st.user(e.getKey());
            if (u == null) {
                continue;
            }
            JsonObject o = Api.card(st, u, viewer);
            o.addProperty("index", out.size() + 1);
            o.addProperty("guardian_value", Api.fmt(e.getValue()));
            o.addProperty("is_guardian", out.isEmpty() ? 1 : 0);
            o.addProperty("need_guardian_value", Api.fmt(out.isEmpty() ? 0 : topValue - e.getValue() + 1));
            out.add(o);
        }
        return out;
    }

    /** Hosts the viewer sent gifts to (model GuardForBoy); guarding: only those he guards, or only those he doesn't. */
    static List<JsonElement> hosts(Store st, JsonObject me, boolean week, Boolean guarding) {
        Map<String, Boolean> hosts = new LinkedHashMap<>();
        for (JsonObject g : st.giftRecords) {
            if (Json.str(me, "id").equals(Json.str(g, "from_id")) && (!week || thisWeek(g))) {
                hosts.put(Json.str(g, "to_id"), true);
            }
        }
        List<JsonElement> out = new ArrayList<>();
        for (String h : hosts.keySet()) {
            JsonObject u = st.user(h);
            Map<String, Double> by = contributions(st, h, week);
            String top = top(by);
            boolean guards = Json.str(me, "id").equals(top);
            if (u == null || (guarding != null && guarding != guards)) {
                continue;
            }
            double mine = by.getOrDefault(Json.str(me, "id"), 0.0);
            JsonObject o = Api.card(st, u, me);
            o.addProperty("index", out.size() + 1);
            o.addProperty("guardian_value", Api.fmt(mine));
            o.addProperty("is_guardian", guards ? 1 : 0);
            o.addProperty("need_guardian_value", Api.fmt(guards ? 0 : by.get(top) - mine + 1));
            out.add(o);
        }
        return out;
    }
}
