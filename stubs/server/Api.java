/*
 * Stand-in for the app's server (see AppServer): the table of API handlers, one per path that
 * app.api.ApiService declares, with the field names it sends. This part: start-up data, accounts
 * and login by SMS code, the current user's profile, photos, voice sign and settings, user lists,
 * profiles, likes, visitors, blacklist, reports, feedback, notifications and log-off. Api2 holds
 * chat, calls, gifts, posts, money, invites, guards and the rest. Replies take the shapes of the
 * app's models (com.dx.ttchat.model); the views below build them from the Store's records.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.AppServer.ApiError;
import server.AppServer.Req;

final class Api {
    private Api() {
    }

    static void register(AppServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ public, start-up
        s.on("/api/v1_1/public/init", r -> sysInit(st));
        s.on("/api/v1_6/public/will_reg_independent", r -> Json.o("will_reg_independent", 0, "type", r.i("login_type", 1)));
        s.on("/api/v1_1/public/get_cities", r -> r.paged(Json.objects(Json.array(st.seed, "cities")).stream().map(c -> (JsonElement) city(c)).toList()));
        s.on("/api/v1_1/public/mine_notifications", r -> {
            JsonObject me = r.me();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : st.notifications) {
                String to = Json.str(n, "user_id");
                if (to == null || to.equals(Json.str(me, "id"))) {
                    out.add(n);
                }
            }
            return r.paged(out);
        });
        s.on("/api/v1_2/public/note_third_error", r -> {
            st.errors.add(Json.o("type", r.s("type"), "code", r.s("code"), "message", r.s("message"), "created_at", Store.now()));
            return Json.o("status", 1);
        });
        s.on("/api/v1_1/debug/test_encrypt", r -> Json.o("content", r.s("aa", "") + r.s("bb", "")));

        // ------------------------------------------------------------ auth
        s.on("/api/v1_1/auth/send_code", r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw AppServer.fail("手机号格式不正确");
            }
            return AppServer.ok("验证码已发送", Json.o("sms_code", Integer.parseInt(st.issueSmsCode(mobile))));
        });
        AppServer.Handler login = r -> login(st, r);
        s.on("/api/v1_1/auth/login", login);
        s.on("/api/sandbox/login", login);
        s.on("/api/v1_1/auth/long_kefu", r -> {
            String mobile = r.need("mobile");
            JsonObject u = st.userByMobile(mobile);
            if (u == null || Json.i(u, "type") != 2) {
                throw AppServer.fail("账号或密码错误");
            }
            if (r.s("sms_code") != null) {
                checkCode(st, mobile, r.s("sms_code"));
            } else if (!r.need("password").equals(Json.str(u, "password"))) {
                throw AppServer.fail("账号或密码错误");
            }
            return loginUser(u, st.login(u));
        });
        s.on("/api/v1_1/auth/init_real_name", r -> {
            JsonObject me = r.me();
            String name = r.need("real_name");
            String number = r.need("identify_number");
            if (!number.matches("\\d{17}[\\dXx]")) {
                throw AppServer.fail("身份证号格式不正确");
            }
            String certify = "cert" + st.nextId();
            me.add("real_name_request", Json.o("certify_id", certify, "real_name", name, "identify_number", number,
                    "meta_info", r.s("meta_info"), "created_at", Store.now()));
            return Json.o("CertifyId", certify, "check_status", "0", "real_name_auth", "0");
        });
        s.on("/api/v1_1/auth/get_real_name_result", r -> {
            JsonObject me = r.me();
            JsonObject req = Json.obj(me, "real_name_request");
            if (req == null || !r.need("certify_id").equals(Json.str(req, "certify_id"))) {
                throw AppServer.fail("认证记录不存在");
            }
            me.addProperty("auth_real_name", 1);
            me.addProperty("real_name", Json.str(req, "real_name"));
            st.notify(Json.str(me, "id"), "实名认证通过", "恭喜你完成实名认证。", 0);
            return Json.o("status", 1, "check_status", "1", "real_name_auth", "1", "CertifyId", Json.str(req, "certify_id"));
        });
        s.on("/api/v1_1/auth/questions", r -> Json.array(st.seed, "questions"));
        s.on("/api/v1_1/auth/complete_server_auth", r -> {
            JsonObject me = r.me();
            me.addProperty("auth_server", 1);
            return loginUser(me, r.token());
        });
        s.on("/api/v1/auth/get_careers", r -> r.paged(Json.objects(Json.array(st.seed, "jobs")).stream().map(j -> (JsonElement) job(j)).toList()));
        s.on("/api/v1_1/auth/logout", r -> {
            st.logout(r.token());
            return Json.o("status", 1);
        });

        // ------------------------------------------------------------ settings, account state
        s.on("/api/v1_1/set/change_mobile", r -> {
            JsonObject me = r.me();
            String mobile = r.need("mobile");
            checkCode(st, mobile, r.need("sms_code"));
            JsonObject other = st.userByMobile(mobile);
            if (other != null && other != me) {
                throw AppServer.fail("该手机号已被绑定");
            }
            if (!me.has("change_mobile_verified")) {
                throw AppServer.fail("请先验证原手机号");
            }
            me.remove("change_mobile_verified");
            me.addProperty("mobile", mobile);
            return Json.o("status", 1);
        });
        s.on("/api/v1_1/set/request_change_mobile", r -> {
            JsonObject me = r.me();
            String mobile = r.need("mobile");
            if (!mobile.equals(Json.str(me, "mobile"))) {
                throw AppServer.fail("请输入当前绑定的手机号");
            }
            checkCode(st, mobile, r.need("sms_code"));
            me.addProperty("change_mobile_verified", Store.now());
            return Json.o("status", 1);
        });
        s.on("/api/v1_1/set/request_unsubscribe", r -> {
            JsonObject me = r.me();
            me.addProperty("unsubscribe_status", 1);
            me.addProperty("unsubscribe_time", Store.date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000));
            return Json.o("status", 1);
        });
        s.on("/api/v1_1/set/cancel_unsubscribe", r -> {
            JsonObject me = r.me();
            me.addProperty("unsubscribe_status", 0);
            me.remove("unsubscribe_time");
            return Json.o("status", 0);
        });
        s.on("/api/v1_1/set/feedback", r -> {
            JsonObject me = r.me();
            String id = st.nextId();
            if (r.s("content") == null && r.s("attachment") == null) {
                throw AppServer.fail("请填写反馈内容");
            }
            st.feedback.add(Json.o("id", id, "user_id", Json.str(me, "id"), "content", r.s("content"),
                    "attachment", r.s("attachment"), "contact", r.s("contact"), "created_at", Store.now()));
            return Json.o("id", id, "request_id", id);
        });
        s.on("/api/v1_1/set/blacks", r -> {
            JsonObject me = r.me();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject u : st.users.values()) {
                if (st.isBlack(Json.str(me, "id"), Json.str(u, "id"))) {
                    out.add(card(st, u, me));
                }
            }
            return r.paged(out);
        });
        s.on("/api/v1/user/save_setting", r -> {
            JsonObject me = r.me();
            JsonObject set = Json.obj(me, "settings");
            for (String k : new String[]{"disturb_switch", "vibrate_switch", "sound_switch", "friend_notice_switch", "visit_notice_switch",
                    "new_notice_switch", "match_switch", "add_friend_switch", "audio_switch", "video_switch", "video_meet_switch",
                    "video_meet_price", "video_meet_topic"}) {
                if (r.s(k) != null) {
                    set.addProperty(k, r.s(k));
                }
            }
            if (r.s("audio_switch") != null) {
                me.addProperty("voice_status", r.i("audio_switch", 0));
            }
            if (r.s("video_switch") != null) {
                me.addProperty("video_status", r.i("video_switch", 0));
            }
            if (r.s("audio_price") != null) {
                me.addProperty("voice_price", checkPrice(st, me, r.i("audio_price", 0)));
            }
            if (r.s("video_price") != null) {
                me.addProperty("video_price", checkPrice(st, me, r.i("video_price", 0)));
            }
            String id = st.nextId();
            return Json.o("id", id, "request_id", id);
        });
        s.on("/api/v1_1/user/save_location", r -> {
            JsonObject me = r.me();
            if (r.s("longitude") != null) {
                me.addProperty("longitude", r.s("longitude"));
                me.addProperty("latitude", r.s("latitude"));
            }
            if (r.s("city") != null) {
                me.addProperty("city", r.s("city"));
            }
            return Json.o("status", 1);
        });
        s.on("/api/v1_1/user/save_profile", r -> {
            JsonObject me = r.me();
            if (r.s("nickname") != null) {
                me.addProperty("nickname", r.s("nickname"));
            }
            int gender = r.i("gender", 0);
            if (gender == 1 || gender == 2) {
                if (Json.i(me, "gender") != 0 && Json.i(me, "gender") != gender) {
                    throw AppServer.fail("性别设置后不可修改");
                }
                me.addProperty("gender", gender);
            }
            if (r.s("birth_date") != null) {
                me.addProperty("birth_date", r.s("birth_date"));
            }
            boolean complete = Json.i(me, "gender") != 0 && me.has("birth_date") && Json.str(me, "nickname") != null;
            me.addProperty("complete", complete ? 0 : 1);
            return loginUser(me, r.token());
        });

        // ------------------------------------------------------------ mine
        s.on("/api/v1_1/mine/home", r -> myInfo(st, r.me()));
        s.on("/api/v1_1/mine/my_data", r -> {
            JsonObject me = r.me();
            String id = Json.str(me, "id");
            int visitors = 0, likedBy = 0, calls = 0, seconds = 0, gifts = 0;
            for (JsonObject v : st.visits) {
                visitors += id.equals(Json.str(v, "target")) ? 1 : 0;
            }
            for (String l : st.likes) {
                likedBy += l.endsWith(">" + id) ? 1 : 0;
            }
            for (JsonObject c : st.calls.values()) {
                if (id.equals(Json.str(c, "from_id")) || id.equals(Json.str(c, "to_id"))) {
                    calls++;
                    seconds += Json.i(c, "duration");
                }
            }
            for (JsonObject g : st.giftRecords) {
                gifts += id.equals(Json.str(g, "to_id")) ? Json.i(g, "goods_count") : 0;
            }
            List<JsonObject> out = new ArrayList<>();
            out.add(Json.o("name", "访客", "number", String.valueOf(visitors), "unit", "人", "hint", "最近来看过你的人"));
            out.add(Json.o("name", "喜欢我", "number", String.valueOf(likedBy), "unit", "人", "hint", "喜欢你的人"));
            out.add(Json.o("name", "通话", "number", String.valueOf(calls), "unit", "次", "hint", "累计通话" + (seconds + 59) / 60 + "分钟"));
            out.add(Json.o("name", "礼物", "number", String.valueOf(gifts), "unit", "个", "hint", "收到的礼物"));
            return out;
        });
        s.on("/api/v1_1/mine/my_kefu", r -> {
            r.me();
            return kefu(st);
        });
        s.on("/api/v1_1/mine/get_auto_replys", r -> {
            JsonObject k = Json.obj(st.seed, "kefu");
            JsonArray replies = new JsonArray();
            for (String t : Json.strings(Json.array(k, "replys"))) {
                replies.add(Json.o("content", t));
            }
            return Json.o("popular_questions", Json.array(k, "popular_questions"), "replys", replies);
        });
        s.on("/api/v1_1/mine/others_footmark", r -> {
            JsonObject me = r.me();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject v : st.visits) {
                JsonObject u = st.user(Json.str(v, "visitor"));
                if (u != null && Json.str(me, "id").equals(Json.str(v, "target"))) {
                    JsonObject o = card(st, u, me);
                    o.add("visit_counts", v.get("visit_counts"));
                    o.add("updated_at", v.get("updated_at"));
                    out.add(o);
                }
            }
            JsonObject page = r.paged(out);
            page.addProperty("vip_level", Json.i(me, "vip_level"));
            return page;
        });
        s.on("/api/v1_1_2/mine/set_call_status", r -> {
            JsonObject me = r.me();
            me.addProperty("voice_status", r.i("audio_status", 0));
            me.addProperty("video_status", r.i("video_status", 0));
            Json.obj(me, "settings").addProperty("audio_switch", String.valueOf(r.i("audio_status", 0)));
            Json.obj(me, "settings").addProperty("video_switch", String.valueOf(r.i("video_status", 0)));
            return myInfo(st, me);
        });
        s.on("/api/v1_1/mine/set_service_price", r -> {
            JsonObject me = r.me();
            me.addProperty(serviceKey(r.need("type")) + "_price", checkPrice(st, me, r.i("price", 0)));
            return myInfo(st, me);
        });
        s.on("/api/v1_1_2/mine/set_service_status", r -> {
            JsonObject me = r.me();
            String key = serviceKey(r.need("type"));
            me.addProperty(key + "_status", r.i("status", 0));
            Json.obj(me, "settings").addProperty(("voice".equals(key) ? "audio" : key) + "_switch", String.valueOf(r.i("status", 0)));
            return myInfo(st, me);
        });
        s.on("/api/v1_3/mine/request_edit", r -> editInfo(st, r.me()));
        s.on("/api/v1_1/mine/complete_edit", r -> {
            JsonObject me = r.me();
            if (r.s("avatars") != null) {
                JsonArray photos = new JsonArray();
                for (String a : r.s("avatars").split(",")) {
                    if (!a.isBlank()) {
                        photos.add(st.url(a.trim()));
                    }
                }
                me.add("avatars", photos);
                if (photos.size() > 0) {
                    me.addProperty("avatar", photos.get(0).getAsString());
                }
            }
            for (String k : new String[]{"nickname", "birth_date", "city", "description", "height", "weight", "career",
                    "annual_income", "hometown", "education", "property", "car"}) {
                if (r.s(k) != null) {
                    me.addProperty(k, r.s(k));
                }
            }
            if (r.s("labels") != null) {
                JsonArray labels = new JsonArray();
                for (String l : r.s("labels").split(",")) {
                    if (!l.isBlank()) {
                        labels.add(l.trim());
                    }
                }
                me.add("labels", labels);
            }
            return Json.o("status", 1, "check_status", "1");
        });
        s.on("/api/v1_1/mine/random_avatar", r -> {
            JsonObject me = r.me();
            String url = st.base + "img/random_" + st.nextId() + ".png";
            me.addProperty("avatar", url);
            return Json.o("url", url);
        });
        s.on("/api/v1_3/voice_sign/templates", r -> templates(st, "voice_sign_templates", r.i("count", 3)));
        s.on("/api/v1_3/voice_sign/create", r -> {
            JsonObject me = r.me();
            JsonObject sign = Json.o("attachment", st.url(r.need("attachment")), "during", r.i("during", 0), "check_status", 1);
            me.add("voice_sign", sign);
            return sign;
        });

        // ------------------------------------------------------------ users, lists
        AppServer.Handler hot = r -> userList(st, r, Comparator.comparingDouble((JsonObject u) -> -Json.num(u, "charm_score")));
        s.on("/api/v1_1_2/index/hot_list", hot);
        s.on("/api/sandbox/hot_list", hot);
        s.on("/api/v1_1_2/index/new_list", r -> userList(st, r, Comparator.comparing((JsonObject u) -> Json.str(u, "created_at", "")).reversed()
                .thenComparing(u -> -Long.parseLong(Json.str(u, "id")))));
        s.on("/api/v1_1_2/index/active_list", r -> userList(st, r, Comparator.comparingInt((JsonObject u) -> -Json.i(u, "rong_status"))
                .thenComparing(u -> Json.str(u, "last_active", ""), Comparator.reverseOrder())));
        s.on("/api/v1_1/index/active", r -> {
            JsonObject me = r.me();
            me.addProperty("last_active", Store.now());
            return Json.o("status", 1);
        });
        s.on("/api/v1_1/index/customers", r -> customers(st, r, 0, 200, "1"));
        s.on("/api/v2_0/index/customers", r -> {
            // this list's pages count from 0 (its caller's first page is page 0)
            r.params.put("page", String.valueOf(r.i("page", 0) + 1));
            return customers(st, r, r.i("min_age", 0), r.i("max_age", 200), r.s("gender", "1"));
        });
        s.on("/api/v1_1_2/remind/today_recommendation_girls", r -> {
            JsonObject me = r.meOrNull();
            JsonObject page = r.paged(girls(st, me));
            page.addProperty("remaining_count", me == null ? 0 : Api2.helloLeft(st, me));
            return page;
        });
        s.on("/api/v1_3/user/profile", r -> {
            JsonObject me = r.meOrNull();
            JsonObject u = target(st, r);
            st.visit(me, Json.str(u, "id"));
            return userHome(st, u, me);
        });
        s.on("/api/v1_1/user/get_report_reasons", r -> r.paged(Json.strings(Json.array(st.seed, "report_reasons")).stream().map(x -> (JsonElement) Json.of(x)).toList()));
        s.on("/api/v1_1/user/like_user", r -> {
            JsonObject me = r.me();
            String target = Json.str(target(st, r), "id");
            String key = Json.str(me, "id") + ">" + target;
            boolean now = !st.likes.remove(key);
            if (now) {
                st.likes.add(key);
                st.interact(target, Json.str(me, "id"), 1, "喜欢了你", null);
            }
            return Json.o("is_like", now ? "1" : "0", "status", now ? 1 : 0, "type", now ? 1 : 0, "target_id", target);
        });
        s.on("/api/v1_1/user/report", r -> {
            JsonObject me = r.me();
            String target = Json.str(target(st, r), "id");
            st.reports.add(Json.o("id", st.nextId(), "user_id", Json.str(me, "id"), "target_user_id", target, "reason", r.need("reason"),
                    "content", r.s("content"), "attachment", r.s("attachment"), "created_at", Store.now()));
            st.notify(Json.str(me, "id"), "举报已受理", "我们会尽快核实处理，感谢你的反馈。", 0);
            if ("1".equals(r.s("is_black"))) {
                st.blacks.add(Json.str(me, "id") + ">" + target);
            }
            return Json.o("status", 1);
        });
        s.on("/api/v1_1/user/add_black", r -> {
            JsonObject me = r.me();
            String target = Json.str(target(st, r), "id");
            st.blacks.add(Json.str(me, "id") + ">" + target);
            st.likes.remove(Json.str(me, "id") + ">" + target);
            return Json.o("status", 1, "target_id", target);
        });
        s.on("/api/v1_1/user/remove_black", r -> {
            JsonObject me = r.me();
            String target = Json.str(target(st, r), "id");
            st.blacks.remove(Json.str(me, "id") + ">" + target);
            return Json.o("status", 0, "target_id", target);
        });
        s.on("/api/v1_5/user/subscribe_status", r -> {
            JsonObject me = r.me();
            return Json.o("status", st.subscribes.contains(Json.str(me, "id") + ">" + Json.str(target(st, r), "id")) ? 1 : 0);
        });
        s.on("/api/v1_5/user/subscribe_user", r -> {
            JsonObject me = r.me();
            String key = Json.str(me, "id") + ">" + Json.str(target(st, r), "id");
            boolean now = !st.subscribes.remove(key);
            if (now) {
                st.subscribes.add(key);
            }
            return Json.o("status", now ? 1 : 0, "type", now ? 1 : 0);
        });
        s.on("/api/v1_1/chat/like_others", r -> {
            JsonObject me = r.me();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject u : st.users.values()) {
                if (st.likes(Json.str(me, "id"), Json.str(u, "id"))) {
                    out.add(card(st, u, me));
                }
            }
            return r.paged(out);
        });
        s.on("/api/v1_1/chat/others_like", r -> r.paged(likedBy(st, r.me())));
        s.on("/api/v1/msg/get_like_each_others", r -> {
            JsonObject me = r.me();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject u : st.users.values()) {
                if (st.likes(Json.str(me, "id"), Json.str(u, "id")) && st.likes(Json.str(u, "id"), Json.str(me, "id"))) {
                    out.add(card(st, u, me));
                }
            }
            return r.paged(out);
        });
        s.on("/api/v1/msg/get_interact_mes", r -> interacts(st, r, true));
        s.on("/api/v1/msg/get_my_interacts", r -> interacts(st, r, false));
        s.on("/api/v1/msg/remove_interact", r -> {
            JsonObject me = r.me();
            String id = r.need("interact_id");
            boolean removed = st.interacts.removeIf(i -> id.equals(Json.str(i, "id"))
                    && (Json.str(me, "id").equals(Json.str(i, "user_id")) || Json.str(me, "id").equals(Json.str(i, "from_user_id"))));
            if (!removed) {
                throw AppServer.fail("记录不存在");
            }
            return Json.o("status", 1);
        });

        Api2.register(s, st);
    }

    // ---------------------------------------------------------------- handlers' helpers

    static Object login(Store st, Req r) {
        String type = r.s("login_type", "1");
        String mobile;
        if ("2".equals(type)) {
            String token = r.need("access_token");
            mobile = st.oneTapTokens.get(token);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?<!\\d)1\\d{10}(?!\\d)").matcher(token);
            if (mobile == null && m.find()) {
                mobile = m.group();
            }
            if (mobile == null) {
                throw AppServer.fail("一键登录失败，请使用验证码登录");
            }
        } else {
            mobile = r.need("mobile");
            checkCode(st, mobile, r.need("sms_code"));
        }
        JsonObject u = st.userByMobile(mobile);
        if (u == null) {
            u = st.newUser(mobile, null);
            Api2.grant(st, u, "p1", 1);
            String invite = r.s("invite_code");
            if (invite != null) {
                for (JsonObject inviter : st.users.values()) {
                    if (invite.equalsIgnoreCase(Json.str(inviter, "invite_code")) && inviter != u) {
                        u.addProperty("inviter_id", Json.str(inviter, "id"));
                        Api2.inviteReward(st, inviter, u, "reg", 10);
                    }
                }
            }
        }
        if (Json.i(u, "banned") == 1) {
            throw new ApiError(204, "账号已被封禁");
        }
        return loginUser(u, st.login(u));
    }

    static void checkCode(Store st, String mobile, String code) {
        String issued = st.smsCodes.get(mobile);
        if (issued == null || !issued.equals(code)) {
            throw AppServer.fail("验证码错误");
        }
        st.smsCodes.remove(mobile);
    }

    static String serviceKey(String type) {
        switch (type) {
            case "1":
            case "voice":
            case "audio":
                return "voice";
            case "2":
            case "video":
                return "video";
            case "3":
            case "message":
                return "message";
            default:
                throw AppServer.fail("未知的服务类型 " + type);
        }
    }

    /** A price within the caller's charm level's limit. */
    static int checkPrice(Store st, JsonObject me, int price) {
        int max = 0;
        for (JsonObject l : Json.objects(Json.array(st.seed, "charm_levels"))) {
            if (Json.i(me, "charm_level") >= Json.i(l, "level")) {
                max = Json.i(l, "max_price");
            }
        }
        if (price < 0 || (max > 0 && price > max)) {
            throw AppServer.fail("当前魅力等级最高可设置" + max + "糖豆/分钟");
        }
        return price;
    }

    static JsonObject target(Store st, Req r) {
        JsonObject u = st.user(r.need("target_user_id"));
        if (u == null) {
            throw AppServer.fail("用户不存在");
        }
        return u;
    }

    /** The women a list may show to the viewer, as cards (today's recommendation, a new man's welcome). */
    static List<JsonElement> girls(Store st, JsonObject me) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : listable(st, me)) {
            if (Json.i(u, "gender") == 2) {
                out.add(card(st, u, me));
            }
        }
        return out;
    }

    /** Users a list may show to the viewer: not the viewer, not staff, not blacklisted either way, not logged off. */
    static List<JsonObject> listable(Store st, JsonObject viewer) {
        List<JsonObject> out = new ArrayList<>();
        String me = viewer == null ? "" : Json.str(viewer, "id");
        for (JsonObject u : st.users.values()) {
            String id = Json.str(u, "id");
            if (id.equals(me) || Json.i(u, "type") == 2 || Json.i(u, "gender") == 0 || Json.i(u, "unsubscribe_status") == 1
                    || st.isBlack(me, id) || st.isBlack(id, me)) {
                continue;
            }
            out.add(u);
        }
        return out;
    }

    static Object userList(Store st, Req r, Comparator<JsonObject> order) {
        JsonObject me = r.meOrNull();
        int want = me == null || Json.i(me, "gender") != 2 ? 2 : 1;
        int minPrice = r.i("min_price", 0), maxPrice = r.i("max_price", Integer.MAX_VALUE);
        int minAge = r.i("min_age", 0), maxAge = r.i("max_age", 200);
        String filter = r.s("filter_type", "0");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject u : listable(st, me)) {
            int age = parseInt(Store.age(u), 0);
            int price = Json.i(u, "video_price");
            if (Json.i(u, "gender") != want || age < minAge || age > maxAge || price < minPrice || price > maxPrice) {
                continue;
            }
            if (("1".equals(filter) && Json.i(u, "voice_status") != 1) || ("2".equals(filter) && Json.i(u, "video_status") != 1)) {
                continue;
            }
            hits.add(u);
        }
        hits.sort(Comparator.comparing((JsonObject u) -> Json.str(u, "top_at", ""), Comparator.reverseOrder()).thenComparing(order));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : hits) {
            out.add(card(st, u, me));
        }
        JsonObject page = r.paged(out);
        page.add("advertisements", Json.array(st.seed, "banners"));
        page.addProperty("need_improve_information", needImprove(me));
        return page;
    }

    /** 1 while a row of the signed-in user's profile editor still shows 未完善 (an empty field), which the list's 完善资料 row opens. */
    static int needImprove(JsonObject me) {
        for (String k : new String[]{"height", "weight", "career", "hometown", "property", "car", "city", "annual_income", "education"}) {
            if (me != null && Json.str(me, k, "").isEmpty()) {
                return 1;
            }
        }
        return 0;
    }

    static Object customers(Store st, Req r, int minAge, int maxAge, String gender) {
        JsonObject me = r.meOrNull();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : listable(st, me)) {
            int age = parseInt(Store.age(u), 0);
            // gender 0: any (the filter's first choice; a user who has not said theirs)
            if (("0".equals(gender) || String.valueOf(Json.i(u, "gender")).equals(gender)) && age >= minAge && age <= maxAge) {
                out.add(card(st, u, me));
            }
        }
        return r.paged(out);
    }

    static List<JsonElement> likedBy(Store st, JsonObject me) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            if (st.likes(Json.str(u, "id"), Json.str(me, "id"))) {
                out.add(card(st, u, me));
            }
        }
        return out;
    }

    static Object interacts(Store st, Req r, boolean toMe) {
        JsonObject me = r.me();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject i : st.interacts) {
            String mine = Json.str(i, toMe ? "user_id" : "from_user_id");
            JsonObject other = st.user(Json.str(i, toMe ? "from_user_id" : "user_id"));
            if (Json.str(me, "id").equals(mine) && other != null) {
                JsonObject o = card(st, other, me);
                o.add("id", i.get("id"));
                o.add("interact_id", i.get("id"));
                o.add("type", i.get("type"));
                o.add("content", i.get("content"));
                o.add("trend_id", i.get("trend_id"));
                o.add("created_at", i.get("created_at"));
                o.add("time", i.get("created_at"));
                o.add("user", xUser(other));
                o.addProperty("target_id", Json.str(other, "id"));
                o.addProperty("status", "1");
                out.add(o);
            }
        }
        return r.paged(out);
    }

    static List<JsonObject> templates(Store st, String key, int count) {
        List<String> all = Json.strings(Json.array(st.seed, key));
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < Math.min(Math.max(count, 1), all.size()); i++) {
            out.add(Json.o("id", i + 1, "content", all.get(i), "type", 1));
        }
        return out;
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    // ---------------------------------------------------------------- views (model shapes)

    static JsonObject sysInit(Store st) {
        JsonObject webs = new JsonObject();
        for (String k : new String[]{"rule_anchor", "rule_identify", "rule_user", "rule_normal", "web_coin", "web_link", "web_logout",
                "web_profile", "web_share", "web_share_after", "web_third"}) {
            webs.addProperty(k, st.base + "web/" + k);
        }
        webs.addProperty("help", st.base + "web/help");
        webs.addProperty("invite", st.base + "web/invite");
        List<JsonObject> systemUsers = Json.objects(Json.array(st.seed, "system_users"));
        return Json.o("api_base_url", st.base, "android_latest_version", "1.0.0", "android_must_update", "0",
                "android_download_url", st.base + "web/index", "update_title", "", "update_content", "",
                "privacy_policy_url", st.base + "web/privacy", "service_agreement_url", st.base + "web/agreement",
                "telephone_400", "400-000-0000", "ad_url", "", "ad_stay_time", 0, "ad_jump_type", "0", "ad_jump_url", "",
                "system_user", systemUsers, "kefus", List.of(kefu(st)), "chat_others_like_id", "90000",
                "chat_hellos", Json.array(st.seed, "chat_hellos"),
                "versions", List.of(Json.o("market", 1, "version", "1.0.0", "description", "")),
                "webs", webs);
    }

    static JsonObject kefu(Store st) {
        JsonObject k = Json.obj(st.seed, "kefu");
        JsonObject u = st.user(Json.str(k, "id"));
        JsonObject src = u != null ? u : k;
        return Json.o("id", Json.str(k, "id"), "user_id", Json.str(k, "id"), "nickname", Json.str(src, "nickname"),
                "name", Json.str(src, "nickname"), "avatar", Json.str(src, "avatar"), "type", 2);
    }

    /** The signed-in user (model User): ids, token, IM token and the flags login reads. */
    static JsonObject loginUser(JsonObject u, String token) {
        JsonObject o = Json.pick(u, "id", "user_id", "mobile", "nickname", "avatar", "gender", "complete", "unsubscribe_status",
                "unsubscribe_time", "rong_token", "vip_level", "invite_code", "birth_date", "auth_real_name", "auth_server");
        o.addProperty("token", token);
        o.addProperty("uid", Json.str(u, "id"));
        o.addProperty("is_free", 0);
        o.addProperty("rong_status", Json.i(u, "rong_status"));
        o.addProperty("type", Json.i(u, "type"));
        o.addProperty("age", Store.age(u));
        return o;
    }

    /** A user in a list (FUser, LikeUser, RecentUser, IntimacyUser ...). */
    static JsonObject card(Store st, JsonObject u, JsonObject viewer) {
        JsonObject o = Json.pick(u, "id", "user_id", "nickname", "avatar", "gender", "city", "career", "description", "vip_level",
                "charm_level", "auth_real_name", "voice_price", "voice_status", "video_price", "video_status", "message_price",
                "message_status", "rong_status");
        o.addProperty("age", Store.age(u));
        o.addProperty("real_name_auth", Json.i(u, "auth_real_name"));
        o.addProperty("nvshen_auth", Json.i(u, "gender") == 2 ? Json.i(u, "auth_real_name") : 0);
        o.addProperty("rong_user_status", Json.i(u, "rong_status"));
        o.addProperty("user_rong_status", Json.i(u, "rong_status"));
        o.add("label_shows", Json.array(u, "labels").deepCopy());
        o.add("labels", Json.array(u, "labels").deepCopy());
        JsonArray labels = Json.array(u, "labels");
        o.addProperty("label", labels.size() > 0 ? labels.get(0).getAsString() : "");
        o.addProperty("tip", Json.str(u, "description", ""));
        o.addProperty("description", Json.str(u, "description", ""));
        o.addProperty("can_free", 0);
        o.addProperty("is_free", 0);
        o.addProperty("group", 0);
        o.addProperty("distance", distance(u, viewer));
        if (viewer != null) {
            o.addProperty("is_like", st.likes(Json.str(viewer, "id"), Json.str(u, "id")) ? "1" : "0");
        }
        return o;
    }

    static String distance(JsonObject u, JsonObject viewer) {
        double lat1 = Json.num(u, "latitude"), lon1 = Json.num(u, "longitude");
        double lat2 = Json.num(viewer, "latitude"), lon2 = Json.num(viewer, "longitude");
        if (viewer == null || (lat1 == 0 && lon1 == 0) || (lat2 == 0 && lon2 == 0)) {
            return "";
        }
        double p = Math.PI / 180;
        double a = 0.5 - Math.cos((lat2 - lat1) * p) / 2 + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lon2 - lon1) * p)) / 2;
        double km = 12742 * Math.asin(Math.sqrt(a));
        return km < 1 ? (int) (km * 1000) + "m" : String.format(java.util.Locale.ROOT, "%.1fkm", km);
    }

    /** XUser/SendUser: the short user that records nest. */
    static JsonObject xUser(JsonObject u) {
        JsonObject o = Json.pick(u, "id", "user_id", "nickname", "avatar", "description");
        o.addProperty("brief", Json.str(u, "description", ""));
        o.addProperty("signature", Json.str(u, "description", ""));
        o.addProperty("real_name_auth", String.valueOf(Json.i(u, "auth_real_name")));
        o.addProperty("rong_user_status", Json.i(u, "rong_status"));
        o.addProperty("grade", String.valueOf(Json.i(u, "vip_level")));
        o.add("tags", Json.array(u, "labels").deepCopy());
        return o;
    }

    static JsonArray fileUrls(JsonObject u) {
        JsonArray out = new JsonArray();
        for (String a : Json.strings(Json.array(u, "avatars"))) {
            out.add(Json.o("file_url", a, "url", a, "type", "image"));
        }
        if (out.size() == 0 && Json.str(u, "avatar") != null) {
            out.add(Json.o("file_url", Json.str(u, "avatar"), "url", Json.str(u, "avatar"), "type", "image"));
        }
        return out;
    }

    static JsonObject infos(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"annual_income", "car", "career", "education", "height", "hometown", "property", "weight"}) {
            o.addProperty(k, Json.str(u, k, ""));
        }
        return o;
    }

    static JsonObject intimacyView(Store st, JsonObject u, JsonObject viewer) {
        double v = viewer == null ? 0 : st.intimacy(Json.str(u, "id"), Json.str(viewer, "id"));
        JsonObject l = st.intimacyLevel(v);
        return Json.o("level", Json.i(l, "level"), "value", (int) v, "name", Json.str(l, "name"),
                "avatar", Json.str(viewer, "avatar"), "target_avatar", Json.str(u, "avatar"));
    }

    static JsonObject myInfo(Store st, JsonObject me) {
        JsonObject o = Json.pick(me, "id", "nickname", "avatar", "gender", "voice_status", "voice_price", "video_status", "video_price",
                "message_status", "message_price", "vip_level", "vip_expire", "auth_real_name", "auth_server", "charm_level", "invite_code");
        o.addProperty("mine_balance", fmt(Json.num(me, "golds")));
        o.addProperty("limited", 0);
        o.addProperty("avatar_auth", "1");
        JsonArray prices = new JsonArray();
        int max = 0;
        for (JsonObject l : Json.objects(Json.array(st.seed, "charm_levels"))) {
            if (Json.i(me, "charm_level") >= Json.i(l, "level")) {
                max = Json.i(l, "max_price");
            }
        }
        for (JsonElement p : Json.array(st.seed, "price_options")) {
            if (p.getAsInt() <= Math.max(max, 0)) {
                prices.add(Json.o("value", p.getAsInt(), "label", p.getAsInt() == 0 ? "免费" : p.getAsInt() + "糖豆/分钟"));
            }
        }
        o.add("voice_price_options", prices);
        o.add("video_price_options", prices.deepCopy());
        o.add("voice_sign", Json.obj(me, "voice_sign"));
        o.addProperty("expire_time", Json.num(me, "vip_expire") > 0 ? Store.date((long) Json.num(me, "vip_expire") * 1000) : "");
        return o;
    }

    static JsonObject editInfo(Store st, JsonObject me) {
        JsonObject opts = Json.obj(st.seed, "edit_options");
        JsonObject o = Json.pick(me, "nickname", "birth_date", "city", "description", "height", "weight", "career", "annual_income",
                "hometown", "education", "property", "car", "voice_sign");
        o.add("labels", Json.array(me, "labels").deepCopy());
        for (Map.Entry<String, JsonElement> e : opts.entrySet()) {
            o.add(e.getKey() + "_options", e.getValue().deepCopy());
        }
        JsonArray avatars = new JsonArray();
        int i = 0;
        for (String a : Json.strings(Json.array(me, "avatars"))) {
            avatars.add(Json.o("url", a, "path", a.startsWith(st.base) ? a.substring(st.base.length()) : a, "check_status", 1,
                    "order", i++, "type", 1));
        }
        o.add("avatars", avatars);
        return o;
    }

    /** Someone's home page (model UserHome). */
    static JsonObject userHome(Store st, JsonObject u, JsonObject viewer) {
        JsonObject o = card(st, u, viewer);
        o.add("avatars", fileUrls(u));
        JsonArray tags = new JsonArray();
        for (String label : Json.strings(Json.array(u, "labels"))) {
            tags.add(Json.o("dict_key", label, "dict_value", label));
        }
        o.add("tags", tags);
        o.add("infos", infos(u));
        o.addProperty("introduction", Json.str(u, "description", ""));
        o.add("intimacy", intimacyView(st, u, viewer));
        o.add("voice_sign", Json.obj(u, "voice_sign"));
        o.addProperty("logout_label", Json.i(u, "unsubscribe_status") == 1 ? "该用户已注销" : "");
        o.addProperty("is_black", viewer != null && st.isBlack(Json.str(viewer, "id"), Json.str(u, "id")) ? "1" : "0");
        o.add("gifts", Json.of(Api2.giftSummary(st, Json.str(u, "id"))));
        List<JsonObject> trends = new ArrayList<>();
        for (JsonObject t : st.trendsNewestFirst()) {
            if (Json.str(u, "id").equals(Json.str(t, "user_id")) && trends.size() < 6) {
                trends.add(Api2.trend(st, t, viewer));
            }
        }
        o.add("trends", Json.o("list", trends, "total", trends.size()));
        int rank = 1;
        for (JsonObject x : st.users.values()) {
            rank += Json.i(x, "gender") == Json.i(u, "gender") && Json.num(x, "charm_score") > Json.num(u, "charm_score") ? 1 : 0;
        }
        o.add("ranking_info", Json.o("type", Json.i(u, "gender") == 2 ? 1 : 2, "content", "魅力榜第" + rank + "名"));
        return o;
    }

    /** The chat screen's header data (model ChatUserInfo). */
    static JsonObject chatInfo(Store st, JsonObject u, JsonObject viewer) {
        JsonObject o = card(st, u, viewer);
        o.add("avatars", fileUrls(u));
        o.add("infos", infos(u));
        o.add("intimacy", intimacyView(st, u, viewer));
        o.addProperty("is_black", st.isBlack(Json.str(viewer, "id"), Json.str(u, "id")) ? "1" : "0");
        o.addProperty("mine_auth_avatar", 1);
        for (String k : new String[]{"message_price", "message_status", "voice_price", "voice_status", "video_price", "video_status"}) {
            o.addProperty(k, String.valueOf(Json.i(u, k)));
        }
        return o;
    }

    static JsonObject city(JsonObject c) {
        JsonObject o = Json.pick(c, "code", "name");
        JsonArray sub = new JsonArray();
        for (JsonObject s : Json.objects(Json.array(c, "child"))) {
            sub.add(city(s));
        }
        o.add("child", sub);
        o.add("sub", sub.deepCopy());
        return o;
    }

    static JsonObject job(JsonObject j) {
        JsonObject o = Json.pick(j, "code", "name");
        JsonArray sub = new JsonArray();
        for (JsonObject s : Json.objects(Json.array(j, "sub"))) {
            sub.add(job(s));
        }
        o.add("sub", sub);
        o.add("child", sub.deepCopy());
        return o;
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.ROOT, "%.1f", v);
    }
}
