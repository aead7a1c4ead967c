/*
 * Scheme entry holding an id, eqid, fiid and scheme text, with toString returning scheme. The
 * four-argument constructor sets the fields in parameter order, and the empty one leaves them
 * null.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class GovtCourses implements Serializable {


    public String id;
    public String eqid;
    public String fiid;
    public String scheme;

    public GovtCourses(String id, String eqid, String fiid, String scheme) {
        this.id = id;
        this.eqid = eqid;
        this.fiid = fiid;
        this.scheme = scheme;
    }

    public GovtCourses() {
    }

    @Override
    public String toString() {
        return scheme;


    }
}
