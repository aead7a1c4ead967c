/*
 * Application subclass that starts the app's shared state when the process starts. onCreate
 * publishes the singleton, opens the master database and seeds empty lookup tables from JSON
 * assets. Each check is separate, so villages, schemes and states/districts are each loaded only
 * when their table reads back empty. All loaders read their asset through loadJsonAsset and insert
 * one row per JSON element through dbHelper. setLocale is a static utility that other screens call
 * to apply a chosen language.
 */
package com.garnotra.kadvaapp;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.StrictMode;
import android.view.Display;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.garnotra.kadvaapp.model.AppOpenData;
import com.garnotra.kadvaapp.model.GovtCourses;
import com.garnotra.kadvaapp.model.Shakhe;
import com.garnotra.kadvaapp.model.Vatan;
import com.garnotra.kadvaapp.model.Yojna;

import app.ui.dialog.MasterDatabaseHelper;
import app.ui.dialog.MessageBarHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppController extends Application {

    public static final String LOG_TAG = AppController.class.getSimpleName();

    static {
        // Builds one AppOpenData when this class is first loaded, before any Application callback
        // runs; the object is not kept.
        new AppOpenData();
    }

    /**
     * Assigned in onCreate, so getInstance returns null if called before the Application has been
     * created.
     */
    public static AppController instance;
    public MasterDatabaseHelper dbHelper;

    public synchronized static AppController getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the secondary dex files are available before onCreate
        // touches any class in them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installs a VM policy built with no detections enabled, replacing any policy set earlier
        // in the process.
        StrictMode.setVmPolicy(builder.build());

        dbHelper = new MasterDatabaseHelper(instance);
        // Seeding depends only on emptiness, so a table that was only partly filled by an earlier
        // failed run is not reloaded.
        if (dbHelper.getVillages().isEmpty()) {
            try {
                loadVillages();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Only the first scheme table is checked, but loadSchemes fills all three, so the three
        // are seeded together or not at all.
        if (dbHelper.getSchemes("agriculture_scheme_master").isEmpty()) {
            loadSchemes();
        }
        if (dbHelper.getStates().isEmpty()) {
            loadStatesAndDistricts();
        }

        MessageBarHelper.getInstance();

        Display display = ((WindowManager) instance.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        int width = display.getWidth();
        int height = display.getHeight();

    }

    public static void setLocale(Context context, String languageCode) {
        // Sets both the JVM default locale and the locale of the given context's resources, plus
        // layout direction, so "gu" or "en" affects later string lookups on that context.
        Locale locale = new Locale(languageCode);
        Configuration config = context.getResources().getConfiguration();
        config.locale = locale;
        Locale.setDefault(locale);
        config.setLayoutDirection(config.locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * Reads the whole asset into one buffer sized by available() and parses it as a JSON array;
     * returns null if opening, reading or parsing throws.
     */
    public JSONArray loadJsonAsset(String fileName) {
        JSONArray jarray = null;
        try {
            InputStream is = getResources().getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            jarray = new JSONArray(json);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jarray;
    }
    public void loadGovtCourses() throws JSONException {
        // Each element needs string keys id, eqid, fiid and scheme; a missing key throws
        // JSONException out of the loop, and rows inserted before it stay.
        JSONArray jarray = loadJsonAsset("education_govt_schem.json");
        for (int i = 0; i < jarray.length(); i++) {
            JSONObject jo = jarray.getJSONObject(i);
            dbHelper.insertGovtCourse(new GovtCourses(jo.getString("id"),
                    jo.getString("eqid"),
                    jo.getString("fiid"),
                    jo.getString("scheme")));
        }
    }

    /** Seeds village_master and shakhe_master from the villages asset, each village with its shakhe. */
    public void loadVillages() throws JSONException {
        JSONArray jarray = loadJsonAsset("village_shakhe.json");
        for (int i = 0; i < jarray.length(); i++) {
            JSONObject jo = jarray.getJSONObject(i);
            dbHelper.insertVillage(new Vatan(jo.getString("id"), jo.getString("village")));
            JSONArray shakhe = jo.getJSONArray("shakhe");
            for (int j = 0; j < shakhe.length(); j++) {
                JSONObject so = shakhe.getJSONObject(j);
                // Each shakhe row stores the parent village's id as its third value, which links
                // the two tables.
                dbHelper.insertShakhe(new Shakhe(so.getString("id"), so.getString("shakhe"), jo.getString("id")));
            }
        }
    }

    /** Seeds the agriculture form's three scheme tables from the assets named after them. */
    public void loadSchemes() {
        // The table name doubles as the asset file name, so "bagayati_scheme_master" is read from
        // "bagayati_scheme_master.json".
        for (String table : new String[]{"agriculture_scheme_master", "bagayati_scheme_master", "pashupalan_scheme_master"}) {
            JSONArray jarray = loadJsonAsset(table + ".json");
            for (int i = 0; i < jarray.length(); i++) {
                Yojna yojna = new Yojna();
                // optString yields an empty string for a missing key instead of throwing, so an
                // incomplete scheme entry is still inserted.
                yojna.id = jarray.optJSONObject(i).optString("id");
                yojna.shceme = jarray.optJSONObject(i).optString("scheme");
                dbHelper.insertScheme(table, yojna);
            }
        }
    }

    /** Fills state_master and district_master from the assets; the address spinners read them. */
    public void loadStatesAndDistricts() {
        try {
            JSONArray states = loadJsonAsset("state_master.json");
            // One catch covers both loops, so a bad state entry stops the load before any district
            // is read, and rows already inserted are kept.
            for (int i = 0; i < states.length(); i++) {
                JSONObject jo = states.getJSONObject(i);
                dbHelper.insertState(jo.getString("id"), jo.getString("state_name"), jo.getString("country_code"));
            }
            JSONArray districts = loadJsonAsset("district_master.json");
            for (int i = 0; i < districts.length(); i++) {
                JSONObject jo = districts.getJSONObject(i);
                dbHelper.insertDistrict(jo.getString("id"), jo.getString("distict_name"), jo.getString("state_code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
