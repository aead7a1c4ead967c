/*
 * Lists twenty endpoints, each paired with a Class token held in cls: an array type for seven list
 * results such as BloodGroup[] or Taluka[], a single model type such as Login or PersonalInfo, or
 * String.
 */
package app.network;

import com.garnotra.kadvaapp.model.Agriculture;
import com.garnotra.kadvaapp.model.BloodGroup;
import com.garnotra.kadvaapp.model.City;
import com.garnotra.kadvaapp.model.CommanEducation;
import com.garnotra.kadvaapp.model.Education;
import com.garnotra.kadvaapp.model.FamilyList;
import com.garnotra.kadvaapp.model.Login;
import com.garnotra.kadvaapp.model.Marital_Staus;
import com.garnotra.kadvaapp.model.PersonalInfo;
import com.garnotra.kadvaapp.model.Relation;
import com.garnotra.kadvaapp.model.Taluka;

/**
 * List all endpoints used in our app
 * Each constant carries a class, kept in {@code cls}
 */
public enum ApiEndpoint {
    signup(String.class),
    login(Login.class),
    getmobileotp(String.class),
    getemailotp(String.class),
    verifymobileotp(String.class),
    verifyemailotp(String.class),
    bloodgroup(BloodGroup[].class),
    relation(Relation[].class),
    getfamilylist(FamilyList[].class),
    getmemberdetail(PersonalInfo.class),
    getagriculturdetails(Agriculture.class),
    get_education_details(Education.class),
    saveagricuturedetails(String.class),
    savepersonaldetail(String.class),
    saveeducationdetail(String.class),
    getcities(City[].class),
    gettalka(Taluka[].class),

    uploaduser_image(String[].class),
    getcommaneducation(CommanEducation.class),

    /**
     * The semicolon after the last constant is required because the enum goes on to declare a
     * field and a constructor.
     */
    maritalstatus(Marital_Staus[].class)





    ;


    /**
     * Public and not final, so assigning it changes the type for every user of that constant; the
     * null initializer is always replaced by the constructor.
     */
    public Class<?> cls = null;

    ApiEndpoint(Class<?> cls) {
        this.cls = cls;
    }

}
