/*
 * Shows an animated logo while it downloads three master lists one after another, stores each in
 * its own SQLite table, and then opens WebActivityActivity. The activity is its own ApiCallback:
 * the blood-group reply sends the marital-status request, that reply sends the relations request,
 * and storing relations calls openWebPortal. Separately, once the GIF is ready on a connected
 * device, it asks a shared AppUpdateManager for update info. It then either starts an immediate
 * update with request code 11 or posts SplashFinishRunnable after 3500 ms. Both paths can end the
 * screen, and openWebPortal guards against launching twice.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import app.screen.events.SplashFinishRunnable;
import app.screen.events.SplashInstallStateListener;
import app.network.ApiCallback;
import app.network.ApiCaller;
import app.network.ApiEndpoint;
import app.style.AppUpdateManagerHolder;
import app.ui.dialog.MasterDatabaseHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Every reply of the master-data chain comes back through onSuccess or onFailure, keyed by the
 * ApiEndpoint passed with the request.
 */
public class SplashActivity extends AppCompatActivity implements ApiCallback {


    @BindView(R.id.dot_progress_bar)
    public DotProgressBar dot_progress_bar;

    @BindView(R.id.iv_logo)
    public ImageView iv_logo;


    /**
     * Holds this same instance so that anonymous listeners and runnables can pass the activity
     * without qualifying this.
     */
    public SplashActivity activity;

    /**
     * Created in onCreate before the first request is sent, so it exists by the time any onSuccess
     * call writes through it.
     */
    public MasterDatabaseHelper dbHelper;

    /**
     * Stays null until the GIF has loaded on a connected device; onStop relies on that null to
     * skip unregistering.
     */
    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installListener;

    /**
     * Replaces the whole blood_group_master table with the given list, in list order. For example,
     * a server reply of two groups plus the placeholder gives three rows, with the placeholder (id
     * "") inserted first.
     */
    public void saveBloodGroups(ArrayList<BloodGroup> bloodGroups){

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Delete All Rows
        db.delete("blood_group_master",null,null);
        // The delete uses its own connection, which is closed before the inserts start.
        db.close();

        for(int i=0;i<bloodGroups.size();i++){
            BloodGroup bloodGroup = bloodGroups.get(i);
            // Each row opens and closes its own writable connection, so there is no single
            // transaction; a failure partway leaves the rows inserted so far.
            SQLiteDatabase dbheres = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("id",bloodGroup.id);
            values.put("value",bloodGroup.value);
            dbheres.insert("blood_group_master", null, values);
            dbheres.close();
        }
    }

    /**
     * Same delete-then-insert pattern as saveBloodGroups, for marita_status_master.
     */
    public void saveMaritalStatuses(ArrayList<Marital_Staus> maritalStatuses){

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Delete All Rows
        db.delete("marita_status_master",null,null);
        db.close();

        for(int i=0;i<maritalStatuses.size();i++){
            Marital_Staus maritalStatus = maritalStatuses.get(i);
            SQLiteDatabase dbheres = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("id",maritalStatus.id);
            values.put("value",maritalStatus.value);
            dbheres.insert("marita_status_master", null, values);
            dbheres.close();
        }
    }

    /**
     * Same delete-then-insert pattern, but relation_master uses the columns rel_id and relation
     * instead of id and value.
     */
    public void saveRelations(ArrayList<Relation> relations){

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Delete All Rows
        db.delete("relation_master",null,null);
        db.close();

        for(int i=0;i<relations.size();i++){
            Relation relation = relations.get(i);
            SQLiteDatabase dbheres = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("rel_id",relation.rel_id);
            values.put("relation",relation.relation);
            dbheres.insert("relation_master", null, values);
            dbheres.close();
        }
    }



    /**
     * Each case stores its list and then starts the next step. The order is fixed: bloodgroup,
     * then maritalstatus, then relation, then the web portal.
     */
    @Override
    public void onSuccess(ApiEndpoint endPoint, Object response, String success, String code, String message) {
        switch (endPoint) {
            case bloodgroup:
                {
                    ArrayList<BloodGroup> bloodGroups = new ArrayList<>();
                    // Index 0 of every stored list is a "--select--" entry with an empty id,
                    // placed ahead of the server items.
                    BloodGroup customBlood = new BloodGroup();
                    customBlood.id = "";
                    customBlood.value = "--select--";
                    bloodGroups.add(customBlood);
                    // The cast assumes ApiCaller delivers a List<BloodGroup> for the bloodgroup
                    // endpoint; any other element type fails later when an element is read as
                    // BloodGroup.
                    bloodGroups.addAll((List<BloodGroup>) response);
                    saveBloodGroups(bloodGroups);
                }
                 // The next request is sent only after the blood groups are stored, which keeps
                 // the three table writes in sequence.
                 JSONObject postdataMarital = new JSONObject();
                 ApiCaller.getInstance().request(SplashActivity.this, 0, "marital_status.php",postdataMarital, this, ApiEndpoint.maritalstatus, false, false, "Loading...");

                break;
            case maritalstatus:
                {
                    ArrayList<Marital_Staus> maritalStauses = new ArrayList<>();
                    Marital_Staus customMaritalStatus = new Marital_Staus();
                    customMaritalStatus.id = "";
                    customMaritalStatus.value = "--select--";
                    maritalStauses.add(customMaritalStatus);
                    maritalStauses.addAll((List<Marital_Staus>) response);
                    saveMaritalStatuses(maritalStauses);
                }
                 JSONObject postdatarel = new JSONObject();
                 // Uses the same arguments as the other requests except the first boolean, which
                 // is true here.
                 ApiCaller.getInstance().request(SplashActivity.this, 0, "relations.php",postdatarel, this, ApiEndpoint.relation, true, false, "Loading...");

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

                // Reached only when all three tables have been written in this run.
                openWebPortal();


                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView; Android rejects window features requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        // Runs after setContentView so the views exist when SplashActivity_ViewBinding looks them
        // up; iv_logo is needed below as the GIF target.
        ButterKnife.bind(this);

        activity = this;

        // Applies the saved language code, or "en" when none is stored.
        AppController.getInstance().setLocale(SplashActivity.this, PrefHelper.getString(PrefHelper.KEY_LUG_CODE, "en"));

        dbHelper = new MasterDatabaseHelper(activity);


        DotProgressBar dotProgressBar = new DotProgressBar(activity);
        dotProgressBar.stopAnimation();
        dotProgressBar.requestLayout();
        dotProgressBar.startAnimation();

        // The master-data chain starts with the blood groups; each reply sends the next request.
        ApiCaller.getInstance().request(SplashActivity.this, 0, "blood_group.php", new JSONObject(), this, ApiEndpoint.bloodgroup, false, false, "Loading...");

        // Caches both the source and the decoded GIF on disk, so later launches can skip decoding
        // the drawable.
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(this)
                .asGif()
                .load(R.drawable.gif_one)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));

        RequestListener<GifDrawable>
                listener = new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(final GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure itself. The update check and the
                // delayed finish are started only from onResourceReady, so neither starts from
                // this path.
                return false;
            }

            @Override
            public boolean onResourceReady(final GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {

                // The check runs only when connected. Offline, the screen moves on after the same
                // delay as when no update is available.
                if (ConnectivityHelper.isConnectingToInternet()) {

                    // Creates instance of the manager.
                    // Builds the shared manager once and reuses it across activity instances.
                    // The lock keeps two callers from building it twice. The application context
                    // is preferred, with the activity as fallback when it is null.
                    synchronized (AppUpdateManagerHolder.class) {
                        if (AppUpdateManagerHolder.appUpdateManager == null) {
                            Context applicationContext = activity.getApplicationContext();
                            AppUpdateManagerHolder.appUpdateManager = AppUpdateManagerFactory.create(applicationContext == null ? activity : applicationContext);
                        }
                        appUpdateManager = AppUpdateManagerHolder.appUpdateManager;
                    }
                    // Registered on the shared manager for this activity only; onStop removes it
                    // again.
                    installListener = new SplashInstallStateListener(activity);
                    appUpdateManager.registerListener(installListener);
                    // Requests the current update info.
                    Task<AppUpdateInfo> appUpdateInfoTask
                            = appUpdateManager.getAppUpdateInfo();

                    // Handles the update info once it is available.
                    appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                        handleUpdateResult(appUpdateInfo);
                    });


                } else {
                    new Handler().postDelayed(new SplashFinishRunnable(activity), 3500);
                }

                // Returning false lets Glide put the GIF into iv_logo as usual.
                return false;
            }

        };

        requestBuilder.listener(listener);
        // Starts the load; the listener above is what starts the update check or the offline
        // delay.
        requestBuilder.into(iv_logo);

    }

    // Continues to the next screen when the update flow with request code 11 did not succeed.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 11 is the request code that handleUpdateResult passes to startUpdateFlowForResult.
        if(requestCode == 11){
            // The update was not completed, so move on after a delay.
            if (resultCode != RESULT_OK) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openWebPortal();
                    }
                }, 3500);
            }
        }
    }

    // Starts an immediate update when one is available, otherwise moves on after a delay unless the install status is DOWNLOADED.
    public void handleUpdateResult(AppUpdateInfo appUpdateInfo) {
        // Both conditions must hold. An update that exists but does not allow the IMMEDIATE type
        // falls through to the install-status branch.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // Request the update.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 11);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                // If the update screen cannot be launched, the splash uses the same 3500 ms delay
                // as the no-update case.
                new Handler().postDelayed(new SplashFinishRunnable(this), 3500);
            }
        }else if (appUpdateInfo.installStatus() != InstallStatus.DOWNLOADED){
            // Post Delay Code.
            new Handler().postDelayed(new SplashFinishRunnable(this), 3500);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // The manager is null when the update check never ran, for example offline or before the
        // GIF became ready.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installListener);
        }
    }

    /**
     * Called after the relation list is stored and after a non-OK update result. Only the first
     * call starts WebActivityActivity; a splash that has already finished starts nothing more.
     */
    public void openWebPortal() {

        // Posting defers the start until the current callback has returned, and the isFinishing
        // check runs at that later time.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.this.isFinishing()) {
                    return;
                }
                //Start Next Activity
                Intent intentNext = new Intent(SplashActivity.this.activity, WebActivityActivity.class);
                startActivity(intentNext);
                SplashActivity.this.finish();
                // Called after finish so the slide animation replaces the default transition for
                // this switch.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });

    }


    /**
     * Each failure only shows the server message. No further request is sent, so the chain stops
     * at the failed endpoint and openWebPortal is not reached from here.
     */
    @Override
    public void onFailure(String message, String code, ApiEndpoint endPoint) {
        switch (endPoint) {

            case bloodgroup:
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
