/*
 * Id/value pair whose toString returns value, so it displays as value wherever it is printed.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Boards implements Serializable{

    public String id;
    public String value;

    @Override
    public String toString() {
        return value;
    }
}
