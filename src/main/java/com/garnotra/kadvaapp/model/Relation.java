/*
 * A relation's id and name; toString returns the name for display.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Relation implements Serializable {

    public String rel_id;
    public String relation;

    @Override
    public String toString() {
        return relation;
    }
}
