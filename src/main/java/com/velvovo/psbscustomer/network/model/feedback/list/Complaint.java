/*
 * Gson model for one complaint entry: numeric id, subject, details and creation time. Each field
 * is taken from the JSON key in its annotation.
 */
package com.velvovo.psbscustomer.network.model.feedback.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Complaint {

    /**
     * Boxed Integer, null when the key is missing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("details")
    @Expose
    private String details;
    /**
     * Kept as the raw string from JSON key created_at; nothing here parses it into a date.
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

}
