/*
 * Body that Gson writes when creating an account: full name, phone and password, all as plain
 * strings with no checks in this class.
 */
package com.velvovo.psbscustomer.network.model.user.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpRequest {

    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Stored and returned unchanged; this class neither checks nor transforms the password.
     */
    @SerializedName("password")
    @Expose
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
