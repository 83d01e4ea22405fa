/*
 * The login screen validates the two fields, builds a PostLogin request and hands it to the
 * presenter. The answer arrives in onSuccessLogin, which chooses error, main screen, session or
 * logout by errorCode and rC. Fingerprint login reuses the same postLogin path with the
 * credentials stored by an earlier successful login. The uid and password fields carry each
 * attempt's credentials into onSuccessLogin, where they are saved. On a first successful login
 * with no favourites, the Home menu grid is seeded from the role menus.
 */
package io.onmobile.ui.auth

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import io.onmobile.OnMobileApplication
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostLogin
import io.onmobile.data.model.dataLocal.DataFingerPrint
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.data.model.response.role.ResponseRole
import io.onmobile.ui.fragmentPayBuy.PayBuyPresenter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.generic.fingerPrint.FingerPrintView
import io.onmobile.ui.generic.fingerPrint.FingerprintDialog
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

/**
 * Login with user id and password, or with a fingerprint once one is registered in the profile
 * (the stored user id and password are then sent). Also the way to register, reset the password
 * and change the server.
 */
class LoginActivity : BaseActivity(), AuthView.LoginView, FingerPrintView {

    @Inject
    lateinit var loginPresenter: LoginPresenter
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var rxEventBus: RxEventBus

    private var mProgressDialog: Dialog? = null
    // These are overwritten by every postLogin call, so they always hold the latest attempt's
    // credentials when onSuccessLogin reads them.
    private var uid: String = ""
    private var password: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_login)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        loginPresenter.detachView()
    }

    private fun initData() {
        loginPresenter.attachView(this)
        mProgressDialog = DialogFactory.progressDialog(this, true)

        GeneralMethod.checkedBankName(preferences.nameBank?.nameBank, imageLogo)
        // The user field is prefilled with the name saved by the last successful login.
        preferences.getUsername()?.let { etUser.setText(it) }

        // Fingerprint login needs a registered fingerprint and the credentials of a former login.
        if (preferences.detailProfile?.regFp == "1" && preferences.getDataFingerPrint() != null)
            btnFingerprint.visibility = View.VISIBLE
        else
            btnFingerprint.visibility = View.GONE

        btnLogin.setOnClickListener {
            when {
                // The user id is trimmed, but the password is checked as typed. Its whitespace is
                // removed only before hashing, so "ab c" is hashed as "abc".
                etUser.text.toString().trim() == "" -> etUser.error = "Required"
                etPassword.text.toString() == "" -> etPassword.error = "Required"
                else -> postLogin(etUser.text.toString().trim(), etPassword.text.toString())
            }
        }

        btnFingerprint.setOnClickListener {
            FingerprintDialog.newInstance("Fingerprint Login", "Scan sidik jari Anda untuk masuk", this)
                .show(supportFragmentManager, FingerprintDialog.FRAGMENT_TAG)
        }

        btnRegister.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }

        btnForgot.setOnClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java))
        }

        // The server list belongs to the chosen bank; without one the bank is chosen first.
        btnServer.setOnClickListener {
            if (preferences.nameBank != null)
                startActivity(Intent(this, ChangeServerActivity::class.java))
            else
                startActivity(Intent(this, ConfigActivity::class.java))
        }
    }

    // currentDate is taken once, so the dt field and the date passed to the presenter describe the
    // same instant.
    private fun postLogin(user: String, pass: String) {
        uid = user
        password = pass
        val currentDate = GeneralMethod.getCurrentDate()
        // ANDROID_ID serves as the device id and is the imei fallback when none is stored. The
        // imei text is split on "-", so "abc-def" is sent as ["abc", "def"] and text without a
        // dash as a one-element list.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val imei = preferences.getImei() ?: deviceId
        // X and Y are filled by the presenter from the last stored location.
        val data = PostLogin(
            cc = "02",
            devId = deviceId,
            dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss"),
            pasw = GeneralMethod.md5(pass.replace("\\s".toRegex(), "")).trim(),
            st = GeneralMethod.generateRandom().toString().trim(),
            uid = user,
            mti = "2100",
            pc = "001",
            sign = "examplesignature",
            pan = "10000",
            imei = imei?.split("-")
        )
        loginPresenter.postLogin(currentDate, data, true)
    }

    override fun onSuccessFinger() {
        // Without stored fingerprint credentials, a successful scan does nothing.
        preferences.getDataFingerPrint()?.let {
            postLogin(it.dataUserName.toString(), it.dataPasswordUser.toString())
        }
    }

    override fun onCancelFinger() {}

    /**
     * Like the splash screen, the main screen is opened only with a stored, non-empty menu-role
     * list; the credentials are kept for the next login and the fingerprint.
     */
    override fun onSuccessLogin(data: ResponseRole, status: Boolean) {
        // An errorCode takes precedence, even when rC is "0000".
        if (data.errorCode != null) {
            onFailed(data.errorMessage?.indonesian)
        } else if (data.rC == "0000" && preferences.listMenuRole?.isNotEmpty() == true) {
            preferences.saveUsername(uid)
            preferences.saveDataFingerPrint(DataFingerPrint(uid, password))
            // Favourites are seeded only when none are stored, so a user's own arrangement
            // survives later logins.
            if (preferences.favoriteMenu.isEmpty()) saveFirstFavorites()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else if (data.rC == "0011") {
            onSession()
        } else {
            preferences.logout()
            onFailed(data.rCM ?: resources.getString(R.string.transaksi_tidak_dapat_diproses))
        }
    }

    /**
     * Home's first menu grid: two rows of four, the first seven role menus and the "more" entry
     * (the role titled "More", which Home's sheet keeps in place); the other menus go to "more".
     */
    private fun saveFirstFavorites() {
        // The !! is covered by the non-empty check in onSuccessLogin. partition puts entries whose
        // id is "more" in the first list. With ten role menus including "more", favourites get
        // seven menus plus "more" (eight cells) and the other two go to the more list. With five
        // menus, favourites hold five plus "more" and the more list is empty.
        val (more, menus) = preferences.listMenuRole!!
            .map { FavoriteMenu(it.mIdFilterName, it.mIdFilter, "no_edit", it.mIconName, it.mBillerId) }
            .partition { it.mId == "more" }
        // This presenter is built by hand from the application component's data manager and the
        // same preferences, not injected.
        val payBuyPresenter = PayBuyPresenter(OnMobileApplication[this].component!!.dataManager(), preferences)
        payBuyPresenter.saveDataFavorite(menus.take(7) + more)
        payBuyPresenter.saveDataMore(menus.drop(7))
    }

    override fun onSession() {
        if (!isFinishing) {
            // A "0011" reply shows the session-ended message without leaving the screen.
            DialogFactory.createGenericErrorDialog(this, resources.getString(R.string.session_habis)).show()
        }
    }

    override fun onCheckConnection(url: String) {}

    override fun onProfile() {}

    // The progress dialog is guarded as in the other screens: no change while finishing, and show
    // or dismiss only when needed.
    override fun onDismissLoading() {
        if (!isFinishing) {
            mProgressDialog?.let {
                if (it.isShowing) it.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        if (!isFinishing) {
            mProgressDialog?.let {
                if (!it.isShowing) it.show()
            }
        }
    }

    override fun onFailed(message: String?) {
        if (!isFinishing) {
            DialogFactory.createGenericErrorDialog(this, message).show()
        }
    }
}
