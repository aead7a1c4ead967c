/*
 * District entry holding an id, its name and a state code, with toString returning distict_name.
 * The three-argument constructor sets the fields in order, and the empty one leaves them null.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class District implements Serializable {

    public String id;
    public String distict_name;
    public String state_code;


    public District(String id, String distict_name, String state_code) {
        this.id = id;
        this.distict_name = distict_name;
        this.state_code = state_code;
    }
    public District() {
    }

    @Override
    public String toString() {
        return distict_name;


    }
}
