/*
 * Serializable record of one person's education answers. Every field is a String that starts as
 * "", ids, years and yes/no flags alike. An unfilled record therefore serializes with empty
 * strings rather than nulls, and callers can compare fields without null checks.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Education implements Serializable {


    public String id = "";
    public String is_literate = "";
    public String is_study_countinue = "";
    public String main_category_id = "";
    public String sub_category_id = "";
    public String degree_id = "";
    public String collage_name = "";
    public String university_id = "";
    public String university_board_other = "";
    /**
     * The years are text, so any date or numeric check has to parse them first.
     */
    public String enroll_year = "";
    public String completion_year = "";
    public String board_id = "";
    public String medium_id = "";
    public String other_medium_name = "";
    public String type_of_school_id = "";
    public String is_part_time = "";
    public String family_income = "";
    public String fees_detail = "";
    public String is_compititve_exam = "";
    public String competitive_exam = "";
    public String govt_scheme = "";
    public String is_foregn_study = "";
    public String is_certified_course = "";
    public String certified_course_name = "";
    public String annual_fees = "";
}
