/*
 * Id/label pair whose toString returns income_range, the text shown wherever it is printed.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class FamilyIncome implements Serializable {

    public String id;
    public String income_range;

    @Override
    public String toString() {
        return income_range;
    }
}
