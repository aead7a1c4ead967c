package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Vatan implements Serializable {

    public String id;
    public String village;

    @Override
    public String toString() {
        return village;
    }
}
