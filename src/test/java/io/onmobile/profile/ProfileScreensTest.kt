/*
 * Drives the profile tab's five pages: referral link sharing, profile edits, the fingerprint and
 * device-lock switches, password and PIN changes, and the about and agreement pages. setUp opens
 * the profile tab for every test and keeps its activity in main. main is where started activities
 * and the share chooser are read. Results are checked through Preferences, where the app keeps the
 * profile and PIN, and through later logins. Dialogs are always taken as the latest one shown, so
 * each flow dismisses an error dialog before provoking the next one.
 */
package io.onmobile.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.data.local.Preferences
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.auth.ResetPasswordActivity
import io.onmobile.ui.fragmentProfile.ProfileFragment
import io.onmobile.ui.fragmentProfile.child.AboutFragment
import io.onmobile.ui.fragmentProfile.child.EulaFragment
import io.onmobile.ui.fragmentProfile.child.PasswordChildFragment
import io.onmobile.ui.fragmentProfile.child.PinChildFragment
import io.onmobile.ui.fragmentProfile.child.ProfileChildFragment
import io.onmobile.ui.generic.fingerPrint.FingerprintDialog
import io.onmobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast

/** The profile tab and its pages. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    /**
     * lateinit because each test's runner is built in setUp, not at construction.
     */
    private lateinit var app: AppRunner
    private lateinit var main: Activity
    private lateinit var profile: ProfileFragment
    /**
     * Read after each flow to see what the app stored.
     */
    private val preferences = Preferences()
    private val uid = "081234567890"

    @Before
    fun setUp() {
        app = AppRunner()
        profile = app.openProfile()
        main = profile.requireActivity()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Looks ids up inside the given page's own view, so an id such as btnSubmit resolves on that
     * page even though other pages reuse it.
     */
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    /**
     * Texts of the latest dialog joined with " | ", or empty when none is showing; the tests pass
     * it as the assertion message so a failure shows what the dialog said.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { app.texts(it.window!!.decorView).joinToString(" | ") }.orEmpty()

    /**
     * Runs the main looper in 200 ms slices, with short real pauses, until the wall-clock deadline
     * passes. This lets work done off the main thread post its results back.
     */
    private fun idle(millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The chooser the main screen opened, once the storage permission check (Dexter's screen) has run. */
    @Suppress("UNCHECKED_CAST")
    private fun startedChooser(): Intent? {
        // Up to three rounds: each waits, drains the started intents and returns the chooser if
        // one is among them. Otherwise it launches every explicitly targeted activity, such as the
        // permission screen, so that it can finish and let the main screen carry on.
        repeat(3) {
            idle()
            // nextStartedActivity removes one intent per call and gives null once none remain,
            // which ends the sequence.
            val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
            started.firstOrNull { it.action == Intent.ACTION_CHOOSER }?.let { return it }
            started.filter { it.component != null }
                .forEach { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup() }
        }
        // Null after three rounds with no chooser; the caller's !! then fails the test.
        return null
    }

    /**
     * For clicks whose server call or screen change must finish before the next step.
     */
    private fun click(view: View) {
        view.performClick()
        app.follow()
    }

    @Test
    fun profileTabHostsItsFivePagesAndTheProfilePageShowsTheAgentAndSharesTheAppLink() {
        val texts = app.texts(profile.requireView())
        // The five tab titles; on failure the message lists every text found.
        assertTrue(texts.toString(), texts.containsAll(listOf("Profil", "PIN", "Password", "Tentang", "EULA")))

        val page = app.profilePage<ProfileChildFragment>(profile, 0)
        assertEquals("Toko Sinar Jaya", page.v<EditText>(R.id.etName).text.toString())
        assertTrue(page.v<RadioButton>(R.id.rbId).isChecked)    // the seed agent's LN "0"

        page.v<View>(R.id.textGenerateLink).performClick()
        // Sharing goes through a chooser; the link is the EXTRA_TEXT of the intent wrapped in its
        // EXTRA_INTENT.
        val share = startedChooser()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("https://onmobile.example/daftar?ref=PP0812345",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anEditedNameAndBirthDateAreSavedAndShownAgainFromTheServer() {
        val page = app.profilePage<ProfileChildFragment>(profile, 0)
        page.v<EditText>(R.id.etName).setText("Toko Sinar Jaya Abadi")
        click(page.v<EditText>(R.id.etBirthdate))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // MARCH is the zero-based Calendar constant; this date reads back below as "05 Mar
            // 1990".
            updateDate(1990, Calendar.MARCH, 5)
            click(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        // English saved first, so that the Indonesian choice ("ID", LN "0") is what the next save carries
        click(page.v<RadioButton>(R.id.rbEn))
        click(page.v<Button>(R.id.btnSubmit))
        click(page.v<RadioButton>(R.id.rbId))
        click(page.v<Button>(R.id.btnSubmit))
        assertEquals("Data berhasil diupdate", ShadowToast.getTextOfLatestToast())

        // the refresh fills the page from the server's reply
        page.onRefresh()
        app.follow()
        assertEquals("Toko Sinar Jaya Abadi", page.v<EditText>(R.id.etName).text.toString())
        assertEquals("05 Mar 1990", page.v<EditText>(R.id.etBirthdate).text.toString())
        // LN "0" is the Indonesian choice carried by the last save.
        assertEquals("0", preferences.detailProfile!!.lN)
        assertTrue(page.v<RadioButton>(R.id.rbId).isChecked)
    }

    @Test
    fun fingerprintSwitchScansAFingerAndRegistersFingerprintLoginWithTheLoginPassword() {
        val context = RuntimeEnvironment.getApplication()
        // The device is given the fingerprint feature, detected hardware and one enrolled finger
        // before the page is opened.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val sensor = Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        val page = app.profilePage<ProfileChildFragment>(profile, 0)
        click(page.v<Switch>(R.id.switchFinger))
        // The scan dialog is a fragment in the profile's child manager, found by type.
        assertTrue(app.texts(app.fragments(profile.childFragmentManager).filterIsInstance<FingerprintDialog>().first().requireView())
            .contains("Scan sidik jari Anda untuk perekaman sidik jari"))

        // A simulated successful scan; registration then shows as regFp "1" with the switch left
        // on.
        sensor.authenticationSucceeds()
        app.follow()
        assertEquals("1", preferences.detailProfile!!.regFp)
        assertTrue(page.v<Switch>(R.id.switchFinger).isChecked)
    }

    @Test
    fun deviceLockAsksForThePasswordAndBindsTheDevice() {
        val page = app.profilePage<ProfileChildFragment>(profile, 0)
        val switch = page.v<Switch>(R.id.switchImei)
        click(switch)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.follow(500)
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialogText(), dialogText().contains("Kunci Perangkat"))
        click(dialog.findViewById<Button>(R.id.btnSubmit))
        // An empty password keeps the dialog open.
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.etPassword).setText("salah")
        click(dialog.findViewById<Button>(R.id.btnSubmit))
        // A wrong password reaches the server, whose refusal is shown in a new dialog. It is
        // dismissed so the next lookup finds the right one.
        assertTrue(dialogText(), dialogText().contains("Password salah"))
        ShadowDialog.getLatestDialog().dismiss()

        // The whole sequence starts again from the switch.
        click(page.v<Switch>(R.id.switchImei))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.follow(500)
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etPassword).setText("rahasia123")
        click(dialog.findViewById<Button>(R.id.btnSubmit))
        // The right password binds the device, recorded as imeiStatus "1".
        assertEquals("1", preferences.detailProfile!!.imeiStatus)
        assertTrue(page.v<Switch>(R.id.switchImei).isChecked)
    }

    @Test
    fun changePasswordChecksTheFieldsAndTheOldPasswordThenLogsOut() {
        val page = app.profilePage<PasswordChildFragment>(profile, 2)
        click(page.v<Button>(R.id.btnSubmit))
        // With all fields empty, the old password is the one marked.
        assertEquals("Required", page.v<EditText>(R.id.etPassOld).error)

        page.v<EditText>(R.id.etPassOld).setText("salah")
        page.v<EditText>(R.id.etPassNew).setText("baru12345")
        page.v<EditText>(R.id.etPassConfirm).setText("baru1234")
        click(page.v<Button>(R.id.btnSubmit))
        // New and confirmation differ by one character, and the mismatch is marked on the
        // confirmation field.
        assertEquals("Password not match", page.v<EditText>(R.id.etPassConfirm).error)

        page.v<EditText>(R.id.etPassConfirm).setText("baru12345")
        click(page.v<Button>(R.id.btnSubmit))
        // Matching new passwords with a wrong old one reach the server, which refuses with this
        // message.
        assertTrue(dialogText(), dialogText().contains("Password lama salah"))
        ShadowDialog.getLatestDialog().dismiss()

        page.v<EditText>(R.id.etPassOld).setText("rahasia123")
        click(page.v<Button>(R.id.btnSubmit))
        assertEquals("Ubah password sukses", ShadowToast.getTextOfLatestToast())
        // Success logs out to the login screen. Logging in with the new password reaches the main
        // screen, which shows the server took it.
        assertEquals(LoginActivity::class.java, app.activity!!.javaClass)
        assertEquals(MainActivity::class.java, app.login("baru12345").javaClass)
    }

    @Test
    fun changePinRefusesAWrongOldPinAndForgotPinOpensThePinReset() {
        val page = app.profilePage<PinChildFragment>(profile, 1)
        click(page.v<Button>(R.id.btnSubmit))
        // With nothing filled in, the old PIN is the field marked.
        assertEquals("Required", page.v<EditText>(R.id.etOldPin).error)

        page.v<EditText>(R.id.etOldPin).setText("111111")
        page.v<EditText>(R.id.etNewPin).setText("654321")
        click(page.v<Button>(R.id.btnSubmit))
        // A wrong old PIN is refused in a dialog, dismissed before the next try.
        assertTrue(dialogText(), dialogText().contains("PIN lama salah"))
        ShadowDialog.getLatestDialog().dismiss()

        page.v<EditText>(R.id.etOldPin).setText("123456")
        click(page.v<Button>(R.id.btnSubmit))
        // The correct old PIN lets the new one be stored as the PIN in Preferences.
        assertEquals("654321", preferences.getPinAuth())

        page.v<View>(R.id.btnResetPin).performClick()
        // The forgot-PIN button starts the reset screen with its "value" extra set to "pin".
        val reset = shadowOf(main).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, reset.component!!.className)
        assertEquals("pin", reset.getStringExtra("value"))
    }

    @Test
    fun aboutAndEulaPagesShowTheVersionAndTheAgreement() {
        val about = app.profilePage<AboutFragment>(profile, 3)
        val texts = app.texts(about.requireView())
        assertTrue(texts.contains("Versi 2.3.63"))
        val eula = app.profilePage<EulaFragment>(profile, 4)
        // The agreement page loads a bundled asset into its WebView, read back through the
        // shadow's last loaded URL.
        val web = shadowOf(eula.requireView().findViewById<android.webkit.WebView>(R.id.webView))
        assertEquals("file:///android_asset/masagoeula.html", web.lastLoadedUrl)
    }
}
