package io.onmobile.reports

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.AppRunner
import io.onmobile.data.DataManager
import io.onmobile.data.local.ConstantData
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.pln.PostPayPlnPostpaid
import io.onmobile.data.model.authRequest.pln.PostPlnPostpaid
import io.onmobile.data.model.dataLocal.Printers
import io.onmobile.data.remote.RestService
import io.onmobile.data.remote.RestServiceToken
import io.onmobile.ui.generic.GeneralMethod
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.IOException

/** Pays a PLN postpaid bill with the logged-in session through the app's DataManager, as the PLN screen does. */
fun AppRunner.payPostpaid(subId: String = "512345678901"): String? {
    val context = RuntimeEnvironment.getApplication()
    val dataManager = DataManager(RestService.Creator.newRestService(context), RestServiceToken.Creator.newRestServiceToken(context))
    val session = Preferences().session
    val time = GeneralMethod.getCurrentDate()
    val bill = dataManager.inquiryPlnPostpaid(server.url(), time, "",
            PostPlnPostpaid(mti = "2100", pan = "99501", uid = "081234567890", ss = session, subId = subId)).blockingFirst()
    return dataManager.postPayPlnPostpaid(server.url(), time, "", PostPayPlnPostpaid(mti = "2200", pan = "99501",
            uid = "081234567890", ss = session, subid = subId, swref = bill.sWREF, payAmt = bill.pAYAMT)).blockingFirst().rC
}

/** Lays the screen out as the device would, so list rows exist, and gives back the rows of [list]. */
fun AppRunner.rows(list: Int): List<View> {
    val root = activity!!.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    val recycler = activity!!.findViewById<RecyclerView>(list)
    return (0 until recycler.childCount).map { recycler.getChildAt(it) }
}

/** The texts of the dialog shown last. */
fun AppRunner.dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.let { texts(it.window!!.decorView) } ?: emptyList()

/** A printer paired over Bluetooth and set as the app's default printer; its socket keeps the bytes written. */
class PairedPrinter(address: String = "00:11:22:33:AA:BB", default: Boolean = true) {
    private val printed = ByteArrayOutputStream()

    init {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName("EPSON58")
        shadowOf(device).setBondState(android.bluetooth.BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(device))
        if (default) Preferences().saveDefaultPrinter(Printers(address, "EPSON58", "", ""))
        val sink = shadowOf(device.createRfcommSocketToServiceRecord(ConstantData.UUID_PRINTER)).outputStreamSink
        Thread { try { sink.copyTo(printed) } catch (e: IOException) { } }.start()
    }

    /** What the printer received, once the receipt's footer has come (or after [millis]). */
    fun text(app: AppRunner, millis: Long = 8000): String {
        val end = System.currentTimeMillis() + millis
        while (!printed.toString().contains("Powered By") && System.currentTimeMillis() < end) app.follow(200)
        return printed.toString(Charsets.UTF_8.name())
    }
}

/** Keeps the last payment as a favourite of product [mname] for [subId] through the app's DataManager, as the add-favourite screen does. */
fun AppRunner.addFavourite(subId: String = "512345678901", mname: String = "99501"): String? {
    val context = RuntimeEnvironment.getApplication()
    val dataManager = DataManager(RestService.Creator.newRestService(context), RestServiceToken.Creator.newRestServiceToken(context))
    val body = io.onmobile.data.model.authRequest.PostFavorite(mti = "2200", pan = "12000", pc = "ADDTFAV", uid = "081234567890",
            ss = Preferences().session, ref = server.transactions("081234567890").last()["swref"], mname = mname, idInput = subId, desc = "Rumah")
    return dataManager.addFavorite(server.url(), GeneralMethod.getCurrentDate(), "", body).blockingFirst().rC
}

/**
 * Runs [action], which asks for the storage permissions through Dexter (granted here), starts Dexter's
 * screen if it asks for one, and gives back the intent the app then starts (a chooser).
 */
fun AppRunner.withStorage(action: () -> Unit): android.content.Intent? {
    val application = shadowOf(RuntimeEnvironment.getApplication())
    application.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    onDeviceStorage()
    action()
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
    val next = application.nextStartedActivity
    if (next?.component?.className != "com.karumi.dexter.DexterActivity") return next
    @Suppress("UNCHECKED_CAST")
    org.robolectric.Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup()
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
    return application.nextStartedActivity
}

/** The PDF a chooser's ACTION_VIEW or ACTION_SEND intent hands over through the app's FileProvider, read back. */
fun pdfOf(chooser: android.content.Intent?): String {
    val target = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
    val uri = target.data ?: target.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
    // the provider's external-path root is the external storage directory
    return java.io.File(android.os.Environment.getExternalStorageDirectory(), uri.path!!.removePrefix("/external_files/")).readBytes().toString(Charsets.ISO_8859_1)
}

/** Puts Robolectric's public and app folders under one external storage root, as on a device, so the FileProvider's external-path finds them. */
fun onDeviceStorage() {
    val downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
    downloads.mkdirs()
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.parentFile!!.toPath())
    // FileProvider keeps the roots it read first; each Robolectric test has its own folders
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
