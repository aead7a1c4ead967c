/*
 * A scheme's id and name; toString returns shceme for display.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Yojna implements Serializable {

    public String id;
    public String shceme;

    @Override
    public String toString() {
        return shceme;
    }
}
