/*
 * Stand-in for the app's server (see AppServer): the plain HTML pages that the app opens in its web
 * screens (agreements, privacy, help, rules, invite, log-off, recharge notes ...) and generated
 * placeholder pictures for the image addresses in the seed data.
 */
package server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

final class Pages {
    /** Page name -> title and body text. */
    static final Map<String, String[]> PAGES = new LinkedHashMap<>();

    static {
        page("index", "糖糖", "服务运行中。页面：" );
        page("agreement", "用户服务协议", "欢迎使用糖糖。使用本服务即表示您同意遵守本协议：文明交流，不发布违法、色情、诈骗内容；平台虚拟币（糖豆）仅用于平台内消费，不可转让。");
        page("privacy", "隐私政策", "我们仅收集提供服务所必需的信息（手机号、资料、位置），不会向第三方出售您的个人信息。您可以在设置中注销账号。");
        page("help", "帮助中心", "常见问题：如何充值？在「我的-我的账户」选择金额。如何提现？绑定支付宝后在「收益」中申请。");
        page("rule_user", "用户规则", "请真实填写资料，文明聊天。违规将被限制使用。");
        page("rule_anchor", "主播规则", "通话中请保持礼貌，不得诱导私下交易。魅力等级决定最高通话价格。");
        page("rule_identify", "认证说明", "实名认证需上传本人身份证信息并完成人脸核验。");
        page("rule_normal", "平台规范", "禁止发布广告、色情、诈骗等内容。");
        page("web_coin", "糖豆说明", "糖豆用于私信、通话和赠送礼物。1元=10糖豆。");
        page("web_share", "邀请好友", "邀请好友注册，好友充值和通话您都可获得奖励。");
        page("web_share_after", "邀请成功", "好友已通过您的邀请注册。");
        page("web_link", "活动", "当前暂无活动。");
        page("web_logout", "注销说明", "注销后账号信息将在7天后删除，期间可撤销注销。");
        page("web_profile", "资料说明", "完善资料可以获得更多推荐。");
        page("web_third", "第三方信息共享清单", "本应用接入的第三方服务：即时通讯、音视频、支付、推送、统计（本地替身）。");
        page("charm", "魅力规则", "通话时长、好评和礼物会增加魅力值。");
        page("vip", "会员说明", "会员可享专属标识、免费私信和专属礼物。");
        page("recharge", "充值协议", "充值为虚拟商品，一经购买不予退款。");
        page("invite", "邀请好友", "使用邀请码注册即可绑定邀请关系。");
    }

    private static void page(String name, String title, String body) {
        PAGES.put(name, new String[]{title, body});
    }

    private Pages() {
    }

    static String page(Store store, String name, Map<String, String> query) {
        String key = name.replaceAll("\\.html?$", "").replaceAll("/+$", "");
        String[] p = PAGES.get(key);
        String title = p != null ? p[0] : key;
        StringBuilder body = new StringBuilder(p != null ? esc(p[1]) : "页面：" + esc(key));
        if ("index".equals(key)) {
            for (String k : PAGES.keySet()) {
                body.append(" <a href=\"/web/").append(k).append("\">").append(esc(PAGES.get(k)[0])).append("</a>");
            }
        }
        if (key.startsWith("invite") || key.startsWith("web_share")) {
            JsonObject me;
            synchronized (store) {
                me = store.userByToken(query.get("token"));
                if (me == null && query.get("uid") != null) {
                    me = store.user(query.get("uid"));
                }
            }
            if (me != null) {
                body.append("<p>我的邀请码：<b id=\"invite_code\">").append(esc(Json.str(me, "invite_code"))).append("</b></p>");
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1><p>" + body + "</p></body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".aac") || n.endsWith(".m4a")) return "audio/aac";
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        if (n.endsWith(".json")) return "application/json";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    /** A 96x96 PNG in a colour taken from the name, or null for names that are not pictures. */
    static byte[] picture(String name) throws IOException {
        String n = name.toLowerCase(Locale.ROOT);
        if (!(n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".webp"))) {
            return null;
        }
        int h = name.hashCode();
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x80 | (h & 0x7f), 0x80 | ((h >> 8) & 0x7f), 0x80 | ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(28, 16, 40, 40);
        g.fillRect(20, 62, 56, 22);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
