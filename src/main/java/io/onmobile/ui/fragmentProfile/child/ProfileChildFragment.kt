/*
 * Shows and edits the signed-in user's profile inside a parent ProfileFragment, and turns
 * fingerprint login and single-device (IMEI) login on or off. When the activity is created, the
 * form is filled from the profile cached in Preferences. ProfilePresenter then fetches a fresh
 * copy and answers through the ProfileView.ChangeProfileView callbacks: onDetailProfile,
 * onSuccess, onChangeProfile, and the loading and failure hooks. Submitting first tries to get a
 * location fix through GpsUtils and a GoogleApiClient, then posts the location and an update
 * request built from the form fields. Switch changes are not kept locally; after cancels and
 * dismissals the switches are redrawn from the cached profile.
 */
package io.onmobile.ui.fragmentProfile.child

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputLayout
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.CurrentLocationUser
import io.onmobile.data.model.authRequest.PostUpdateProfile
import io.onmobile.data.model.response.ResponseData
import io.onmobile.data.model.response.ResponseDetailProfile
import io.onmobile.data.model.response.ResponseUpdateProfile
import io.onmobile.ui.fragmentProfile.ProfileFragment
import io.onmobile.ui.fragmentProfile.ProfileView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.generic.GeneralMethod.changeFormatDate
import io.onmobile.ui.generic.fingerPrint.FingerPrintView
import io.onmobile.ui.generic.fingerPrint.FingerprintDialog
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.GpsUtils

import java.lang.Integer.parseInt
import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

/**
 * A single instance receives the presenter's view callbacks, swipe-to-refresh, fingerprint dialog
 * results and Google API client connection callbacks.
 */
class ProfileChildFragment : BaseFragment(),
    ProfileView.ChangeProfileView,
    SwipeRefreshLayout.OnRefreshListener, FingerPrintView, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {


    /**
     * Injected in onCreate, so it is set before initData uses it in onActivityCreated.
     */
    @Inject
    lateinit var profilePresenter: ProfilePresenter
    @Inject
    lateinit var preferences: Preferences

    /**
     * Created in initData; setupFingerPrint treats a null value as a device without fingerprint
     * support.
     */
    private var fingerPrintManager: FingerprintManagerCompat? = null
    private var biometricManager: BiometricManager? = null
    /**
     * Replaced on every buildGoogleApiClient call and disconnected in onDestroy.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Last fused location from onConnected; inquiryData treats null, or a latitude or longitude of
     * exactly 0.0, as having no usable fix.
     */
    var mLastLocation: Location? = null
    /**
     * Spinner dialog used for update calls, separate from the swipe-refresh indicator used while
     * the profile loads.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * False until the first submit; it picks between the first-submit branch and the later-submit
     * branch in inquiryData.
     */
    var statusLocation: Boolean = false
    private var rbLanguage: RadioButton? = null
    /**
     * Set from the GpsUtils callback, or by onActivityResult.
     */
    var isGPS = false
    /**
     * Comes from the fragment arguments; when non-null, initData switches the parent to its PIN
     * tab once and then clears it.
     */
    private var status: String? = null


    /**
     * A missing "status" argument, or a null one, leaves status null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            it.getString("status")?.let { text -> status = text }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_profile_child
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData needs the fragment's view, which exists by this callback.
        initData()

    }

    companion object {
        /**
         * The status is stored under the "status" key that onAttach reads back; passing null means
         * no tab switch happens.
         */
        fun newInstance(status: String?): ProfileChildFragment {
            val fragment = ProfileChildFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Order matters here. The presenter is attached before getProfile and checkedPin so their
     * callbacks have a view. Cached data is shown first, and onDetailProfile later overwrites it
     * with the server's copy.
     */
    private fun initData() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener(this)
        profilePresenter.attachView(this)
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)

        getDataLocal()
        profilePresenter.getProfile()
        profilePresenter.checkedPin()

        if (status != null) {
            // The cast assumes this fragment is always hosted by a ProfileFragment.
            val viewProfile: ProfileFragment =
                parentFragment as ProfileFragment
            viewProfile.selectedTabPin()
            status = null
        }


        fingerPrintManager = FingerprintManagerCompat.from(mActivity!!)
        biometricManager = BiometricManager.from(mActivity!!)

        // setupImei reads telephony identifiers, so it is passed as the callback of the
        // READ_PHONE_STATE permission check.
        GeneralMethod.checkedPermissionSingle(mActivity, android.Manifest.permission.READ_PHONE_STATE) {
            setupImei()
        }

        view!!.findViewById<EditText>(R.id.etBirthdate).setOnClickListener {
            showBirthDate()
        }

        view!!.findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            inquiryData()
        }

        view!!.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        // The click passes the switch's new checked state. The switch display is later reset from
        // the cached profile, not kept as tapped.
        view!!.findViewById<Switch>(R.id.switchFinger)?.setOnClickListener {
            setupFingerPrint(view!!.findViewById<Switch>(R.id.switchFinger).isChecked)
        }

        // Checked sends "1" and unchecked sends "0". The value travels through the confirm dialog
        // and the password dialog as regFp to updateProfileImei.
        view!!.findViewById<Switch>(R.id.switchImei)?.setOnClickListener {
            if (view!!.findViewById<Switch>(R.id.switchImei).isChecked)
                showDialogConfirm("Jika Anda mengaktifkan fitur ini, maka anda hanya dapat melakukan login menggunakan perangkat ini", "1")
            else
                showDialogConfirm("Jika Anda mennonaktifkan fitur ini, maka anda dapat login tidak hanya dari perangkat ini", "0")
        }

        view!!.findViewById<TextView>(R.id.textGenerateLink)?.setOnClickListener {
            profilePresenter.getGenerateLinkShareApp()
        }
    }

    /**
     * Builds a device identifier from the API level. On API 26 and up it uses getImei, and joins
     * two SIM slots with "-" (for example "A-B"). On API 23 to 25 it uses getDeviceId per slot,
     * and on older versions deviceId. The value is saved only when Preferences holds none yet, so
     * the first stored value is kept.
     */
    private fun setupImei() {
        var imeiSIM1 = ""

        try {
            // If mActivity is null, the cast throws and the catch block below takes over.
            val telephonyManager = mActivity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            imeiSIM1 = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (telephonyManager.phoneCount > 1) {
                    telephonyManager.getImei(0) + "-" + telephonyManager.getImei(1)
                } else
                    telephonyManager.imei

            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (telephonyManager.phoneCount > 1) {
                    telephonyManager.getDeviceId(0) + "-" + telephonyManager.getDeviceId(1)
                } else
                    telephonyManager.getDeviceId(0).toString()
            } else {
                telephonyManager.deviceId
            }

            // Fall back to the Android ID when no device id is available
            if (imeiSIM1 == "" || imeiSIM1 == "-") {
                // An empty result, or just the "-" joiner from two empty slots, is replaced by the
                // Android ID.
                imeiSIM1 = Settings.Secure.getString(mActivity?.contentResolver, Settings.Secure.ANDROID_ID)
            }
            preferences.apply {
                val getImei = getImei()

                if (getImei == null) {
                    saveImei(imeiSIM1)
                }
            }

        } catch (e: Exception) {
            if (imeiSIM1 == "" || imeiSIM1 == "-") {
                imeiSIM1 = Settings.Secure.getString(mActivity?.contentResolver, Settings.Secure.ANDROID_ID)
            }
            preferences.apply {
                val getImei = getImei()

                if (getImei == null) {
                    saveImei(imeiSIM1)
                }
            }
            Log.e("", e.message.toString())
        }

    }


    /**
     * Only RESULT_OK with request code 96 changes isGPS, and only to true; every other result
     * leaves it unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            (Activity.RESULT_OK) ->
                if (requestCode == 96) {
                    isGPS = true
                }
        }
    }

    /**
     * Runs only through the fine-location permission check. On the first submit with no usable
     * fix, GpsUtils is asked to enable GPS. If the user enables it, the client is built and the
     * request is sent. If they refuse, only the client is built and nothing is submitted. Later
     * submits that already have a fix send the request without rebuilding the client.
     */
    private fun inquiryData() {
        GeneralMethod.checkedPermissionSingle(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) {

            if (!statusLocation) {
                statusLocation = true

                // Example: isGPS true with latitude -6.2 and longitude 0.0 still counts as no fix,
                // because either coordinate being 0.0 fails the check.
                if (!isGPS || mLastLocation == null || mLastLocation!!.latitude == 0.0 || mLastLocation!!.longitude == 0.0) {
                    GpsUtils(mActivity!!).turnGPSOn { isGPSEnable ->
                        isGPS = isGPSEnable
                        if (isGPS) {
                            // connect() is asynchronous, so the location from this client reaches
                            // onConnected after requestInquiry has already been called.
                            buildGoogleApiClient()
                            requestInquiry()
                        } else
                            buildGoogleApiClient()
                    }
                } else {
                    buildGoogleApiClient()
                    requestInquiry()
                }

            } else {
                if (isGPS && mLastLocation != null && mLastLocation!!.latitude != 0.0 && mLastLocation!!.longitude != 0.0) {
                    requestInquiry()
                } else {
                    GpsUtils(mActivity!!).turnGPSOn { isGPSEnable ->
                        isGPS = isGPSEnable
                        if (isGPS) {
                            buildGoogleApiClient()
                            requestInquiry()
                        } else
                            buildGoogleApiClient()
                    }
                }
            }
        }
    }

    /**
     * The location post and the profile update are started back to back, without waiting for each
     * other.
     */
    fun requestInquiry() {
        profilePresenter.postAddLocation()
        onReqUpdateProfile()
    }

    /**
     * imageView holds the switch's new checked state. The fingerprint dialog is shown if
     * FingerprintManagerCompat reports hardware with enrolled fingerprints, or otherwise if
     * BiometricManager returns BIOMETRIC_SUCCESS. In every other case, "1" (now on) or "0" (now
     * off) goes to showDialogPassword with a null status, which calls updateProfileFinger
     * directly.
     */
    private fun setupFingerPrint(imageView: Boolean) {
        if (fingerPrintManager != null) {

            if (!fingerPrintManager!!.isHardwareDetected || !fingerPrintManager!!.hasEnrolledFingerprints()) {
                if (biometricManager == null || biometricManager!!.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
                    if (imageView) {
                        showDialogPassword("1", null)
                    } else {
                        showDialogPassword("0", null)
                    }
                } else {
                    showFingerprintAuth()
                }
            } else {
                showFingerprintAuth()
            }
        } else {
            if (imageView) {
                showDialogPassword("1", null)
            } else {
                showDialogPassword("0", null)
            }
        }
    }

    private fun showFingerprintAuth() {

        // Nothing is shown when no profile is cached. A cached regFp of "1", the value that checks
        // the switch, picks the deactivation prompt; any other value picks the registration
        // prompt.
        preferences.getDetailProfile()?.apply {
            if (regFp == "1") {
                val oldTouchSensor = resources.getString(R.string.touch_sensor_deactive)

                val fingerprintDialog = FingerprintDialog.newInstance("Fingerprint Login",oldTouchSensor, this@ProfileChildFragment)
                fingerprintDialog.show(childFragmentManager, FingerprintDialog.FRAGMENT_TAG)
            } else {
                val fingerprintDialog = FingerprintDialog.newInstance("Pendaftaran Fingerprint","Scan sidik jari Anda untuk perekaman sidik jari", this@ProfileChildFragment)
                fingerprintDialog.show(childFragmentManager, FingerprintDialog.FRAGMENT_TAG)
            }

        }
    }

    /**
     * Redraws the form from the cache, then requests the opposite of the cached regFp: "1" sends
     * "0", and anything else sends "1". The null status uses the stored login password instead of
     * a dialog.
     */
    override fun onSuccessFinger() {
        getDataLocal()
        preferences.getDetailProfile()?.apply {
            if (regFp == "1")
                showDialogPassword("0", null)
            else
                showDialogPassword("1", null)
        }


    }

    /**
     * Redrawing from the cache puts the switch back to its stored state.
     */
    override fun onCancelFinger() {
        getDataLocal()
    }

    /**
     * Reads the whole form into a PostUpdateProfile and hands it to the presenter together with
     * the timestamp used for dt.
     */
    private fun onReqUpdateProfile() {
        var selectedId = view!!.findViewById<RadioGroup>(R.id.rgLanguage).checkedRadioButtonId
        rbLanguage = mActivity?.findViewById(selectedId)
        var rbId: String? = null
        // A checked button whose text is "ID" sends "0". Anything else sends "1", including no
        // selection, where the text becomes the string "null". onDetailProfile uses the matching
        // mapping: "0" checks rbId.
        if (rbLanguage?.text.toString() == "ID")
            rbId = "0"
        else
            rbId = "1"

        // The same timestamp is formatted into dt and also passed to updateProfile.
        val dateTime = GeneralMethod.getCurrentDate()

        val updateProfile = PostUpdateProfile().apply {
            sign = "YOUR_SIGNATURE"

            st = GeneralMethod.generateRandom().toString().trim()
            // uid and ss come from the session held in Preferences; the other codes are fixed
            // literals.
            uid = preferences.getUid()
            mti = "2600"
            cc = "02"
            dt = GeneralMethod.changeFormatDate(dateTime, "yyyyMMddHHmmss")
            pan = "12000"
            ss = preferences.getSession()
            pc = "120010"
            nuname = view!!.findViewById<EditText>(R.id.etName).text.toString()
            nph = view!!.findViewById<EditText>(R.id.etTelepon).text.toString()
            naddress = GeneralMethod.replaceStringAddress(view!!.findViewById<EditText>(R.id.etAddress).text.toString())
            nem = view!!.findViewById<EditText>(R.id.etEmail).text.toString()
            // Converts the display format back to the server format, for example "05 Mar 1990"
            // becomes "19900305". An empty field sends "".
            if (view!!.findViewById<EditText>(R.id.etBirthdate).text.toString() != "")
                ndob = GeneralMethod.changeFormatDates("dd MMM yyyy",view!!.findViewById<EditText>(R.id.etBirthdate).text.toString(), "yyyyMMdd" )
            else
                ndob = ""
            nutype = "00"
            nln = rbId

        }


        profilePresenter.updateProfile(dateTime, updateProfile)
    }

    /**
     * Detaching here stops presenter callbacks from touching a view that is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        profilePresenter.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also disconnects the location client; the presenter is detached a second time in this
        // callback.
        mGoogleApiClient?.disconnect()
        profilePresenter.detachView()
    }

    /**
     * The swipe indicator is cleared later through onDismissLoading.
     */
    override fun onRefresh() {
        profilePresenter.getProfile()

    }

    /**
     * The default and latest selectable date are today, split out of getCurrentDate with
     * changeFormatDate. Months are zero-based in the picker, so "MM" minus 1 is passed, for
     * example "07" becomes 6.
     */
    private fun showBirthDate() {
        val datePicker = GeneralMethod.getCurrentDate()

        SpinnerDatePickerDialogBuilder()
            .context(mActivity)
            .callback(object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(picker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    // The calendar keeps the current time of day; only the date part reaches the
                    // field.
                    val calendar = Calendar.getInstance()
                    calendar.set(year, monthOfYear, dayOfMonth)
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                    val date = simpleDateFormat.format(calendar.time)

                    // The picked date is formatted to a timestamp pattern first, then re-formatted
                    // by changeFormatDate into the "dd MMM yyyy" form the field and
                    // onReqUpdateProfile use.
                    view!!.findViewById<EditText>(R.id.etBirthdate).setText(GeneralMethod.changeFormatDate(date, "dd MMM yyyy"))
                }
            })
            .spinnerTheme(R.style.NumberPickerStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(parseInt(changeFormatDate(datePicker, "yyyy")), parseInt(changeFormatDate(datePicker, "MM")) - 1, parseInt(changeFormatDate(datePicker, "dd")))
            .maxDate(parseInt(changeFormatDate(datePicker, "yyyy")), parseInt(changeFormatDate(datePicker, "MM"))-1, parseInt(changeFormatDate(datePicker, "dd")))
            .minDate(1940, 1, 1)
            .build()
            .show()
    }

    /**
     * A non-null errorCode takes precedence and shows the Indonesian error message. Otherwise
     * "0000" shows a success toast, "0011" opens the session dialog, and any other code shows rCM.
     */
    override fun onChangeProfile(data: ResponseUpdateProfile) {
        if (data.errorCode == null) {
            when (data.rC) {
                "0000" -> {
                    GeneralMethod.customToast(mActivity!!, "Data berhasil diupdate", Toast.LENGTH_LONG, null)
                }
                "0011" -> DialogFactory.createGenericSessionDialog(mActivity,
                    resources.getString(R.string.session_habis), preferences).show()
                else -> DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }

        } else
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
    }

    /**
     * On "0000" the response is saved to Preferences before the fields are filled. The switch
     * lines then read back the data just saved.
     */
    override fun onDetailProfile(data: ResponseDetailProfile) {
        when (data.rC) {
            "0000" -> {
                preferences.saveDetailProfile(data)
                view!!.findViewById<EditText>(R.id.etName).setText(data.uNAME)
                view!!.findViewById<EditText>(R.id.etTelepon).setText(data.pH)
                view!!.findViewById<EditText>(R.id.etEmail).setText(data.eM)
                view!!.findViewById<EditText>(R.id.etAddress).setText(GeneralMethod.replaceStringAddress(data.aDDRESS))
                if (!data.dOB.isNullOrEmpty())
                    // Converts the stored "yyyyMMdd" form to the display form; an empty or missing
                    // date leaves the field as it was.
                    view!!.findViewById<EditText>(R.id.etBirthdate).setText(GeneralMethod.changeFormatDates("yyyyMMdd",data.dOB!!, "dd MMM yyyy"))

                if (data.lN == "0") {
                    view!!.findViewById<RadioButton>(R.id.rbId).isChecked = true
                } else {
                    view!!.findViewById<RadioButton>(R.id.rbEn).isChecked = true
                }
                view!!.findViewById<Switch>(R.id.switchFinger).isChecked = preferences.getDetailProfile()?.regFp == "1"
                view!!.findViewById<Switch>(R.id.switchImei).isChecked = preferences.getDetailProfile()?.imeiStatus == "1"

            }
            "0011" -> DialogFactory.createGenericSessionDialog(mActivity,
                resources.getString(R.string.session_habis), preferences).show()
            else -> DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
        }
    }

    /**
     * On "0000" the profile is fetched again rather than patched locally, so the form and switches
     * are refilled from the server's reply.
     */
    override fun onSuccess(data: ResponseUpdateProfile) {
        if (data.errorCode == null) {
            when (data.rC) {
                "0000" -> {
                    profilePresenter.getProfile()
                }
                "0011" -> DialogFactory.createGenericSessionDialog(mActivity,
                    resources.getString(R.string.session_habis), preferences).show()
                else -> DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }

        } else
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
    }

    /**
     * Any code other than "0000" calls shareContentImage with a null link.
     */
    override fun onGenerateShareLinkApp(data: ResponseData) {
        if(data.rC == "0000")
            GeneralMethod.shareContentImage(mActivity, data.link)
        else
            GeneralMethod.shareContentImage(mActivity, null)
    }

    /**
     * Shows the copied value in a toast and puts it on the clipboard.
     */
    override fun onCopyVa(data: String) {
        GeneralMethod.customToast(mActivity!!, "Copy " + data, Toast.LENGTH_LONG, null)
        GeneralMethod.copy(mActivity!!, data)
    }

    /**
     * Skipped when the activity is null or finishing. The indicator is only cleared if it is still
     * refreshing.
     */
    override fun onDismissLoading() {
        if (mActivity != null) {
            if (!mActivity!!.isFinishing) {
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe)?.let {
                    if (it.isRefreshing)
                        it.isRefreshing = false
                }
            }
        }
    }

    /**
     * Same guards as onDismissLoading; it starts the swipe indicator only if it is not already
     * running.
     */
    override fun onShowLoading() {
        if (mActivity != null) {
            if (!mActivity!!.isFinishing) {
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe)?.let {
                    if (!it.isRefreshing)
                        it.isRefreshing = true
                }
            }
        }
    }

    /**
     * Used for update calls; show is skipped when the dialog is already visible.
     */
    override fun onShowLoadingUpdate() {
        if (mActivity != null) {
            if (!mActivity!!.isFinishing) {
                mProgressDialog?.let {
                    if (!it.isShowing)
                        it.show()
                }
            }
        }
    }

    /**
     * Dismisses the update progress dialog only when it is showing, with the same activity guards.
     */
    override fun onDismissLoadingUpdate() {
        if (mActivity != null) {
            if (!mActivity!!.isFinishing) {
                mProgressDialog?.let {
                    if (it.isShowing)
                        it.dismiss()
                }
            }
        }
    }

    /**
     * A message equal to "0011" opens the session dialog, like the rC handling in the response
     * callbacks; any other message is shown as an error.
     */
    override fun onFailed(message: String?) {
        if (mActivity != null) {
            if (!mActivity!!.isFinishing) {
                if (message == "0011")
                    DialogFactory.createGenericSessionDialog(mActivity,
                        resources.getString(R.string.session_habis), preferences).show()
                else
                    DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
            }
        }

    }

    /**
     * Applies the same field mapping as onDetailProfile, but from the cache. With no cached
     * profile it changes nothing and does not clear the fields. The dialogs call it so the
     * switches go back to the stored state.
     */
    private fun getDataLocal() {
        if (preferences.getDetailProfile() != null) {
            view!!.findViewById<EditText>(R.id.etName).setText(preferences.getDetailProfile()?.uNAME)
            view!!.findViewById<EditText>(R.id.etTelepon).setText(preferences.getDetailProfile()?.pH)
            view!!.findViewById<EditText>(R.id.etEmail).setText(preferences.getDetailProfile()?.eM)
            view!!.findViewById<EditText>(R.id.etAddress).setText(GeneralMethod.replaceStringAddress(preferences.getDetailProfile()?.aDDRESS))
            preferences.getDetailProfile().apply {
                if (this != null) {
                    if (!dOB.isNullOrEmpty())
                        view!!.findViewById<EditText>(R.id.etBirthdate).setText(GeneralMethod.changeFormatDates("yyyyMMdd",dOB!!, "dd MMM yyyy"))

                }
            }
            if (preferences.getDetailProfile()?.lN == "0") {
                view!!.findViewById<RadioButton>(R.id.rbId).isChecked = true
            } else {
                view!!.findViewById<RadioButton>(R.id.rbEn).isChecked = true
            }
            view!!.findViewById<Switch>(R.id.switchFinger).isChecked = preferences.getDetailProfile()?.regFp == "1"
            view!!.findViewById<Switch>(R.id.switchImei).isChecked = preferences.getDetailProfile()?.imeiStatus == "1"
        }
    }

    /**
     * With a null status no dialog appears, and regFp is sent to updateProfileFinger along with
     * the password saved for fingerprint login. With a non-null status, as showDialogConfirm
     * passes, a non-cancelable password dialog is shown, titled by regFp "0" or "1".
     */
    private fun showDialogPassword(regFp: String, status: String?) {
        if (status == null) {
            val dataLogin = preferences.getDataFingerPrint()
            profilePresenter.updateProfileFinger(regFp, dataLogin?.dataPasswordUser.toString())
        } else {
            val dialogPassword = Dialog(mActivity!!)
            dialogPassword.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogPassword.setContentView(R.layout.dialog_password)
            dialogPassword.setCancelable(false)
            dialogPassword.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (regFp == "0")
                dialogPassword.findViewById<TextView>(R.id.textTitleDialog).setText("Buka Perangkat")
            else
                dialogPassword.findViewById<TextView>(R.id.textTitleDialog).setText("Kunci Perangkat")

            dialogPassword.findViewById<Button>(R.id.btnSubmit).setOnClickListener {
                // An empty password only shows the "Required" error and keeps the dialog open.
                if (dialogPassword.findViewById<EditText>(R.id.etPassword).text.toString() == "") {
                    dialogPassword.findViewById<TextInputLayout>(R.id.textInputPassword).error = "Required"
                } else {
                    if (status != null) {
                        var imei = preferences.getImei()
                        // Makes sure a device identifier exists before sending, using the Android
                        // ID as a fallback and storing it.
                        if (imei == null || imei == "" || imei == "-") {
                            imei = Settings.Secure.getString(mActivity?.contentResolver, Settings.Secure.ANDROID_ID)
                            preferences.saveImei(imei)
                        }
                        profilePresenter.updateProfileImei(imei, dialogPassword.findViewById<EditText>(R.id.etPassword).text.toString(), regFp)

                    } else
                        profilePresenter.updateProfileFinger(regFp, dialogPassword.findViewById<EditText>(R.id.etPassword).text.toString())
                    dialogPassword.dismiss()
                }
            }

            dialogPassword.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
                dialogPassword.dismiss()
            }

            // Every way of closing the dialog, whether submit or close icon, redraws the form from
            // the cache.
            dialogPassword.setOnDismissListener {
                getDataLocal()
            }

            dialogPassword.show()
        }
    }

    /**
     * Not cancelable, so the user must press a button. Yes opens the password dialog with status
     * "imei"; No puts the switch back from the cache.
     */
    private fun showDialogConfirm(message: String, regFp: String) {
        val builder = AlertDialog.Builder(mActivity!!)
        builder.setMessage(message)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            showDialogPassword(regFp, "imei")
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
            getDataLocal()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()

    }

    /**
     * The previous client is disconnected before it is replaced, so only the newest one connects.
     * The result arrives later in onConnected or onConnectionFailed.
     */
    fun buildGoogleApiClient() {
        mGoogleApiClient?.disconnect()
        mGoogleApiClient = GoogleApiClient.Builder(mActivity!!)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API).build()
        mGoogleApiClient?.connect()
    }

    /**
     * Needs both fine and coarse location permission, otherwise it does nothing. mLastLocation is
     * overwritten even when the last known location is null, which clears an earlier fix. The
     * location is saved only when both coordinates are non-zero.
     */
    override fun onConnected(p0: Bundle?) {
        if (ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity!!)

            mFusedLocationClient.lastLocation.addOnSuccessListener(mActivity!!) { location ->
                mLastLocation = location
                if (mLastLocation != null) {

                    if (mLastLocation!!.latitude != 0.0 && mLastLocation!!.longitude != 0.0)
                        preferences.saveCurrentLocation(
                            CurrentLocationUser(
                                mLastLocation!!.latitude.toString(),
                                mLastLocation!!.longitude.toString()
                            )
                        )

                }

            }

        }
    }

    /**
     * Empty; a suspended connection is not retried here.
     */
    override fun onConnectionSuspended(p0: Int) {

    }

    /**
     * Empty; a failed connection leaves mLastLocation unchanged.
     */
    override fun onConnectionFailed(p0: ConnectionResult) {

    }

}
