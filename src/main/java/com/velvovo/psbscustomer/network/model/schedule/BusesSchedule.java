/*
 * One schedule row: vehicle number, route name and start time, each kept as the raw JSON string.
 */
package com.velvovo.psbscustomer.network.model.schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusesSchedule {

    @SerializedName("vehicle_no")
    @Expose
    private String vehicleNo;
    @SerializedName("route_name")
    @Expose
    private String routeName;
    /**
     * The key is "starttime" with no underscore; the time stays an unparsed string, so ordering
     * rows by time needs parsing unless every string shares one fixed-width format.
     */
    @SerializedName("starttime")
    @Expose
    private String starttime;

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

}
