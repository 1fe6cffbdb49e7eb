/*
 * One invitee of the user: who, when registered, and the rewards earned for them.
 */
package com.dx.ttchat.model;

public class InviteItem {
    private String user_id;
    private String user_name;
    private String reg_time;
    private String reg_jl;
    private String call_jl;
    private String charge_jl;
    private String ser_reward;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getReg_jl() {
        return reg_jl;
    }

    public void setReg_jl(String reg_jl) {
        this.reg_jl = reg_jl;
    }

    public String getCall_jl() {
        return call_jl;
    }

    public void setCall_jl(String call_jl) {
        this.call_jl = call_jl;
    }

    public String getCharge_jl() {
        return charge_jl;
    }

    public void setCharge_jl(String charge_jl) {
        this.charge_jl = charge_jl;
    }

    public String getSer_reward() {
        return ser_reward;
    }

    public void setSer_reward(String ser_reward) {
        this.ser_reward = ser_reward;
    }
}
