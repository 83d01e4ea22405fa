/*
 * Robolectric tests of the app's background work: the alarm that polls broadcast messages and
 * posts a notification, the job that reloads collective groups while one is processed, and reading
 * the install referrer into the registration's referral code. Each test sets up state through
 * Preferences and app.server, then runs the background piece by hand. It fires the scheduled
 * alarm, starts the job service, or installs a fake referrer service. follow then lets the app's
 * resulting calls finish before the shadows of the system services are inspected.
 */
package io.onmobile.background

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.UID
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.broadcastAds.ItemBm
import io.onmobile.openProduct
import io.onmobile.tap
import io.onmobile.ui.activityCollective.CollectiveActivity
import io.onmobile.ui.activityCollective.CollectiveJobScheduler
import io.onmobile.ui.auth.RegisterActivity
import io.onmobile.ui.main.MainActivity
import io.onmobile.view
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Broadcast polling, the collective-group refresh job and the install-referrer capture. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    private lateinit var app: AppRunner
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = Preferences()

    @Before
    fun setUp() {
        app = AppRunner()
    }

    @After
    fun tearDown() = app.stop()

    /** Fires the pending alarm the app armed, as AlarmManager would after five minutes. */
    private fun fireAlarm() {
        // Only the next scheduled alarm is fired, and the !! fails the test when none was armed.
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.peekNextScheduledAlarm()!!
        alarms.fireAlarm(alarm)
        app.follow()
    }

    @Test
    fun theAlarmPollsBroadcastsNotifiesTheNewOneAndReArms() {
        app.loggedIn()
        // an earlier poll already stored message 1; message 2 is new on the server
        preferences.saveBroadcastMessage(listOf(ItemBm(1, "Selamat datang di OnMobile.", "2024-01-01 00:00", "2099-12-31 23:59", true)))
        preferences.saveBroadcastMessageNew(emptyList())

        fireAlarm()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        assertTrue(shadowOf(notifications[0]).contentText.toString().startsWith("Pemeliharaan sistem"))
        // Tapping the notification opens MainActivity with slug_notif set to notification.
        val tap = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("notification", tap.getStringExtra("slug_notif"))
        // Exactly one alarm is scheduled after the poll, so the poll re-armed itself without
        // piling up alarms.
        assertEquals(1, shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.size)

        // with the session expired (0011) the poll stores nothing, keeps the next alarm armed and
        // marks the reminder for the main screen to re-arm; a working poll would store message 2 again
        preferences.saveBroadcastMessageNew(emptyList())
        // alarmStatus is false before the expired poll, so the true afterwards comes from that
        // poll.
        assertEquals(false, preferences.alarmStatus)
        app.server.expireSession(preferences.session)
        fireAlarm()
        assertNull(preferences.getBmNewById(2))
        assertEquals(true, preferences.alarmStatus)
        assertEquals(1, shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.size)
    }

    /** Another device of the same agent adds a group to the PLN postpaid collective. */
    private fun addGroupElsewhere(name: String) {
        // The JSON request carries the seed agent and the app's current session, so the server
        // treats it as the same agent adding a group.
        val body = """{"MTI":"2600","PAN":"K99501","PC":"10003","UID":"$UID","SS":"${preferences.session}","CC":"02","ST":"1","NAMA_GROUP":"$name"}"""
        val http = URL(app.server.url()).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toByteArray()) }
        // The test fails unless the server's answer contains the code 0000.
        assertTrue(http.inputStream.bufferedReader().readText().contains("\"0000\""))
    }

    @Test
    fun theCollectiveScreenKeepsItsRefreshJobWhileAGroupIsProcessedAndTheJobReloadsTheList() {
        app.loggedIn()
        val pln = app.openProduct("m1")!!
        app.tap(pln.view(R.id.btnCollective))
        val collective = app.activity as CollectiveActivity
        val groups = collective.findViewById<RecyclerView>(R.id.rvContent)
        val jobs = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        assertEquals(0, groups.adapter!!.itemCount)
        // Job id 2 is the refresh job, and none is pending while the list is empty.
        assertNull(jobs.getPendingJob(2))

        // a bulk inquiry started on another device: the server is processing the group (status 1)
        addGroupElsewhere("Kantor Cabang")
        // single() fails unless exactly one group exists, so the group just added is the one set
        // to status 1.
        app.server.setGroupProcess(UID, app.server.groups(UID).single()["ID"]!!, 1)
        // onRefresh is called directly, as a pull-to-refresh would call it. Once the reload
        // finishes, a listed group in process has scheduled job 2.
        collective.onRefresh()
        app.follow()
        assertEquals(1, groups.adapter!!.itemCount)
        assertEquals(CollectiveJobScheduler::class.java.name, jobs.getPendingJob(2)!!.service.className)

        // the job, run by the system, asks for the group list again
        addGroupElsewhere("Gudang")
        // Robolectric creates the service and onStartJob is called with no parameters. Its reload
        // must reach the open screen, which the list growing to two groups shows.
        Robolectric.setupService(CollectiveJobScheduler::class.java).onStartJob(null)
        app.follow()
        assertEquals(2, groups.adapter!!.itemCount)

        // a list with no group cancels it
        collective.findViewById<EditText>(R.id.etSearch).setText("Toko")
        app.tap(collective.findViewById(R.id.btnSearch))
        assertEquals(0, groups.adapter!!.itemCount)
        assertNull(jobs.getPendingJob(2))
    }

    @Test
    fun theInstallReferrerFillsTheReferralCodeOfTheRegistration() {
        preferences.saveFirstTime(false)
        preferences.saveVersion("2.3.63")
        app.launch()
        app.tap(app.activity!!.findViewById<Button>(R.id.btnRegister))
        // no Play Store here: the referrer service is unavailable and the code stays free
        var register = app.activity as RegisterActivity
        assertNull(preferences.referrer)
        assertEquals("", register.findViewById<EditText>(R.id.etCodeReff).text.toString())

        playStoreWithReferrer("MITRA77")
        app.launch()
        app.tap(app.activity!!.findViewById<Button>(R.id.btnRegister))
        register = app.activity as RegisterActivity
        // Once a referrer is available, the next registration screen stores it and shows it in a
        // field the user cannot edit.
        assertEquals("MITRA77", preferences.referrer)
        assertEquals("MITRA77", register.findViewById<EditText>(R.id.etCodeReff).text.toString())
        assertFalse(register.findViewById<EditText>(R.id.etCodeReff).isEnabled)
    }

    /** A Play Store whose install-referrer service answers [referrer]. */
    private fun playStoreWithReferrer(referrer: String) {
        // The store package and its referrer service are registered with the shadow package
        // manager, so the install-referrer intent resolves to that component.
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(context.packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = component.packageName
            @Suppress("DEPRECATION")
            versionCode = 83_000_000
        })
        packages.addResolveInfoForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = component.packageName; name = component.className } })
        val service = object : IGetInstallReferrerService.Stub() {
            // c answers any request with a Bundle whose install_referrer is the given code.
            override fun c(request: Bundle?): Bundle = Bundle().apply { putString("install_referrer", referrer) }
        }
        // Binding to that component now hands out this stub service.
        shadowOf(context).setComponentNameAndServiceForBindService(component, service)
        // on a device, unbinding (endConnection) does not report a disconnection
        shadowOf(context).setUnbindServiceCallsOnServiceDisconnected(false)
    }
}
