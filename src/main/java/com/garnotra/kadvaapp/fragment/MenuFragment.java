/*
 * Shows a member's id and a menu that opens that member's personal, agriculture or education form,
 * or changes language or logs out. The member id comes from the fragment arguments in onCreate,
 * and each data tap posts a request carrying it. The reply in onSuccess or onFailure decides which
 * form fragment MainFormActivity shows and with which arguments. The language and logout taps
 * start another activity and close MainFormActivity.
 */
package com.garnotra.kadvaapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garnotra.kadvaapp.R;
import com.garnotra.kadvaapp.acitivity.LanguageActivity;
import com.garnotra.kadvaapp.acitivity.LoginActivity;
import com.garnotra.kadvaapp.acitivity.MainFormActivity;
import com.garnotra.kadvaapp.helper.LoginHelper;
import com.garnotra.kadvaapp.helper.PrefHelper;
import com.garnotra.kadvaapp.model.Agriculture;
import com.garnotra.kadvaapp.model.Education;
import com.garnotra.kadvaapp.model.PersonalInfo;

import app.network.ApiCallback;
import app.network.ApiCaller;
import app.network.ApiEndpoint;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuFragment extends Fragment implements ApiCallback {
    public MainFormActivity activity;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_persion_id)
    public TextView tv_persion_id;
    /**
     * Null when the arguments are missing; every data request below is skipped while it is null or
     * empty.
     */
    public String persionId;

    public MenuFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_menu, container, false);
        ButterKnife.bind(this, rootview);
        return rootview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws a ClassCastException unless the host is a MainFormActivity.
        activity = (MainFormActivity) getActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read under the same key that the outgoing bundles below use for the id.
            persionId = bundle.getString("persion_id");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView has bound the views. With no id passed, the string concatenation
        // appends the text null to the label.
        tv_persion_id.setText(getString(R.string.str_persion_id) + persionId);
    }

    @OnClick({R.id.tv_personal, R.id.tv_agriculture, R.id.tv_education, R.id.tv_matromonial})
    public void onClick(View view) {
        JSONObject jsonObject = new JSONObject();
        switch (view.getId()) {
            case R.id.tv_matromonial:
                // This entry only shows a toast and makes no request.
                Toast.makeText(activity, "Under Working", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_personal:
                // With no id the tap does nothing: no toast and no request.
                if (!TextUtils.isEmpty(persionId)) {
                    try {
                        jsonObject.put("persion_id", persionId);
                        // Each of the three requests replies to onSuccess or onFailure under its
                        // own ApiEndpoint value, which those switches match on.
                        ApiCaller.getInstance().request(activity, 1, "get_member_details.php", jsonObject, this, ApiEndpoint.getmemberdetail, true, true, "Loading...");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_agriculture:
                if (!TextUtils.isEmpty(persionId)) {
                    try {
                        jsonObject.put("persion_id", persionId);
                        ApiCaller.getInstance().request(activity, 1, "get_agruculture_details.php", jsonObject, this, ApiEndpoint.getagriculturdetails, true, true, "Loading...");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_education:
                if (!TextUtils.isEmpty(persionId)) {
                    try {
                        jsonObject.put("persion_id", persionId);
                        ApiCaller.getInstance().request(activity, 1, "get_education_details.php", jsonObject, this, ApiEndpoint.get_education_details, true, true, "Loading...");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(ApiEndpoint endPoint, Object response, String success, String code, String message) {
        switch (endPoint) {
            case getmemberdetail:
                // Cast to PersonalInfo, and the id is written into it, so IndianResidentFragment
                // receives the id inside the one serialized "obj" argument rather than as a
                // separate string.
                PersonalInfo personalInfo = (PersonalInfo) response;
                personalInfo.persion_id = persionId;

                Fragment indianFragment = new IndianResidentFragment();
                Bundle mIndianBundle = new Bundle();
                mIndianBundle.putSerializable("obj", personalInfo);
                indianFragment.setArguments(mIndianBundle);
                activity.showFragment(indianFragment);
                break;
            case getagriculturdetails:
                Agriculture agriculture = (Agriculture) response;
                Fragment agricultureFragment = new AgricultureFragment();
                Bundle mBundle = new Bundle();
                // Unlike the personal form, agriculture gets the model under "obj" and the id as a
                // separate "persion_id" string.
                mBundle.putSerializable("obj", agriculture);
                mBundle.putString("persion_id", persionId);
                agricultureFragment.setArguments(mBundle);
                activity.showFragment(agricultureFragment);
                break;
            case get_education_details:
                Education education = (Education) response;

                Fragment educationFragment = new EducationFragment();
                Bundle mEducationalBundle = new Bundle();
                // Education uses the key "education" instead of "obj", so EducationFragment has to
                // read that key.
                mEducationalBundle.putSerializable("education", education);
                mEducationalBundle.putString("persion_id", persionId);
                educationFragment.setArguments(mEducationalBundle);
                activity.showFragment(educationFragment);
                break;
        }
    }

    @Override
    public void onFailure(String message, String code, ApiEndpoint endPoint) {
        switch (endPoint) {
            case getmemberdetail:
                // A failed member lookup only shows the message; no form opens.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                break;
            case getagriculturdetails:
                // The other two forms open anyway, with a new empty model under the same keys as
                // on success, so the user starts from a blank form.
                Agriculture agriculture = new Agriculture();
                Fragment agricultureFragment = new AgricultureFragment();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("obj", agriculture);
                mBundle.putString("persion_id", persionId);
                agricultureFragment.setArguments(mBundle);
                activity.showFragment(agricultureFragment);
                break;
            case get_education_details:
                Education education = new Education();

                Fragment educationFragment = new EducationFragment();
                Bundle mEducationalBundle = new Bundle();
                mEducationalBundle.putSerializable("education", education);
                mEducationalBundle.putString("persion_id", persionId);
                educationFragment.setArguments(mEducationalBundle);
                activity.showFragment(educationFragment);
                break;
        }
    }

    @OnClick({R.id.tv_logout, R.id.tv_change_language})
    public void click(View view) {
        // Stays null only for an id not handled below; the two ids bound to this method each set
        // it.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_change_language:
                // The flag is set to false on this path before LanguageActivity starts.
                PrefHelper.setBoolean(PrefHelper.KEY_FROM_START, false);
                intent = new Intent(activity, LanguageActivity.class);
                break;
            case R.id.tv_logout:
                // The login state is cleared before LoginActivity starts.
                LoginHelper.getInstance().logoutUser();
                intent = new Intent(activity, LoginActivity.class);
                break;
        }
        activity.startActivity(intent);
        // Finishing MainFormActivity means Back from the new screen does not return to it.
        activity.finish();
    }
}
