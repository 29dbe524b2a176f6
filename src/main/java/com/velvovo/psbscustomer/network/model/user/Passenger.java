/*
 * Carries one passenger's record as Gson maps JSON keys to fields: numeric id, full name, phone,
 * email and the phone verification time, with plain getters and setters and no checks.
 */
package com.velvovo.psbscustomer.network.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Passenger {

    /**
     * Boxed Integer, so an absent id stays null, and unboxing it into an int would throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The JSON key is the single word fullname, not full_name.
     */
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Null until the phone number is verified.
     */
    @SerializedName("phone_verified_at")
    @Expose
    private String phoneVerifiedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the raw string as received; nothing in this class parses it into a date.
     */
    public String getPhoneVerifiedAt() {
        return phoneVerifiedAt;
    }

    public void setPhoneVerifiedAt(String phoneVerifiedAt) {
        this.phoneVerifiedAt = phoneVerifiedAt;
    }

}
