/*
 * Id/name pair whose toString returns name, so it displays as name wherever it is printed.
 */
package com.garnotra.kadvaapp.model;

import java.io.Serializable;

public class CertificateCourse implements Serializable {
    public String id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
