package com.garnotra.kadvaapp.model;

import java.io.Serializable;

/**
 * A language the app offers: its locale code, a short title and its name.
 */
public class Language implements Serializable {

    public String code;
    public String title;
    public String name;

    public Language(String code, String title, String name) {
        this.code = code;
        this.title = title;
        this.name = name;
    }
}
