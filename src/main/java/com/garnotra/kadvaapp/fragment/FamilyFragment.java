/*
 * Shows the logged-in family's id and its member list. onCreate resets the self-added flag and
 * makes the adapter and a backing list, and onCreateView binds the views. onActivityCreated, which
 * runs after both, fills the id label and posts the family-list request. The reply comes back
 * through onSuccess or onFailure, which refill the backing list and call setupRecyclerView to copy
 * it into the adapter.
 */
package com.garnotra.kadvaapp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.adapter.FamilyListAdapter;
import com.garnotra.kadvaapp.helper.LoginHelper;
import com.garnotra.kadvaapp.helper.PrefHelper;
import com.garnotra.kadvaapp.model.FamilyList;

import app.network.ApiCallback;
import app.network.ApiCaller;
import app.network.ApiEndpoint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FamilyFragment extends Fragment implements ApiCallback {
    @BindView(R.id.tv_familyid)
    public TextView tv_familyid;
    @BindView(R.id.rv_familyList)
    public RecyclerView rvFamilyList;

    public MainFormActivity activity;
    public FamilyListAdapter adapter;
    public ArrayList<FamilyList> familyList;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public FamilyFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_family, container, false);
        ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MainFormActivity, or this cast throws.
        activity = (MainFormActivity) getActivity();

        // Cleared before the list loads; FamilyListAdapter sets it back to true if it binds a row
        // whose relation is the self entry.
        PrefHelper.setBoolean(PrefHelper.KEY_IS_SELF_ADDED, false);
        adapter = new FamilyListAdapter(activity);
        familyList = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_familyid.setText(getString(R.string.str_family_id) + LoginHelper.getInstance().getFaminiID());

        rvFamilyList.setNestedScrollingEnabled(false);
        rvFamilyList.setHasFixedSize(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", LoginHelper.getInstance().getFaminiID());
            // Completion arrives in this fragment's onSuccess or onFailure, told apart by
            // ApiEndpoint.getfamilylist.
            ApiCaller.getInstance().request(activity, 1, "family-list.php", jsonObject, this, ApiEndpoint.getfamilylist, true, true, "Loading...");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the adapter and then replaces its items with familyList. Both steps run before the
     * next layout pass, so the rows shown reflect the new contents. Both callbacks call it, so it
     * runs again on every response.
     */
    public void setupRecyclerView() {
        rvFamilyList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvFamilyList.setAdapter(adapter);
        adapter.items.clear();
        adapter.items.addAll(familyList);
    }

    @Override
    public void onSuccess(ApiEndpoint endPoint, Object response, String success, String code, String message) {
        switch (endPoint) {
            case getfamilylist:
                familyList.clear();

                // The emptiness test is on the response's text. An empty list, whose text is "[]",
                // still takes this branch and shows no rows; the toast appears only when the text
                // itself is empty.
                if (!TextUtils.isEmpty(response.toString())) {
                    familyList.addAll((List<FamilyList>) response);
                    setupRecyclerView();
                } else {
                    Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFailure(String message, String code, ApiEndpoint endPoint) {
        switch (endPoint) {
            case getfamilylist:
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                // Clearing and re-binding removes rows left from an earlier load.
                familyList.clear();
                setupRecyclerView();
                break;
        }
    }
}
