/*
 * Wraps the busesSchedule array of a schedule response.
 */
package com.velvovo.psbscustomer.network.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("busesSchedule")
    @Expose
    private List<BusesSchedule> busesSchedule = new ArrayList<>();

    public List<BusesSchedule> getBusesSchedule() {
        return busesSchedule;
    }

    public void setBusesSchedule(List<BusesSchedule> busesSchedule) {
        this.busesSchedule = busesSchedule;
    }

}
