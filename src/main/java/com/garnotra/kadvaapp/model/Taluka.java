/*
 * A taluka with its district_code; toString returns taluka_name for display.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Taluka implements Serializable {

    public String id;
    public String taluka_name;
    public String district_code;

    @Override
    public String toString() {
        return taluka_name;
    }
}
