/*
 * One level of intimacy: the value where it starts and the reward it gives.
 */
package com.dx.ttchat.model;

public class IntimacyLevel {
    private int level;
    private int min_value;
    private String award;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMin_value() {
        return min_value;
    }

    public void setMin_value(int min_value) {
        this.min_value = min_value;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }
}
