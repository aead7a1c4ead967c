/*
 * Plain holder for device, app-version, time, location and connection values, a count and the
 * platform package info. Every field is public and also has a getter and setter that read or
 * assign it directly, with no checks or conversion, so both ways of access see the same value. The
 * String fields and mPackageInfo start as null until set. Coordinates and the date-time are kept
 * as strings, so any parsing or formatting happens in the code that fills or reads them.
 */
package com.garnotra.kadvaapp.model;

import android.content.pm.PackageInfo;

public class AppOpenData {
    public String androidId;
    public String strCurrentVersion;
    public String mCurrentDateTime;
    public String mDeviceId;
    public String mDeviceType;
    public String mBrand;
    public String mModel;
    public String mOsVersion;
    public String mLongitude;
    public String mLatitude;
    public String mInterNetConnection;
    /**
     * A plain int, so it starts at 0 and wraps to a negative value past Integer.MAX_VALUE.
     */
    public int appOpenCount;
    /**
     * The setter stores the given PackageInfo reference itself, so later changes to that object
     * show through here.
     */
    public PackageInfo mPackageInfo;

    public String getAndroidId() {
        return androidId;
    }

    public int getAppOpenCount() {
        return appOpenCount;
    }

    public String getStrCurrentVersion() {
        return strCurrentVersion;
    }

    public String getmBrand() {
        return mBrand;
    }

    public String getmCurrentDateTime() {
        return mCurrentDateTime;
    }

    public String getmDeviceId() {
        return mDeviceId;
    }

    public String getmDeviceType() {
        return mDeviceType;
    }

    public String getmInterNetConnection() {
        return mInterNetConnection;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public String getmModel() {
        return mModel;
    }

    public String getmOsVersion() {
        return mOsVersion;
    }

    public PackageInfo getmPackageInfo() {
        return mPackageInfo;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppOpenCount(int appOpenCount) {
        this.appOpenCount = appOpenCount;
    }

    public void setStrCurrentVersion(String strCurrentVersion) {
        this.strCurrentVersion = strCurrentVersion;
    }

    public void setmBrand(String mBrand) {
        this.mBrand = mBrand;
    }

    public void setmCurrentDateTime(String mCurrentDateTime) {
        this.mCurrentDateTime = mCurrentDateTime;
    }

    public void setmDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    public void setmDeviceType(String mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    public void setmInterNetConnection(String mInterNetConnection) {
        this.mInterNetConnection = mInterNetConnection;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setmModel(String mModel) {
        this.mModel = mModel;
    }

    public void setmOsVersion(String mOsVersion) {
        this.mOsVersion = mOsVersion;
    }

    public void setmPackageInfo(PackageInfo mPackageInfo) {
        this.mPackageInfo = mPackageInfo;
    }
}
