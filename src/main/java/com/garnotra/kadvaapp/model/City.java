/*
 * City entry holding an id, its name and a taluka code, with toString returning city_name. The
 * no-argument constructor leaves all three fields null for later assignment.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class City implements Serializable {

    public String id;
    public String city_name;
    public String taluka_code;

    public City(String id, String city_name, String taluka_code) {
        this.id = id;
        this.city_name = city_name;
        this.taluka_code = taluka_code;
    }

    public City() {
    }

    @Override
    public String toString() {
        return city_name;
    }
}
