/*
 * Collects the old, new and confirmation passwords, checks them locally, and builds a
 * password-change request that PasswordPresenter signs and sends. The presenter calls back
 * onShowLoading and onDismissLoading around each request and passes the result to
 * onChangePassword. On the success branch the fragment stores the new credential pair, cancels a
 * reminder and asks the presenter to log out. The logout reply arrives in onLogout, which clears
 * preferences and opens LoginActivity. Injection in onCreate has to run before initData, which
 * attaches the view and wires the layout buttons.
 */
package io.onmobile.ui.fragmentProfile.child

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostPasswordUser
import io.onmobile.data.model.dataLocal.DataFingerPrint
import io.onmobile.data.model.response.ResponseLogout
import io.onmobile.data.model.response.ResponseUpdateProfile
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.fragmentProfile.ProfileView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.alarm.AlarmReceiver
import io.onmobile.util.alarm.NotificationScheduler
import kotlinx.android.synthetic.main.fragment_password.*

import javax.inject.Inject

class PasswordChildFragment constructor() : BaseFragment(), ProfileView.ChangePasswordView {
    override fun getLayout(): Int {
        return R.layout.fragment_password
    }


    private var mProgressDialog: Dialog? = null

    /**
     * Filled by fragmentComponent() in onCreate, so it is not usable before onCreate runs.
     */
    @Inject lateinit var passwordPresenter: PasswordPresenter
    @Inject lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    /**
     * Detaching here stops the presenter's pending requests from calling back into views that no
     * longer exist. The same detach runs again in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        passwordPresenter!!.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        passwordPresenter!!.detachView()
    }

    private fun initData() {
        passwordPresenter!!.attachView(this)

        // Created once per view creation. The show and dismiss callbacks check isShowing, so
        // repeated calls do not stack dialogs.
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)

        // The checks run in order and only the first failing field gets an error. For example,
        // with old and new both empty, only etPassOld is flagged.
        btnSubmit.setOnClickListener {
            if (etPassOld.text.toString().equals("")) {
                etPassOld.error = "Required"
            } else if (etPassNew.text.toString().equals("")) {
                etPassNew.error = "Required"
            } else if (etPassConfirm.text.toString().equals("")) {
                etPassConfirm.error = "Required"
            } else if (!etPassNew.text.toString().equals(etPassConfirm.text.toString())) {
                etPassConfirm.error = "Password not match"
            } else {
                requestUpdatePassword()
            }
        }

        btnCancel.setOnClickListener { (activity as MainActivity).onBackPressed() }
    }

    private fun requestUpdatePassword() {
        // One timestamp is shared by the request's dt field and the presenter's signature, so both
        // describe the same moment.
        val currentDate = GeneralMethod.getCurrentDate()

        val user = PostPasswordUser()
        user.sign = "examplesignature"
        user.st = GeneralMethod.generateRandom().toString().trim()
        user.uid = preferences!!.uid
        user.mti = "2600"
        user.cc = "02"
        user.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        user.pan = "12000"
        user.ss = preferences!!.session
        user.pc = "120003"
        // Passwords are trimmed, stripped of all whitespace and sent as MD5 hashes
        user.po = GeneralMethod.md5(etPassOld.text.toString().trim().replace("\\s".toRegex(), "")).trim()
        // For example, " new pass " becomes "newpass" before hashing, so the user's spacing never
        // reaches the server.
        user.pn = GeneralMethod.md5(etPassNew.text.toString().trim().replace("\\s".toRegex(), "")).trim()
        user.pnr = GeneralMethod.md5(etPassConfirm.text.toString().trim().replace("\\s".toRegex(), "")).trim()

        passwordPresenter!!.updatePassword(currentDate, user)

    }

    override fun onChangePassword(data: ResponseUpdateProfile) {
        // A present errorCode wins over any rC value, and its Indonesian message is shown.
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else if (data.rC.equals("0000")) {
            GeneralMethod.customToast(mActivity!!, "Ubah password sukses", Toast.LENGTH_LONG, null)

            val uid = data.uID
            // The stored password is only trimmed, without the whitespace removal applied to the
            // hashed values that were sent.
            val password = etPassNew.text.toString().trim()
            val fingerPrint = DataFingerPrint(uid, password)
            preferences!!.saveDataFingerPrint(fingerPrint)

            NotificationScheduler.cancelReminder(mActivity!!, AlarmReceiver::class.java, 0, "bm")

            preferences!!.saveAlarmStatus(true)

            // The logout reply comes back through onLogout, and its failure comes back through
            // onFailed.
            passwordPresenter.logout()
        } else if (data.rC.equals("0011")) {
            DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
        } else {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
        }
    }

    override fun onLogout(data: ResponseLogout) {
        // The content of the response is not read. Any successful logout reply clears preferences
        // and returns to login.
        preferences!!.logout()
        startActivity(Intent(mActivity, LoginActivity::class.java))
        mActivity?.finish()
    }

    override fun onDismissLoading() {
        // Skips dialog work once the activity is gone or finishing, when touching a dialog tied to
        // it could fail.
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog!!.show()
            }
        }
    }

    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            // A failure message of "0011" gets the same session dialog as an rC of "0011" in
            // onChangePassword.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
            }
        }
    }

}
