/*
 * The version under review in one app market, which hides paid features there.
 */
package com.dx.ttchat.model;

public class MarketVersion {
    private int market;
    private String version;
    private String description;

    public int getMarket() {
        return market;
    }

    public void setMarket(int market) {
        this.market = market;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
