/*
 * Id/label pair whose toString returns education, the text shown wherever it is printed.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Education_Maincategory implements Serializable {

    public String id;
    public String education;

    @Override
    public String toString() {
        return education;
    }

}
