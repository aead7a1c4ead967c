/*
 * Serializable row for one family member: an id, surname, name, relation, photo and one String
 * flag per information section. The empty constructor leaves every field null, and the other
 * constructor fills all eleven fields at once.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class FamilyList implements Serializable {


    public String persion_id;
    public String person_surname;
    public String person_name;
    public String person_relation;
    public String person_photo;
    public String is_personalinfo_done;
    public String is_educationalinfo_done;
    public String is_helthinfo_done;
    public String is_agricaulture_info_done;
    public String is_dismissi_info_done;
    public String is_matromonial_info_done;

    public FamilyList() {

    }

    /**
     * Parameters map one to one, in order, onto the fields of the same names. Because all eleven
     * are Strings, swapping two arguments still compiles and stores the values in the wrong
     * fields.
     */
    public FamilyList(String persion_id, String person_surname, String person_name, String person_relation,
                      String person_photo, String is_personalinfo_done, String is_educationalinfo_done,
                      String is_helthinfo_done, String is_agricaulture_info_done,
                      String is_dismissi_info_done, String is_matromonial_info_done) {
        this.persion_id = persion_id;
        this.person_surname = person_surname;
        this.person_name = person_name;
        this.person_relation = person_relation;
        this.person_photo = person_photo;
        this.is_personalinfo_done = is_personalinfo_done;
        this.is_educationalinfo_done = is_educationalinfo_done;
        this.is_helthinfo_done = is_helthinfo_done;
        this.is_agricaulture_info_done = is_agricaulture_info_done;
        this.is_dismissi_info_done = is_dismissi_info_done;
        this.is_matromonial_info_done = is_matromonial_info_done;
    }
}
