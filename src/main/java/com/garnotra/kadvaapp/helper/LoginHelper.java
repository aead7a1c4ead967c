/*
 * Keeps the signed-in user's Login record in memory and mirrors it to preferences as JSON under
 * PrefHelper.KEY_USER. The constructor, reached through getInstance on its first call, restores
 * the record from the stored JSON. doLogin replaces the record and writes every field back through
 * the setters, and logoutUser clears both copies. Every field setter except setUser assigns into
 * the current object and then re-serializes the whole object, so after each such call the stored
 * JSON matches memory. Getters read the in-memory object and map null fields to "". Both setters
 * and getters dereference user, so a user must be held first.
 */
package com.garnotra.kadvaapp.helper;

import com.garnotra.kadvaapp.model.Login;

import app.util.json.core.JsonProvider;

public class LoginHelper {
    /**
     * Lazily created shared instance. It is public, so any code can read or replace it, and
     * getInstance only builds a new one while it is null.
     */
    public static LoginHelper instance = null;
    public Login user = null;

    public LoginHelper() {
        // With nothing stored, the caller-given default "" is parsed. user becomes whatever
        // JsonProvider returns for the stored text, and isLoggedIn depends on that result.
        String userJson = PrefHelper.getString(PrefHelper.KEY_USER, "");
        user = JsonProvider.json.fromJson(userJson, Login.class);
    }

    /**
     * Only the first call builds the instance and so reads preferences. Later calls return the
     * same object without rereading, so KEY_USER written by other code after that point is not
     * picked up here.
     */
    public static LoginHelper getInstance() {
        if (instance == null)
            instance = new LoginHelper();
        return instance;
    }

    /**
     * The passed object must become the current user first, because each setter writes into
     * this.user. Each of the sixteen setters below then assigns a field its own value and stores
     * the whole object, so one login writes the JSON seventeen times in all.
     */
    public void doLogin(Login user) {
        this.user = user;
        setName(user.name);
        setSurName(user.surname);
        setGender(user.gender);
        setMaritalStatus(user.marital_status);
        setFatherName(user.fatherName);
        setGrandFatherName(user.grandFathername);
        setFaminiID(user.famiy_no);
        setMobileNumber(user.mobile_no);
        setEmial(user.email);
        setToken(user.token);
        setDeviceModel(user.device_model);
        setLatitude(user.latitude);
        setLongitude(user.longitude);
        setResgisterFrom(user.is_from);
        setVatan(user.village);
        setShakhe(user.shakhe);
        // This final write covers the whole object, including internet_type, gcm and android_id,
        // which no setter here touches.
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));
    }

    /**
     * True whenever any object is held, including one restored from preferences when the instance
     * was built. The result is a boxed Boolean.
     */
    public Boolean isLoggedIn() {
        return user != null;
    }

    /**
     * The key is overwritten with the empty string rather than removed, and the in-memory record
     * is dropped, so both copies are cleared.
     */
    public void logoutUser() {
        user = null;
        PrefHelper.setString(PrefHelper.KEY_USER, "");
    }


    /**
     * Like every field setter below, this assigns into user before writing, so it throws
     * NullPointerException when no user is held.
     */
    public void setDeviceModel(String decive_model) {
        user.device_model = decive_model;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setEmial(String emial) {
        user.email = emial;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));
    }


    public void setFaminiID(String familyNo) {
        user.famiy_no = familyNo;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setFatherName(String fathername) {
        user.fatherName = fathername;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setGender(String gender) {
        user.gender = gender;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setGrandFatherName(String grandfathername) {
        user.grandFathername = grandfathername;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setLatitude(String latitude) {
        user.latitude = latitude;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setLongitude(String longitude) {
        user.longitude = longitude;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setMaritalStatus(String marritial) {
        user.marital_status = marritial;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setMobileNumber(String mobile) {
        user.mobile_no = mobile;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setName(String name) {
        user.name = name;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setResgisterFrom(String isFrom) {
        user.is_from = isFrom;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setShakhe(String name) {
        user.shakhe = name;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setSurName(String surname) {
        user.surname = surname;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    public void setToken(String token) {
        user.token = token;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    /**
     * Replaces only the in-memory object and writes nothing. The stored JSON keeps the previous
     * record until a field setter or doLogin runs, so a new instance built from preferences would
     * still see the old one.
     */
    public void setUser(Login user) {
        this.user = user;
    }

    public void setVatan(String vatan) {
        user.village = vatan;
        PrefHelper.setString(PrefHelper.KEY_USER, JsonProvider.json.toJson(user));

    }

    /**
     * Each getter reads from the in-memory user and maps a null field to "", so callers need no
     * null check on the result. Each getter still throws NullPointerException when no user is
     * held.
     */
    public String getDeviceModel() {
        String decive_model = user.device_model;
        if (decive_model == null)
            return "";
        return decive_model;
    }

    public String getEmail() {
        String email = user.email;
        if (email == null)
            return "";
        return email;
    }


    public String getFaminiID() {
        String faminiId = user.famiy_no;
        if (faminiId == null)
            return "";
        return faminiId;
    }

    public String getFatherName() {
        String fathername = user.fatherName;
        if (fathername == null)
            return "";
        return fathername;
    }

    public String getGender() {
        String gender = user.gender;
        if (gender == null)
            return "";
        return gender;
    }

    /**
     * Reads mobile_no, the same field that setMobileNumber writes.
     */
    public String getGetMobileNumber() {
        String mobileNumber = user.mobile_no;
        if (mobileNumber == null)
            return "";
        return mobileNumber;
    }

    public String getGrandFatherName() {
        String grandfathername = user.grandFathername;
        if (grandfathername == null)
            return "";
        return grandfathername;
    }

    public String getLatitude() {
        String latitude = user.latitude;
        if (latitude == null)
            return "";
        return latitude;
    }

    public String getLongitude() {
        String longitude = user.longitude;
        if (longitude == null)
            return "";
        return longitude;
    }

    public String getMaritalStatus() {
        String maitial_status = user.marital_status;
        if (maitial_status == null)
            return "";
        return maitial_status;
    }

    public String getName() {
        String name = user.name;
        if (name == null)
            return "";
        return name;
    }

    public String getRegisterFrom() {
        String Isfrom = user.is_from;
        if (Isfrom == null)
            return "";
        return Isfrom;
    }

    public String getShakhe() {
        String shakhe = user.shakhe;
        if (shakhe == null)
            return "";
        return shakhe;
    }

    public String getSurName() {
        String surname = user.surname;
        if (surname == null)
            return "";
        return surname;
    }

    public String getToken() {
        String token = user.token;
        if (token == null)
            return "";
        return token;
    }

    public String getVatan() {
        String vatan = user.village;
        if (vatan == null)
            return "";
        return vatan;
    }
}
