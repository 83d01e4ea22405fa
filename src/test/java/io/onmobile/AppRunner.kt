/*
 * Drives the app under Robolectric from the launcher onward. Building the runner starts the server
 * and stores its URL in Hawk under "baseUrl". launch and start build an activity, and follow then
 * idles the main looper and picks up each newly started activity, so activity names the screen in
 * front. login, loggedIn, openProfile and profilePage build on follow to reach screens. fragments,
 * texts and savePng inspect the current screen, and stop shuts the server down.
 */
package io.onmobile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import io.onmobile.stub.server.SwitchingServer
import io.onmobile.ui.fragmentProfile.ProfileFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Runs the app as a user meets it: the server stand-in on 127.0.0.1 set as the app's baseUrl, the
 * activities started one after another as the app starts them, with time given to the main
 * looper and to the calls in flight.
 */
class AppRunner {

    /**
     * Property initializers run before init, so the server exists by the time its URL is stored.
     */
    val server: SwitchingServer = SwitchingServer.start(0)
    var activity: Activity? = null
        private set

    init {
        Hawk.put("baseUrl", server.url())
    }

    /** Starts the manifest's launcher activity and follows the screens it opens. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails at once if the manifest declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs create, start, post-create, resume and visible, so the activity is showing
        // before follow begins.
        activity = Robolectric.buildActivity(cls, intent).setup().get()
        return follow()
    }

    /** Lets the app run for [millis], then moves to the activity it started last, if any. */
    fun follow(millis: Long = 3000): Activity {
        var current = activity!!
        // Each pass idles the main looper for 200 ms of looper time and then sleeps 20 ms of real
        // time, so background threads can finish and post their results. The 3000 ms default
        // allows at most 150 passes.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            // nextStartedActivity removes the intent it returns, so each started activity is built
            // only once. Only the current activity is polled, so a start from an earlier screen is
            // not followed.
            val next = shadowOf(current).nextStartedActivity
            // An intent without a component, such as an implicit one, is skipped.
            if (next != null && next.component != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(cls, next).setup().get()
                activity = current
            }
        }
        return current
    }

    /** On the login screen: logs in as a user does (the seed agent by default). */
    fun login(password: String = "rahasia123", uid: String = "081234567890"): Activity {
        val activity = activity!!
        // Expects the login layout to be showing. On any other screen findViewById returns null
        // and setText throws.
        activity.findViewById<android.widget.EditText>(R.id.etUser).setText(uid)
        activity.findViewById<android.widget.EditText>(R.id.etPassword).setText(password)
        activity.findViewById<android.widget.Button>(R.id.btnLogin).performClick()
        return follow()
    }

    /** From the launcher through the login to the main screen, as a returning user. */
    fun loggedIn(): Activity {
        // The preferences are written before launch, so the launcher activity reads them on its
        // first run.
        io.onmobile.data.local.Preferences().apply { saveFirstTime(false); saveVersion("2.3.63") }
        launch()
        return login()
    }

    /** The fragments of [fm] (the current screen's by default), their children's included. */
    fun fragments(fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Logs in and opens the profile tab, with what it asks for given as a user gives it: the
     * permissions, the device's id (its IMEI is not readable by apps) and its GPS, on. Without
     * them the profile page's Dexter request stays open, and later Dexter checks never answer.
     */
    fun openProfile(): ProfileFragment {
        val context = RuntimeEnvironment.getApplication()
        // Granted on the application before any screen asks, so checks for these permissions pass
        // without a dialog.
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        android.provider.Settings.Secure.putString(context.contentResolver,
            android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        @Suppress("DEPRECATION")
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Setting the selected item runs the navigation listener as a tap would, and then 1.5 s is
        // given for the profile fragment to attach.
        loggedIn().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navProfile
        follow(1500)
        // first throws if no ProfileFragment is attached by then.
        return fragments().filterIsInstance<ProfileFragment>().first()
    }

    /** Opens the profile tab's page at [index] as a user swipes to it and returns the page. */
    inline fun <reified T : Fragment> profilePage(profile: ProfileFragment, index: Int): T {
        profile.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = index
        follow(1000)
        return fragments(profile.childFragmentManager).filterIsInstance<T>().first()
    }

    /** The texts of the visible text views of the screen, in layout order. */
    fun texts(view: View = activity!!.window.decorView): List<String> {
        // A hidden or gone view contributes nothing, and the recursion means nothing under it is
        // visited either.
        if (view.visibility != View.VISIBLE) return emptyList()
        // Blank texts are dropped. Subclasses such as Button and EditText count as text views too.
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }

    fun savePng(file: File) {
        val root = activity!!.window.decorView
        // Forces at least 1×1, because createBitmap rejects a zero width or height, as before the
        // first layout.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // use closes the stream after the PNG is written.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun stop() = server.stop()
}
