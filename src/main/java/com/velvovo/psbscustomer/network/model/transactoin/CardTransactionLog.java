/*
 * One card transaction entry: an amount and a time, both kept as the raw JSON strings.
 */
package com.velvovo.psbscustomer.network.model.transactoin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardTransactionLog {

    /**
     * The amount is a string, so summing needs parsing; new BigDecimal("12.50") keeps the cents
     * exactly where a double may not.
     */
    @SerializedName("transaction_amount")
    @Expose
    private String transactionAmount;
    @SerializedName("card_transaction_time")
    @Expose
    private String cardTransactionTime;

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getCardTransactionTime() {
        return cardTransactionTime;
    }

    public void setCardTransactionTime(String cardTransactionTime) {
        this.cardTransactionTime = cardTransactionTime;
    }

}
