/*
 * Runs the registration screen: it checks the form, builds a PostRegister request and sends it
 * through registerPresenter, fetching a token first when none is stored. The presenter reports
 * back through the RegisterView callbacks: loading show and dismiss around each request, then
 * onSuccessRegister or onFailed. The same btnRegister serves two steps. While its label equals the
 * register string it submits the form; with any other label it submits the entered PIN along with
 * the uID kept from the last successful response. The presenter is attached in initData, before
 * any click can reach it, and detached in onDestroy.
 */
package io.onmobile.ui.auth

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostRegister
import io.onmobile.data.model.response.ResponseRegister
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity(), AuthView.RegisterView {

    @Inject lateinit var registerPresenter: RegisterPresenter
    @Inject lateinit var preferences: Preferences
    private var mProgressDialog: Dialog? = null
    private var password: String? = null
    // Replaced only when a response arrives with rC "0000". Until then it is a blank
    // ResponseRegister, so the PIN step sends whatever uID an empty response holds.
    private var dataResponseRegister: ResponseRegister = ResponseRegister()

    // Injection must come before initData, which uses registerPresenter and preferences at once.
    // setContentView must also come first, because the synthetic view references resolve against
    // this layout.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_register)
        initData()
    }

    // Because super is not called, fields show only what initData sets, such as a locked referrer
    // code.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        //Intentionally does not restore the saved view state
    }

    private fun initData() {
        registerPresenter.attachView(this)
        mProgressDialog = DialogFactory.progressDialog(this, true)

        // A stored referrer fills the code field and locks it. A value containing "utm_source" in
        // any letter case leaves the field empty and editable.
        val reff = preferences.referrer
        if (reff != null) {
            if (!reff.contains("utm_source", true)) {
                etCodeReff.setText(reff)
                etCodeReff.isEnabled = false
            }
        }

        // Checks stop at the first failure and mark only that field. For example, a 9-character
        // phone with an empty name reports just the phone error. The length check counts
        // characters of the text as reformatted by the watcher below.
        btnRegister.setOnClickListener {
            if (btnRegister.text == resources.getString(R.string.register)) {
                if (etPhone.text.toString() == "") {
                    etPhone.error = "Required"
                } else if (etPhone.text!!.length < 10) {
                    etPhone.error = "Phone Number Not Valid"
                } else if (etName.text.toString() == "") {
                    etName.error = "Required"
                } else if (etEmail.text.toString() == "") {
                    etEmail.error = "Required"
                } else if (!isEmailValid(etEmail.text.toString())) {
                    etEmail.error = "Email not valid"
                } else if (etAddress.text.toString() == "") {
                    etAddress.error = "Required"
                } else {
                    onRequestDataRegister("register")
                }
            } else {
                // An empty PIN gets an error toast and no request is sent.
                if (etPin.text.toString() == "") {
                    GeneralMethod.customToast(this, "Pin belum dimasukan", 1, "error")
                } else {
                    registerPresenter.registerOtp(dataResponseRegister.uID, "123456", etPin.text.toString(), dataResponseRegister)
                }
            }
        }

        btnCancel.setOnClickListener { finish() }

        // Clears the PIN, then asks again with status "resend". On success onSuccessRegister
        // disables this button and starts the countdown.
        btnResend.setOnClickListener {
            if (etPin.text.toString() != "") {
                etPin.setText("")
            }
            onRequestDataRegister("resend")
        }

        btnSetting.setOnClickListener {
            startActivity(Intent(this, ConfigActivity::class.java))
        }


        btnInfo.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }

        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // setText here fires this watcher again, so the rewrite can only settle once
            // checkedFormatPhone rejects the text changeFormatPhone produced.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.length >= 2) {
                            if (GeneralMethod.checkedFormatPhone(etPhone.text.toString())) {
                                etPhone.setText(GeneralMethod.changeFormatPhone(etPhone.text.toString()))
                            }
                    }
                    // setText places the cursor at the start, so after the first typed character
                    // the cursor is moved back behind it.
                    if (it.length == 1) {
                        etPhone.setSelection(it.length)
                    }
                }

            }

            // Repeats the rewrite for any non-empty text, including the single-character case that
            // onTextChanged skips.
            override fun afterTextChanged(s: Editable?) {
                if (etPhone.text.toString() != "") {
                    if (GeneralMethod.checkedFormatPhone(etPhone.text.toString())) {
                        etPhone.setText(GeneralMethod.changeFormatPhone(etPhone.text.toString()))
                    }
                }
            }
        })

    }

    // A non-empty rEFLOGO in the profile is loaded into imageLogo and returns early. A missing
    // profile, a null logo or an empty logo all fall back to the bank-name logo.
    override fun onResume() {
        super.onResume()
        preferences.detailProfile?.let { data ->
            if(data.rEFLOGO != null) {
                if(data.rEFLOGO != "") {
                    GeneralMethod.glideImage(this, data.rEFLOGO!!, imageLogo, preferences)
                    return
                }
            }
            checkedBankName()
        } ?: run {
            checkedBankName()
        }

    }

    // Does nothing when no bank name is stored.
    private fun checkedBankName() {
        preferences.nameBank?.let { nameBank ->
            GeneralMethod.checkedBankName(nameBank.nameBank, imageLogo)
        }
    }

    // The same currentDate feeds both dt and the presenter call, so both share one timestamp. uid
    // and noHp are both the phone field. status is carried through the presenter and comes back in
    // onSuccessRegister. A null or empty token sends the request through getToken; otherwise
    // postRegister is called directly.
    private fun onRequestDataRegister(status: String) {
        val data = PostRegister()
        val currentDate = GeneralMethod.getCurrentDate()
        data.apply {
            mti = "2600"
            pan = registerPresenter.pan
            pc = registerPresenter.pc
            cc = "02"
            uid = etPhone.text.toString()
            st = GeneralMethod.generateRandom().toString().trim()
            dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
            sign = "YOUR_SIGNATURE"
            name = etName.text.toString()
            noHp = etPhone.text.toString()
            email = etEmail.text.toString()
            address = etAddress.text.toString()
            mitraId = etCodeReff.text.toString()
            address = etAddress.text.toString()
            loketName = etNameLoket.text.toString()
        }
        if (preferences.token == null || preferences.token == "") {
            registerPresenter.getToken(currentDate, data, status)
        } else {
            registerPresenter.postRegister(currentDate, data, status)
        }
    }

    // Any errorCode wins over rC and shows its Indonesian message. With rC "0000" the response is
    // kept. "register" shows a confirmation that closes the screen, but only while
    // layoutVerification is GONE. "resend" starts the wait timer. Any other status, or none,
    // toasts and finishes. rC "0011" opens the session dialog. Any other code shows rCM, or fixed
    // text when rCM is null.
    override fun onSuccessRegister(data: ResponseRegister, status: String?) {
        data.errorCode?.let {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } ?: run {
            if (data.rC == "0000") {
                dataResponseRegister = data
                if (status != null) {
                    if (status == "register") {
                        if (layoutVerification.visibility == View.GONE) {
                            val message = resources.getString(R.string.register_sukses)
                            DialogFactory.createGenericInfoConfirmation(this, message) {
                                finish()
                            }.show()
                        }
                    } else if (status == "resend") {
                        btnResend.isEnabled = false
                        showCountDown(textWait)
                    } else {
                        val message = resources.getString(R.string.register_sukses)
                        GeneralMethod.customToast(this, message, 1, null)
                        finish()
                    }
                } else {
                    val message = resources.getString(R.string.register_sukses)
                    GeneralMethod.customToast(this, message, 1, null)
                    finish()
                }
            } else {
                if(data.rC == "0011") {
                    val message = resources.getString(R.string.session_habis)
                    DialogFactory.createGenericSessionDialog(this, message, preferences).show()
                } else {
                    data.rCM?.let {
                        DialogFactory.createGenericErrorDialog(this, data.rCM).show()
                    } ?: run {
                        DialogFactory.createGenericErrorDialog(this, "Transaksi tidak dapat diproses").show()
                    }
                }
            }
        }
    }

    // Runs for 30000 ms with 1000 ms ticks. Each tick shows whole seconds left by integer
    // division, so 29400 ms shows 29. onFinish re-enables btnResend, which the resend success had
    // disabled.
    fun showCountDown(textView: TextView) {
        object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                textView.text =
                    "Tunggu " + millisUntilFinished / 1000 + " detik untuk mengirim kembali kode registrasi"
            }

            override fun onFinish() {
                textView.text = "Sekarang Anda dapat melakukan kirim ulang kode registrasi"
                btnResend.isEnabled = true
            }
        }.start()
    }

    // Skips the dialog once the Activity is finishing. The Boolean cast of the nullable isShowing
    // is reached only after the null check.
    override fun onDismissLoading() {
        if (!this.isFinishing) {
            if (mProgressDialog != null && mProgressDialog?.isShowing as Boolean) mProgressDialog?.dismiss()
        }
    }

    // Shows the dialog only when it exists and is not already visible, so repeated calls do not
    // stack.
    override fun onShowLoading() {
        if (!this.isFinishing) {
            if (mProgressDialog != null && !(mProgressDialog?.isShowing as Boolean)) mProgressDialog?.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        registerPresenter.detachView()
    }

    // Message "0011" is replaced by a string resource. Any other text, null included, goes to the
    // error dialog unchanged.
    override fun onFailed(message: String?) {
        if (!this.isFinishing) {
            if(message == "0011") {
                DialogFactory.createGenericErrorDialog(this, resources.getString(R.string.transaksi_tidak_dapat_diproses)).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, message).show()
            }
        }
    }

    // Builds a non-cancelable, untitled dialog with a transparent window background. Only btnOke
    // closes it.
    private fun showDialogInfo() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_info)
        dialog.setCancelable(false)
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val btnOke = dialog.findViewById<Button>(R.id.btnOke)
        btnOke.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    // matches() requires the whole string to fit Android's EMAIL_ADDRESS pattern, so leading or
    // trailing spaces fail the check.
    private fun isEmailValid(email: CharSequence): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
