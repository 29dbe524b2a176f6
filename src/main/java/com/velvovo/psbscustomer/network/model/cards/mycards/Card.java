/*
 * Gson model for one card in a card list: its rf_id, card number and balance.
 */
package com.velvovo.psbscustomer.network.model.cards.mycards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Card {

    /**
     * Both identifiers stay strings, so leading zeros survive.
     */
    @SerializedName("rf_id")
    @Expose
    private String rfId;
    @SerializedName("card_no")
    @Expose
    private String cardNo;
    /**
     * Boxed Double per card, null when the key is missing.
     */
    @SerializedName("balance")
    @Expose
    private Double balance;

    public String getRfId() {
        return rfId;
    }

    public void setRfId(String rfId) {
        this.rfId = rfId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

}
