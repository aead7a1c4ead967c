/*
 * An id and label pair; toString returns the label for display.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class BloodGroup implements Serializable {

    public String id;
    public String value;

    @Override
    public String toString() {
        return value;
    }
}
