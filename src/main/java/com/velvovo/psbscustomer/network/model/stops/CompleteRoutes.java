/*
 * Describes one route set made of four directional routes, passenger up and down and fairing up
 * and down, each given by a name and a numeric id, plus an active flag, two timestamps and two
 * radius values. Gson fills most fields from snake_case keys, but the radii come from the single
 * lowercase words userradius and busradius. Boxed Integer fields stay null when their key is
 * missing, while the two int radii fall back to 0, so a missing radius cannot be told apart from a
 * zero one.
 */
package com.velvovo.psbscustomer.network.model.stops;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompleteRoutes {

    /**
     * Boxed, so an id missing from the response reads as null instead of 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Each of the four route names pairs with the id field of the same direction below; for
     * example passenger_up_route_name goes with passenger_up_route_id.
     */
    @SerializedName("passenger_up_route_name")
    @Expose
    private String passengerUpRouteName;
    @SerializedName("passenger_down_route_name")
    @Expose
    private String passengerDownRouteName;
    @SerializedName("fairing_up_route_name")
    @Expose
    private String fairingUpRouteName;
    @SerializedName("fairing_down_route_name")
    @Expose
    private String fairingDownRouteName;
    /**
     * The route ids are boxed, so a direction the response leaves out gives null from its getter,
     * and unboxing that into an int throws NullPointerException.
     */
    @SerializedName("passenger_up_route_id")
    @Expose
    private Integer passengerUpRouteId;
    @SerializedName("passenger_down_route_id")
    @Expose
    private Integer passengerDownRouteId;
    @SerializedName("fairing_up_route_id")
    @Expose
    private Integer fairingUpRouteId;
    @SerializedName("fairing_down_route_id")
    @Expose
    private Integer fairingDownRouteId;
    /**
     * Held as a number rather than a boolean; it is null when the key is absent, so compare it
     * without unboxing.
     */
    @SerializedName("is_active")
    @Expose
    private Integer isActive;
    /**
     * Both timestamps are kept as the raw text received; nothing in this class parses them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;


    /**
     * The key is all lowercase with no underscore, unlike the other keys, so renaming it to match
     * them would stop Gson from filling this field.
     */
    @SerializedName("userradius")
    @Expose
    private int userRadius;
    /**
     * Primitive int: an absent key leaves 0, and Gson skips a JSON null for primitive fields, so
     * the value is never null.
     */
    @SerializedName("busradius")
    @Expose
    private int busRadius;


    public String getPassengerUpRouteName() {
        return passengerUpRouteName;
    }

    public void setPassengerUpRouteName(String passengerUpRouteName) {
        this.passengerUpRouteName = passengerUpRouteName;
    }

    public String getPassengerDownRouteName() {
        return passengerDownRouteName;
    }

    public void setPassengerDownRouteName(String passengerDownRouteName) {
        this.passengerDownRouteName = passengerDownRouteName;
    }

    public String getFairingUpRouteName() {
        return fairingUpRouteName;
    }

    public void setFairingUpRouteName(String fairingUpRouteName) {
        this.fairingUpRouteName = fairingUpRouteName;
    }

    public String getFairingDownRouteName() {
        return fairingDownRouteName;
    }

    public void setFairingDownRouteName(String fairingDownRouteName) {
        this.fairingDownRouteName = fairingDownRouteName;
    }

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

    public Integer getPassengerUpRouteId() {
        return passengerUpRouteId;
    }

    public void setPassengerUpRouteId(Integer passengerUpRouteId) {
        this.passengerUpRouteId = passengerUpRouteId;
    }

    public Integer getPassengerDownRouteId() {
        return passengerDownRouteId;
    }

    public void setPassengerDownRouteId(Integer passengerDownRouteId) {
        this.passengerDownRouteId = passengerDownRouteId;
    }

    public Integer getFairingUpRouteId() {
        return fairingUpRouteId;
    }

    public void setFairingUpRouteId(Integer fairingUpRouteId) {
        this.fairingUpRouteId = fairingUpRouteId;
    }

    public Integer getFairingDownRouteId() {
        return fairingDownRouteId;
    }

    public void setFairingDownRouteId(Integer fairingDownRouteId) {
        this.fairingDownRouteId = fairingDownRouteId;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns 0 when the response gave no userradius.
     */
    public int getUserRadius() {
        return userRadius;
    }

    public void setUserRadius(int userRadius) {
        this.userRadius = userRadius;
    }

    /**
     * Returns 0 when the response gave no busradius.
     */
    public int getBusRadius() {
        return busRadius;
    }

    public void setBusRadius(int busRadius) {
        this.busRadius = busRadius;
    }

}
