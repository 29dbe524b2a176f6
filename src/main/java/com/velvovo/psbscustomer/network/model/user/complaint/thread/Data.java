/*
 * Wraps the list of thread entries found under the complaint key.
 */
package com.velvovo.psbscustomer.network.model.user.complaint.thread;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("complaint")
    @Expose
    private List<Complaint> complaint = new ArrayList<>();

    public List<Complaint> getComplaint() {
        return complaint;
    }

    public void setComplaint(List<Complaint> complaint) {
        this.complaint = complaint;
    }

}
