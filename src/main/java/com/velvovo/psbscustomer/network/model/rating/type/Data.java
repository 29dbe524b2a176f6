/*
 * Holds the "ratingTypes" list of a rating-type reply.
 */
package com.velvovo.psbscustomer.network.model.rating.type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    /**
     * Starts as an empty list, so when the key is absent getRatingTypes returns an empty list,
     * though an explicit JSON null still replaces it.
     */
    @SerializedName("ratingTypes")
    @Expose
    private List<RatingType> ratingTypes = new ArrayList<>();

    public List<RatingType> getRatingTypes() {
        return ratingTypes;
    }

    public void setRatingTypes(List<RatingType> ratingTypes) {
        this.ratingTypes = ratingTypes;
    }

}
