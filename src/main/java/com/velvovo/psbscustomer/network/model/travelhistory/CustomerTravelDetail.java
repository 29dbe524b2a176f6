/*
 * Gson and Java-serializable model of one trip record, mapping lowercase or snake_case JSON keys
 * onto fields. It holds the in- and out-stop ids, names, coordinates and times, vehicle and card
 * ids, distance, amounts, passengers and timestamps. Gson fills it through the no-args
 * constructor, so field initializers such as the -1 id apply whenever a key is missing. Most
 * values stay as the raw Strings the server sent, and callers parse coordinates, times and amounts
 * themselves.
 */
package com.velvovo.psbscustomer.network.model.travelhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerTravelDetail implements Serializable {

    /**
     * Fixes the stream version for Java serialization, so instances serialized earlier stay
     * readable only while this value is unchanged; changing it makes deserializing old data fail
     * with InvalidClassException.
     */
    private final static long serialVersionUID = 3454511335467721852L;
    @SerializedName("instopname")
    @Expose
    private String instopname;
    @SerializedName("outstopname")
    @Expose
    private String outstopname;
    /**
     * Defaults to -1, which remains when the JSON has no id key or the no-args constructor is
     * used; the 22-argument constructor replaces it with its argument, even null.
     */
    @SerializedName("id")
    @Expose
    private Integer id = -1;
    @SerializedName("rf_id")
    @Expose
    private String rfId;
    @SerializedName("vehicle_id")
    @Expose
    private String vehicleId;
    /**
     * Coordinates are kept as text, so any map or distance work must parse them first, e.g.
     * "31.5204" to 31.5204.
     */
    @SerializedName("inlatitude")
    @Expose
    private String inlatitude;
    @SerializedName("inlongitude")
    @Expose
    private String inlongitude;
    /**
     * Times stay in whatever text format the server sends; nothing in this class parses or checks
     * them.
     */
    @SerializedName("intime")
    @Expose
    private String intime;
    @SerializedName("instop")
    @Expose
    private String instop;
    @SerializedName("outlatitude")
    @Expose
    private String outlatitude;
    @SerializedName("outlongitude")
    @Expose
    private String outlongitude;
    @SerializedName("outtime")
    @Expose
    private String outtime;
    @SerializedName("outstop")
    @Expose
    private String outstop;
    @SerializedName("totaldistance")
    @Expose
    private String totaldistance;
    /**
     * Typed Object so any JSON type is accepted. Gson yields a Double for a number (7 becomes
     * 7.0), a String for text, a map for an object and null for null, so callers must check the
     * runtime type before use.
     */
    @SerializedName("user_id")
    @Expose
    private Object userId;
    /**
     * The three amounts are strings as received, so arithmetic needs parsing first, e.g.
     * Double.parseDouble("12.50") gives 12.5. A null or non-numeric value makes that parse throw.
     */
    @SerializedName("previous_amount")
    @Expose
    private String previousAmount;
    @SerializedName("transaction_amount")
    @Expose
    private String transactionAmount;
    @SerializedName("current_amount")
    @Expose
    private String currentAmount;
    /**
     * Object for the same reason as userId: a JSON true arrives as Boolean, 1 as Double 1.0 and
     * "1" as String, so comparisons must allow for each form.
     */
    @SerializedName("is_active")
    @Expose
    private Object isActive;
    @SerializedName("passengers")
    @Expose
    private String passengers;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("typeid")
    @Expose
    private String typeid;
    /**
     * Boxed Boolean that is null when the key is absent or the 22-argument constructor was used.
     * Unboxing it directly in a condition would then throw NullPointerException, while
     * Boolean.TRUE.equals(rated) treats null as false.
     */
    @SerializedName("rated")
    @Expose
    private Boolean rated;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CustomerTravelDetail() {
    }

    /**
     * Assigns 22 of the 24 mapped fields in declaration order. typeid and rated are not
     * parameters, so they stay null until their setters run.
     */
    public CustomerTravelDetail(String instopname, String outstopname, Integer id, String rfId, String vehicleId, String inlatitude, String inlongitude, String intime, String instop, String outlatitude, String outlongitude, String outtime, String outstop, String totaldistance, Object userId, String previousAmount, String transactionAmount, String currentAmount, Object isActive, String passengers, String createdAt, String updatedAt) {
        super();
        this.instopname = instopname;
        this.outstopname = outstopname;
        this.id = id;
        this.rfId = rfId;
        this.vehicleId = vehicleId;
        this.inlatitude = inlatitude;
        this.inlongitude = inlongitude;
        this.intime = intime;
        this.instop = instop;
        this.outlatitude = outlatitude;
        this.outlongitude = outlongitude;
        this.outtime = outtime;
        this.outstop = outstop;
        this.totaldistance = totaldistance;
        this.userId = userId;
        this.previousAmount = previousAmount;
        this.transactionAmount = transactionAmount;
        this.currentAmount = currentAmount;
        this.isActive = isActive;
        this.passengers = passengers;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getInstopname() {
        return instopname;
    }

    public void setInstopname(String instopname) {
        this.instopname = instopname;
    }

    public String getOutstopname() {
        return outstopname;
    }

    public void setOutstopname(String outstopname) {
        this.outstopname = outstopname;
    }

    /**
     * Returns the boxed id; auto-unboxing it to int throws if the constructor or setter stored
     * null.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRfId() {
        return rfId;
    }

    public void setRfId(String rfId) {
        this.rfId = rfId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getInlatitude() {
        return inlatitude;
    }

    public void setInlatitude(String inlatitude) {
        this.inlatitude = inlatitude;
    }

    public String getInlongitude() {
        return inlongitude;
    }

    public void setInlongitude(String inlongitude) {
        this.inlongitude = inlongitude;
    }

    public String getIntime() {
        return intime;
    }

    public void setIntime(String intime) {
        this.intime = intime;
    }

    public String getInstop() {
        return instop;
    }

    public void setInstop(String instop) {
        this.instop = instop;
    }

    public String getOutlatitude() {
        return outlatitude;
    }

    public void setOutlatitude(String outlatitude) {
        this.outlatitude = outlatitude;
    }

    public String getOutlongitude() {
        return outlongitude;
    }

    public void setOutlongitude(String outlongitude) {
        this.outlongitude = outlongitude;
    }

    public String getOuttime() {
        return outtime;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public String getOutstop() {
        return outstop;
    }

    public void setOutstop(String outstop) {
        this.outstop = outstop;
    }

    public String getTotaldistance() {
        return totaldistance;
    }

    public void setTotaldistance(String totaldistance) {
        this.totaldistance = totaldistance;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public String getPreviousAmount() {
        return previousAmount;
    }

    public void setPreviousAmount(String previousAmount) {
        this.previousAmount = previousAmount;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    public Object getIsActive() {
        return isActive;
    }

    public void setIsActive(Object isActive) {
        this.isActive = isActive;
    }

    public String getPassengers() {
        return passengers;
    }

    public void setPassengers(String passengers) {
        this.passengers = passengers;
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

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public Boolean getRated() {
        return rated;
    }

    public void setRated(Boolean rated) {
        this.rated = rated;
    }


}
