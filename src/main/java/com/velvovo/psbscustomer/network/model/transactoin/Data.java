/*
 * Gson model holding the list of card transaction logs from a response.
 */
package com.velvovo.psbscustomer.network.model.transactoin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Data implements Serializable {

    /**
     * Starts as an empty list because Gson builds the object through its implicit no-arg
     * constructor, so a response without this key gives an empty list, not null.
     */
    @SerializedName("cardTransactionLogs")
    @Expose
    private List<CardTransactionLog> cardTransactionLogs = new ArrayList<>();

    public List<CardTransactionLog> getCardTransactionLogs() {
        return cardTransactionLogs;
    }

    public void setCardTransactionLogs(List<CardTransactionLog> cardTransactionLogs) {
        this.cardTransactionLogs = cardTransactionLogs;
    }

}
