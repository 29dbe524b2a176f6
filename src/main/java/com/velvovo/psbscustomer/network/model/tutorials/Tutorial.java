/*
 * One tutorial entry: a display name and a url string.
 */
package com.velvovo.psbscustomer.network.model.tutorials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tutorial {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The url is stored exactly as received; nothing here checks that it parses or can be opened.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
