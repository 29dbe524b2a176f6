/*
 * One entry of a complaint thread as Gson reads it: the entry's id, its parent entry's id, the
 * passenger id, the text and the creation time as a raw string.
 */
package com.velvovo.psbscustomer.network.model.user.complaint.thread;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Complaint {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed Integer, so an entry whose reply has no parent_id keeps null here rather than 0.
     */
    @SerializedName("parent_id")
    @Expose
    private Integer parentId;
    @SerializedName("passenger_id")
    @Expose
    private Integer passengerId;
    @SerializedName("details")
    @Expose
    private String details;
    /**
     * Kept as the server's string; no date parsing happens in this model.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(Integer passengerId) {
        this.passengerId = passengerId;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
