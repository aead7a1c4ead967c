/*
 * A village's id and name; toString returns the name. The no-argument constructor leaves both null
 * until they are set.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Vatan implements Serializable {

    public String id;
    public String village;

    public Vatan(String id, String village) {
        this.id = id;
        this.village = village;
    }

    public Vatan() {
    }

    @Override
    public String toString() {
        return village;
    }
}
