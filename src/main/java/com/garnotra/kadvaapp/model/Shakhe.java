/*
 * A branch entry tied to its village through village_id. toString returns shakhe. The no-argument
 * constructor leaves every field null until it is set.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class Shakhe implements Serializable {

    public String id;
    public String shakhe;
    public String village_id;

    public Shakhe(String id, String shakhe, String village_id) {
        this.id = id;
        this.shakhe = shakhe;
        this.village_id = village_id;
    }

    public Shakhe() {
    }

    @Override
    public String toString() {
        return shakhe;
    }
}
