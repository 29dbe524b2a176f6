/*
 * Java-serializable Gson model that wraps the list of CustomerTravelDetail trip records under the
 * customerTravelDetail key.
 */
package com.velvovo.psbscustomer.network.model.travelhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    private final static long serialVersionUID = -1307061172315710590L;
    /**
     * Starts as null, so a response without this key leaves the getter returning null, and callers
     * must check before iterating.
     */
    @SerializedName("customerTravelDetail")
    @Expose
    private List<CustomerTravelDetail> customerTravelDetail = null;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Data() {
    }

    public Data(List<CustomerTravelDetail> customerTravelDetail) {
        super();
        this.customerTravelDetail = customerTravelDetail;
    }

    public List<CustomerTravelDetail> getCustomerTravelDetail() {
        return customerTravelDetail;
    }

    public void setCustomerTravelDetail(List<CustomerTravelDetail> customerTravelDetail) {
        this.customerTravelDetail = customerTravelDetail;
    }

}
