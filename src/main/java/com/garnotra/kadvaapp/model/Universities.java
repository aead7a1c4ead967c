/*
 * A university's id and name; toString returns the name for display.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Universities implements Serializable {

    public String id;
    public String university;

    @Override
    public String toString() {
        return university;
    }
}
