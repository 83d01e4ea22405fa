/*
 * Shows a splash screen that first asks the Play in-app update service whether an immediate update
 * is available, and only moves on into the app when no update flow is started or the check fails.
 * Moving on means waiting one second and then choosing, from stored preferences, between the intro
 * screen, the login screen or a session check through the presenter. The presenter answers through
 * the SplashView callbacks: onSession routes to the main or login screen, while the loading and
 * failure callbacks toggle the progress bar and the retry button. Each call site attaches the view
 * to the presenter before calling cekSession.
 */
package io.onmobile.ui.landingPage

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.content.Intent

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.ResponseCekSession
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory

import kotlinx.android.synthetic.main.activity_splash_screen.*

import javax.inject.Inject

/**
 * Implements InstallStateUpdatedListener so it can be registered with the update manager and
 * receive download status changes.
 */
class SplashScreenActivity : BaseActivity(),SplashView, InstallStateUpdatedListener {


    @Inject
    lateinit var splashPresenter: SplashPresenter
    @Inject lateinit var preferences: Preferences


    /**
     * Extra from the launching intent; when non-null, most routes go through the session check and
     * it is forwarded to MainActivity.
     */
    private var shortcut : String? = null
    /**
     * Tags the update flow so onActivityResult can pick out its result.
     */
    private val MY_REQUEST_CODE = 99
    /**
     * Created only on Lollipop and above; while null, onResume and the snackbar's restart action
     * do nothing.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Extra from the launching intent, passed on to the intro and main screens.
     */
    private var slugNotif : String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initData, which uses the presenter and preferences.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_splash_screen)
        initData()
    }

    private fun initData() {
        splashPresenter.attachView(this)

        slugNotif = intent.getStringExtra("slug_notif")

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        shortcut = intent.getStringExtra("shortcut")

        // Seeds the stored version on a fresh install, so launchingApp's comparisons against the
        // same string are false and those devices take the session-check or login branch.
        if (preferences.version == null){
            preferences.saveVersion("2.3.63")
        }


        // Below Lollipop the update check is skipped and the app launches at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Creates instance of the manager.
                appUpdateManager = AppUpdateManagerFactory.create(this)

                // Returns a task that yields the update info.
                val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

                // Checks that the platform will allow the specified type of update.
                    appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                    try {
                        // Only an available update that allows the IMMEDIATE type starts the flow;
                        // any other result, or an exception here, launches the app. When the flow
                        // starts, launchingApp is not called here and runs later only if
                        // onActivityResult gets a non-OK result.
                        if (appUpdateInfo.updateAvailability()
                            == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                                AppUpdateType.IMMEDIATE)) {

                            println("ada_update_cuys")
                            // Registering lets onStateUpdate see when the download finishes.
                            appUpdateManager?.registerListener(this)


                            // Request the update.
                            appUpdateManager?.startUpdateFlowForResult(
                                // Pass the info that is returned by 'getAppUpdateInfo()'.
                                appUpdateInfo,
                                // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                                AppUpdateType.IMMEDIATE,
                                // The current activity making the update request.
                                this,
                                // Include a request code to later monitor this update request.
                                MY_REQUEST_CODE)



                        } else {
                            println("gak_ada_update_cuys")
                            launchingApp()

                        }

                    } catch (e: Exception) {
                        launchingApp()

                    }
                }


                // A failed info query also launches the app, so the splash does not wait forever
                // on it.
                appUpdateInfoTask
                    ?.addOnFailureListener {

                        launchingApp()

                    }

            } catch (e: Exception) {
                launchingApp()

            }

        } else {

            launchingApp()
        }

        // Hides the button and reruns the session check; onFailed shows it again if that fails
        // too.
        btnRetry.setOnClickListener {
            btnRetry.visibility = View.GONE
            splashPresenter.attachView(this)
            splashPresenter.cekSession()
        }



    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a non-OK result continues into the app; an OK result leaves the update to take
        // over.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                println("Update flow failed! Result code: $resultCode")
                // If the update is cancelled or fails, continue into the app.
                launchingApp()

            }else{
                println("Update flow success! Result code: $resultCode")
            }
        }
    }

    /**
     * The listener callback may arrive off the UI thread, so the snackbar is posted with
     * runOnUiThread.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // After the update is downloaded, show a notification
            // and request user confirmation to restart the app.
            runOnUiThread(Runnable { popupSnackbarForCompleteUpdate() })

        }
    }

    fun popupSnackbarForCompleteUpdate() {
        // Skips the snackbar when the synthetic imageLogo view lookup returns null.
        if (imageLogo != null) {
            val snackbar = Snackbar.make(
                findViewById(R.id.main),
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE
            )
            // completeUpdate installs the downloaded update and restarts the app.
            snackbar.setAction("RESTART") { appUpdateManager?.completeUpdate() }
            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            snackbar.show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Rechecks on every resume: a downloaded but uninstalled update gets the restart prompt,
        // and an immediate flow already in progress is resumed with the same request code so its
        // result still reaches onActivityResult.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener {
           if(it.installStatus() == InstallStatus.DOWNLOADED){
               popupSnackbarForCompleteUpdate()
           }

            if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                appUpdateManager?.startUpdateFlowForResult(
                    it,
                    AppUpdateType.IMMEDIATE,
                    this,
                    MY_REQUEST_CODE);
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaching keeps the presenter from calling back into a destroyed activity.
        splashPresenter.detachView()
    }


    /**
     * Empty body, so the default restore of saved view state is skipped.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    // After a short delay, routes to the intro, the login or a session check.
    private fun launchingApp() {
        // After 1000 ms, picks a route. Example: token and session stored, landing page check
        // false, version equal to "2.3.63" gives a session check; the same with another version
        // and no shortcut opens the intro.
        Handler().postDelayed({


            if (preferences.token != null && preferences.session != null && !GeneralMethod.checkedDefaultLandingPage(
                    preferences
                )
            ) {

                if (preferences.version != "2.3.63") {

                    if (shortcut != null) {
                        splashPresenter.attachView(this)
                        splashPresenter.cekSession()
                    } else {
                        startActivity(Intent(this@SplashScreenActivity, IntroActivity::class.java).putExtra("slug_notif",slugNotif))
                        finish()
                    }

                } else {
                    splashPresenter.attachView(this)
                    splashPresenter.cekSession()
                }


            } else if (preferences.firstTime == null) {
                preferences.saveFirstTime(false)
                startActivity(Intent(this, IntroActivity::class.java).putExtra("slug_notif",slugNotif))
                finish()
            } else if (GeneralMethod.checkedDefaultLandingPage(preferences)) {

                if (shortcut != null) {
                    splashPresenter.attachView(this)
                    splashPresenter.cekSession()
                } else {
                    startActivity(Intent(this, IntroActivity::class.java).putExtra("slug_notif",slugNotif))
                }

            } else if (GeneralMethod.checkedDefaultLandingPage(preferences)) {

                if (shortcut != null) {
                    splashPresenter.attachView(this)
                    splashPresenter.cekSession()
                } else {
                    startActivity(Intent(this, IntroActivity::class.java).putExtra("slug_notif",slugNotif))
                    finish()
                }

            } else {

                if (preferences.version != "2.3.63") {

                    if (shortcut != null) {
                        splashPresenter.attachView(this)
                        splashPresenter.cekSession()
                    } else {
                        startActivity(Intent(this, IntroActivity::class.java).putExtra("slug_notif",slugNotif))
                        finish()
                    }

                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            }
        }, 1000)
    }

    override fun onSession(data: ResponseCekSession) {
        // Code "0000" with a non-empty menu role list opens the main screen; a null or empty list
        // logs out to login. "0011" shows the session dialog and stays here, and any other code
        // logs out to login.
        if (data.rC == "0000") {

            val listMenuRole = preferences.listMenuRole
            if (listMenuRole != null) {
                if (listMenuRole.isNotEmpty()) {
                    val mIntent = Intent(this, MainActivity::class.java)
                    if (shortcut != null) { mIntent.putExtra("shortcut", shortcut) }
                    mIntent.putExtra("slug_notif", slugNotif)
                    startActivity(mIntent)
                    finish()
                } else {
                    preferences.logout()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            } else {
                preferences.logout()
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        } else if(data.rC == "0011") {
            DialogFactory.createGenericSessionDialog(
                this,
                resources.getString(R.string.session_habis),preferences
            ).show()
        } else {
            preferences.logout()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * The isFinishing check avoids changing views once the activity is closing.
     */
    override fun onDismissLoading() {
        if (!isFinishing) {
            if (progressBar.visibility == View.VISIBLE) {
                progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Same guard as onDismissLoading; only a hidden progress bar is shown.
     */
    override fun onShowLoading() {
        if (!isFinishing) {
            if (progressBar.visibility == View.GONE) {
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the retry button, then a session dialog for message "0011" or a generic error dialog
     * with the message otherwise.
     */
    override fun onFailed(message: String?) {
        if (!isFinishing) {
            if (btnRetry.visibility == View.GONE) {
                btnRetry.visibility = View.VISIBLE
            }

            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(
                    this,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, message)
                    .show()
            }
        }
    }

}
