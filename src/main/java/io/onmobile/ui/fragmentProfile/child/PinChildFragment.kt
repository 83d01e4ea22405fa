/*
 * Runs the screen for creating or changing the user's PIN and for switching biometric
 * authorization on or off, sending each request to PinPresenter and handling the result in the
 * ChangePinView callbacks. initData attaches the presenter, picks create or change mode from the
 * stored PIN status, and syncs the fingerprint switch. The Submit button either goes straight to
 * requestUpdatePin or, when the stored biometric flag is true, first passes a BiometricPrompt.
 * onChangePin writes preferences, posts an event and resyncs the UI. pinUser carries the entered
 * PIN from the request to the point where a successful response saves it, and the switch always
 * mirrors preferences.getPinStatusAuth after each flow ends.
 */
package io.onmobile.ui.fragmentProfile.child

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt

import com.google.android.material.textfield.TextInputLayout

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.response.ResponseUpdateProfile
import io.onmobile.ui.auth.ResetPasswordActivity
import io.onmobile.ui.fragmentProfile.ProfileView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus

import it.sephiroth.android.library.xtooltip.Tooltip

import java.util.concurrent.Executors

import javax.inject.Inject

class PinChildFragment : BaseFragment(), ProfileView.ChangePinView {

    /**
     * Holds the tooltip that is showing so a new one can dismiss it first; it is reset to null
     * when hidden.
     */
    private var tooltip: Tooltip? = null
    /**
     * Set just before a request is sent and saved by savePinAuth only when onChangePin receives rC
     * "0000", so it must hold the PIN from the latest request.
     */
    private var pinUser: String? = null
    private var mProgressDialog: Dialog? = null
    private var status: String? = null
    private var biometricManager: BiometricManager? = null

    @Inject
    lateinit var pinPresenter: PinPresenter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var rxEventBus: RxEventBus

    companion object {
        /**
         * The value is stored under the key "status", which onAttach reads back.
         */
        fun newInstance(status: String?): PinChildFragment {
            val fragment = PinChildFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = arguments
        if (arguments != null) {
            val stat = arguments.getString("status")
            // A missing or null argument leaves the field null rather than overwriting it.
            if (stat != null)
                this.status = stat
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_pin_child
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onActivityCreated runs initData, because lateinit
        // fields throw if they are read before they are set.
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tooltip?.dismiss()
        pinPresenter.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        pinPresenter.detachView()
        tooltip?.dismiss()
    }

    private fun initData() {

        // Attached before any request can be made, so every presenter callback reaches this view.
        pinPresenter.attachView(this)

        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)

        biometricManager = BiometricManager.from(mActivity!!)

        // Runs before the submit listener is used, because that listener chooses create or change
        // mode from the visibility of etOldPin that this call sets.
        checkedStatusPin()

        checkedPinStatusAuth()

        // Passes the switch's new checked state as regFp with a null status, so a successful scan
        // opens showDialogPin rather than resuming a submit.
        requireView().findViewById<Switch>(R.id.switchFinger)?.setOnClickListener {
            setupBiometric(requireView().findViewById<Switch>(R.id.switchFinger).isChecked, null)
        }

        requireView().findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            // A GONE old-PIN field means create mode: only the new PIN is required, and isNew true
            // sends an empty old PIN.
            if (requireView().findViewById<EditText>(R.id.etOldPin).visibility == View.GONE) {
                if (requireView().findViewById<EditText>(R.id.etNewPin).text.toString() == "") {
                    requireView().findViewById<EditText>(R.id.etNewPin).error = "Required"
                } else {
                    checkedRequestUpdatePin(true)
                }
            } else {
                if (requireView().findViewById<EditText>(R.id.etOldPin).text.toString() == "") {
                    requireView().findViewById<EditText>(R.id.etOldPin).error = "Required"
                } else if (requireView().findViewById<EditText>(R.id.etNewPin).text.toString() == "") {
                    requireView().findViewById<EditText>(R.id.etNewPin).error = "Required"
                } else {
                    checkedRequestUpdatePin(false)
                }
            }
        }

        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.btnResetPin)?.setOnClickListener {
            startActivity(
                Intent(mActivity, ResetPasswordActivity::class.java)
                    .putExtra("value", "pin")
            )
        }

        requireView().findViewById<ImageView>(R.id.btnInfoBiometrik)
            ?.setOnClickListener {
                onInfoAction("Login atau otorisasi transaksi bisa menggunakan fingerprint", it)
            }
    }

    private fun onInfoAction(title: String, view: View) {

        val metrics = resources.displayMetrics

        tooltip?.dismiss()
        // The tooltip width is capped at two thirds of the screen, for example 720 px on a 1080 px
        // wide display.
        tooltip = Tooltip.Builder(mActivity!!)
            .anchor(view, 0, 0, true)
            .text(title)
            .styleId(R.style.ToolTipAltStyle)
            .maxWidth((metrics.widthPixels / 1.5).toInt())
            .arrow(true)
            .floatingAnimation(Tooltip.Animation.DEFAULT)
            .closePolicy(GeneralMethod.getClosePolicy())
            .overlay(true)
            .create()

        // Clearing the field on hide means a later onInfoAction does not call dismiss on a tooltip
        // that is already gone.
        tooltip?.doOnHidden {
            tooltip = null
        }?.doOnFailure {
        }?.doOnShown {
        }?.show(view, Tooltip.Gravity.BOTTOM, true)
    }


    /**
     * The biometric gate applies only when the stored flag is exactly true. Null or false send the
     * request directly. The prompt path always resumes with isNew false, and setupBiometric only
     * shows the prompt when getStatusPin is "1".
     */
    private fun checkedRequestUpdatePin(isNew: Boolean) {
        val status = preferences.getPinStatusAuth()
        if (status != null) {
            if (status) {
                setupBiometric(true, "update")
            } else
                requestUpdatePin(isNew, null)
        } else
            requestUpdatePin(isNew, null)
    }

    internal fun requestUpdatePin(isNew: Boolean, regFp: Boolean?) {
        // All whitespace is stripped, so "12 34" is sent and later saved as "1234".
        pinUser = requireView().findViewById<EditText>(R.id.etNewPin).text.toString().trim()
            .replace("\\s".toRegex(), "")
        // In create mode the new PIN is hashed once and the old PIN goes as an empty string.
        if (isNew) {
            val date = GeneralMethod.getCurrentDate()
            pinPresenter.updatePin(
                date!!,
                "",
                GeneralMethod.sha256(pinUser!!),
                regFp
            )
        } else {
            val date = GeneralMethod.getCurrentDate()!!
            // The salt uses the yyyyMMdd form of the date, while updatePin receives the
            // unformatted date.
            val updated = GeneralMethod.changeFormatDate(date, "yyyyMMdd")
            val checkPin = GeneralMethod.sha256(
                requireView().findViewById<EditText>(R.id.etOldPin)
                    .text.toString().trim().replace("\\s".toRegex(), "")
            )
            // old PIN hash is salted with the user id and today's date
            val oldPin = GeneralMethod.sha256(
                GeneralMethod.sha256(checkPin +
                        preferences.getDetailProfile()?.uID + updated)
            )
            // The new PIN gets a single unsalted hash, unlike the old one. Because of Kotlin
            // string templating, a null profile puts the text "null" in the old PIN's salt.
            val newPin = GeneralMethod.sha256(
                requireView().findViewById<EditText>(R.id.etNewPin)
                    .text.toString().trim().replace("\\s".toRegex(), "")
            )

            println("update_pin_cuy")

            pinPresenter.updatePin(date!!, oldPin, newPin, regFp)
        }
    }

    /**
     * A null status leaves the layout as inflated. "1" shows the old-PIN field for change mode,
     * and any other value hides it for create mode.
     */
    private fun checkedStatusPin() {
        if (preferences.getStatusPin() != null) {
            if (preferences.getStatusPin() == "1") {
                requireView().findViewById<TextView>(R.id.textTitle).text = "Ubah Pin"
                requireView().findViewById<TextView>(R.id.textPinOld).visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.etOldPin).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.textTitle).text = "Buat Pin"
                requireView().findViewById<TextView>(R.id.textPinOld).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.etOldPin).visibility = View.GONE
            }
        }

    }


    private fun setupBiometric(regFp: Boolean, status: String?) {
        // With no stored status nothing happens. With a status other than "1", a dialog asks the
        // user to create a PIN first, and confirming it resyncs the switch to the stored flag.
        if (preferences.getStatusPin() != null) {
            if (preferences.getStatusPin() == "1") {
                // The prompt is shown only when canAuthenticate returns BIOMETRIC_SUCCESS.
                if (biometricManager?.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                    when (biometricManager?.canAuthenticate()) {
                        BiometricManager.BIOMETRIC_SUCCESS -> {
                            setupBiometricFinger(regFp, status)
                        }
                        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> Log.e(
                            "LoginActivity",
                            "No biometric features available on this device."
                        )
                        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> Log.e(
                            "LoginActivity",
                            "Biometric features are currently unavailable."
                        )
                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> Log.e(
                            "LoginActivity",
                            "The user hasn't associated " +
                                    "any biometric credentials with their account."
                        )
                    }
                }
            } else {
                DialogFactory.createGenericInfoConfirmation(
                    mActivity,
                    "Untuk mengaktifkan otorisasi biometrik harap membuat PIN terlebih dahulu"
                ) { checkedPinStatusAuth() }.show()
            }
        }
    }

    private fun setupBiometricFinger(regFp: Boolean, status: String?) {
        // The BiometricPrompt callbacks run on this background thread, which is why every UI
        // change inside them goes through runOnUiThread.
        val executor = Executors.newSingleThreadExecutor()

        var biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int, errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    when {
                        // Pressing "Close" resyncs the switch with preferences, which reverts a
                        // toggle the user has not confirmed.
                        errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON -> checkedPinStatusAuth()
                        errorCode == BiometricPrompt.ERROR_LOCKOUT -> mActivity?.runOnUiThread {
                            GeneralMethod.customToast(
                                mActivity!!,
                                "Too many attempts, please try again later", Toast.LENGTH_LONG, "error"
                            )
                        }
                    }
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    mActivity?.runOnUiThread {
                        // "update" resumes the submit in change mode with the scan's regFp, null
                        // opens the PIN dialog, and any other status does nothing.
                        if (status != null) {
                            when (status) {
                                "update" -> requestUpdatePin(false, regFp)
                            }
                        } else
                            showDialogPin(regFp)

                    }
                }

            })

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(resources.getString(R.string.app_name))
            .setSubtitle("Otorisasi Biometrik")
            .setDescription("Scan biometrik untuk lanjut ketahap selanjutnya")
            .setNegativeButtonText("Close")
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Posted to the UI thread because the biometric callbacks call it from the executor thread. A
     * null stored flag shows the switch unchecked.
     */
    internal fun checkedPinStatusAuth() {
        mActivity?.runOnUiThread {
            if (preferences.getPinStatusAuth() != null) {
                val pinStatusAuth = preferences.getPinStatusAuth()
                requireView().findViewById<Switch>(R.id.switchFinger).isChecked = pinStatusAuth!!
            } else requireView().findViewById<Switch>(R.id.switchFinger).isChecked = false
        }
    }

    /**
     * Confirms a switch change by asking for the current PIN. The same entry is sent as both the
     * salted double-hashed old PIN and the single-hashed new PIN, so the PIN itself stays the same
     * and only regFp is sent as a change.
     */
    internal fun showDialogPin(regFp: Boolean) {
        val dialog = Dialog(mActivity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_pin)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<Button>(R.id.btnSubmitPin).setOnClickListener {
            if (dialog.findViewById<EditText>(R.id.etPassword).text.toString() == "") {
                dialog.findViewById<TextInputLayout>(R.id.textInputPassword)
                    .error = "Required"
            } else {
                // The entry becomes pinUser only when enabling, and it is taken raw, without the
                // whitespace stripping applied to the hashes below.
                if (regFp) pinUser = dialog.findViewById<EditText>(R.id.etPassword).text.toString()
                println("request_update_pin_for_checked_pin")
                val date = GeneralMethod.getCurrentDate()!!
                val updated = GeneralMethod.changeFormatDate(date, "yyyyMMdd")
                val checkPin = GeneralMethod.sha256(
                    dialog.findViewById<EditText>(R.id.etPassword)
                        .text.toString().trim().replace("\\s".toRegex(), "")
                )
                val pinOld = GeneralMethod.sha256(
                    GeneralMethod.sha256(
                        checkPin +
                                preferences.getDetailProfile()?.uID + updated
                    )
                )
                val newPin = GeneralMethod.sha256(
                    dialog.findViewById<EditText>(R.id.etPassword)
                        .text.toString().trim().replace("\\s".toRegex(), "")
                )
                pinPresenter.updatePin(date, pinOld, newPin, regFp)
                dialog.dismiss()
            }
        }

        dialog.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            dialog.dismiss()
        }

        // Fires after both submit and close. On close it reverts the switch. After submit the
        // stored flag stays unchanged until onChangePin saves it and resyncs the switch again.
        dialog.setOnDismissListener {
            checkedPinStatusAuth()
        }
        dialog.show()
    }

    /**
     * errorCode is checked before rC, so a non-null errorCode shows its Indonesian message
     * whatever rC holds. Preferences are written only when rC is "0000".
     */
    override fun onChangePin(
        data: ResponseUpdateProfile,
        status: String,
        regFp: Boolean?
    ) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else if (data.rC == "0000") {
            // The biometric flag is saved only on the biometric paths, where regFp is non-null. A
            // plain PIN change leaves it untouched.
            regFp?.let { preferences.savePinStatusAuth(it) }
            preferences.savePinAuth(pinUser)
            // Create mode flips the stored status to "1" and re-runs checkedStatusPin, so the form
            // switches to change mode with the old-PIN field shown.
            if (status == "new") {
                preferences.saveStatusPin("1")
                checkedStatusPin()

                GeneralMethod.customToast(
                    mActivity!!,
                    "PIN berhasil dibuat", Toast.LENGTH_LONG, null
                )
            } else {
                requireView().findViewById<EditText>(R.id.etOldPin).setText("")
                requireView().findViewById<EditText>(R.id.etNewPin).setText("")
                // The change toast appears only for a plain change, where regFp is null. Requests
                // from the biometric paths clear the fields without a toast.
                regFp?.let {
                } ?: run {
                    GeneralMethod.customToast(
                        mActivity!!,
                        "PIN berhasil diubah", Toast.LENGTH_LONG, null
                    )
                }
            }

            // The status string becomes the event key, so subscribers to rxEventBus can tell a
            // created PIN from a changed one.
            val eventBus = EventBus.newBuilder().key(status).build()
            rxEventBus.post(eventBus)
        } else if (data.rC == "0011") {
            DialogFactory.createGenericSessionDialog(
                mActivity,
                resources.getString(R.string.session_habis), preferences
            ).show()
        } else
            DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()

        // Runs on every outcome of a biometric-path request, so after a failure the switch falls
        // back to the flag that is still stored.
        regFp?.let {
            checkedPinStatusAuth()
        }
    }

    override fun onCheckPin() {
        checkedStatusPin()
    }

    override fun onDismissLoading() {
        // Skips the dialog while the activity is finishing, so it is not touched while its window
        // is being torn down.
        if (mActivity != null && !mActivity!!.isFinishing) {
            mProgressDialog?.let { if (it.isShowing) it.dismiss() }
        }
    }

    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            mProgressDialog?.let { if (!it.isShowing) it.show() }
        }
    }

    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing)
            // A message of "0011" gets the same session dialog as rC "0011" in onChangePin.
            // Anything else is shown as a generic error.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(R.string.session_habis), preferences
                ).show()
            } else
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
    }
}
