package com.garnotra.kadvaapp.acitivity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnotra.kadvaapp.AppController;
import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.WebActivityActivity;
import com.garnotra.kadvaapp.helper.ConnectivityHelper;
import com.garnotra.kadvaapp.helper.PrefHelper;
import com.garnotra.kadvaapp.model.BloodGroup;
import com.garnotra.kadvaapp.model.Marital_Staus;
import com.garnotra.kadvaapp.model.Relation;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;

import d.b.k.h_2;

import f.c.a.i_2;
import f.c.a.m.n.k_2;
import f.c.a.m.n.r;
import app.screen.events.SplashFinishRunnable;
import app.screen.events.SplashResultCallback;
import app.network.ApiCallback;
import app.network.ApiClient2;
import app.network.ApiEndpoint;
import app.style.AppComponentHolder;
import app.ui.dialog.MasterDatabaseHelper;
import f.g.a.b.a.a.t;
import f.g.a.b.a.d.c_2;
import f.g.a.b.a.h.o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Splash screen. The update check starts only after the logo has loaded. The master-data responses
 * are chained in onSuccess, and the screen leaves once the relation list has been stored.
 */
public class SplashActivity extends h_2 implements ApiCallback {


    @BindView(R.id.dot_progress_bar)
    public DotProgressBar dot_progress_bar;

    @BindView(R.id.iv_logo)
    public ImageView iv_logo;


    public SplashActivity activity;

    public MasterDatabaseHelper dbHelper;

    public f.g.a.b.a.a.b appUpdateManager;
    public c_2 installListener;

    /**
     * Replaces the whole table: all rows are deleted first, then each item is inserted in list
     * order. An empty list leaves the table empty.
     */
    public void saveBloodGroups(ArrayList<BloodGroup> bloodGroups){

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Delete All Rows
        db.delete("blood_group_master",null,null);
        db.close();

        for(int i=0;i<bloodGroups.size();i++){
            BloodGroup bloodGroup = bloodGroups.get(i);
            // Each row is inserted through its own handle, which is closed right after the insert.
            SQLiteDatabase dbheres = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("id",bloodGroup.id);
            values.put("value",bloodGroup.value);
            dbheres.insert("blood_group_master", null, values);
            dbheres.close();
        }
    }

    /**
     * Same delete-then-insert pattern as saveBloodGroups. The table name "marita_status_master" is
     * used as written, so changing it here alone would write to a different table.
     */
    public void saveMaritalStatuses(ArrayList<Marital_Staus> bloodGroups){

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Delete All Rows
        db.delete("marita_status_master",null,null);
        db.close();

        for(int i=0;i<bloodGroups.size();i++){
            Marital_Staus bloodGroup = bloodGroups.get(i);
            SQLiteDatabase dbheres = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("id",bloodGroup.id);
            values.put("value",bloodGroup.value);
            dbheres.insert("marita_status_master", null, values);
            dbheres.close();
        }
    }

    /**
     * Same pattern as saveBloodGroups, but the columns here are rel_id and relation instead of id
     * and value.
     */
    public void saveRelations(ArrayList<Relation> bloodGroups){

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Delete All Rows
        db.delete("relation_master",null,null);
        db.close();

        for(int i=0;i<bloodGroups.size();i++){
            Relation bloodGroup = bloodGroups.get(i);
            SQLiteDatabase dbheres = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("rel_id",bloodGroup.rel_id);
            values.put("relation",bloodGroup.relation);
            dbheres.insert("relation_master", null, values);
            dbheres.close();
        }
    }



    /**
     * Each response is stored with a "--select--" row at index 0, ahead of the server rows, and
     * then the next request is sent. Navigation happens only after the relation list is stored.
     */
    @Override
    public void onSuccess(ApiEndpoint endPoint, Object response, String s, String expired, String message) {
        switch (endPoint) {
            case blood_group_list:
                {
                    ArrayList<BloodGroup> bloodGroups = new ArrayList<>();
                    BloodGroup customBlood = new BloodGroup();
                    // The placeholder's id is empty, so it never matches a server id.
                    customBlood.id = "";
                    customBlood.value = "--select--";
                    bloodGroups.add(customBlood);
                    bloodGroups.addAll((List<BloodGroup>) response);
                    saveBloodGroups(bloodGroups);
                }
                 JSONObject postdataMarital = new JSONObject();
                 String reqparamsMarital= postdataMarital.toString();
                 // Marital statuses are requested only after blood groups are saved. The reply
                 // comes back here as maritalstatus.
                 ApiClient2.getInstance().request(SplashActivity.this, 0, "marital_status.php",postdataMarital, this, ApiEndpoint.maritalstatus, false, false, "Loading...");

                break;
            case maritalstatus:
                {
                    ArrayList<Marital_Staus> maritalStauses = new ArrayList<>();
                    Marital_Staus customBlood = new Marital_Staus();
                    customBlood.id = "";
                    customBlood.value = "--select--";
                    maritalStauses.add(customBlood);
                    maritalStauses.addAll((List<Marital_Staus>) response);
                    saveMaritalStatuses(maritalStauses);
                }
                 JSONObject postdatarel = new JSONObject();
                 String reqparamsrel = postdatarel.toString();
                 // The last request in the chain. Its reply arrives as relation.
                 ApiClient2.getInstance().request(SplashActivity.this, 0, "relations.php",postdatarel, this, ApiEndpoint.relation, true, false, "Loading...");

                break;
            case relation:
                {
                    ArrayList<Relation> relations = new ArrayList<>();
                    Relation customRelation = new Relation();
                    customRelation.rel_id = "";
                    customRelation.relation = "--select--";
                    relations.add(customRelation);
                    relations.addAll((List<Relation>) response);
                    saveRelations(relations);
                }

                // Opens WebActivityActivity.
                navigateToWelcome();


                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView. Android rejects window features
        // once the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        // Binding needs the layout inflated, so it comes after setContentView.
        ButterKnife.a(this);

        activity = this;

        // The locale is read from KEY_LUG_CODE and falls back to "en" when unset.
        AppController.getInstance().setLocale(SplashActivity.this, PrefHelper.getString(PrefHelper.KEY_LUG_CODE, "en"));

        dbHelper = new MasterDatabaseHelper(activity);


        DotProgressBar dotProgressBar = new DotProgressBar(activity);
        dotProgressBar.b();
        dotProgressBar.requestLayout();
        dotProgressBar.d();

        f.c.a.h_2<f.c.a.m.p.g.c_2> requestBuilder = f.c.a.b.d(this)
                .l(f.c.a.m.p.g.c_2.class)
                .b(i_2.n)
                .z(R.drawable.gif_one)
                .b(f.c.a.q.e_2.u(k_2.a_4));

        f.c.a.q.d_2<f.c.a.m.p.g.c_2>
                listener = new f.c.a.q.d_2<f.c.a.m.p.g.c_2>() {
            @Override
            public boolean b(final r e, Object model, f.c.a.q.h.h_2<f.c.a.m.p.g.c_2> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean a(final f.c.a.m.p.g.c_2 resource, Object model, f.c.a.q.h.h_2<f.c.a.m.p.g.c_2> target, f.c.a.m.a dataSource, boolean isFirstResource) {

                // The check runs only when connected. Offline, this listener moves the screen on
                // by no path.
                if (ConnectivityHelper.isConnectingToInternet()) {

                    // Creates instance of the manager.
                    t component;
                    // Builds the shared component once and reuses it across activity instances.
                    // The lock keeps two callers from building it twice. The application context
                    // is preferred, with the activity as fallback when it is null.
                    synchronized (AppComponentHolder.class) {
                        if (AppComponentHolder.updateComponent == null) {
                            Context applicationContext = activity.getApplicationContext();
                            f.g.a.b.a.a.h_2 module = new f.g.a.b.a.a.h_2(applicationContext == null ? activity : applicationContext);
                            AppComponentHolder.checkRequirement(module, f.g.a.b.a.a.h_2.class);
                            AppComponentHolder.updateComponent = new t(module);
                        }
                        component = AppComponentHolder.updateComponent;
                    }
                    appUpdateManager = component.f_4.a();
                    // Registered here and removed in onStop.
                    installListener = new SplashResultCallback(activity);
                    appUpdateManager.b(installListener);
                    // Requests the current update info.
                    o<f.g.a.b.a.a.a> appUpdateInfoTask
                            = appUpdateManager.a();

                    // Handles the update info once it is available.
                    appUpdateInfoTask.c(f.g.a.b.a.h.d_2.a, appUpdateInfo -> {
                        handleUpdateResult(appUpdateInfo);
                    });


                }

                return false;
            }

        };

        // After this line the list holds only this listener.
        requestBuilder.H = null;
        (requestBuilder.H = new ArrayList<>()).add(listener);
        requestBuilder.y(iv_logo);

    }

    // Continues to the next screen when the update flow with request code 11 did not succeed.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 11){
            // The update was not completed, so move on after a delay.
            if (resultCode != RESULT_OK) {
                // Waits 3500 ms before leaving.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigateToWelcome();
                    }
                }, 3500);
            }
        }
    }

    // Starts an immediate update when one is available, otherwise moves on after a delay unless the install status is 11.
    public void handleUpdateResult(f.g.a.b.a.a.a appUpdateInfo) {
        f.g.a.b.a.a.r updateInfo = (f.g.a.b.a.a.r) appUpdateInfo;
        if (updateInfo.c == 2
                && appUpdateInfo.a(f.g.a.b.a.a.c_2.a(1)) != null) {
            try {
                // Request the update.
                appUpdateManager.c(appUpdateInfo, /*AppUpdateType.IMMEDIATE*/ 1, this, 11);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }else if (updateInfo.d != 11){
            // Post Delay Code.
            new Handler().postDelayed(new SplashFinishRunnable(this), 3500);
        }
    }

    /**
     * The manager is null unless the logo loaded while connected, hence the null check.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        if (appUpdateManager != null) {
            appUpdateManager.d(installListener);
        }
    }

    /**
     * Called after the relation list is stored and after a non-OK update result. Each call starts
     * a new WebActivityActivity.
     */
    public void navigateToWelcome() {

        // Posting defers the switch until the current callback has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                //Start Next Activity
                Intent intentNext = new Intent(SplashActivity.this.activity, WebActivityActivity.class);
                startActivity(intentNext);
                SplashActivity.this.finish();
                // Must follow startActivity/finish for the slide animation to apply.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });

    }


    @Override
    public void onFailure(String message, String type, ApiEndpoint endPoint) {
        switch (endPoint) {

            case blood_group_list:
                Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
                break;
            case maritalstatus:
                Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();;
                break;
            case relation:
                Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();;
                break;
        }
    }


}
