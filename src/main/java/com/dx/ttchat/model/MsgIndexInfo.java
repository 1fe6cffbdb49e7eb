/*
 * Bundles badge state for the message index: for each of four channels it holds a red-dot flag and
 * a total count, all stored as Strings. Callers that compare or add these values must parse them
 * first. They must also handle null when a key is absent from the response, since nothing here
 * converts or defaults them.
 */
package com.dx.ttchat.model;

public class MsgIndexInfo {
    /**
     * Each red-dot field pairs with the total field that follows it, but the two are set
     * independently, so nothing here keeps a red dot consistent with its total.
     */
    private String interact_red_dot;    //互动消息红点
    private String interact_total;      //互动消息总数
    private String like_me_red_dot;     //收到的喜欢消息红点
    private String like_me_total;       //收到的喜欢总数
    private String my_like_red_dot;     //喝你喜欢的消息红点
    private String my_like_total;       //喝你喜欢的总数
    private String weixin_red_dot;      //微信消息红点
    private String weixin_total;        //微信消息总数

    public String getInteract_red_dot() {
        return interact_red_dot;
    }

    public String getInteract_total() {
        return interact_total;
    }

    public String getLike_me_red_dot() {
        return like_me_red_dot;
    }

    public String getLike_me_total() {
        return like_me_total;
    }

    public String getMy_like_red_dot() {
        return my_like_red_dot;
    }

    public String getMy_like_total() {
        return my_like_total;
    }

    public String getWeixin_red_dot() {
        return weixin_red_dot;
    }

    public String getWeixin_total() {
        return weixin_total;
    }

    public void setInteract_red_dot(String interact_red_dot) {
        this.interact_red_dot = interact_red_dot;
    }

    public void setInteract_total(String interact_total) {
        this.interact_total = interact_total;
    }

    public void setLike_me_red_dot(String like_me_red_dot) {
        this.like_me_red_dot = like_me_red_dot;
    }

    public void setLike_me_total(String like_me_total) {
        this.like_me_total = like_me_total;
    }

    public void setMy_like_red_dot(String my_like_red_dot) {
        this.my_like_red_dot = my_like_red_dot;
    }

    public void setMy_like_total(String my_like_total) {
        this.my_like_total = my_like_total;
    }

    public void setWeixin_red_dot(String weixin_red_dot) {
        this.weixin_red_dot = weixin_red_dot;
    }

    public void setWeixin_total(String weixin_total) {
        this.weixin_total = weixin_total;
    }
}
