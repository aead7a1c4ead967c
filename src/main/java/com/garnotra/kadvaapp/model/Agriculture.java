/*
 * Serializable record of one family's farming and livestock answers. Every field is a String
 * preset to "", whether it holds a flag, a registration number or a count, so an untouched record
 * holds empty strings rather than nulls. Counts such as num_of_cow are text, and code that does
 * arithmetic on them must parse them first.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Agriculture implements Serializable{


    public String id = "";
    public String family_no = "";
    public String is_aatma_register = "";
    public String aatma_number = "";
    public String is_member_sahkari = "";
    public String sahkari_number = "";
    public String is_dairy_reg = "";
    public String dairy_num = "";
    public String is_sugar_society_reg = "";
    public String sugar_society_num = "";
    public String is_goverment_agriculture_scheme = "";
    public String agriculture_scheme = "";
    public String is_goverment_horticulture_scheme = "";
    public String horticulture_scheme = "";
    public String is_govermentaAnimalhusbandry = "";
    public String animalhusbandry_scheme = "";
    public String is_kisan_smaannidhi = "";
    public String kisan_smmannidhi_installment = "";
    public String is_farmer_insurance = "";
    public String is_kisan_creditcard = "";
    public String is_taken_kissancredit_loan = "";
    public String have_dairy_animal = "";
    public String num_of_cow = "";
    public String num_of_buffelo = "";
    public String milk_in_liter = "";
    public String unit = "";
    /**
     * The per-animal death-compensation counts are separate text fields. Nothing in this class
     * links them to this flag or checks that they agree with it.
     */
    public String is_animal_death_compansation = "";
    public String deth_compansation_gay_count = "";
    public String deth_compansation_bhes_count = "";
    public String deth_compansation_pado_count = "";
    public String deth_compansation_padi_count = "";
    public String deth_compansation_vacharda_count = "";
    public String deth_compansation_vachardi_count = "";
    public String deth_compansation_barad_count = "";
    public String is_vaccination_animal = "";
    public String is_animal_insuarance = "";
}
