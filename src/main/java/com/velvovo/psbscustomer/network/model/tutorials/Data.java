/*
 * Holds the "tutorial" list; it starts as an empty ArrayList, so getTutorial returns an empty list
 * rather than null when the key is missing.
 */
package com.velvovo.psbscustomer.network.model.tutorials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("tutorial")
    @Expose
    private List<Tutorial> tutorial = new ArrayList<>();

    public List<Tutorial> getTutorial() {
        return tutorial;
    }

    public void setTutorial(List<Tutorial> tutorial) {
        this.tutorial = tutorial;
    }

}
