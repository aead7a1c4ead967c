/*
 * Edits one family member's PersonalInfo on a form for a resident of India, filling its spinners
 * from the local master database and from the taluka and city web endpoints. onCreate takes the
 * PersonalInfo from the arguments and opens MasterDatabaseHelper, and it must run before
 * onActivityCreated, which reads both. onActivityCreated builds each adapter, preselects stored
 * values and attaches listeners, and most of those listeners write straight back into
 * personalInfo. onItemSelected drives a cascade: state leads to districts from the database,
 * district to a taluka.php request, taluka to a cities.php request. onSuccess rebuilds those
 * spinners from the replies, and after a save it uploads the cropped photo kept in photoPath
 * before leaving through MainFormActivity.popBackStackOrExit. The per-spinner counters, the cached
 * lists and personalInfo are shared by all of these callbacks.
 */
package com.garnotra.kadvaapp.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garnotra.kadvaapp.R
import com.garnotra.kadvaapp.acitivity.MainFormActivity
import com.garnotra.kadvaapp.helper.ConnectivityHelper
import com.garnotra.kadvaapp.helper.LoginHelper
import com.garnotra.kadvaapp.helper.PrefHelper
import com.garnotra.kadvaapp.model.City
import com.garnotra.kadvaapp.model.District
import com.garnotra.kadvaapp.model.PersonalInfo
import com.garnotra.kadvaapp.model.Relation
import com.garnotra.kadvaapp.model.Shakhe
import com.garnotra.kadvaapp.model.Taluka
import com.garnotra.kadvaapp.model.Vatan
import com.theartofdev.edmodo.cropper.CropImage
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

import de.hdodenhof.circleimageview.CircleImageView

import app.adapter.spinner.BloodGroupAdapter
import app.adapter.spinner.CityAdapter
import app.adapter.spinner.DistrictAdapter
import app.adapter.spinner.MaritalStatusAdapter
import app.adapter.spinner.RelationAdapter
import app.adapter.spinner.TalukaAdapter
import app.adapter.spinner.StringAdapter
import app.adapter.spinner.VillageAdapter
import app.adapter.spinner.StateAdapter
import app.network.ApiCallback
import app.network.ApiClient
import app.network.ApiCaller
import app.network.ApiEndpoint
import app.network.ReplyCallback
import app.form.BirthDateSetListener
import app.form.BloodDonateCheckListener
import app.form.ChildCheckListener
import app.form.DatePickerClickListener
import app.form.GenderRadioListener
import app.form.HandicapCheckListener
import app.form.OtherAddressCheckListener
import app.form.AadharTextWatcher
import app.ui.dialog.MasterDatabaseHelper
import app.ui.dialog.MessageBarHelper
import app.ui.dialog.ProgressDialogManager

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own listener for every spinner and its own ApiCallback, so onItemSelected
 * and onSuccess/onFailure tell callers apart by view id and ApiEndpoint.
 */
class IndianResidentFragment : Fragment(), AdapterView.OnItemSelectedListener, ApiCallback {
    @JvmField
    @BindView(R.id.tv_relation)
    var tvRelation: TextView? = null

    @JvmField
    @BindView(R.id.tv_title)
    var tvTitle: TextView? = null

    @JvmField
    @BindView(R.id.ll_address)
    var llAddress: LinearLayout? = null

    @JvmField
    @BindView(R.id.tv_native)
    var tvNative: TextView? = null

    @JvmField
    @BindView(R.id.tv_age)
    var tvAge: TextView? = null

    @JvmField
    @BindView(R.id.tv_shakhe)
    var tvShakhe: TextView? = null

    @JvmField
    @BindView(R.id.tv_aadhar)
    var tvAadhar: TextView? = null

    @JvmField
    @BindView(R.id.tv_primary)
    var tvPrimary: TextView? = null

    @JvmField
    @BindView(R.id.edt_surname)
    var edtSurname: EditText? = null

    @JvmField
    @BindView(R.id.edt_fullname)
    var edtFullname: EditText? = null

    @JvmField
    @BindView(R.id.edt_fathername)
    var edtFathername: EditText? = null

    @JvmField
    @BindView(R.id.edt_mothername)
    var edtMothername: EditText? = null

    @JvmField
    @BindView(R.id.edt_grand_father_name)
    var edtGrandFatherName: EditText? = null

    @JvmField
    @BindView(R.id.edt_grand_motherer_name)
    var edtGrandMothererName: EditText? = null

    @JvmField
    @BindView(R.id.edt_email)
    var edtEmail: EditText? = null

    @JvmField
    @BindView(R.id.edt_aadhar)
    var edtAadhar: EditText? = null

    @JvmField
    @BindView(R.id.edt_birthdat)
    var edtBirthdat: EditText? = null

    @JvmField
    @BindView(R.id.edt_address)
    var edtAddress: EditText? = null

    /**
     * Shown, and filled from materna_other_village, only while maternal_vatan_id is "Other".
     */
    @JvmField
    @BindView(R.id.edt_other_villagename)
    var edtOtherVillagename: EditText? = null

    @JvmField
    @BindView(R.id.sp_title)
    var spTitle: SearchableSpinner? = null

    @JvmField
    @BindView(R.id.sp_relation)
    var spRelation: SearchableSpinner? = null

    @JvmField
    @BindView(R.id.sp_marital_status)
    var spMaritalStatus: SearchableSpinner? = null

    @JvmField
    @BindView(R.id.sp_bloold_group)
    var spBlooldGroup: SearchableSpinner? = null

    @JvmField
    @BindView(R.id.sp_is_vidhvasshay)
    var spIsVidhvasshay: SearchableSpinner? = null

    @JvmField
    @BindView(R.id.sp_vidhvashay_hpto)
    var spVidhvashayHpto: SearchableSpinner? = null

    /**
     * Lists vatanList, so a position here is an index into that list, and its last entry is the
     * added "Other" village.
     */
    @JvmField
    @BindView(R.id.sp_piyar_village)
    var spPiyarVillage: SearchableSpinner? = null

    /**
     * Despite the name, this spinner holds the cityList rows loaded from cities.php, and its
     * selection is written to village_id.
     */
    @JvmField
    @BindView(R.id.sp_village)
    var spVillage: SearchableSpinner? = null

    /**
     * Its options are rebuilt whenever a district is chosen, and taluka.php supplies them through
     * onSuccess.
     */
    @JvmField
    @BindView(R.id.sp_taluka)
    var spTaluka: SearchableSpinner? = null

    /**
     * Its options come from databaseHelper.getDistricts for the stored state_id, or else from a
     * lone placeholder row.
     */
    @JvmField
    @BindView(R.id.sp_district)
    var spDistrict: SearchableSpinner? = null

    /**
     * It is filled only by setupStateSpinner, which runs only when the member's address differs
     * from the family head's.
     */
    @JvmField
    @BindView(R.id.sp_state)
    var spState: SearchableSpinner? = null

    /**
     * Maternal-home section (piyar village and parents). It is shown only for a married female
     * whose relation is one of the listed wife, mother and in-law relations.
     */
    @JvmField
    @BindView(R.id.ll_piyar)
    var llPiyar: LinearLayout? = null

    @JvmField
    @BindView(R.id.cb_child)
    var cbChild: CheckBox? = null

    /**
     * While it is ticked, llAddress and the state spinner are shown, and is_other_addres_select is
     * "Yes".
     */
    @JvmField
    @BindView(R.id.cb_family_head_address)
    var cbFamilyHeadAddress: CheckBox? = null

    @JvmField
    @BindView(R.id.iv_profile)
    var ivProfile: CircleImageView? = null

    @JvmField
    @BindView(R.id.rl_is_vidhva_sahay)
    var rlIsVidhvaSahay: RelativeLayout? = null

    @JvmField
    @BindView(R.id.rl_vidhvashay_hpto)
    var rlVidhvashayHpto: RelativeLayout? = null

    @JvmField
    @BindView(R.id.tv_is_vidhvashay)
    var tvIsVidhvashay: TextView? = null

    @JvmField
    @BindView(R.id.tv_vidhvasahy_hpto)
    var tvVidhvasahyHpto: TextView? = null

    @JvmField
    @BindView(R.id.sp_yuvaUtkarsh)
    var spYuvaUtkarsh: SearchableSpinner? = null

    @JvmField
    @BindView(R.id.tv_yuvautkarsh)
    var tvYuvautkarsh: TextView? = null

    @JvmField
    @BindView(R.id.sp_agriculture)
    var spAgriculture: SearchableSpinner? = null

    @JvmField
    @BindView(R.id.tv_agriculture)
    var tvAgriculture: TextView? = null

    @JvmField
    @BindView(R.id.cb_bloodgroup)
    var cbBloodgroup: CheckBox? = null

    @JvmField
    @BindView(R.id.cb_handicap)
    var cbHandicap: CheckBox? = null

    /**
     * Shown only when updateMatrimonialVisibility finds the member eligible. Otherwise it is
     * unticked and is_matromonial is set to "No".
     */
    @JvmField
    @BindView(R.id.cb_matromonial)
    var cbMatromonial: CheckBox? = null

    /**
     * Widow-benefit section. showVidhvashayLayout shows it only for a female whose marital status
     * is WIDOW.
     */
    @JvmField
    @BindView(R.id.ll_vidhvashay)
    var llVidhvashay: LinearLayout? = null

    @JvmField
    @BindView(R.id.edt_mobile)
    var edtMobile: EditText? = null

    @JvmField
    @BindView(R.id.edt_pincode)
    var edtPincode: EditText? = null

    @JvmField
    @BindView(R.id.edt_piyar_father_name)
    var edtPiyarFatherName: EditText? = null

    @JvmField
    @BindView(R.id.edt_piyar_mother_name)
    var edtPiyarMotherName: EditText? = null

    @JvmField
    @BindView(R.id.tv_other_village)
    var tvOtherVillage: TextView? = null

    @JvmField
    @BindView(R.id.tv_mother)
    var tvMother: TextView? = null

    @JvmField
    @BindView(R.id.tv_grand_father)
    var tvGrandFather: TextView? = null

    @JvmField
    @BindView(R.id.tv_grand_mother)
    var tvGrandMother: TextView? = null

    @JvmField
    @BindView(R.id.rb_male)
    var rbMale: RadioButton? = null

    @JvmField
    @BindView(R.id.rb_female)
    var rbFemale: RadioButton? = null

    @JvmField
    @BindView(R.id.rb_transgender)
    var rbTransgender: RadioButton? = null

    @JvmField
    @BindView(R.id.rg_gender)
    var rgGender: RadioGroup? = null
    /**
     * The villages from the database plus one extra "Other" entry at the end. onActivityCreated
     * rebuilds it, and spPiyarVillage positions index into it.
     */
    @JvmField
    var vatanList: ArrayList<Vatan?>? = ArrayList<Vatan?>()
    /**
     * Path of the cropped, and possibly downscaled, profile photo. An empty value means no upload
     * follows a successful save.
     */
    var photoPath: String? = ""

    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    @JvmField
    var emailPattern: String = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+"
    /**
     * Index 0 is the "--select--" placeholder with an empty id, because both places that fill this
     * list add it first. The rest follows the order of the taluka.php reply.
     */
    @JvmField
    var talukaList: ArrayList<Taluka?> = ArrayList<Taluka?>()
    /**
     * Same layout as talukaList: the "--select--" placeholder first, then the cities.php reply, in
     * step with spVillage positions.
     */
    @JvmField
    var cityList: ArrayList<City?> = ArrayList<City?>()
    /**
     * Rows of relation_master in query order. One entry is removed when the self relation is
     * already taken, so positions can differ from database row order.
     */
    @JvmField
    var relationList: ArrayList<Relation?> = ArrayList<Relation?>()
    /**
     * Set in onCreate by casting the host activity, so this fragment only works inside
     * MainFormActivity. It is the context for adapters, Glide, dialogs and API calls.
     */
    @JvmField
    var mainActivity: MainFormActivity? = null
    /**
     * Opened in onCreate. Each master-list getter used here is queried again on every call rather
     * than cached.
     */
    lateinit var databaseHelper: MasterDatabaseHelper

    // Selection counters: the first callback of a spinner comes from setting it up and is skipped
    var titleSpinnerCount: Int = 0
    var bloodGroupSpinnerCount: Int = 0
    var relationSpinnerCount: Int = 0
    var maritalSpinnerCount: Int = 0
    var piyarVillageSpinnerCount: Int = 0
    var citySpinnerCount: Int = 0
    var stateSpinnerCount: Int = 0
    var districtSpinnerCount: Int = 0
    var talukaSpinnerCount: Int = 0
    @JvmField
    var genderChangeCount: Int = 0

    /**
     * Each adapter field is replaced whenever its list is rebuilt, so it always holds the adapter
     * currently attached to its spinner.
     */
    var relationAdapter: RelationAdapter? = null
    var bloodGroupAdapter: BloodGroupAdapter? = null
    var titleAdapter: StringAdapter? = null
    var maritalStatusAdapter: MaritalStatusAdapter? = null
    var piyarVillageAdapter: VillageAdapter? = null
    var stateAdapter: StateAdapter? = null
    var districtAdapter: DistrictAdapter? = null
    var talukaAdapter: TalukaAdapter? = null
    var cityAdapter: CityAdapter? = null

    var vidhvashayAdapter: StringAdapter? = null
    var vidhvashayHptoAdapter: StringAdapter? = null
    var agricultureAdapter: StringAdapter? = null
    var yuvaUtkarshAdapter: StringAdapter? = null

    /**
     * The single model of the form. Prefill reads it, and the spinner, checkbox and photo
     * callbacks write selections back into it. onCreate assigns it.
     */
    lateinit var personalInfo: PersonalInfo
    /**
     * Created in onActivityCreated as a BirthDateSetListener bound to this fragment.
     */
    @JvmField
    var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    /**
     * Runs after onCreateView has bound the views. It prefills each section from personalInfo and
     * normalises empty Yes/No flags to "No". Each spinner gets its adapter, listener and initial
     * selection, so the first onItemSelected call that follows is the one the counters skip.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Counters are reset so that a recreated view again ignores the first callback of each
        // spinner rather than treating it as a user choice.
        photoPath = ""
        titleSpinnerCount = 0
        bloodGroupSpinnerCount = 0
        talukaSpinnerCount = 0
        relationSpinnerCount = 0
        maritalSpinnerCount = 0
        piyarVillageSpinnerCount = 0
        citySpinnerCount = 0
        stateSpinnerCount = 0
        districtSpinnerCount = 0

        dateSetListener = BirthDateSetListener(this)

        edtBirthdat!!.setOnClickListener(DatePickerClickListener(this))

        // These sections start hidden. The prefill steps below and later selections decide which
        // ones to reveal.
        llPiyar!!.setVisibility(View.GONE)
        llAddress!!.setVisibility(View.GONE)
        cbMatromonial!!.setVisibility(View.GONE)
        llVidhvashay!!.setVisibility(View.GONE)

        //Child Checkbox Cliked or not
        cbChild!!.setOnCheckedChangeListener(ChildCheckListener(this))
        // A stored "Yes" (any case) ticks the child box and hides the Aadhar row. Any other value,
        // empty included, is rewritten to "No". ChildCheckListener is already attached, so any
        // change of tick state made here also reaches it.
        if (!TextUtils.isEmpty(personalInfo.is_child)) {
            if (personalInfo.is_child.equals("Yes", ignoreCase = true)) {
                cbChild!!.setChecked(true)
                tvAadhar!!.setVisibility(View.GONE)
                edtAadhar!!.setVisibility(View.GONE)
            } else {
                personalInfo.is_child = "No"
                cbChild!!.setChecked(false)
                tvAadhar!!.setVisibility(View.VISIBLE)
                edtAadhar!!.setVisibility(View.VISIBLE)
            }
        } else {
            personalInfo.is_child = "No"
        }

        edtAadhar!!.addTextChangedListener(AadharTextWatcher(this))

        // The Aadhar text is set after AadharTextWatcher is attached, so the watcher sees this
        // prefilled number as well.
        if (!TextUtils.isEmpty(personalInfo.aadhar_number)) {
            edtAadhar!!.setText(personalInfo.aadhar_number)
        }

        // The label names the logged-in user the relation is measured against, e.g. "<relation
        // label> ( <login name> )*".
        tvRelation!!.text = getString(R.string.st_relation_with) + " ( " + LoginHelper.getInstance().name + " )*"
        relationList.clear()
        val relations = ArrayList<Relation?>()
        // Columns are read by index: column 1 holds rel_id and column 2 the relation text, and
        // column 0 is skipped. The code depends on that table layout.
        val relationCursor = databaseHelper.writableDatabase.rawQuery("SELECT  * FROM relation_master", null)
        if (relationCursor.moveToFirst()) {
            do {
                val relation = Relation()
                relation.rel_id = relationCursor.getString(1)
                relation.relation = relationCursor.getString(2)
                relations.add(relation)
            } while (relationCursor.moveToNext())
        }
        relationCursor.close()
        relationList.addAll(relations)

        // When the self relation is already used in this family, the entry at index 1 is dropped
        // from the list, unless this member's own rel_id equals that self string.
        if (PrefHelper.getBoolean(PrefHelper.KEY_IS_SELF_ADDED, false)) {
            if (!personalInfo.rel_id.equals("Self - \u0aaa\u0acb\u0aa4\u0ac7", ignoreCase = true)) {
                relationList.removeAt(1)
            } // Remove Self Relation from List if Self is added.
        }
        relationAdapter = RelationAdapter(
            mainActivity,
            R.layout.row_vatan,
            R.id.tv_title,
            relationList
        )
        spRelation!!.adapter = relationAdapter
        spRelation!!.onItemSelectedListener = this

        // rel_id may arrive as the literal text "null", which counts as absent here. For a saved
        // relation the spinner is locked so the relation cannot be changed.
        if (!TextUtils.isEmpty(personalInfo.rel_id) && personalInfo.rel_id != "null" && !personalInfo.rel_id.isEmpty()) {
            val cursor = databaseHelper.readableDatabase.query(
                "relation_master",
                arrayOf(
                    "rel_id",
                    "relation"
                ),
                "rel_id=?",
                arrayOf<String?>(personalInfo.rel_id),
                null, null, null, null
            )
            // The stored rel_id is looked up in relation_master and then matched by relation text
            // against relationList. Matching by text keeps the position right after the index 1
            // removal. If nothing matches, the position stays -1.
            var position = -1
            cursor.moveToFirst()
            val storedRelation = Relation()
            storedRelation.rel_id = cursor.getString(0)
            storedRelation.relation = cursor.getString(1)
            cursor.close()
            var i = 0
            val mRelationLength = relationList.size
            while (i < mRelationLength) {
                if (relationList.get(i)!!.relation.equals(storedRelation.relation, ignoreCase = true)) {
                    position = i
                    break
                }
                i++
            }
            spRelation!!.setSelection(position)
            spRelation!!.setEnabled(false)
        } else {
            spRelation!!.setSelection(0)
        }

        // The listener is attached before the stored gender is applied, so GenderRadioListener
        // also sees this prefill.
        rgGender!!.setOnCheckedChangeListener(GenderRadioListener(this))
        if (!TextUtils.isEmpty(personalInfo.gender)) {
            // Only exact, case-sensitive "Male" and "Female" select those buttons. Any other
            // non-empty value, such as "male", checks the transgender button.
            when (personalInfo.gender) {
                "Male" -> {
                    rbMale!!.setChecked(true)
                }

                "Female" -> {
                    rbFemale!!.setChecked(true)
                }

                else -> {
                    rbTransgender!!.setChecked(true)
                }
            }
        }

        maritalStatusAdapter = MaritalStatusAdapter(
            mainActivity,
            R.layout.row_vatan,
            R.id.tv_title,
            databaseHelper.getMaritalStatuses()
        )
        spMaritalStatus!!.setAdapter(maritalStatusAdapter)
        spMaritalStatus!!.setOnItemSelectedListener(this)

        // The stored status is matched against each status id, ignoring case. If nothing matches,
        // the position stays -1.
        if (!TextUtils.isEmpty(personalInfo.marital_status)) {
            var maratialPosition = -1
            val array = databaseHelper.getMaritalStatuses()

            for (i in array.indices) {
                if (array.get(i).id.equals(personalInfo.marital_status, ignoreCase = true)) {
                    maratialPosition = i
                    break
                }
            }
            spMaritalStatus!!.setSelection(maratialPosition)

            // Only a female widow gets the widow-benefit section. Every other combination keeps it
            // hidden.
            if (personalInfo.marital_status.equals("WIDOW", ignoreCase = true)) {
                if (personalInfo.gender.equals("Female", ignoreCase = true)) {
                    showVidhvashayLayout()
                } else {
                    llVidhvashay!!.setVisibility(View.GONE)
                }
            } else {
                llVidhvashay!!.setVisibility(View.GONE)
            }
        } else {
            spMaritalStatus!!.setSelection(0)
        }

        titleAdapter = StringAdapter(mainActivity, R.layout.row_vatan, R.id.tv_title, titleOptions)
        spTitle!!.setAdapter(titleAdapter)
        spTitle!!.setOnItemSelectedListener(this)

        // Title uses an exact, case-sensitive indexOf on titleOptions. For example, "MRS" gives 2
        // and "Mrs" gives -1.
        if (!TextUtils.isEmpty(personalInfo.title) && personalInfo.title != "null" && !personalInfo.title
                .isEmpty()
        ) {
            spTitle!!.setSelection(titleOptions.indexOf(personalInfo.title))
        } else {
            spTitle!!.setSelection(0)
        }

        bloodGroupAdapter = BloodGroupAdapter(
            mainActivity,
            R.layout.row_vatan,
            R.id.tv_title,
            databaseHelper.getBloodGroups()
        )
        spBlooldGroup!!.setAdapter(bloodGroupAdapter)
        spBlooldGroup!!.setOnItemSelectedListener(this)

        // The position stays 0, the placeholder, when no blood group is stored. It becomes -1 when
        // a stored value matches no id.
        var BloodPosition = 0
        if (!TextUtils.isEmpty(personalInfo.blood_group) && personalInfo.blood_group != "null" && !personalInfo.blood_group
                .isEmpty()
        ) {
            BloodPosition = -1
            val array = databaseHelper.getBloodGroups()
            for (i in array.indices) {
                if (array.get(i).id.equals(personalInfo.blood_group, ignoreCase = true)) {
                    BloodPosition = i
                    break
                }
            }
        }
        spBlooldGroup!!.setSelection(BloodPosition)

        cbFamilyHeadAddress!!.setOnCheckedChangeListener(OtherAddressCheckListener(this))
        // "Yes" in any case shows the address block and builds the state spinner. Anything else is
        // written back as "NO" in upper case, unlike the other flags here.
        if (personalInfo.is_other_addres_select.equals("Yes", ignoreCase = true)) {
            cbFamilyHeadAddress!!.setChecked(true)
            personalInfo.is_other_addres_select = "Yes"
            llAddress!!.setVisibility(View.VISIBLE)
            setupStateSpinner()
        } else {
            cbFamilyHeadAddress!!.setChecked(false)
            personalInfo.is_other_addres_select = "NO"
            llAddress!!.setVisibility(View.GONE)
        }

        // Rebuilt on every call so the "Other" entry is appended only once per view.
        vatanList = ArrayList<Vatan?>()
        vatanList!!.addAll(databaseHelper.getVillages())

        //-------Other Entry Added
        val otherVillage = Vatan()
        // "Other" doubles as id and name because the piyar spinner stores the village name and
        // compares it with "Other".
        otherVillage.id = "Other"
        otherVillage.village = "Other"
        vatanList!!.add(otherVillage)

        piyarVillageAdapter = VillageAdapter(
            mainActivity,
            R.layout.row_vatan,
            R.id.tv_title,
            vatanList!!
        )
        spPiyarVillage!!.setAdapter(piyarVillageAdapter)
        spPiyarVillage!!.setOnItemSelectedListener(this)

        // This only holds for a saved member (persion_id set) whose address differs, and then the
        // state spinner is built a second time, after the village setup.
        if (!TextUtils.isEmpty(personalInfo.persion_id) && !personalInfo.persion_id.equals("null", ignoreCase = true) && !personalInfo.persion_id
                .isEmpty() && personalInfo.is_other_addres_select.equals("Yes", ignoreCase = true) && !TextUtils.isEmpty(
                personalInfo.is_other_addres_select
            )
        ) {
            setupStateSpinner()
        }

        // As with the child box, a stored "Yes" ticks the box through the attached listener, and
        // any other value is normalised to "No".
        cbHandicap!!.setOnCheckedChangeListener(HandicapCheckListener(this))

        if (!TextUtils.isEmpty(personalInfo.is_handicaped)) {
            if (personalInfo.is_handicaped.equals("Yes", ignoreCase = true)) {
                cbHandicap!!.setChecked(true)
            } else {
                personalInfo.is_handicaped = "No"
                cbHandicap!!.setChecked(false)
            }
        } else {
            personalInfo.is_handicaped = "No"
        }

        cbBloodgroup!!.setOnCheckedChangeListener(BloodDonateCheckListener(this))

        if (!TextUtils.isEmpty(personalInfo.is_donate_blood)) {
            if (personalInfo.is_donate_blood.equals("Yes", ignoreCase = true)) {
                cbBloodgroup!!.setChecked(true)
            } else {
                personalInfo.is_donate_blood = "No"
                cbBloodgroup!!.setChecked(false)
            }
        } else {
            personalInfo.is_donate_blood = "No"
        }


        // The native village is the logged-in user's vatan id looked up in village_master. The
        // first row's id and name build the Vatan shown in tvNative.
        val villageId = LoginHelper.getInstance().getVatan()
        val villageCursor = databaseHelper.readableDatabase.query(
            "village_master",
            arrayOf(
                "village_id",
                "village_name"
            ),
            "village_id=?",
            arrayOf<String?>(villageId),
            null, null, null, null
        )
        if (villageCursor != null) {
            villageCursor.moveToFirst()
        }

        val vatan = Vatan(villageCursor.getString(0), villageCursor.getString(1))
        villageCursor.close()
        tvNative!!.text = vatan.village

        // The shakhe is resolved the same way from shakhe_master, using the login's shakhe id and
        // reading columns in the order requested.
        val shakheId = LoginHelper.getInstance().getShakhe()
        val shakheCursor = databaseHelper.readableDatabase.query(
            "shakhe_master",
            arrayOf(
                "shakhe_id",
                "shakhe",
                "village_id"
            ),
            "shakhe_id=?",
            arrayOf<String?>(shakheId),
            null, null, null, null
        )
        if (shakheCursor != null) {
            shakheCursor.moveToFirst()
        }
        val shakhe = Shakhe(shakheCursor.getString(0), shakheCursor.getString(1), shakheCursor.getString(2))
        shakheCursor.close()
        tvShakhe!!.text = shakhe.shakhe

        // The primary contact shown is the login's mobile number, with the email used when the
        // mobile number is empty.
        if (TextUtils.isEmpty(LoginHelper.getInstance().getGetMobileNumber())) {
            tvPrimary!!.text = LoginHelper.getInstance().getEmail()
        } else {
            tvPrimary!!.text = LoginHelper.getInstance().getGetMobileNumber()
        }

        // Only a saved member (persion_id present and not "null") gets the field prefill below. A
        // new member keeps blank fields.
        if (!TextUtils.isEmpty(personalInfo.persion_id) && !personalInfo.persion_id.equals("null", ignoreCase = true) && !personalInfo.persion_id
                .isEmpty()
        ) {
            // birth_date is stored as yyyy-MM-dd and shown as dd-MM-yyyy, so "2000-08-15" becomes
            // "15-08-2000" here. The same converted string feeds calculateAge for the age label.
            edtBirthdat!!.setText(convertDateFormat(personalInfo.birth_date))
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            tvAge!!.text = "( " + getString(R.string.str_age) + "" + calculateAge(
                convertDateFormat(
                    personalInfo.birth_date
                ), sdf
            ) + " " + getString(
                R.string.str_years
            ) + " )"
            // Both visibility updates read birth_date, gender and marital_status from
            // personalInfo, so they run after those values are in place.
            updateMatrimonialVisibility()
            updateAgeBasedFields()

            // An empty photo_url shows the no_img drawable. Otherwise the placeholder appears
            // while loading and no_img appears on error.
            if (TextUtils.isEmpty(personalInfo.photo_url)) {
                Glide.with(mainActivity!!).asDrawable().load(R.drawable.no_img)
                    .into(ivProfile!!)
            } else {
                val options = RequestOptions()
                options.placeholder(R.drawable.placeholder)
                options.error(R.drawable.no_img)
                Glide.with(mainActivity!!).setDefaultRequestOptions(options)
                    .load(personalInfo.photo_url)
                    .into(ivProfile!!)
            }
            edtSurname!!.setText(personalInfo.surname)
            edtFullname!!.setText(personalInfo.full_name)
            edtFathername!!.setText(personalInfo.father_name)
            edtMothername!!.setText(personalInfo.mother_name)
            edtGrandFatherName!!.setText(personalInfo.grand_father_name)
            edtGrandMothererName!!.setText(personalInfo.grand_mother_name)
            edtEmail!!.setText(personalInfo.email)
            edtMobile!!.setText(personalInfo.alternate_phone)
            edtAddress!!.setText(personalInfo.address)
            edtPincode!!.setText(personalInfo.pincode)
            edtPiyarFatherName!!.setText(personalInfo.maternal_father_name)
            edtPiyarMotherName!!.setText(personalInfo.maternal_mother_name)
        }
    }

    /**
     * Only requestCode 203 is handled, and its extra is read as a CropImage.ActivityResult. On
     * success, photoPath ends up naming a file of at most 1 MB or a downscaled copy, or empty if
     * downscaling failed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        if (requestCode == 203) {
            val cropResult = result?.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)

            if (resultCode == Activity.RESULT_OK) {
                val resultUri = cropResult!!.uri
                val file = File(resultUri.path)

                // Bytes are divided by 1024 * 1024. For example, 2,621,440 bytes gives 2.5, which
                // takes the downscale path.
                val fileSizeInMB = file.length().toFloat() / (1024f * 1024f) // convert size to mb

                if (fileSizeInMB <= 1.0) {
                    photoPath = file.getAbsolutePath()
                } else {
                    var compressedFile: File? = null
                    try {
                        val options = BitmapFactory.Options()
                        // With inJustDecodeBounds set, the first decode returns no bitmap and only
                        // fills outWidth and outHeight of the source image.
                        options.inJustDecodeBounds = true
                        options.inSampleSize = 4
                        var `in`: FileInputStream? = FileInputStream(file)
                        BitmapFactory.decodeStream(`in`, null, options)
                        `in`!!.close()
                        `in` = null


                        var scale = 1
                        // The scale doubles while half the scaled size is still at least 75 on
                        // both sides. For a 4000x3000 photo, the steps go 1, 2, 4, 8, 16, 32,
                        // stopping at 32 because 4000/32/2 = 62. The bitmap then decodes to about
                        // 125x94.
                        while (options.outWidth / scale / 2 >= 75 && options.outHeight / scale / 2 >= 75) {
                            scale *= 2
                        }

                        val decodeOptions = BitmapFactory.Options()
                        decodeOptions.inSampleSize = scale
                        `in` = FileInputStream(file)
                        val bitmap = BitmapFactory.decodeStream(`in`, null, decodeOptions)
                        `in`.close()
                        // The crop output file is overwritten in place with the downscaled JPEG at
                        // quality 100, and compressedFile then points to that same file.
                        file.createNewFile()
                        val fOut = FileOutputStream(file)
                        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                        fOut.close()
                        compressedFile = file
                    } catch (e: Exception) {
                    }
                    // A failed downsample leaves no photo, as a crop error does below.
                    photoPath = compressedFile?.absolutePath ?: ""
                }
                // The avatar preview is refreshed from photoPath on each successful crop.
                Glide.with(mainActivity!!).load(photoPath).into(ivProfile!!)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = cropResult!!.error
                photoPath = ""
            }
        }
    }

    /**
     * Runs before onCreateView and onActivityCreated, so personalInfo and databaseHelper are ready
     * when the form is filled. Arguments, when present, must hold a PersonalInfo under "obj".
     * Without arguments, a blank PersonalInfo is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity = activity as MainFormActivity
        databaseHelper = MasterDatabaseHelper(mainActivity)
        vatanList = ArrayList<Vatan?>()

        val args = arguments
        personalInfo = if (args != null) (args.getSerializable("obj") as PersonalInfo) else PersonalInfo()
    }

    /**
     * Each branch is tied to an ApiEndpoint. Taluka and city replies rebuild their spinners, a
     * save reply may start the photo upload, and the upload reply closes the form.
     */
    override fun onSuccess(requestType: ApiEndpoint?, result: Any?, userType: String?, userTypeId: String?, token: String?) {
        when (requestType) {
            // result is used as a list of Taluka behind a new placeholder. Selecting the stored
            // taluka_id fires the sp_taluka callback, which in turn requests cities. This chain is
            // how a saved address refills itself step by step.
            ApiEndpoint.gettalka -> {
                talukaList.clear()
                val taluka_obj = Taluka()
                taluka_obj.id = ("")
                taluka_obj.taluka_name = ("--select--")
                taluka_obj.district_code = ""
                talukaList.add(taluka_obj)
                talukaList.addAll(result as MutableList<Taluka?>)
                talukaAdapter = TalukaAdapter(
                    mainActivity,
                    R.layout.row_vatan,
                    R.id.tv_title,
                    talukaList
                )
                spTaluka!!.setAdapter(talukaAdapter)
                spTaluka!!.setOnItemSelectedListener(this)
                if (!TextUtils.isEmpty(personalInfo.taluka_id)) {
                    var position = -1

                    for (i in talukaList.indices) {
                        if (talukaList.get(i)!!.id.equals(personalInfo.taluka_id, ignoreCase = true)) {
                            position = i
                            break
                        }
                    }
                    spTaluka!!.setSelection(position)
                } else {
                    spTaluka!!.setSelection(0)
                }
            }

            // This mirrors the taluka branch. The stored village_id is reselected, and the
            // sp_village callback then writes the chosen id back.
            ApiEndpoint.getcities -> {
                cityList.clear()
                val city_obj = City()
                city_obj.id = ""
                city_obj.city_name = ("--select--")
                city_obj.taluka_code = ""
                cityList.add(city_obj)

                cityList.addAll(result as MutableList<City?>)
                cityAdapter = CityAdapter(
                    mainActivity,
                    R.layout.row_vatan,
                    R.id.tv_title,
                    cityList
                )
                spVillage!!.setAdapter(cityAdapter)
                spVillage!!.setOnItemSelectedListener(this)
                if (!TextUtils.isEmpty(personalInfo.village_id)) {
                    var cityposition = -1

                    for (i in cityList.indices) {
                        if (cityList.get(i)!!.id.equals(personalInfo.village_id, ignoreCase = true)) {
                            cityposition = i
                            break
                        }
                    }
                    spVillage!!.setSelection(cityposition)
                } else {
                    spVillage!!.setSelection(0)
                }
            }

            // The reply is parsed as JSON for its persion_id. With no photoPath the form closes at
            // once. Otherwise that id is sent with the photo, and the form closes only when
            // uploaduser_image succeeds.
            ApiEndpoint.savepersonaldetail -> {
                var info_id: String? = null
                try {
                    val response = JSONObject(result.toString())
                    info_id = response.get("persion_id").toString()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (TextUtils.isEmpty(photoPath)) {
                    mainActivity!!.popBackStackOrExit()
                } else {
                    // The id goes in as a text/plain part. If the JSON could not be read, info_id
                    // is still null and the `!!` throws.
                    val params: MutableMap<String?, RequestBody?> = HashMap<String?, RequestBody?>()
                    params.put("persion_id", info_id!!.toRequestBody("text/plain".toMediaTypeOrNull()))

                    val file = File(photoPath)
                    val apiClient = ApiCaller.getInstance()
                    if (ConnectivityHelper.isConnectingToInternet()) {
                        ProgressDialogManager.getInstance().show(mainActivity, "")
                        val url = ApiCaller.buildUrl("member-photo-upload.php")
                        // The MIME type comes from the file extension. For "photo.jpg" that gives
                        // "image/jpeg". An unknown extension leaves the photo part without a media
                        // type.
                        val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
                        val mimeType = if (extension != null) MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) else null
                        val photoPart = MultipartBody.Part.createFormData(
                            "profile_photo",
                            file.name,
                            file.asRequestBody(mimeType?.toMediaTypeOrNull())
                        )
                        // ReplyCallback sends the upload result back to onSuccess or onFailure as
                        // uploaduser_image.
                        ApiClient.getApiService().uploadMultipart(url, params, photoPart)
                            .enqueue(ReplyCallback(apiClient, mainActivity, ApiEndpoint.uploaduser_image, this, true))
                    } else {
                        // Offline, the save has already gone through but the photo is not sent,
                        // and the form stays open.
                        MessageBarHelper.showMessage(mainActivity, "Sorry, you're offline")
                    }
                }
            }

            ApiEndpoint.uploaduser_image -> mainActivity!!.popBackStackOrExit()
            else -> {}
        }
    }

    /**
     * The four request types raised here all show the server or network message as a short toast.
     * Other types are ignored.
     */
    override fun onFailure(message: String?, userType: String?, requestType: ApiEndpoint?) {
        when (requestType) {
            ApiEndpoint.gettalka, ApiEndpoint.getcities, ApiEndpoint.savepersonaldetail, ApiEndpoint.uploaduser_image -> Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    /**
     * Dispatches on the spinner's view id. Counted spinners only write to personalInfo from their
     * second callback onward. The state, district and taluka branches still run their cascade on
     * the first call, using the stored ids.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        when (parent!!.getId()) {
            // A new relation resets marital status to the placeholder. That fires the marital
            // branch, which re-evaluates the widow, matrimonial and maternal sections.
            R.id.sp_relation -> {
                relationSpinnerCount++
                if (relationSpinnerCount > 1) {
                    val relationModel = relationList.get(pos)
                    personalInfo.rel_id = relationModel!!.rel_id
                    spMaritalStatus!!.setSelection(0) // reset marital status when the relation changes
                }
            }

            R.id.sp_title -> {
                titleSpinnerCount++
                if (titleSpinnerCount > 1) {
                    val title = titleOptions.get(pos)
                    personalInfo.title = title
                }
            }

            // pos is mapped through a fresh getStates() list, so adapter and database order must
            // agree. Districts are built from personalInfo.state_id rather than from pos, so the
            // prefill callback loads the saved state's districts.
            R.id.sp_state -> {
                stateSpinnerCount++
                if (stateSpinnerCount > 1) {
                    val stateModel = databaseHelper.getStates().get(pos)
                    val stateCode = stateModel.id
                    personalInfo.state_id = stateCode
                }

                // Position 0 is the state placeholder, and it leaves only a "--select--" district
                // row, which in turn fires the district branch with nothing chosen.
                if (spState!!.getSelectedItemPosition() > 0) {
                    val stateCode = personalInfo.state_id
                    districtAdapter = DistrictAdapter(
                        mainActivity,
                        R.layout.row_vatan,
                        R.id.tv_title,
                        databaseHelper.getDistricts(stateCode)
                    )
                    spDistrict!!.setAdapter(districtAdapter)
                    spDistrict!!.setOnItemSelectedListener(this)

                    // A stored district_id is reselected, and that fires sp_district, which
                    // requests the talukas.
                    if (!TextUtils.isEmpty(personalInfo.district_id)) {
                        var dist_position = -1

                        val districtList = databaseHelper.getDistricts(stateCode)
                        for (i in districtList.indices) {
                            if (districtList.get(i)!!.id
                                    .equals(personalInfo.district_id, ignoreCase = true)
                            ) {
                                dist_position = i
                                break
                            }
                        }
                        spDistrict!!.setSelection(dist_position)
                    } else {
                        spDistrict!!.setSelection(0)
                    }
                } else {
                    val district = District()
                    district.state_code = ""
                    district.distict_name = ("--select--")
                    district.id = ("")
                    val districtArrayList = ArrayList<District>()
                    districtArrayList.add(district)

                    districtAdapter = DistrictAdapter(
                        mainActivity,
                        R.layout.row_vatan,
                        R.id.tv_title,
                        districtArrayList
                    )
                    spDistrict!!.setAdapter(districtAdapter)
                    spDistrict!!.setOnItemSelectedListener(this)
                    spDistrict!!.setSelection(0)
                }
            }

            // With no district chosen and none stored, both taluka and city fall back to lone
            // placeholders. Otherwise taluka.php is called with the stored district code, and the
            // reply lands in onSuccess.
            R.id.sp_district -> {
                districtSpinnerCount++
                if (districtSpinnerCount > 1) {
                    val districtModel = databaseHelper.getDistricts(personalInfo.state_id).get(pos)
                    val districtCode = districtModel.id
                    personalInfo.district_id = districtCode
                }
                if (spDistrict!!.selectedItemPosition <= 0 && TextUtils.isEmpty(personalInfo.district_id)) {
                    talukaList.clear()
                    val taluka_obj = Taluka()
                    taluka_obj.id = ("")
                    taluka_obj.taluka_name = ("--select--")
                    taluka_obj.district_code = ("")
                    talukaList.add(taluka_obj)
                    talukaAdapter = TalukaAdapter(
                        mainActivity,
                        R.layout.row_vatan,
                        R.id.tv_title,
                        talukaList
                    )
                    spTaluka!!.setAdapter(talukaAdapter)
                    spTaluka!!.setOnItemSelectedListener(this)
                    spTaluka!!.setSelection(0)

                    cityList.clear()
                    val city_obj = City()
                    city_obj.id = ("")
                    city_obj.city_name = ("--select--")
                    city_obj.taluka_code = ("")
                    cityList.add(city_obj)
                    cityAdapter = CityAdapter(
                        mainActivity,
                        R.layout.row_vatan,
                        R.id.tv_title,
                        cityList
                    )
                    spVillage!!.setAdapter(cityAdapter)
                    spVillage!!.setOnItemSelectedListener(this)
                    spVillage!!.setSelection(0)
                } else {
                    val districtCode = personalInfo.district_id

                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("district_code", districtCode)
                        ApiCaller.getInstance().request(mainActivity, 1, "taluka.php", jsonObject, this, ApiEndpoint.gettalka, true, true, "Loading...")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // With no taluka chosen and none stored, only the city list falls back to its
            // placeholder. Otherwise cities.php is called with the stored taluka code.
            R.id.sp_taluka -> {
                talukaSpinnerCount++
                if (talukaSpinnerCount > 1) {
                    val talukaModel = talukaList.get(pos)
                    val talukaId = talukaModel!!.id
                    personalInfo.taluka_id = talukaId
                }
                if (spTaluka!!.selectedItemPosition <= 0 && TextUtils.isEmpty(personalInfo.taluka_id)) {
                    cityList.clear()
                    val city_obj = City()
                    city_obj.id = ("")
                    city_obj.city_name = ("--select--")
                    city_obj.taluka_code = ("")
                    cityList.add(city_obj)
                    cityAdapter = CityAdapter(
                        mainActivity,
                        R.layout.row_vatan,
                        R.id.tv_title,
                        cityList
                    )
                    spVillage!!.setAdapter(cityAdapter)
                    spVillage!!.setOnItemSelectedListener(this)
                } else {
                    val talukaId = personalInfo.taluka_id
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("taluka_code", talukaId)
                        ApiCaller.getInstance().request(mainActivity, 1, "cities.php", jsonObject, this, ApiEndpoint.getcities, true, true, "Loading...")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // There is no counter here, so every callback, including the one after each adapter
            // swap, writes the chosen id. Position 0 writes the placeholder's empty id.
            R.id.sp_village -> {
                val cityModel = cityList.get(pos)
                personalInfo.village_id = cityModel!!.id
            }

            // maternal_vatan_id holds the village name, not its id. Once set, the spinner is moved
            // to that name and the parents' names are refilled. "Other" reveals the free-text
            // village field.
            R.id.sp_piyar_village -> {
                piyarVillageSpinnerCount++
                if (piyarVillageSpinnerCount > 1) {
                    val vatan = vatanList!!.get(pos)
                    personalInfo.maternal_vatan_id = vatan!!.village
                }

                if (!TextUtils.isEmpty(personalInfo.maternal_vatan_id)) {
                    edtPiyarFatherName!!.setText(personalInfo.maternal_father_name)
                    edtPiyarMotherName!!.setText(personalInfo.maternal_mother_name)
                    var village_position = -1

                    for (i in vatanList!!.indices) {
                        if (vatanList!!.get(i)!!.village.equals(personalInfo.maternal_vatan_id, ignoreCase = true)) {
                            village_position = i
                            break
                        }
                    }
                    spPiyarVillage!!.setSelection(village_position)
                }

                if (personalInfo.maternal_vatan_id.equals("Other", ignoreCase = true)) {
                    tvOtherVillage!!.setVisibility(View.VISIBLE)
                    edtOtherVillagename!!.setVisibility(View.VISIBLE)
                    edtOtherVillagename!!.setText(personalInfo.materna_other_village)
                } else {
                    tvOtherVillage!!.setVisibility(View.GONE)
                    edtOtherVillagename!!.setVisibility(View.GONE)
                }
            }

            // Only a real change (second callback onward) rewrites marital_status. It unticks and
            // hides the matrimonial box before updateMatrimonialVisibility decides again, and it
            // re-runs the age rules. The maternal-section check below runs on every callback.
            R.id.sp_marital_status -> {
                maritalSpinnerCount++
                if (maritalSpinnerCount > 1) {
                    cbMatromonial!!.setChecked(false)

                    cbMatromonial!!.setVisibility(View.GONE)

                    val maritalModel = databaseHelper.getMaritalStatuses().get(pos)
                    personalInfo.marital_status = maritalModel.id

                    if (personalInfo.marital_status.equals("WIDOW", ignoreCase = true)) {
                        if (personalInfo.gender.equals("Female", ignoreCase = true)) {
                            showVidhvashayLayout()
                        } else {
                            llVidhvashay!!.setVisibility(View.GONE)
                        }
                    } else {
                        llVidhvashay!!.setVisibility(View.GONE)
                    }



                    updateMatrimonialVisibility()
                    updateAgeBasedFields()
                }


//Maternal Village
                if (!TextUtils.isEmpty(personalInfo.gender)) {
                    // Relations are compared as full stored rel_id text, English and Gujarati
                    // together, ignoring case. A married female with one of these five relations
                    // gets the maternal section in place of the mother and grandparent fields.
                    if (personalInfo.gender.equals("Female", ignoreCase = true) && personalInfo.marital_status
                            .equals("MARRIED", ignoreCase = true) && (
                            personalInfo.rel_id.equals("Wife - પત્ની", ignoreCase = true) ||
                            personalInfo.rel_id.equals("Grand Mother - દાદી", ignoreCase = true) ||
                            personalInfo.rel_id.equals("Mother - માતા", ignoreCase = true) ||
                            personalInfo.rel_id.equals("Mother in law - સાસુ", ignoreCase = true) ||
                            personalInfo.rel_id.equals("Daughter in law - પુત્રવધૂ", ignoreCase = true))
                    ) {
                        if (personalInfo.maternal_vatan_id.equals("Other", ignoreCase = true)) {
                            tvOtherVillage!!.setVisibility(View.VISIBLE)
                            edtOtherVillagename!!.setVisibility(View.VISIBLE)
                            edtOtherVillagename!!.setText(personalInfo.materna_other_village)
                        } else {
                            tvOtherVillage!!.setVisibility(View.GONE)
                            edtOtherVillagename!!.setVisibility(View.GONE)
                        }

                        llPiyar!!.setVisibility(View.VISIBLE)
                        edtMothername!!.setVisibility(View.GONE)
                        edtGrandFatherName!!.setVisibility(View.GONE)
                        edtGrandMothererName!!.setVisibility(View.GONE)

                        tvMother!!.setVisibility(View.GONE)
                        tvGrandFather!!.setVisibility(View.GONE)
                        tvGrandMother!!.setVisibility(View.GONE)
                    } else {
                        llPiyar!!.setVisibility(View.GONE)
                        edtMothername!!.setVisibility(View.VISIBLE)
                        edtGrandFatherName!!.setVisibility(View.VISIBLE)
                        edtGrandMothererName!!.setVisibility(View.VISIBLE)

                        tvMother!!.setVisibility(View.VISIBLE)
                        tvGrandFather!!.setVisibility(View.VISIBLE)
                        tvGrandMother!!.setVisibility(View.VISIBLE)
                    }
                }
            }

            // The full option text, not a code, is stored as the answer. Positions 1 and 3 reveal
            // the follow-up yes/no spinner, and other positions hide it.
            R.id.sp_is_vidhvasshay -> {
                personalInfo.is_vidhvashay_banificiary = vidhvashayOptions().get(pos)
                val value = personalInfo.is_vidhvashay_banificiary

                if (pos == 1 || pos == 3) {
                    tvVidhvasahyHpto!!.setVisibility(View.VISIBLE)
                    rlVidhvashayHpto!!.setVisibility(View.VISIBLE)

                    vidhvashayHptoAdapter = StringAdapter(
                        mainActivity,
                        R.layout.row_vatan,
                        R.id.tv_title,
                        yesNoOptions
                    )
                    spVidhvashayHpto!!.setAdapter(vidhvashayHptoAdapter)
                    spVidhvashayHpto!!.setOnItemSelectedListener(this)

                    // For pos 1 the stored text equals option 1, so the follow-up shows "Yes -
                    // હા". For pos 3 neither test matches and the follow-up starts at the
                    // placeholder.
                    if (value.equals(vidhvashayOptions()[1], ignoreCase = true)) {
                        spVidhvashayHpto!!.setSelection(1)
                    } else if (value.equals(vidhvashayOptions()[2], ignoreCase = true)) {
                        spVidhvashayHpto!!.setSelection(2)
                    } else {
                        spVidhvashayHpto!!.setSelection(0)
                    }
                } else {
                    tvVidhvasahyHpto!!.setVisibility(View.GONE)
                    rlVidhvashayHpto!!.setVisibility(View.GONE)
                }
            }

            // Position 1 means "Yes" and 2 means "No". The placeholder, or any other position,
            // clears the answer to an empty string.
            R.id.sp_yuvaUtkarsh -> if (pos == 1) {
                personalInfo.is_yuva_utkarsh = "Yes"
            } else if (pos == 2) {
                personalInfo.is_yuva_utkarsh = "No"
            } else {
                personalInfo.is_yuva_utkarsh = ""
            }

            // Same mapping as the yuva spinner: 1 means "Yes", 2 means "No", anything else means
            // an empty string.
            R.id.sp_agriculture -> if (pos == 1) {
                personalInfo.is_agriculture = "Yes"
            } else if (pos == 2) {
                personalInfo.is_agriculture = "No"
            } else {
                personalInfo.is_agriculture = ""
            }


            // From the second callback on, the blood group id at pos in a fresh getBloodGroups()
            // list is stored.
            R.id.sp_bloold_group -> {
                bloodGroupSpinnerCount++

                if (bloodGroupSpinnerCount > 1) {
                    val bloodModel = databaseHelper.getBloodGroups().get(pos)
                    personalInfo.blood_group = bloodModel.id
                }
            }
        }
    }

    /**
     * Binding happens here, before onActivityCreated, which is why the bound fields can be
     * dereferenced there with `!!`.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_indian_resident, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    /**
     * Nothing is cleared, so personalInfo keeps its previous selection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Setting the adapter and the stored selection fires the sp_state callback, which builds the
     * districts and starts the district, taluka and city chain.
     */
    fun setupStateSpinner() {
        stateAdapter = StateAdapter(
            mainActivity,
            R.layout.row_vatan,
            R.id.tv_title,
            databaseHelper.getStates()
        )

        spState!!.setAdapter(stateAdapter)
        spState!!.setOnItemSelectedListener(this)

        // Without a stored state_id the spinner keeps its default first row, so the district list
        // becomes the lone placeholder. A stored id that matches no state gives position -1.
        if (!TextUtils.isEmpty(personalInfo.state_id)) {
            var state_position = -1
            val array = databaseHelper.getStates()
            for (i in array.indices) {
                if (array.get(i).id.equals(personalInfo.state_id, ignoreCase = true)) {
                    state_position = i
                    break
                }
            }
            spState!!.setSelection(state_position)
        }
    }

    /**
     * Whole years between dob and today, where dob must be in the dd-MM-yyyy form of sdf. One year
     * is taken off if this year's birthday has not come yet. Born 15-08-2000 and checked on
     * 10-08-2024 gives 24 - 1 = 23. A ParseException, or a null dob, leaves the result at 0.
     */
    fun calculateAge(dob: String?, sdf: SimpleDateFormat): Int {
        var age = 0
        try {
            val birthDate = sdf.parse(dob ?: "")

            val today = Calendar.getInstance()
            val birthdate = Calendar.getInstance()

            birthdate.setTime(birthDate)

            age = today.get(Calendar.YEAR) - birthdate.get(Calendar.YEAR)

            //Get difference between months
            val monthOfBirth = birthdate.get(Calendar.MONTH)
            val monthOfToday = today.get(Calendar.MONTH)

            //If month of birthdate is greater than current month, then decrement age.
            if (monthOfBirth > monthOfToday) {
                age--
            } else if (monthOfBirth == monthOfToday) {
                val dayOfMonthOfBirth = birthdate.get(Calendar.DAY_OF_MONTH)
                val dayOfMonthOfToday = today.get(Calendar.DAY_OF_MONTH)

                //If day of month of birthdate is greater than current day of month, then decrement age
                if (dayOfMonthOfBirth > dayOfMonthOfToday) {
                    age--
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return age
    }

    /**
     * Turns yyyy-MM-dd into dd-MM-yyyy, so "1999-01-05" becomes "05-01-1999". Text that does not
     * parse returns null, and calculateAge then falls back to 0.
     */
    fun convertDateFormat(dateString: String?): String? {
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")

        var paredDate: Date? = null
        var date: String? = null
        try {
            paredDate = inputFormat.parse(dateString)

            date = outputFormat.format(paredDate)
        } catch (e: ParseException) {
        }
        return date
    }

    /**
     * Builds a new list on every read, so each index stays fixed: 0 is the placeholder, 1 MR, 2
     * MRS, 3 MISS, 4 DR. That order is what spTitle positions and indexOf rely on.
     */
    val titleOptions: ArrayList<String?>
        get() {
            val titles = ArrayList<String?>()
            titles.add("--select--")
            titles.add("MR")
            titles.add("MRS")
            titles.add("MISS")
            titles.add("DR")
            return titles
        }

    /**
     * The answers at indexes 1 to 3 are what is_vidhvashay_banificiary stores, and
     * showVidhvashayLayout compares against them by index.
     */
    fun vidhvashayOptions(): ArrayList<String?> {
        val options = ArrayList<String?>()
        options.add("--select--")
        options.add("Yes - હા")
        options.add("No - ના")
        options.add("No, but I want to take advantage of the plan - ના, પરંતુ હું યોજનાનો લાભ લેવા ઇચ્છું છું")
        return options
    }

    /**
     * Index 1 is Yes and index 2 is No. The yuva and agriculture branches of onItemSelected map
     * positions with those numbers.
     */
    val yesNoOptions: ArrayList<String?>
        get() {
            val options = ArrayList<String?>()
            options.add("--select--")
            options.add("Yes - હા")
            options.add("No - ના")
            return options
        }

    /**
     * Both rows are shown first and then narrowed by age. With an empty birth_date nothing is
     * narrowed, and both stay visible with their values unchanged.
     */
    fun updateAgeBasedFields() {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)

        tvYuvautkarsh!!.setVisibility(View.VISIBLE)
        spYuvaUtkarsh!!.setVisibility(View.VISIBLE)

        tvAgriculture!!.setVisibility(View.VISIBLE)
        spAgriculture!!.setVisibility(View.VISIBLE)



            if(!TextUtils.isEmpty(personalInfo.birth_date)){

                // Yuva Utkarsh applies from 18 to 45 inclusive. At 45 it is shown, while at 46 it
                // is hidden and is_yuva_utkarsh is cleared.
                var age=calculateAge(convertDateFormat(personalInfo.birth_date),sdf)
                //Age wise Field Show/Hide
                if(age>=18 && calculateAge(convertDateFormat(personalInfo.birth_date),sdf)<=45){

                    yuvaUtkarshAdapter = StringAdapter(mainActivity, R.layout.row_vatan, R.id.tv_title, yesNoOptions)
                    spYuvaUtkarsh!!.setAdapter(yuvaUtkarshAdapter)
                    spYuvaUtkarsh!!.setOnItemSelectedListener(this)


                    // A stored "Yes" selects position 1. Any other non-empty value selects 2 and
                    // is normalised to "No".
                    if(!TextUtils.isEmpty(personalInfo.is_yuva_utkarsh)){
                        if (personalInfo.is_yuva_utkarsh.equals("Yes", ignoreCase = true)) {
                            spYuvaUtkarsh!!.setSelection(1)
                            personalInfo.is_yuva_utkarsh="Yes"
                        } else {
                            spYuvaUtkarsh!!.setSelection(2)
                            personalInfo.is_yuva_utkarsh="No"
                        }
                    }else{
                        spYuvaUtkarsh!!.setSelection(0)
                        personalInfo.is_yuva_utkarsh=""
                    }
                }else{
                    personalInfo.is_yuva_utkarsh=""
                    tvYuvautkarsh!!.setVisibility(View.GONE)
                    spYuvaUtkarsh!!.setVisibility(View.GONE)
                }

                // Agriculture and the blood donation checkbox are for ages 18 and over. Under 18
                // they are hidden, the checkbox is unticked and is_agriculture is cleared.
                if(calculateAge(convertDateFormat(personalInfo.birth_date),sdf)>=18){
                    cbBloodgroup!!.setVisibility(View.VISIBLE)

                    agricultureAdapter = StringAdapter(mainActivity, R.layout.row_vatan, R.id.tv_title, yesNoOptions)
                    spAgriculture!!.setAdapter(agricultureAdapter)
                    spAgriculture!!.setOnItemSelectedListener(this)

                    // A stored "Yes" selects position 1 and any other non-empty value selects 2 as
                    // "No". With no stored value the answer is simply cleared.
                    if(!TextUtils.isEmpty(personalInfo.is_agriculture)){

                        if (personalInfo.is_agriculture.equals("Yes", ignoreCase = true)) {
                            spAgriculture!!.setSelection(1)
                            personalInfo.is_agriculture="Yes"
                        } else {
                            spAgriculture!!.setSelection(2)
                            personalInfo.is_agriculture="No"
                        }
                    }else{
                        personalInfo.is_agriculture=""
                    }
                }else{
                    cbBloodgroup!!.setChecked(false)
                    cbBloodgroup!!.setVisibility(View.GONE)
                    personalInfo.is_agriculture=""
                    tvAgriculture!!.setVisibility(View.GONE)
                    spAgriculture!!.setVisibility(View.GONE)
                }
            }
    }

    /**
     * Eligibility needs a female aged 18 or more, or a male aged 21 or more, with status SINGLE,
     * WIDOW, WIDOWER or DIVORCE. For example, a single man aged 20 is hidden and set to "No".
     * Gender is compared case-sensitively. An empty birth_date changes nothing.
     */
    fun updateMatrimonialVisibility() {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)

        if (!TextUtils.isEmpty(personalInfo.birth_date)) {
            cbMatromonial!!.setVisibility(View.VISIBLE)

            if (calculateAge(convertDateFormat(personalInfo.birth_date), sdf) >= 18 && personalInfo.gender == "Female" && (personalInfo.marital_status.equals("SINGLE", ignoreCase = true) || personalInfo.marital_status.equals("WIDOW", ignoreCase = true) || personalInfo.marital_status.equals("WIDOWER", ignoreCase = true) || personalInfo.marital_status.equals("DIVORCE", ignoreCase = true)) ||
                calculateAge(convertDateFormat(personalInfo.birth_date), sdf) >= 21 && personalInfo.gender == "Male" && (personalInfo.marital_status.equals("SINGLE", ignoreCase = true) || personalInfo.marital_status.equals("WIDOW", ignoreCase = true) || personalInfo.marital_status.equals("WIDOWER", ignoreCase = true) || personalInfo.marital_status.equals("DIVORCE", ignoreCase = true))
            ) {
                setupMatrimonialCheckbox()
            } else {
                personalInfo.is_matromonial="No"
                cbMatromonial!!.setChecked(false)

                cbMatromonial!!.setVisibility(View.GONE)
            }
        }
    }

    /**
     * The listener is attached before the stored value is applied, so ticking the box here also
     * writes "Yes" through it. A non-"Yes" value, or none, is stored as "No".
     */
    fun setupMatrimonialCheckbox() {
        cbMatromonial!!.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                personalInfo.is_matromonial= (if (isChecked) "Yes" else "No")
            }
        })

        if (!TextUtils.isEmpty(personalInfo.is_matromonial)) {
            if (personalInfo.is_matromonial.equals("Yes", ignoreCase = true)) {
                cbMatromonial!!.setChecked(true)
            } else {
                personalInfo.is_matromonial = "No"
                cbMatromonial!!.setChecked(false)
            }
        } else {
            personalInfo.is_matromonial = "No"
        }
    }

    /**
     * The widow section is shown for a female widow. A stored "No" sends the spinner back to its
     * placeholder without changing the visibility of its label and row. The saved answer is the full
     * option text: the Yes and No options select positions 1 and 2, other non-empty values 3.
     */
    fun showVidhvashayLayout() {
        llVidhvashay!!.setVisibility(View.VISIBLE)
        vidhvashayAdapter = StringAdapter(mainActivity, R.layout.row_vatan, R.id.tv_title, vidhvashayOptions())
        spIsVidhvasshay!!.setAdapter(vidhvashayAdapter)
        // This spinner is handled in onItemSelected without a counter. Its first callback after
        // the adapter swap already writes the option text at the selected position into
        // is_vidhvashay_banificiary.
        spIsVidhvasshay!!.setOnItemSelectedListener(this)

        if (personalInfo.is_vidhvashay_banificiary.equals("No", ignoreCase = true)) {
            spIsVidhvasshay!!.setSelection(0)
        } else {
            tvIsVidhvashay!!.setVisibility(View.VISIBLE)
            rlIsVidhvaSahay!!.setVisibility(View.VISIBLE)

            // An empty answer or the placeholder text selects position 0. Answers are matched
            // against the option texts, ignoring case.
            if (personalInfo.is_vidhvashay_banificiary.equals("--select--", ignoreCase = true) || personalInfo.is_vidhvashay_banificiary.equals("", ignoreCase = true)) {
                spIsVidhvasshay!!.setSelection(0)
            } else if (personalInfo.is_vidhvashay_banificiary.equals(vidhvashayOptions()[1], ignoreCase = true)) {
                spIsVidhvasshay!!.setSelection(1)
            } else if (personalInfo.is_vidhvashay_banificiary.equals(vidhvashayOptions()[2], ignoreCase = true)) {
                spIsVidhvasshay!!.setSelection(2)
            } else {
                spIsVidhvasshay!!.setSelection(3)
            }
        }
    }
}
