/*
 * Request body for reporting a violation against a vehicle: vehicle id, coordinates, a severity, a
 * type and a description. The id and coordinates are Strings, so Gson writes them as quoted JSON
 * values.
 */
package com.velvovo.psbscustomer.network.model.raisehand.violation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvovo.psbscustomer.network.model.raisehand.violation.enums.ViolationSeverity;

public class ViolationRequest {

    @SerializedName("vehicle_id")
    @Expose
    private String vehicleId;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("severity")
    @Expose
    private ViolationSeverity severity;
    /**
     * Free-form string, unlike severity; nothing here restricts its values.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("description")
    @Expose
    private String description;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public ViolationSeverity getSeverity() {
        return severity;
    }

    public void setSeverity(ViolationSeverity severity) {
        this.severity = severity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
