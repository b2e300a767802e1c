/*
 * Holds three flags with mixed types: wallet_flag and remind_flag are strings, community_flag is
 * an int.
 */
package com.lorvavio.common.webapi.bean;

public class Remind {
    private String wallet_flag;
    /**
     * An int defaulting to 0, while the other two flags are strings that default to null.
     */
    private int community_flag;
    private String remind_flag;
    public String getWallet_flag() {
        return wallet_flag;
    }
    public void setWallet_flag(String wallet_flag) {
        this.wallet_flag = wallet_flag;
    }
    public int getCommunity_flag() {
        return community_flag;
    }
    public void setCommunity_flag(int community_flag) {
        this.community_flag = community_flag;
    }
    public String getRemind_flag() {
        return remind_flag;
    }
    public void setRemind_flag(String remind_flag) {
        this.remind_flag = remind_flag;
    }
}
