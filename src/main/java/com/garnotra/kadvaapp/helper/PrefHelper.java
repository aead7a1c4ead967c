/*
 * Static wrappers over the app's default SharedPreferences, fetched on every call from
 * AppController.getInstance(), together with the key names other classes pass to them. Readers
 * query the preferences directly and return the caller's default for absent keys. Writers open an
 * editor, make one change and hand it to apply. apply calls Editor.apply through reflection when
 * that method exists and otherwise commits synchronously. The reflective lookup runs once, when
 * the class loads, and its result is cached in sApplyMethod.
 */
package com.garnotra.kadvaapp.helper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.garnotra.kadvaapp.AppController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * * UTILITY CLASS
 *
 */
public class PrefHelper {
    /**
     * Keys are plain strings, so two constants with equal text would address the same stored
     * entry.
     */
    public static String KEY_CHKLOGIN = "islogin";
    public static String KEY_LOGINCOMPLETE = "logincomplete";
    public static String KEY_PERSONALCOMPLETE = "personalcomplete";
    public static String KEY_EDUCATIONALCOMPLETE = "educationalcomplete";
    public static String KEY_JOBCOMPLETE = "jobcomplete";
    public static String KEY_ISCOMPLETED = "iscompleted";
    /**
     * Holds the serialized Login record that LoginHelper reads and writes.
     */
    public static String KEY_USER = "userDetails";
    public static String KEY_FIRSTLOGIN = "first_login";
    public static String KEY_GCM = "gcm";
    public static String KEY_ALBUMNAME = "keyalbumname";
    public static String KEY_USERNAME = "username";
    public static String KEY_PASSWORD = "password";
    public static String KEY_MOBILE = "mobile";
    public static String KEY_VATAN = "vatan";
    public static String KEY_VATAN_NAME = "vatan_name";
    public static String KEY_SAKHE = "sakhe";
    public static String KEY_SAKHE_NAME = "sakhe_name";
    public static String KEY_GENDER = "gender";
    public static String KEY_MARITALSTATUS = "marital_status";
    public static String KEY_SURNAME = "surname";
    public static String KEY_NAME = "name";
    public static String KEY_FATHERNAME = "fathername";
    public static String KEY_GRANDFATHERNAME = "grandfathername";
    public static String KEY_ISABROD = "is_abroad";
    public static String KEY_EMAIL = "email";
    public static String KEY_LUG_POS = "lan_position";
    public static String KEY_LUG_CODE = "language_code";
    public static String KEY_IS_LANGUAGE_SET = "Is_language_set";
    public static String KEY_FROM_START = "from_start";
    public static String KEY_IS_LOGIN_SAVE = "is_login_save";
    public static String KEY_IS_SELF_ADDED = "is_self_added";


    /**
     * Set during class initialization. A null value means Editor has no public apply method, so
     * every write falls back to commit.
     */
    public static final Method sApplyMethod = findApplyMethod();

    /**
     * Removes every key in the default preferences file in one edit, the stored user record
     * included.
     */
    public static void deleteAllPreferences() {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(AppController.getInstance()).edit();
        editor.clear();
        apply(editor);
    }

    /**
     * Drops a single key, so later gets for it return the caller's default.
     */
    public static void deletePreference(String key) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(AppController.getInstance()).edit();
        editor.remove(key);
        apply(editor);
    }


    /**
     * The default is returned only when the key is absent. A key stored with another type makes
     * the platform throw ClassCastException.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(
                AppController.getInstance()).getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(
                AppController.getInstance()).getInt(key, defaultValue);
    }

    /**
     * The default is returned when the key is absent. A stored value is returned exactly as
     * setLong wrote it.
     */
    public static long getLong(String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(
                AppController.getInstance()).getLong(key,
                defaultValue);
    }

    /**
     * A stored empty string is returned as stored; only an absent key yields defaultValue.
     */
    public static String getString(String key, String defaultValue) {

        return PreferenceManager.getDefaultSharedPreferences(
                AppController.getInstance()).getString(key, defaultValue);
    }

    public static void setBoolean(String key, boolean val) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(AppController.getInstance()).edit();
        editor.putBoolean(key, val);
        apply(editor);
    }

    public static void setInt(String key, int val) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(AppController.getInstance()).edit();
        editor.putInt(key, val);
        apply(editor);
    }

    public static void setLong(String key, long val) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(AppController.getInstance()).edit();
        editor.putLong(key, val);
        apply(editor);
    }

    /**
     * Gets in this process see the new value right after the call, whether apply or commit
     * performs the save.
     */
    public static void setString(String key, String val) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(AppController.getInstance()).edit();
        editor.putString(key, val);
        apply(editor);
    }
    /**
     * Editor.apply updates memory at once and saves to disk in the background, while commit saves
     * on the calling thread. If the reflective call throws either caught exception, the same
     * editor is committed instead, so the change is still written.
     */
    public static void apply(SharedPreferences.Editor editor) {
        if (sApplyMethod != null) {
            try {
                sApplyMethod.invoke(editor);
                return;
            } catch (InvocationTargetException unused) {
                // fall through
            } catch (IllegalAccessException unused) {
                // fall through
            }
        }
        editor.commit();
    }

    /**
     * getMethod finds only public methods, inherited ones included, and the method returns null
     * when apply is absent.
     */
    public static Method findApplyMethod() {
        try {
            Class cls = SharedPreferences.Editor.class;
            return cls.getMethod("apply");
        } catch (NoSuchMethodException unused) {
            // fall through
        }
        return null;
    }
}
