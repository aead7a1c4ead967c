/*
 * Holds id, eqid and std, with toString returning std as the text shown wherever the object is
 * printed.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Education_Sub_Category implements Serializable {

    public String id;
    public String eqid;
    public String std;

   @Override
   public String toString() {
      return std;
     }
}
