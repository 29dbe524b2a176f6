/*
 * One rating category from the reply, with an id, a display name and a rating value that starts at
 * 0.0.
 */
package com.velvovo.psbscustomer.network.model.rating.type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingType {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Set by the app as the user rates; 0 means not rated yet.
     */
    @SerializedName("rating")
    @Expose
    private Double rating = 0.0;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Not null right after construction, but Gson overwrites it with null if the reply sends
     * "rating": null.
     */
    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

}
