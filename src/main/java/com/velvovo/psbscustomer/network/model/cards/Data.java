/*
 * Gson model holding a boxed Double balance. A missing key leaves it null, and unboxing that null
 * throws NullPointerException.
 */
package com.velvovo.psbscustomer.network.model.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("balance")
    @Expose
    private Double balance;

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

}
