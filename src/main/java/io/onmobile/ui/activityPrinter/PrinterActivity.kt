/*
 * Manages Bluetooth printer setup. It lists bonded devices, scans for nearby ones, pairs or
 * unpairs them, lets the user choose a print format, and saves a default printer. The screen has
 * two views toggled by visibility: the paired list (layoutPaired) and the search list
 * (layoutSearch). Each view has its own broadcast receiver, and the statusPaired and
 * statusReceived flags record which receiver is registered, so every unregisterReceiver call
 * matches an earlier registration. Presenter callbacks fill the format list, and once a format
 * request succeeds they store the default printer under the MAC address captured when its row was
 * clicked.
 */
package io.onmobile.ui.activityPrinter

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.dataLocal.Printers
import io.onmobile.data.model.response.printer.LISTPROFILEItem
import io.onmobile.data.model.response.printer.ResponsePrinter
import io.onmobile.data.model.response.printer.ResponseReqFormat
import io.onmobile.ui.activityPrinter.adapter.PairedAdapter
import io.onmobile.ui.activityPrinter.adapter.PrinterAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.printer.Printer

import javax.inject.Inject

import kotlin.TypeCastException

import kotlinx.android.synthetic.main.activity_printer.*

class PrinterActivity : BaseActivity() , PrinterView {

    // True only while mReceiverPaired is registered; it is checked before unregistering, because
    // unregistering a receiver that is not registered throws IllegalArgumentException.
    var statusPaired = false
    // True only while mReceiverx is registered, which happens from the start of a scan until back
    // is pressed or the activity is destroyed.
    private var statusReceived: Boolean = false
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var mProgressDialog: Dialog? = null
    // Format profiles offered by showFormat, filled from the preferences cache in requestData or
    // from the presenter in onFormatPrinter; while empty, the format field ignores clicks.
    private val dataFormatPrinter = ArrayList<LISTPROFILEItem>()
    // Printer ID of the format the user picked in showFormat; while it is null, the "default"
    // click only shows an error toast.
    private var printerFormatId: String? = null
    // Set in onClicked before reqFormatPrinter is sent and read in onReqFormatPrinter, so the
    // saved default printer uses the MAC address of the row clicked last.
    private var macAddress: String? = null
    // Devices found in the current scan, with no duplicate addresses; replaced by a new empty list
    // each time discovery starts.
    private var devices = ArrayList<BluetoothDevice>()
    // Bonded devices shown in the paired list, rebuilt from scratch by setupBlueToothPaired.
    private var pairedDevices = ArrayList<BluetoothDevice>()

    @Inject lateinit var pairedAdapter: PairedAdapter
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var printerAdapter: PrinterAdapter
    @Inject lateinit var searchPresenter: SearchPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initData, which uses the lateinit fields right away;
        // accessing them earlier would throw UninitializedPropertyAccessException.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_printer)
        initData()
    }

    // Back acts in two steps: from the search view it returns to the paired view, stops listening
    // for scan results and clears them; only from the paired view does it close the activity.
    override fun onBackPressed() {
        if (layoutPaired.visibility == View.GONE) {
            textPerangkatTersedia.visibility = View.GONE
            layoutPaired.visibility = View.VISIBLE
            layoutSearch.visibility = View.GONE
            setupBlueToothPaired()

            if (statusReceived) {
                statusReceived = false
                unregisterReceiver(mReceiverx)
                devices.clear()
                printerAdapter.clear()
            }

            // Re-registers the paired receiver only if btnMemindai had unregistered it, so it is
            // never registered twice.
            if (!statusPaired) {
                getScanBluetoothPaired()
            }
        } else {
            finish()
        }
    }

    // Does not call super, so the view hierarchy state saved by Android is not reapplied; the
    // checkbox states come from preferences in getDataLocal instead.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    // The up arrow goes through onBackPressed so it has the same two-step behaviour; the method
    // returns true for every item.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    fun initData() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Printers"

        // Made once and reused by onShowLoading and onDismissLoading.
        mProgressDialog = DialogFactory.progressDialog(this, true)

        // The presenter gets its view attached before requestData, which may call it straight
        // away.
        searchPresenter.attachView(this)
        printerAdapter.setPrinterView(this)
        pairedAdapter.setPrinterView(this)
        pairedAdapter.setPreferences(preferences)
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // A device without a Bluetooth adapter has nothing to enable, so no request is made.
        if (mBluetoothAdapter?.isEnabled == false) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, 1)
        }

        // On recent Android releases, discovery reports found devices only when location
        // permission is granted.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1)
        }

        requestData()
        getDataLocal()

        // The search list and the paired list each get their own adapter; onClicked tells which
        // list a click came from by its status string.
        rvContent.setUpAsList()
        rvContent.setAdapter(printerAdapter)
        rvPaired.setUpAsList()
        rvPaired.setAdapter(pairedAdapter)

        // The activity opens on the paired view: it fills the bonded list, then registers
        // mReceiverPaired, which also starts a discovery.
        setupBlueToothPaired()
        getScanBluetoothPaired()

        layoutSpinnerFormat.setOnClickListener {
            if (!dataFormatPrinter.isEmpty()) {
                showFormat()
            }
        }

        // Switching to search unregisters the paired receiver first, so the two receivers are not
        // both active. If the search view is already showing, the click only starts a new scan.
        btnMemindai.setOnClickListener {
            if (statusPaired) {
                statusPaired = false
                unregisterReceiver(mReceiverPaired)
            }

            if (layoutPaired.visibility == View.VISIBLE) {
                textPerangkatTersedia.visibility = View.VISIBLE
                layoutPaired.visibility = View.GONE
                layoutSearch.visibility = View.VISIBLE
                progressBar.visibility = View.VISIBLE
                // Hide the search indicator after two minutes
                Handler().postDelayed({
                    progressBar.visibility = View.GONE
                }, 120000)
            }
            getScanBluetooth()
        }

        // Each click writes the new checkbox state straight to preferences.
        checkbox.setOnClickListener {
            checkedCheckboxLogo()
        }

        checkboxResi.setOnClickListener {
            checkedCheckboxResi()
        }

    }

    // Stops a running scan while the activity is not in front; the receivers stay registered.
    override fun onPause() {
        cancelDiscovery()
        super.onPause()
    }

    override fun onDestroy() {
        // Only mReceiverx is unregistered here, and only when its flag says it is registered.
        if (statusReceived) {
            unregisterReceiver(mReceiverx)
        }
        super.onDestroy()
        searchPresenter.detachView()
    }

    // A cached non-empty format list is used without a request; otherwise the presenter fetches it
    // and the result arrives in onFormatPrinter.
    private fun requestData() {
        if (preferences.formatPrinter.isNotEmpty()) {
            dataFormatPrinter.clear()
            dataFormatPrinter.addAll(preferences.formatPrinter)
        } else {
            searchPresenter.getFormatPrinter()
        }

    }

    // Rebuilds both the paired list and its adapter from the adapter's bonded set. Without a
    // Bluetooth adapter, the !! throws, the catch swallows it, and both lists stay empty.
    fun setupBlueToothPaired() {
        pairedDevices.clear()
        pairedAdapter.clear()
        try {
            val bondedDevices = mBluetoothAdapter?.bondedDevices
            if (bondedDevices!!.size > 0) {
                for (devicePaired in bondedDevices) {
                    addDevicePaired(devicePaired)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The status string from the row decides the action: "default" requests the chosen format for
    // a paired device, "unpair" unpairs it and deletes the saved default, "unpaired" toggles its
    // bond, and any other status toggles the bond of a device in the search list. The position
    // indexes into the adapter data, and the only guard is that this data is not empty.
    override fun onClicked(position: Int, status: String?) {
        if (position >= 0) {
            if ("default" == status) {
                if (printerFormatId != null) {
                    // If the paired list is empty, macAddress keeps its earlier value.
                    if (pairedAdapter.data.isNotEmpty()) macAddress = pairedAdapter.data[position].address

                    // All whitespace is removed, so a hypothetical " PR 01 " would be sent as
                    // "PR01".
                    val requestId = printerFormatId?.trim()?.replace("\\s".toRegex(), "")

                    searchPresenter.reqFormatPrinter(requestId)
                } else {
                    GeneralMethod.customToast(this, "Anda belum memilih format printer", 1, "error")
                }

            } else if ("unpair" == status) {
                if (pairedAdapter.data.isNotEmpty()) {
                    Snackbar.make(findViewById(android.R.id.content), "Unpairing...", Snackbar.LENGTH_SHORT).show()
                    Printer.unpairDevice(pairedAdapter.data[position])
                    preferences.deleteDefaultPrinter()
                    setupBlueToothPaired()
                }

            } else if ("unpaired" == status) {
                if (pairedAdapter.data.isNotEmpty()) {
                    // A bondState of 12 leads to unpairing; any other state starts pairing.
                    if (pairedAdapter.data[position].bondState == 12) {
                        Printer.unpairDevice(pairedAdapter.data[position])
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "Pairing...", Snackbar.LENGTH_SHORT).show()
                        Printer.pairDevice(pairedAdapter.data[position])
                    }
                }

            } else {
                if (printerAdapter.data.isNotEmpty()) {

                    if (printerAdapter.data[position].bondState == BluetoothDevice.BOND_BONDED) {
                        Snackbar.make(findViewById(android.R.id.content), "Unpairing...", Snackbar.LENGTH_SHORT).show()
                        Printer.unpairDevice(printerAdapter.data[position])
                    } else {
                        Snackbar.make(findViewById(android.R.id.content), "Pairing...", Snackbar.LENGTH_SHORT).show()
                        Printer.pairDevice(printerAdapter.data[position])
                    }
                }
            }
        }
    }

    // Prints a receipt with the type "test", using the bank name and settings stored in
    // preferences.
    override fun onTestPrint() {
        Printer.cetakStruk(this@PrinterActivity, "test",
                preferences.nameBank?.nameBank, preferences)
    }

    // A non-null errorCode takes priority over rC. With rC "0000" the in-memory format list is
    // replaced, "0011" shows the session-expired dialog, and any other code shows rCM. The list is
    // not written to preferences here.
    override fun onFormatPrinter(data: ResponsePrinter, item: List<LISTPROFILEItem>) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this@PrinterActivity,
                    data.errorMessage?.indonesian).show()
        } else {
            if ("0000" == data.rC) {
                dataFormatPrinter.clear()
                dataFormatPrinter.addAll(item)
            } else if ("0011" == data.rC) {
                val message = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(this@PrinterActivity, message, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this@PrinterActivity, data.rCM).show()
            }
        }
    }

    // On "0000", saves a Printers record built from the MAC address captured in onClicked, the
    // profile uID, and the rESPRE and rESPOST values from the response, then redraws the paired
    // rows.
    override fun onReqFormatPrinter(data: ResponseReqFormat) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this@PrinterActivity,
                    data.errorMessage?.indonesian).show()
        } else {
            if ("0000" == data.rC) {
                preferences.saveDefaultPrinter(Printers(macAddress, preferences.detailProfile?.uID,
                        data.rESPRE, data.rESPOST))
                pairedAdapter.notifyDataSetChanged()
            } else if ("0011" == data.rC) {
                val message = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(this@PrinterActivity, message, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this@PrinterActivity, data.rCM).show()
            }
        }
    }

    // The isFinishing guard keeps the dialog from being touched once the activity is closing, and
    // the isShowing checks make repeated calls harmless.
    override fun onDismissLoading() {
        if (!isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        if (!isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog!!.show()
            }
        }
    }

    // The search spinner is a view in the layout, separate from the progress dialog; the null
    // check covers a lookup that finds no view.
    override fun onShowLoadingSearch() {
        if (!isFinishing) {
            if (progressBar != null && progressBar.visibility == View.GONE) {
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onDismissLoadingSearch() {
        if (!isFinishing) {
            if (progressBar != null && progressBar.visibility == View.VISIBLE) {
                progressBar.visibility = View.GONE
            }
        }
    }

    // A message equal to "0011" is treated as the session-expired code; any other text is shown as
    // it is.
    override fun onFailed(message: String?) {
        if (!isFinishing) {
            if ("0011" == message) {
                val msg = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(this@PrinterActivity, msg, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this@PrinterActivity, message).show()
            }
        }
    }

    // Stores the logo preference that getDataLocal reads to restore this checkbox.
    private fun checkedCheckboxLogo() {
        if (checkbox.isChecked) {
            preferences.savePrintLogo(true)
        } else {
            preferences.savePrintLogo(false)
        }
    }

    // Stores the monthly-receipt preference that getDataLocal reads to restore checkboxResi.
    private fun checkedCheckboxResi() {
        if (checkboxResi.isChecked) {
            preferences.saveResiBulanan(true)
        } else {
            preferences.saveResiBulanan(false)
        }
    }

    // Skips devices whose MAC address is already listed. A new device causes the adapter content
    // to be replaced by the whole list: if A is found, then A again, then B, the adapter ends up
    // holding [A, B].
    private fun addDevice(device: BluetoothDevice) {
        var deviceFound = false
        for (listDev in devices) {
            if (device.address == listDev.address) {
                deviceFound = true
                break
            }
        }
        if (!deviceFound) {
            devices.add(device)

            printerAdapter.clear()
            printerAdapter.addAll(devices)
        }
    }

    // Same address check as addDevice, but against pairedDevices, because bondedDevices is walked
    // device by device.
    private fun addDevicePaired(device: BluetoothDevice) {
        var deviceFound = false
        for (listDev in pairedDevices) {
            if (device.address == listDev.address) {
                deviceFound = true
                break
            }
        }
        if (!deviceFound) {
            pairedDevices.add(device)

            pairedAdapter.clear()
            pairedAdapter.addAll(pairedDevices)

        }
    }

    // Rows show each profile's PROFILEID, and picking a row stores the PRINTERID at the same
    // index, so both arrays must stay in the same order.
    private fun showFormat() {
        val dataNameItem = Array<String?>(dataFormatPrinter.size) { i -> dataFormatPrinter[i].getPROFILEID() }

        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("Format : ")
        dialog.setItems(dataNameItem) { parent, position ->
            try {
                textFormat.text = dataNameItem[position].toString()
                printerFormatId = dataFormatPrinter[position].getPRINTERID()

                parent.dismiss()
            } catch (e: IllegalArgumentException) {
            }
        }

        dialog.show()
    }

    // Starts discovery, then registers mReceiverx for scan and bond events and sets its flag so
    // later unregister calls are guarded.
    fun getScanBluetooth() {
        mBluetoothAdapter?.startDiscovery()
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)

        statusReceived = true
        registerReceiver(mReceiverx, filter)
    }

    // DISCOVERY_FINISHED dismisses the progress dialog, not the search progressBar. Only the
    // bonding-to-bonded and bonded-to-none transitions update the UI, so a failed pairing, which
    // goes from bonding to none, shows nothing.
    private val mReceiverx = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED == action) {
                GeneralMethod.customToast(this@PrinterActivity, "Search Printer", 1, null)
                // Starts a new list, so a device found again in this scan is added once more; the
                // adapter keeps the old rows until the next device is found.
                devices = ArrayList()

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                onDismissLoading()
            } else if (BluetoothDevice.ACTION_FOUND == action) {
                GeneralMethod.customToast(this@PrinterActivity, "Found Printer", 1, null)
                // A missing device extra raises TypeCastException instead of adding a null entry.
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        ?: throw TypeCastException("null cannot be cast to non-null type android.bluetooth.BluetoothDevice")
                addDevice(device)
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                val previousState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)
                if (state == BluetoothDevice.BOND_BONDED && previousState == BluetoothDevice.BOND_BONDING) {
                    Snackbar.make(findViewById(android.R.id.content), "Paired", Snackbar.LENGTH_SHORT).show()
                    pairedAdapter.notifyDataSetChanged()
                    printerAdapter.notifyDataSetChanged()
                    // Rebuilds the paired list so a newly bonded or removed device shows up in it.
                    setupBlueToothPaired()
                } else if (state == BluetoothDevice.BOND_NONE && previousState == BluetoothDevice.BOND_BONDED) {
                    Snackbar.make(findViewById(android.R.id.content), "Unpaired", Snackbar.LENGTH_SHORT).show()
                    pairedAdapter.notifyDataSetChanged()
                    printerAdapter.notifyDataSetChanged()
                    setupBlueToothPaired()
                }
            }
        }
    }

    // Starts discovery even though this receiver only listens for bond changes.
    private fun getScanBluetoothPaired() {
        mBluetoothAdapter?.startDiscovery()
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)

        statusPaired = true
        registerReceiver(mReceiverPaired, filter)
    }

    // Handles the same bond transitions as mReceiverx, but refreshes only the paired list, since
    // the search list is hidden while this receiver is registered.
    val mReceiverPaired = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                val previousState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)
                if (state == BluetoothDevice.BOND_BONDED && previousState == BluetoothDevice.BOND_BONDING) {
                    Snackbar.make(findViewById(android.R.id.content), "Paired", Snackbar.LENGTH_SHORT).show()
                    pairedAdapter.notifyDataSetChanged()
                    setupBlueToothPaired()
                } else if (state == BluetoothDevice.BOND_NONE && previousState == BluetoothDevice.BOND_BONDED) {
                    Snackbar.make(findViewById(android.R.id.content), "Unpaired", Snackbar.LENGTH_SHORT).show()
                    pairedAdapter.notifyDataSetChanged()
                    setupBlueToothPaired()
                }
            }
        }
    }

    // Cancels only when a scan is actually running; without a Bluetooth adapter it does nothing.
    private fun cancelDiscovery() {
        val bluetoothAdapter = mBluetoothAdapter
        if (bluetoothAdapter != null) {
            when (bluetoothAdapter.isDiscovering) {
                true -> bluetoothAdapter.cancelDiscovery()
                else -> {}
            }
        }
    }

    // A preference that is null leaves its checkbox at the state set in the layout.
    private fun getDataLocal() {
        if (preferences.printLogo != null) {
            checkbox.isChecked = preferences.printLogo!!
        }
        if (preferences.resiBulanan != null) {
            checkboxResi.isChecked = preferences.resiBulanan!!
        }
    }
}
