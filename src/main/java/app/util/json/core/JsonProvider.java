package app.util.json.core;

import com.google.gson.Gson;

/**
 * The one Gson instance the app reads and writes its stored JSON with.
 */
public class JsonProvider {
    public static final Gson json = new Gson();
}
