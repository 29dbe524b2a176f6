/*
 * Holds the three text values sent to start a card recharge; Gson writes them under the keys
 * rf_id, amount and vehicle_id, and @Expose keeps each one when Gson is set to honour only exposed
 * fields.
 */
package com.velvovo.psbscustomer.network.model.cards.recharge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitiateRechargeRequest {
    @SerializedName("rf_id")
    @Expose
    private String rfId;
    /**
     * Kept as a String, so Gson writes the amount as a JSON string, not a number.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("vehicle_id")
    @Expose
    private String vehicleId;


    public String getRfId() {
        return rfId;
    }

    public void setRfId(String rfId) {
        this.rfId = rfId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

}
