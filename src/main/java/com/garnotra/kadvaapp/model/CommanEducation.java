/*
 * Gathers the education lookup lists into one Serializable object. Every list starts empty rather
 * than null, so callers can loop over any of them without a null check unless something later
 * assigns null. Each element class shown here also implements Serializable.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CommanEducation  implements Serializable {
    public ArrayList<Education_Maincategory> education_maincategory=new ArrayList<>();
    public ArrayList<Education_Sub_Category> education_sub_category=new ArrayList<>();
    public ArrayList<Degree> degree=new ArrayList<>();
    public ArrayList<Boards> boards=new ArrayList<>();
    public ArrayList<Medium> mediums=new ArrayList<>();
    public ArrayList<FamilyIncome> family_income=new ArrayList<>();
    public ArrayList<Universities> universities =new ArrayList<>();
    public ArrayList<SchoolType> type_of_school =new ArrayList<>();
}
