/*
 * The signed-in user's place in an invite ranking: whether in it (mine_in_rank 1), the place,
 * people invited and reward.
 */
package com.dx.ttchat.model;

public class InviteRkInfo {
    private int mine_in_rank;
    private String ranking;
    private String people;
    private int reward;

    public int getMine_in_rank() {
        return mine_in_rank;
    }

    public void setMine_in_rank(int mine_in_rank) {
        this.mine_in_rank = mine_in_rank;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
