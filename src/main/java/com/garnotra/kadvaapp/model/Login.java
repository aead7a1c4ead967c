/*
 * Serializable user record whose public fields LoginHelper reads, writes and stores as JSON. Every
 * field starts null, and LoginHelper's getters map null to "". internet_type, gcm and android_id
 * have no LoginHelper setter but are still saved whenever the whole object is serialized.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

/**
 * * Model class of Login
 *
 */
public class Login implements Serializable {

    public String name;
    public String marital_status;
    public String gender;
    public String fatherName;
    public String grandFathername;
    public String famiy_no;
    public String mobile_no;
    public String surname;
    public String village;
    public String shakhe;
    public String email;
    public String token;
    public String device_model;
    public String internet_type;
    public String latitude;
    public String longitude;
    public String is_from;
    public String gcm;
    public String android_id;


}
