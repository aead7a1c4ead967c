/*
 * Local SQLite store of lookup lists, such as villages, shakhe entries, schemes, states,
 * districts, education sub-categories, degrees, exams, blood groups and marital statuses. Each
 * insert method writes one row and then closes the database. Each read method runs a SELECT, walks
 * the cursor from first row to last and copies columns by position into model objects. Column 0 of
 * every table is the autoincrement sr_no, so readers start at index 1. The filtered readers for
 * dependent choices put a "--select--" entry with empty ids first, and return only that entry when
 * the parent id is empty.
 */
package app.ui.dialog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.garnotra.kadvaapp.model.BloodGroup;
import com.garnotra.kadvaapp.model.CompititvExam;
import com.garnotra.kadvaapp.model.Degree;
import com.garnotra.kadvaapp.model.District;
import com.garnotra.kadvaapp.model.Education_Sub_Category;
import com.garnotra.kadvaapp.model.GovtCourses;
import com.garnotra.kadvaapp.model.Marital_Staus;
import com.garnotra.kadvaapp.model.Shakhe;
import com.garnotra.kadvaapp.model.State;
import com.garnotra.kadvaapp.model.Vatan;
import com.garnotra.kadvaapp.model.Yojna;

import java.util.ArrayList;

public class MasterDatabaseHelper extends SQLiteOpenHelper {

    public MasterDatabaseHelper(Context context) {
        // Opens the file kpData.db at schema version 1; raising that number makes SQLiteOpenHelper
        // call onUpgrade, which wipes all stored lookup data.
        super(context, "kpData.db", null, 1);
    }

    /**
     * SQLiteOpenHelper runs this when the database file is first created, and onUpgrade calls it
     * again after dropping the tables. Ids are plain TEXT beside the integer sr_no key, so nothing
     * stops two rows from having the same id.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Column order here fixes the cursor indices the readers use: sr_no is 0, village_id is 1
        // and village_name is 2.
        String CREATE_VILLAGE_MASTER_TABLE = "CREATE TABLE village_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,village_id TEXT,village_name TEXT )";
        String CREATE_SHAKHE_MASTER_TABLE = "CREATE TABLE shakhe_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,shakhe_id TEXT,shakhe TEXT, village_id TEXT )";
        String CREATE_BLOOD_GROUP_MASTER_TABLE = "CREATE TABLE blood_group_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,value TEXT )";
        String CREATE_RELATION_MASTER_TABLE = "CREATE TABLE relation_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,rel_id TEXT,relation TEXT )";
        String CREATE_AGRICULTURE_SCHEME_MASTER_TABLE = "CREATE TABLE agriculture_scheme_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,value TEXT )";
        String CREATE_MARITAL_STATUS_MASTER_TABLE = "CREATE TABLE marita_status_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,value TEXT )";
        String CREATE_PASHUPALAN_SCHEME_MASTER_TABLE = "CREATE TABLE pashupalan_scheme_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,value TEXT )";
        String CREATE_BAGAYTI_SCHEME_MASTER_TABLE = "CREATE TABLE bagayati_scheme_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,value TEXT )";
        // state_master holds state_name and country_code; district_master links to a state through
        // state_code, the column getDistricts filters on.
        String CREATE_STATE_MASTER_TABLE = "CREATE TABLE state_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,state_name TEXT, country_code TEXT )";
        String CREATE_DISTRICT_MASTER_TABLE = "CREATE TABLE district_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,distict_name TEXT, state_code TEXT )";
        String CREATE_TALUKA_MASTER_TABLE = "CREATE TABLE taluka_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,taluka_name TEXT, district_code TEXT )";
        // Degree rows point to an education sub-category through sub_edu_id, and sub-category rows
        // point to an education id through edu_id. This gives a chain read first by
        // getEducationSubCategories and then by getDegrees.
        String CREATE_DEGREE_MASTER_TABLE = "CREATE TABLE degree_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,sub_edu_id TEXT, degree TEXT )";
        String CREATE_EDUCATION_SUBCATEGORY_MASTER_TABLE = "CREATE TABLE education_sub_category_master(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,edu_id TEXT, std TEXT )";
        String CREATE_COMPETITIVE_EXAM_TABLE = "CREATE TABLE compititive_exam(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,edu_id TEXT, comptittive_exam TEXT )";
        // govt_edu_scheme has two filter columns, edu_id and fiid, and getGovtCourses requires a
        // match on both.
        String CREATE_GOVT_EDUCATION_SCHEME_TABLE = "CREATE TABLE govt_edu_scheme(sr_no INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,edu_id TEXT, fiid TEXT, scheme TEXT )";


        db.execSQL(CREATE_VILLAGE_MASTER_TABLE);
        db.execSQL(CREATE_SHAKHE_MASTER_TABLE);
        db.execSQL(CREATE_BLOOD_GROUP_MASTER_TABLE);
        db.execSQL(CREATE_RELATION_MASTER_TABLE);
        db.execSQL(CREATE_AGRICULTURE_SCHEME_MASTER_TABLE);
        db.execSQL(CREATE_MARITAL_STATUS_MASTER_TABLE);
        db.execSQL(CREATE_PASHUPALAN_SCHEME_MASTER_TABLE);
        db.execSQL(CREATE_BAGAYTI_SCHEME_MASTER_TABLE);
        db.execSQL(CREATE_STATE_MASTER_TABLE);
        db.execSQL(CREATE_DISTRICT_MASTER_TABLE);
        db.execSQL(CREATE_TALUKA_MASTER_TABLE);
        db.execSQL(CREATE_DEGREE_MASTER_TABLE);
        db.execSQL(CREATE_EDUCATION_SUBCATEGORY_MASTER_TABLE);
        db.execSQL(CREATE_COMPETITIVE_EXAM_TABLE);
        db.execSQL(CREATE_GOVT_EDUCATION_SCHEME_TABLE);

    }

    /**
     * Drops the same tables that onCreate makes and rebuilds them empty, so any version bump
     * discards every stored row until the rows are inserted again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS village_master");
        db.execSQL("DROP TABLE IF EXISTS shakhe_master");
        db.execSQL("DROP TABLE IF EXISTS blood_group_master");
        db.execSQL("DROP TABLE IF EXISTS marita_status_master");
        db.execSQL("DROP TABLE IF EXISTS relation_master");
        db.execSQL("DROP TABLE IF EXISTS agriculture_scheme_master");
        db.execSQL("DROP TABLE IF EXISTS pashupalan_scheme_master");
        db.execSQL("DROP TABLE IF EXISTS bagayati_scheme_master");
        db.execSQL("DROP TABLE IF EXISTS state_master");
        db.execSQL("DROP TABLE IF EXISTS district_master");
        db.execSQL("DROP TABLE IF EXISTS taluka_master");
        db.execSQL("DROP TABLE IF EXISTS education_sub_category_master");
        db.execSQL("DROP TABLE IF EXISTS degree_master");
        db.execSQL("DROP TABLE IF EXISTS compititive_exam");
        db.execSQL("DROP TABLE IF EXISTS govt_edu_scheme");

        // Must run after the drops; without it the database would be left with no tables, and
        // every later query would fail.
        onCreate(db);
    }


    /**
     * Returns every village sorted by name; an empty table gives an empty list with no placeholder
     * entry.
     */
    public ArrayList<Vatan> getVillages() {

        String selectQuery = "SELECT  * FROM village_master ORDER BY village_name ASC";
        ArrayList<Vatan> list = new ArrayList<>();

        // The readers open the database through getWritableDatabase and leave it open, while each
        // insert method closes it after its row.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty result, which skips the loop; otherwise the do-while
        // visits each row once.
        if (cursor.moveToFirst()) {
            do {
                Vatan info = new Vatan();
                // Indices 1 and 2 are village_id and village_name, because SELECT * returns
                // columns in table order with sr_no at 0.
                info.id = cursor.getString(1);
                info.village = cursor.getString(2);

                list.add(info);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Appends a row with no duplicate check, so inserting the same village twice makes getVillages
     * list it twice.
     */
    public void insertVillage(Vatan data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("village_id", data.id);
        values.put("village_name", data.village);

        // SQLiteDatabase.insert reports a failure by returning -1 rather than throwing, and that
        // result is ignored here.
        db.insert("village_master", null, values);
        db.close();
    }

    /**
     * Returns a placeholder followed by the village's shakhe rows sorted by name. For example, id
     * "" yields one item, while an id that matches three rows yields four items, with the
     * placeholder at index 0. id must be non-null because equalsIgnoreCase is called on it.
     */
    public ArrayList<Shakhe> getShakheByVillage(String id) {

        ArrayList<Shakhe> list = new ArrayList<>();
        Shakhe placeholder = new Shakhe();
        placeholder.id = "";
        placeholder.shakhe = "--select--";
        placeholder.village_id = "";
        list.add(placeholder);

        if (!id.equalsIgnoreCase("")) {

            String selectQuery = "SELECT  * FROM shakhe_master WHERE village_id=? ORDER BY shakhe ASC";

            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
            // The id is bound as a query argument rather than joined into the SQL text.
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{id});

            if (cursor.moveToFirst()) {
                do {
                    Shakhe info = new Shakhe();
                    info.id = cursor.getString(1);
                    info.shakhe = cursor.getString(2);
                    info.village_id = cursor.getString(3);

                    list.add(info);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Each row carries its village_id, which is the value getShakheByVillage matches against.
     */
    public void insertShakhe(Shakhe data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("shakhe_id", data.id);
        values.put("shakhe", data.shakhe);
        values.put("village_id", data.village_id);

        db.insert("shakhe_master", null, values);
        db.close();
    }

    /**
     * Returns all rows of the named table as Yojna objects, reading columns 1 and 2 as id and
     * text. The name is joined into the SQL text unbound, so it must name a table whose second and
     * third columns hold id and value, such as the agriculture, pashupalan or bagayati scheme
     * tables.
     */
    public ArrayList<Yojna> getSchemes(String tableName) {

        String selectQuery = "SELECT  * FROM " + tableName;
        ArrayList<Yojna> list = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Yojna info = new Yojna();
                info.id = cursor.getString(1);
                info.shceme = cursor.getString(2);

                list.add(info);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /** Adds one scheme row to a table read by getSchemes (id and value columns). */
    public void insertScheme(String tableName, Yojna data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("id", data.id);
        values.put("value", data.shceme);

        db.insert(tableName, null, values);
        db.close();
    }

    /**
     * Returns every state with no placeholder and no ORDER BY, so the rows come in whatever order
     * SQLite yields.
     */
    public ArrayList<State> getStates() {

        String selectQuery = "SELECT  * FROM state_master";
        ArrayList<State> list = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                State info = new State();
                info.id = cursor.getString(1);
                info.state_name = cursor.getString(2);
                info.country_code = cursor.getString(3);


                list.add(info);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Takes plain values rather than a model object; the columns match the state_master layout
     * that getStates reads back.
     */
    public void insertState(String id, String stateName, String countryCode) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("state_name", stateName);
        values.put("country_code", countryCode);
        db.insert("state_master", null, values);
        db.close();
    }

    /**
     * Returns the districts of one state, led by a "--select--" entry. An empty state_code returns
     * that entry alone and skips the query, and state_code must be non-null.
     */
    public ArrayList<District> getDistricts(String state_code) {

        ArrayList<District> list = new ArrayList<>();

        District init_data = new District();
        init_data.id = "";
        init_data.distict_name = "--select--";
        init_data.state_code = "";
        list.add(init_data);

        if (!state_code.equalsIgnoreCase("")) {

            String selectQuery = "SELECT  * FROM district_master WHERE state_code=?";

            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{state_code});

            if (cursor.moveToFirst()) {
                do {
                    District info = new District();
                    info.id = cursor.getString(1);
                    info.distict_name = cursor.getString(2);
                    info.state_code = cursor.getString(3);

                    list.add(info);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return list;
    }

    /**
     * distict_name must keep this spelling because it is the actual column name created in
     * onCreate.
     */
    public void insertDistrict(String id, String districtName, String stateCode) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("distict_name", districtName);
        values.put("state_code", stateCode);
        db.insert("district_master", null, values);
        db.close();
    }

    /**
     * Returns the sub-categories for one education id, with a placeholder first; eqid receives the
     * edu_id column and std receives the display text.
     */
    public ArrayList<Education_Sub_Category> getEducationSubCategories(String id) {

        ArrayList<Education_Sub_Category> list = new ArrayList<>();

        Education_Sub_Category init_data = new Education_Sub_Category();
        init_data.id = "";
        init_data.eqid = "";
        init_data.std = "--select--";
        list.add(init_data);

        if (!id.equalsIgnoreCase("")) {
            String selectQuery = "SELECT  * FROM education_sub_category_master WHERE edu_id=?";
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{id});

            if (cursor.moveToFirst()) {
                do {
                    Education_Sub_Category info = new Education_Sub_Category();
                    info.id = cursor.getString(1);
                    info.eqid = cursor.getString(2);
                    info.std = cursor.getString(3);

                    list.add(info);

                } while (cursor.moveToNext());
            }
            cursor.close();

        }

        return list;
    }

    /**
     * Returns the degrees under one sub-category id, with a placeholder first. eqcid receives
     * sub_edu_id, so passing a sub-category id taken from getEducationSubCategories selects that
     * sub-category's degrees.
     */
    public ArrayList<Degree> getDegrees(String id) {

        ArrayList<Degree> list = new ArrayList<>();

        Degree init_data = new Degree();
        init_data.id = "";
        init_data.eqcid = "";
        init_data.std_child = "--select--";
        list.add(init_data);

        if (!id.equalsIgnoreCase("")) {
            String selectQuery = "SELECT  * FROM degree_master WHERE sub_edu_id=?";
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{id});

            if (cursor.moveToFirst()) {
                do {
                    Degree info = new Degree();
                    info.id = cursor.getString(1);
                    info.eqcid = cursor.getString(2);
                    info.std_child = cursor.getString(3);

                    list.add(info);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return list;
    }

    /**
     * edu_qualification is stored into edu_id, the column getCompetitiveExams filters on.
     */
    public void insertCompetitiveExam(CompititvExam data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("id", data.id);
        values.put("edu_id", data.edu_qualification);
        values.put("comptittive_exam", data.competetive_exam);

        db.insert("compititive_exam", null, values);
        db.close();
    }

    /**
     * Stores both keys, edu_id from eqid and fiid, so getGovtCourses finds a row only when both
     * keys match.
     */
    public void insertGovtCourse(GovtCourses data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("id", data.id);
        values.put("edu_id", data.eqid);
        values.put("fiid", data.fiid);
        values.put("scheme", data.scheme);

        db.insert("govt_edu_scheme", null, values);
        db.close();
    }

    /**
     * Unlike the other filtered readers, this one adds no placeholder and has no empty check: an
     * empty id simply matches rows whose edu_id is empty.
     */
    public ArrayList<CompititvExam> getCompetitiveExams(String id) {

        String selectQuery = "SELECT  * FROM compititive_exam WHERE edu_id=?";
        ArrayList<CompititvExam> list = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{id});

        if (cursor.moveToFirst()) {
            do {
                CompititvExam info = new CompititvExam();
                info.id = cursor.getString(1);
                info.edu_qualification = cursor.getString(2);
                info.competetive_exam = cursor.getString(3);

                list.add(info);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Returns an empty list with no placeholder when either key is null or empty, since
     * TextUtils.isEmpty covers both cases; otherwise rows must match edu_id and fiid together.
     */
    public ArrayList<GovtCourses> getGovtCourses(String edu_id, String fiid) {

        ArrayList<GovtCourses> list = new ArrayList<>();

        if (!TextUtils.isEmpty(edu_id) && !TextUtils.isEmpty(fiid)) {
            String selectQuery = "SELECT  * FROM govt_edu_scheme WHERE edu_id=? AND fiid=?";
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{edu_id, fiid});

            if (cursor.moveToFirst()) {
                do {
                    GovtCourses info = new GovtCourses();
                    info.id = cursor.getString(1);
                    // Index 2 is edu_id and index 3 is fiid, following the govt_edu_scheme column
                    // order.
                    info.eqid = cursor.getString(2);
                    info.fiid = cursor.getString(3);
                    info.scheme = cursor.getString(4);

                    list.add(info);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Returns every blood group in stored order, with no placeholder.
     */
    public ArrayList<BloodGroup> getBloodGroups() {

        String selectQuery = "SELECT  * FROM blood_group_master";
        ArrayList<BloodGroup> list = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                BloodGroup info = new BloodGroup();
                info.id = cursor.getString(1);
                info.value = cursor.getString(2);

                list.add(info);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Reads marita_status_master, the table name as created in onCreate, and maps columns 1 and 2
     * to id and value.
     */
    public ArrayList<Marital_Staus> getMaritalStatuses() {

        String selectQuery = "SELECT  * FROM marita_status_master";
        ArrayList<Marital_Staus> list = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Marital_Staus info = new Marital_Staus();
                info.id = cursor.getString(1);
                info.value = cursor.getString(2);

                list.add(info);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }
}
