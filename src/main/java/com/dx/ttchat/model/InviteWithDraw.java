/*
 * One withdrawal of invite rewards: type, time, amount, status (1 paid, 2 pending, 3 refused) and
 * the status text.
 */
package com.dx.ttchat.model;

public class InviteWithDraw {
    private String type;
    private String time;
    private String money;
    private int status;
    private String withdraw_status_desc;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWithdraw_status_desc() {
        return withdraw_status_desc;
    }

    public void setWithdraw_status_desc(String withdraw_status_desc) {
        this.withdraw_status_desc = withdraw_status_desc;
    }
}
