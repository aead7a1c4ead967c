package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Shakhe implements Serializable {

    public String id;
    public String shakhe;
    public String village_id;

    @Override
    public String toString() {
        return shakhe;
    }
}
