/*
 * A flat holder with one public field per member detail, Serializable so it can be passed between
 * screens. Field names are the JSON keys as written, odd spellings included, so renaming one stops
 * that key from being read or written.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

/**
 * A member's personal details, as get_member_details.php returns them and the personal form saves them.
 * Every text starts as "", as a new member's form reads them before any is set.
 */
public class PersonalInfo implements Serializable {

    /**
     * With the no-argument constructor the initialisers run, so a Gson read keeps "" for any key
     * the reply lacks.
     */
    public String id = "";
    public String persion_id = "";
    public String rel_id = "";
    public String title = "";
    public String full_name = "";
    public String surname = "";
    public String father_name = "";
    public String mother_name = "";
    public String grand_father_name = "";
    public String grand_mother_name = "";
    public String gender = "";
    public String marital_status = "";
    public String birth_date = "";
    /**
     * The one number, so it starts at 0 rather than "".
     */
    public int age;
    public String blood_group = "";
    public String is_donate_blood = "";
    public String is_handicaped = "";
    public String is_child = "";
    public String is_agriculture = "";
    public String is_matromonial = "";
    public String is_yuva_utkarsh = "";
    public String aadhar_number = "";
    public String email = "";
    public String alternate_phone = "";
    public String photo_url = "";
    public String state_id = "";
    public String district_id = "";
    public String taluka_id = "";
    public String village_id = "";
    public String address = "";
    public String pincode = "";
    public String is_other_addres_select = "";
    public String is_vidhvashay_banificiary = "";
    public String vidhavashay_installment = "";
    public String maternal_vatan_id = "";
    public String materna_other_village = "";
    public String maternal_father_name = "";
    public String maternal_mother_name = "";
}
