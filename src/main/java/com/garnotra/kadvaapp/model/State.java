/*
 * A state with its country_code; toString returns state_name for display.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class State implements Serializable {

    public String id;
    public String state_name;
    public String country_code;

    @Override
    public String toString() {
        return state_name;
    }
}
