/*
 * Body of a complaint submission that Gson writes to JSON, holding all seven values as Strings,
 * the ids included, so callers turn numbers into text before setting them. Keys mix styles: typeid
 * is one word, while passenger_id, parent_id and is_active use underscores.
 */
package com.velvovo.psbscustomer.network.model.user.complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintRequest {

    /**
     * The key is typeid with no underscore, unlike passenger_id and parent_id below.
     */
    @SerializedName("typeid")
    @Expose
    private String typeid;
    @SerializedName("passenger_id")
    @Expose
    private String passengerId;
    /**
     * Held as a String here, while Complaint in the thread package reads parent_id as an Integer.
     */
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("details")
    @Expose
    private String details;
    /**
     * Sent as a String, not a boolean, so whatever text the caller sets goes out unchanged; under
     * Gson's default settings a field left null is left out of the JSON.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

}
