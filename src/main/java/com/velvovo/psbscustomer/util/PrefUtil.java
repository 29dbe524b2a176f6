/*
 * Wraps one private SharedPreferences file named "User" with a typed setter and getter per key.
 * The keys hold the user's details, tokens, route and trip ids and several screen flags. Each add
 * method writes one key and applies it; each get method returns a fixed default when the key was
 * never written or was removed. Instances hold no values of their own, so separate PrefUtil
 * objects over the same file see the same data. The notification handlers depend on this when they
 * create their own instance to set the survey flag.
 */
package com.velvovo.psbscustomer.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtil {

    private Context context;
    /**
     * Opened once per instance; MODE_PRIVATE keeps the file readable only by this app.
     */
    private SharedPreferences defaults;
    /**
     * Replaced on every write, so it holds only the editor of the latest add or remove call.
     */
    private SharedPreferences.Editor editor;

    public PrefUtil(Context context) {
        this.context = context;
        defaults = this.context.getSharedPreferences("User",
                Context.MODE_PRIVATE);
    }

    public void addId(String id) {
        // Each call takes a fresh editor. apply() updates the in-memory values at once and queues
        // the disk write, so a getter called straight after sees the new value.
        editor = defaults.edit();
        editor.putString("userId", id);
        editor.apply();
    }

    public String getId() {
        // Returns "" when no id has been stored, so callers test for the empty string rather than
        // null.
        return defaults.getString("userId", "");
    }

    public void addToken(String token) {
        editor = defaults.edit();
        editor.putString("userToken", token);
        editor.apply();
    }

    public String getToken() {
        return defaults.getString("userToken", "");
    }

    public void addISICToken(String token) {
        editor = defaults.edit();
        editor.putString("userISICToken", token);
        editor.apply();
    }

    public String getISICToken() {
        return defaults.getString("userISICToken", "");
    }

    public void addISICProfileId(String isicProfileId) {
        editor = defaults.edit();
        editor.putString("isicProfileId", isicProfileId);
        editor.apply();
    }

    public String getISICProfileId() {
        return defaults.getString("isicProfileId", "");
    }

    /**
     * Deleting the key makes getToken fall back to "" again; the other keys are left as they are.
     */
    public void removeToken() {
        editor = defaults.edit();
        editor.remove("userToken");
        editor.apply();

    }

    public void addName(String name) {
        editor = defaults.edit();
        editor.putString("name", name);
        editor.apply();
    }

    public String getName() {
        return defaults.getString("name", "");
    }

    public void addEmail(String email) {
        editor = defaults.edit();
        editor.putString("email", email);
        editor.apply();
    }

    public String getEmail() {
        return defaults.getString("email", "");
    }

    public void addPhone(String phone) {
        editor = defaults.edit();
        editor.putString("phone", phone);
        editor.apply();
    }

    public String getPhone() {
        return defaults.getString("phone", "");
    }

    public void addPass(String pass) {
        editor = defaults.edit();
        editor.putString("pass", pass);
        editor.apply();
    }

    public String getPass() {
        return defaults.getString("pass", "");
    }

    /**
     * putBoolean takes a primitive, so passing a null Boolean unboxes and throws
     * NullPointerException.
     */
    public void addPhoneVerified(Boolean verified) {
        editor = defaults.edit();
        editor.putBoolean("phoneVerified", verified);
        editor.apply();
    }

    public Boolean getPhoneVerified() {
        return defaults.getBoolean("phoneVerified", false);
    }

    public void addPreferredTelco(String telco) {
        editor = defaults.edit();
        editor.putString("preferredTelco", telco);
        editor.apply();
    }

    public String getPreferredTelco() {
        // Unlike most getters, an unset carrier falls back to a fixed name instead of "".
        return defaults.getString("preferredTelco", "Mobilink");
    }

    public void addCardAuth(String cardAuth) {
        editor = defaults.edit();
        editor.putString("cardAuth", cardAuth);
        editor.apply();
    }

    public String getCardAuth() {
        return defaults.getString("cardAuth", "");
    }

    public void addUUID(String uuid) {
        editor = defaults.edit();
        editor.putString("uuid", uuid);
        editor.apply();
    }

    public String getUUID() {
        return defaults.getString("uuid", "");
    }

    public void addScreenName(String screenName) {
        editor = defaults.edit();
        editor.putString("screen_name", screenName);
        editor.apply();
    }

    public String getScreenName() {
        return defaults.getString("screen_name", "");
    }

    public void addCurrentRouteId(String routeId) {
        editor = defaults.edit();
        editor.putString("route_id", routeId);
        editor.apply();
    }

    public String getCurrentRouteId() {
        // An unset current route reads as "-1" rather than "".
        return defaults.getString("route_id", "-1");
    }

    public void addIsLoggedIn(Boolean isLoggedIn) {
        editor = defaults.edit();
        editor.putBoolean("is_logged_in", isLoggedIn);
        editor.apply();
    }

    public Boolean getIsLoggedIn() {
        return defaults.getBoolean("is_logged_in", false);
    }

    public void addCurrentTripId(String tripId) {
        editor = defaults.edit();
        editor.putString("trip_id", tripId);
        editor.apply();
    }

    public String getCurrentTripId() {
        return defaults.getString("trip_id", "");
    }

    public void addIsResetPass(Boolean isReset) {
        editor = defaults.edit();
        editor.putBoolean("is_reset", isReset);
        editor.apply();
    }

    public Boolean getIsResetPass() {
        return defaults.getBoolean("is_reset", false);
    }

    /**
     * Set to true by both notification handlers when a survey push arrives or is opened.
     */
    public void addSurveyAvailable(Boolean isAvailable) {
        editor = defaults.edit();
        editor.putBoolean("is_survey_available", isAvailable);
        editor.apply();
    }

    public Boolean getSurveyAvailable() {
        return defaults.getBoolean("is_survey_available", false);
    }

    public void addSelectedRouteId(String routeId) {
        editor = defaults.edit();
        editor.putString("selected_route_id", routeId);
        editor.apply();
    }

    public String getSelectedRouteId() {
        // An unset selected route reads as "1", not "" or "-1" as for the current route.
        return defaults.getString("selected_route_id", "1");
    }

    public void addDontShowPnD(Boolean dontShow) {
        editor = defaults.edit();
        editor.putBoolean("dont_show_p_n_d", dontShow);
        editor.apply();
    }

    public Boolean getDontShowPnD() {
        return defaults.getBoolean("dont_show_p_n_d", false);
    }
}
