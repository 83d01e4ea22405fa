/*
 * Robolectric tests of the screens a user meets before logging in: the first-run intro, the bank
 * config, changing the server, registration, password reset by OTP, and the about screen. Each
 * test starts its own AppRunner, seeds Preferences as needed and drives whichever activity is
 * current through click. click performs the click and then lets the app finish its pending calls
 * before the asserts run. Effects on the server side are checked through app.server, or through a
 * second server started for the bank that the config screen offers. tearDown stops the runner.
 */
package io.onmobile.auth

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.ConfigModel
import io.onmobile.data.model.response.ResponseDetailProfile
import io.onmobile.stub.server.SwitchingServer
import io.onmobile.ui.auth.AboutActivity
import io.onmobile.ui.auth.ChangeServerActivity
import io.onmobile.ui.auth.ConfigActivity
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.auth.RegisterActivity
import io.onmobile.ui.auth.ResetPasswordActivity
import io.onmobile.ui.landingPage.IntroActivity
import io.onmobile.ui.main.MainActivity
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The screens before a login. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {

    private lateinit var app: AppRunner
    private val preferences = Preferences()

    @Before
    fun setUp() {
        app = AppRunner()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Joins every text in the newest dialog's view tree with " | ", or returns an empty string
     * when no dialog is showing, so asserts can search the text and print it on failure.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { app.texts(it.window!!.decorView).joinToString(" | ") }.orEmpty()

    /**
     * Ids are looked up in whichever activity is current, so the same call keeps working after the
     * screen changes.
     */
    private fun <T : View> view(id: Int): T = app.activity!!.findViewById(id)

    private fun click(id: Int) {
        view<View>(id).performClick()
        app.follow()
    }

    /** A returning user on the login screen, the bank chosen before. */
    private fun onLogin(): Activity {
        // The chosen bank is stored as a config whose server list is a JSON array with only
        // app.server's URL, so logins go to that server.
        preferences.saveNameBank(ConfigModel("Bank ONPAYS", JSONArray(listOf(app.server.url())).toString()))
        preferences.saveFirstTime(false)
        preferences.saveVersion("2.3.63")
        return app.launch()
    }

    @Test
    fun firstStartShowsTheFivePageIntroAndSkipLeadsToLoginOnceABankIsChosen() {
        assertEquals(IntroActivity::class.java, app.launch().javaClass)
        assertEquals(5, view<ViewPager>(R.id.pager).adapter!!.count)
        // A bank is saved before skipping, which sends skip to login; the next test skips without
        // a bank and lands on the config screen.
        preferences.saveNameBank(ConfigModel("Bank ONPAYS", JSONArray(listOf(app.server.url())).toString()))
        click(R.id.btnSkip)
        assertEquals(LoginActivity::class.java, app.activity!!.javaClass)
        // Skipping also stores all five intro pages as the landing page list.
        assertEquals(5, preferences.landingPage.size)
    }

    @Test
    fun withoutABankTheIntroLeadsToConfigWhereTheChosenBanksServerIsCheckedThenLoginFollows() {
        app.launch()
        click(R.id.btnSkip)
        assertEquals(ConfigActivity::class.java, app.activity!!.javaClass)

        click(R.id.btnSubmit)
        // Submitting with no bank chosen only shows a toast, and neither a bank nor a token is
        // stored.
        assertEquals(app.activity!!.getString(R.string.bank_required), ShadowToast.getTextOfLatestToast())
        assertNull(preferences.nameBank)
        assertNull(preferences.getToken())

        // "Bank MANDIRIPAY" lists http://web.svc-seven.example:8888/...: the hosts file names this machine
        val bank = SwitchingServer.start(8888)
        try {
            // Spinner entry 1 is that second bank.
            view<Spinner>(R.id.spinnerBank).setSelection(1)
            click(R.id.btnSubmit)
            assertEquals(LoginActivity::class.java, app.activity!!.javaClass)
            assertEquals("Bank MANDIRIPAY", preferences.nameBank!!.nameBank)
            assertEquals("http://web.svc-seven.example:8888/mobile-fl/index.php/", preferences.baseUrl)
            // A token is stored only after the chosen bank's server has been checked.
            assertNotNull(preferences.getToken())
            assertEquals(MainActivity::class.java, app.login().javaClass)
            // The login went to the bank's own server, which now holds a session for the seed
            // agent.
            assertNotNull(bank.session("081234567890"))
        } finally {
            bank.stop()
        }
    }

    @Test
    fun changeServerOnLoginSwitchesToTheChosenServerOfTheBank() {
        val dead = "http://127.0.0.1:9/index.php/"
        // The first server in the bank's list is also saved as the base URL, so the first login is
        // sent there and leaves the screen on login.
        preferences.saveNameBank(ConfigModel("Bank ONPAYS", JSONArray(listOf(dead, app.server.url())).toString()))
        preferences.saveBaseUrl(dead)
        preferences.saveFirstTime(false)
        preferences.saveVersion("2.3.63")
        app.launch()
        app.login()
        assertEquals(LoginActivity::class.java, app.activity!!.javaClass)

        click(R.id.btnServer)
        assertEquals(ChangeServerActivity::class.java, app.activity!!.javaClass)
        val spinner = view<Spinner>(R.id.spinnerServer)
        // The spinner lists one entry per URL of the bank, named by position.
        assertEquals(listOf("Server 1", "Server 2"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        spinner.setSelection(1)
        app.follow(500)
        click(R.id.btnSubmit)
        assertEquals("Server Berhasil Disimpan", ShadowToast.getTextOfLatestToast())
        // Saving the second entry makes app.server's URL the base URL, so the next launch logs in.
        assertEquals(app.server.url(), preferences.baseUrl)

        app.launch()
        assertEquals(MainActivity::class.java, app.login().javaClass)
    }

    @Test
    fun registerChecksTheFieldsAndSendsTheNewAgentToTheServer() {
        onLogin()
        click(R.id.btnRegister)
        assertEquals(RegisterActivity::class.java, app.activity!!.javaClass)

        // Submitting the empty form marks the phone field Required.
        click(R.id.btnRegister)
        assertEquals("Required", view<EditText>(R.id.etPhone).error)

        view<EditText>(R.id.etPhone).setText("081234567890")
        view<EditText>(R.id.etName).setText("Toko Baru")
        view<EditText>(R.id.etEmail).setText("baru@mail.example")
        view<EditText>(R.id.etAddress).setText("Jl. Baru 1")
        click(R.id.btnRegister)
        // The seed agent's number is already registered, so the server refuses it. The dialog is
        // dismissed so that the next dialogText reads only the next answer.
        assertTrue(dialogText(), dialogText().contains("sudah terdaftar"))
        ShadowDialog.getLatestDialog().dismiss()

        // Only the phone changes; the name, email and address keep their values.
        view<EditText>(R.id.etPhone).setText("081311112222")
        click(R.id.btnRegister)
        assertTrue(dialogText(), dialogText().contains(app.activity!!.getString(R.string.register_sukses)))

        app.launch()
        // The new phone logs in as a user, which shows that the server stored the registration.
        assertEquals(MainActivity::class.java, app.login("123456", "081311112222").javaClass)  // the password "sent by SMS"
    }

    @Test
    fun forgotPasswordSendsAnOtpAndTheServerResetsThePassword() {
        onLogin()
        click(R.id.btnForgot)
        assertEquals(ResetPasswordActivity::class.java, app.activity!!.javaClass)
        assertFalse(view<EditText>(R.id.etPin).isShown)    // no OTP field before one is sent

        click(R.id.btnReset)
        assertEquals("Required", view<EditText>(R.id.etUser).error)

        view<EditText>(R.id.etUser).setText("089999999999")
        click(R.id.btnReset)
        // An unknown number brings an error dialog, which is dismissed before the next step for
        // the same reason as in registration.
        assertTrue(dialogText(), dialogText().contains("tidak terdaftar"))
        ShadowDialog.getLatestDialog().dismiss()

        view<EditText>(R.id.etUser).setText("081234567890")
        click(R.id.btnReset)
        // Once an OTP has been sent, the reset button moves to the verify step and the PIN field
        // shows.
        assertEquals("Verifikasi", view<Button>(R.id.btnReset).text.toString())
        assertTrue(view<EditText>(R.id.etPin).isShown)

        view<EditText>(R.id.etPin).setText("000000")
        click(R.id.btnReset)
        assertTrue(dialogText(), dialogText().contains("Kode OTP salah"))
        ShadowDialog.getLatestDialog().dismiss()

        // The right code is read from app.server, which issued it.
        view<EditText>(R.id.etPin).setText(app.server.otp())
        click(R.id.btnReset)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Reset Password sukses"))

        app.launch()
        // After the reset the old password fails and the new one, 123456, logs in.
        assertEquals(LoginActivity::class.java, app.login().javaClass)
        assertEquals(MainActivity::class.java, app.login("123456").javaClass)
    }

    @Test
    fun aboutFromRegisterShowsTheBanksContactsAndOpensWhatsApp() {
        // refCp holds a phone and an email separated by a comma, and the about screen shows them
        // in two fields.
        preferences.saveDetailProfile(ResponseDetailProfile().apply { refCp = "022-1234567,cs@onmobile.example"; uID = "081234567890" })
        onLogin()
        click(R.id.btnRegister)
        click(R.id.btnInfo)
        val about = app.activity!!
        assertEquals(AboutActivity::class.java, about.javaClass)
        assertEquals("022-1234567", view<TextView>(R.id.textNoHp2).text.toString())
        assertEquals("cs@onmobile.example", view<TextView>(R.id.textValueEmail).text.toString())

        view<TextView>(R.id.textNoHp2).performClick()
        val whatsapp = shadowOf(about).nextStartedActivity
        assertEquals("com.whatsapp", whatsapp.`package`)
        // The jid is the phone's digits with the dash removed, followed by the WhatsApp user
        // suffix: 022-1234567 becomes 0221234567 plus that suffix.
        assertEquals("0221234567@s.whatsapp.net", whatsapp.getStringExtra("jid"))

        view<TextView>(R.id.textValueEmail).performClick()
        val email = shadowOf(about).nextStartedActivity
        // The email field opens a chooser instead of starting one mail app directly.
        assertEquals(android.content.Intent.ACTION_CHOOSER, email.action)
    }
}
