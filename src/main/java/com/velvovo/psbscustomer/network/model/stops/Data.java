/*
 * Carries the stop lists for four route directions plus the CompleteRoutes summary of a stops
 * response. The passenger up and down lists share the PassengerUpRoute element type and the
 * fairing lists share FairingUpRoute, so each pair is read with one element class. Gson fills
 * every field from its snake_case or camelCase key, and the class implements Serializable with a
 * fixed serialVersionUID.
 */
package com.velvovo.psbscustomer.network.model.stops;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable{

    /**
     * Fixed so serialized forms stay readable after compatible edits; changing it makes older
     * serialized data fail to load with InvalidClassException.
     */
    private final static long serialVersionUID = -3368015949736326041L;

    @SerializedName("passenger_up_route")
    @Expose
    private List<PassengerUpRoute> passengerUpRoute = null;
    /**
     * Reuses PassengerUpRoute as its element type, so both passenger directions parse with the
     * same fields.
     */
    @SerializedName("passenger_down_route")
    @Expose
    private List<PassengerUpRoute> passengerDownRoute = null;
    @SerializedName("fairing_up_route")
    @Expose
    private List<FairingUpRoute> fairingUpRoute = null;
    /**
     * Reuses FairingUpRoute, matching the fairing up list.
     */
    @SerializedName("fairing_down_route")
    @Expose
    private List<FairingUpRoute> fairingDownRoute = null;
    @SerializedName("completeRoutes")
    @Expose
    private CompleteRoutes completeRoutes;

    /**
     * Sets the four route lists by reference and leaves completeRoutes null until
     * setCompleteRoutes is called.
     */
    public Data(List<PassengerUpRoute> passengerUpRoute, List<PassengerUpRoute> passengerDownRoute, List<FairingUpRoute> fairingUpRoute, List<FairingUpRoute> fairingDownRoute) {
        this.passengerUpRoute = passengerUpRoute;
        this.passengerDownRoute = passengerDownRoute;
        this.fairingUpRoute = fairingUpRoute;
        this.fairingDownRoute = fairingDownRoute;
    }

    /**
     * Leaves all five fields null until they are set.
     */
    public Data() {
    }

    public List<PassengerUpRoute> getPassengerUpRoute() {
        return passengerUpRoute;
    }

    public void setPassengerUpRoute(List<PassengerUpRoute> passengerUpRoute) {
        this.passengerUpRoute = passengerUpRoute;
    }

    public List<PassengerUpRoute> getPassengerDownRoute() {
        return passengerDownRoute;
    }

    public void setPassengerDownRoute(List<PassengerUpRoute> passengerDownRoute) {
        this.passengerDownRoute = passengerDownRoute;
    }

    public List<FairingUpRoute> getFairingUpRoute() {
        return fairingUpRoute;
    }

    public void setFairingUpRoute(List<FairingUpRoute> fairingUpRoute) {
        this.fairingUpRoute = fairingUpRoute;
    }

    public List<FairingUpRoute> getFairingDownRoute() {
        return fairingDownRoute;
    }

    public void setFairingDownRoute(List<FairingUpRoute> fairingDownRoute) {
        this.fairingDownRoute = fairingDownRoute;
    }

    public CompleteRoutes getCompleteRoutes() {
        return completeRoutes;
    }

    public void setCompleteRoutes(CompleteRoutes completeRoutes) {
        this.completeRoutes = completeRoutes;
    }

}
