/*
 * Holds id, eqcid and std_child, with toString returning std_child as the text shown wherever the
 * object is printed.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Degree implements Serializable {

    public String id;
    public String eqcid;
    public String std_child;

  @Override
    public String toString() {
     return std_child;
    }

}
