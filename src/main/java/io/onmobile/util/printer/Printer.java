/*
 * Prints base64-encoded receipt text to a paired Bluetooth printer over an RFCOMM socket, with an
 * optional logo bitmap. The three public entry points store their arguments in static fields and
 * call ConnectToBluetooth. That method shows a progress dialog, closes any earlier connection and
 * runs testCetak on a new thread. testCetak finds the stored default printer among the bonded
 * devices, opens the socket and records the outcome as a status code in connect, then either shows
 * an error dialog on the UI thread or calls bluetoothConnect to write the receipt. All state is
 * static and reused across calls, so each print reads whatever the latest entry point stored.
 */
package io.onmobile.util.printer;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.orhanobut.hawk.Hawk;

import io.onmobile.R;
import io.onmobile.data.local.ConstantData;
import io.onmobile.data.local.Preferences;
import io.onmobile.ui.generic.CetakPrinterView;
import io.onmobile.ui.generic.GeneralMethod;
import io.onmobile.util.DialogFactory;
import io.onmobile.util.ImageUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Set;

public class Printer {

    /**
     * Host activity for dialogs, drawable lookup and runOnUiThread; replaced on every entry-point
     * call.
     */
    public static Activity activity;
    /**
     * Receives onCetakPrinter once printTextByte or printAja has flushed the receipt; only
     * cetakStrukes assigns it.
     */
    private static CetakPrinterView cetakPrinterView;
    private static BluetoothAdapter mBluetoothAdapter;
    /**
     * Public but not assigned in this class; the connection uses the local device found in
     * getPaired.
     */
    public static BluetoothDevice mmDevice;
    /**
     * Socket and streams opened by openBT, written by bluetoothConnect and the print helpers, and
     * closed by closeBT at the start of the next print.
     */
    private static BluetoothSocket mmSocket;
    private static OutputStream mmOutputStream;
    private static InputStream mmInputStream;
    private static Thread printThread;
    private static byte FONT_TYPE;
    private static Dialog mProgressDialog;
    /**
     * Outcome code read by the switch in testCetak: 1 adapter disabled, 2 no adapter, 3 default
     * printer not bonded, 4 and 5 connection failed, 6 connected and ready to print.
     */
    private static int connect;
    /**
     * The logo is scaled to printWidth by printHeight, 200 by 200 pixels, before being turned into
     * printer bytes.
     */
    private static int printHeight = 200;
    private static Bitmap bmp;
    /**
     * Bank name that selects the bundled logo in printPhoto2.
     */
    private static String nameBanks = "";
    /**
     * Receipt payload: base64 text on the logo path, where printTextByte and printAja decode it,
     * and written unchanged on the inquiry path.
     */
    private static String valueRc = "";
    /**
     * Comma-separated hex byte lists from the default printer; printData sends preFormat before
     * the receipt lines and postformat after the emphasised token line and at the end.
     */
    private static String postformat = "";
    private static String preFormat = "";
    private static int printWidth = 200;
    /**
     * When true, bluetoothConnect prints valueRc as plain text with no logo or format bytes.
     */
    private static Boolean inquiryCollective = false;
    private static Preferences preferences;
    /**
     * Compared with preFormat: if they are equal, the test sample in the entry points and the
     * reset after the token line in printData both take their alternative branch.
     */
    private static String small = "1B,40,1B,33,C,1B,21,1";

    /**
     * Starts a receipt print with logo lookup by name_bank. Unlike cetakStrukes, it leaves
     * cetakPrinterView as it was, so the completion callback goes to whatever view was stored
     * before. rcm_print must not be null, because equals is called on it.
     */
    public static void cetakStruk(Activity activitys, String rcm_print, String name_bank, Preferences preference){
        activity = activitys;
        nameBanks = name_bank;
        inquiryCollective = false;
        preferences = preference;
        System.out.println("RCM_PRINT : " + valueRc);
        // The literal "test" swaps in a built-in sample receipt. With no default printer stored,
        // preFormat keeps its value from an earlier call (initially empty), so the second sample
        // is used unless that value equals small.
        if (rcm_print.equals("test")){
            if (preference.getDefaultPrinter() != null){
                preFormat = preferences.getDefaultPrinter().getPreformat();
                System.out.println("out_put_post_format : " + postformat);
            }
            // preFormat is null here only when the stored printer returned a null preformat, and
            // then the third sample is used.
            if (preFormat != null){
                if (preFormat.equals(small)){
                    valueRc = "ClNUUlVLIFBFTUJFTElBTiBMSVNUUklLIFBSQUJBWUFSCgpOTyBNRVRFUiAgIDogMDIyMjIxMTExMTEKSURQRUwgICAgICA6IDQ2NDY0NjQ2NDY0NgpOQU1BICAgICAgIDogVGVzdER1JydtbXkmUGFuamFuZwogICAgICAgICAgICAgMDIyMjIxClRBUklGL0RBWUEgOiBSMi8wMDAwMDY2MDAgVkEKTk8gUkVGICAgIDogMEJDUjI1MzUxNTc4M0JBQTg5OEUKICAgICAgICAgICAgIDYzMEM0QjVDQUI5MQpSUCBCQVlBUiAgIDogUnAuIDIxLjgwMApNRVRFUkFJICAgIDogUnAuIDAsMDAKUFBuICAgICAgICA6IFJwLiAwLDAwClBQaiAgICAgICAgOiBScC4gMCwwMApBTkdTVVJBTiAgIDogUnAuIDIuNDAwLDAwClJQIFNUUk9PTSAgOiBScC4gMTcuNjAwLDAwCi9UT0tFTgpKTUwgS1dIICAgIDogMzUsMgpTVFJPT00vVE9LRU4gOgogICAgNzgyNCA5Njc3IDk4NjAgMzkyNiA4ODc1ICAgIApBRE1JTiBCQU5LIDogUnAuIDEuODAwCgogSW5mb3JtYXNpIEh1YnVuZ2kgQ2FsbCBDZW50ZXIgIAogMTIzIEF0YXUgaHVidW5naSBQTE4gVGVyZGVrYXQgIAoKMEJDUjI1MzUxNTc4M0JBQTg5OEU2MzBDNEI1Q0FCOTEvbW9iaWxlc3cwMS9DVS0yOC8yMDE5MDgwNS0xMzowMzo0OC8yMDE5LTA4LTA1LTA5OjQ0OjAxL09M";
                } else {
                    valueRc = "ClNUUlVLIFBFTUJFTElBTiBMSVNUUklLIFBSQUJBWUFSCgpOTyBNRVRFUiAgIDogMDIyMjIxMTExMTEKSURQRUwgICAgICA6IDQ2NDY0NjQ2NDY0NgpOQU1BICAgICAgIDogVGVzdER1JydtbXkmUGFuamFuZwogICAgICAgICAgICAgMDIyMjIxClRBUklGL0RBWUEgOiBSMi8wMDAwMDY2MDAgVkEKTk8gUkVGICAgIDogMEJDUjI1MzUxNTc4M0JBQTg5OEUKICAgICAgICAgICAgIDYzMEM0QjVDQUI5MQpSUCBCQVlBUiAgIDogUnAuIDIxLjgwMApNRVRFUkFJICAgIDogUnAuIDAsMDAKUFBuICAgICAgICA6IFJwLiAwLDAwClBQaiAgICAgICAgOiBScC4gMCwwMApBTkdTVVJBTiAgIDogUnAuIDIuNDAwLDAwClJQIFNUUk9PTSAgOiBScC4gMTcuNjAwLDAwCi9UT0tFTgpKTUwgS1dIICAgIDogMzUsMgpTVFJPT00vVE9LRU4gOgogICAgNzgyNCA5Njc3IDk4NjAgMzkyNiA4ODc1ICAgIApBRE1JTiBCQU5LIDogUnAuIDEuODAwCgogSW5mb3JtYXNpIEh1YnVuZ2kgQ2FsbCBDZW50ZXIgIAogMTIzIEF0YXUgaHVidW5naSBQTE4gVGVyZGVrYXQgIAoKMEJDUjI1MzUxNTc4M0JBQTg5OEU2MzBDNEI1Q0FCOTEvbW9iaWxlc3cwMS9DVS0yNy8yMDE5MDgwNS0xMjo1ODoyMi8yMDE5LTA4LTA1LTA5OjQ0OjAxL09M";
                }
            } else {
                valueRc = "ClNUUlVLIFBFTUJFTElBTiBMSVNUUklLIFBSQUJBWUFSCgpOTyBNRVRFUiAgIDogMDIyMjIxMTExMTEKSURQRUwgICAgICA6IDQ2NDY0NjQ2NDY0NgpOQU1BICAgICAgIDogVGVzdER1JydtbXkmUGFuamFuZwogICAgICAgICAgICAgMDIyMjIxClRBUklGL0RBWUEgOiBSMi8wMDAwMDY2MDAgVkEKTk8gUkVGICAgIDogMEJDUjI1MzUxNTc4M0JBQTg5OEUKICAgICAgICAgICAgIDYzMEM0QjVDQUI5MQpSUCBCQVlBUiAgIDogUnAuIDIxLjgwMApNRVRFUkFJICAgIDogUnAuIDAsMDAKUFBuICAgICAgICA6IFJwLiAwLDAwClBQaiAgICAgICAgOiBScC4gMCwwMApBTkdTVVJBTiAgIDogUnAuIDIuNDAwLDAwClJQIFNUUk9PTSAgOiBScC4gMTcuNjAwLDAwCi9UT0tFTgpKTUwgS1dIICAgIDogMzUsMgpTVFJPT00vVE9LRU4gOgogICAgNzgyNCA5Njc3IDk4NjAgMzkyNiA4ODc1ICAgIApBRE1JTiBCQU5LIDogUnAuIDEuODAwCgogSW5mb3JtYXNpIEh1YnVuZ2kgQ2FsbCBDZW50ZXIgIAogMTIzIEF0YXUgaHVidW5naSBQTE4gVGVyZGVrYXQgIAoKMEJDUjI1MzUxNTc4M0JBQTg5OEU2MzBDNEI1Q0FCOTEvbW9iaWxlc3cwMS9DVS0yNy8yMDE5MDgwNS0xMjo1ODoyMi8yMDE5LTA4LTA1LTA5OjQ0OjAxL09M";
            }
        } else {
            valueRc = rcm_print;
        }
        // All fields the print thread reads must be set before this call, because the thread
        // starts inside it.
        ConnectToBluetooth();
    }

    /**
     * Same flow as cetakStruk, but also stores the view that is told when the receipt has been
     * written.
     */
    public static void cetakStrukes(Activity activitys, String rcm_print, String name_bank, Preferences preference, CetakPrinterView cetakPrinterViewes){
        activity = activitys;
        nameBanks = name_bank;
        inquiryCollective = false;
        preferences = preference;
        cetakPrinterView = cetakPrinterViewes;
        System.out.println("RCM_PRINT : " + valueRc);
        if (rcm_print.equals("test")){
            if (preference.getDefaultPrinter() != null){
                preFormat = preferences.getDefaultPrinter().getPreformat();
                System.out.println("out_put_post_format : " + postformat);
            }
            if (preFormat != null){
                if (preFormat.equals(small)){
                    valueRc = "ClNUUlVLIFBFTUJFTElBTiBMSVNUUklLIFBSQUJBWUFSCgpOTyBNRVRFUiAgIDogMDIyMjIxMTExMTEKSURQRUwgICAgICA6IDQ2NDY0NjQ2NDY0NgpOQU1BICAgICAgIDogVGVzdER1JydtbXkmUGFuamFuZwogICAgICAgICAgICAgMDIyMjIxClRBUklGL0RBWUEgOiBSMi8wMDAwMDY2MDAgVkEKTk8gUkVGICAgIDogMEJDUjI1MzUxNTc4M0JBQTg5OEUKICAgICAgICAgICAgIDYzMEM0QjVDQUI5MQpSUCBCQVlBUiAgIDogUnAuIDIxLjgwMApNRVRFUkFJICAgIDogUnAuIDAsMDAKUFBuICAgICAgICA6IFJwLiAwLDAwClBQaiAgICAgICAgOiBScC4gMCwwMApBTkdTVVJBTiAgIDogUnAuIDIuNDAwLDAwClJQIFNUUk9PTSAgOiBScC4gMTcuNjAwLDAwCi9UT0tFTgpKTUwgS1dIICAgIDogMzUsMgpTVFJPT00vVE9LRU4gOgogICAgNzgyNCA5Njc3IDk4NjAgMzkyNiA4ODc1ICAgIApBRE1JTiBCQU5LIDogUnAuIDEuODAwCgogSW5mb3JtYXNpIEh1YnVuZ2kgQ2FsbCBDZW50ZXIgIAogMTIzIEF0YXUgaHVidW5naSBQTE4gVGVyZGVrYXQgIAoKMEJDUjI1MzUxNTc4M0JBQTg5OEU2MzBDNEI1Q0FCOTEvbW9iaWxlc3cwMS9DVS0yOC8yMDE5MDgwNS0xMzowMzo0OC8yMDE5LTA4LTA1LTA5OjQ0OjAxL09M";
                } else {
                    valueRc = "ClNUUlVLIFBFTUJFTElBTiBMSVNUUklLIFBSQUJBWUFSCgpOTyBNRVRFUiAgIDogMDIyMjIxMTExMTEKSURQRUwgICAgICA6IDQ2NDY0NjQ2NDY0NgpOQU1BICAgICAgIDogVGVzdER1JydtbXkmUGFuamFuZwogICAgICAgICAgICAgMDIyMjIxClRBUklGL0RBWUEgOiBSMi8wMDAwMDY2MDAgVkEKTk8gUkVGICAgIDogMEJDUjI1MzUxNTc4M0JBQTg5OEUKICAgICAgICAgICAgIDYzMEM0QjVDQUI5MQpSUCBCQVlBUiAgIDogUnAuIDIxLjgwMApNRVRFUkFJICAgIDogUnAuIDAsMDAKUFBuICAgICAgICA6IFJwLiAwLDAwClBQaiAgICAgICAgOiBScC4gMCwwMApBTkdTVVJBTiAgIDogUnAuIDIuNDAwLDAwClJQIFNUUk9PTSAgOiBScC4gMTcuNjAwLDAwCi9UT0tFTgpKTUwgS1dIICAgIDogMzUsMgpTVFJPT00vVE9LRU4gOgogICAgNzgyNCA5Njc3IDk4NjAgMzkyNiA4ODc1ICAgIApBRE1JTiBCQU5LIDogUnAuIDEuODAwCgogSW5mb3JtYXNpIEh1YnVuZ2kgQ2FsbCBDZW50ZXIgIAogMTIzIEF0YXUgaHVidW5naSBQTE4gVGVyZGVrYXQgIAoKMEJDUjI1MzUxNTc4M0JBQTg5OEU2MzBDNEI1Q0FCOTEvbW9iaWxlc3cwMS9DVS0yNy8yMDE5MDgwNS0xMjo1ODoyMi8yMDE5LTA4LTA1LTA5OjQ0OjAxL09M";
                }
            } else {
                valueRc = "ClNUUlVLIFBFTUJFTElBTiBMSVNUUklLIFBSQUJBWUFSCgpOTyBNRVRFUiAgIDogMDIyMjIxMTExMTEKSURQRUwgICAgICA6IDQ2NDY0NjQ2NDY0NgpOQU1BICAgICAgIDogVGVzdER1JydtbXkmUGFuamFuZwogICAgICAgICAgICAgMDIyMjIxClRBUklGL0RBWUEgOiBSMi8wMDAwMDY2MDAgVkEKTk8gUkVGICAgIDogMEJDUjI1MzUxNTc4M0JBQTg5OEUKICAgICAgICAgICAgIDYzMEM0QjVDQUI5MQpSUCBCQVlBUiAgIDogUnAuIDIxLjgwMApNRVRFUkFJICAgIDogUnAuIDAsMDAKUFBuICAgICAgICA6IFJwLiAwLDAwClBQaiAgICAgICAgOiBScC4gMCwwMApBTkdTVVJBTiAgIDogUnAuIDIuNDAwLDAwClJQIFNUUk9PTSAgOiBScC4gMTcuNjAwLDAwCi9UT0tFTgpKTUwgS1dIICAgIDogMzUsMgpTVFJPT00vVE9LRU4gOgogICAgNzgyNCA5Njc3IDk4NjAgMzkyNiA4ODc1ICAgIApBRE1JTiBCQU5LIDogUnAuIDEuODAwCgogSW5mb3JtYXNpIEh1YnVuZ2kgQ2FsbCBDZW50ZXIgIAogMTIzIEF0YXUgaHVidW5naSBQTE4gVGVyZGVrYXQgIAoKMEJDUjI1MzUxNTc4M0JBQTg5OEU2MzBDNEI1Q0FCOTEvbW9iaWxlc3cwMS9DVS0yNy8yMDE5MDgwNS0xMjo1ODoyMi8yMDE5LTA4LTA1LTA5OjQ0OjAxL09M";
            }
        } else {
            valueRc = rcm_print;
        }
        ConnectToBluetooth();
    }

    /**
     * Inquiry variant: sets inquiryCollective, so bluetoothConnect prints valueRc as plain text
     * instead of running the logo and format path. nameBanks and cetakPrinterView are not touched.
     */
    public static void cetakStrukInq(Activity activitys, String rcm_print, Preferences preference){
        activity = activitys;
        inquiryCollective = true;
        preferences = preference;
        if (rcm_print.equals("test")){
            valueRc = "ClNUUlVLIFBFTUJFTElBTiBMSVNUUklLIFBSQUJBWUFSCgpOTyBNRVRFUiAgIDogMDIyMjIyMjIyMjIKSURQRUwgICAgICA6IDc3Nzc3Nzc3Nzc3NwpOQU1BICAgICAgIDogVGVzdER1JydtbXlQYW5qYW5nNwogICAgICAgICAgICAgNzc3Nzc3ClRBUklGL0RBWUEgOiBCMi82NjAwIFZBClZTSSBSRUYgICAgOiAwNTA2MjUzNTE5OTcxMUJENjk5CiAgICAgICAgICAgICA5QzNEM0M3MTRDOTVBClJQIEJBWUFSICAgOiBScC4gNTEuNjAwCk1FVEVSQUkgICAgOiBScC4gMCwwMApQUG4gICAgICAgIDogUnAuIDAsMDAKUFBqICAgICAgICA6IFJwLiAwLDAwCkFOR1NVUkFOICAgOiBScC4gNi4wMDAsMDAKUlAgU1RST09NICA6IFJwLiA0NC4wMDAsMDAKL1RPS0VOCkpNTCBLV0ggICAgOiA4OCwwClNUUk9PTS9UT0tFTiA6CkFETUlOIEJBTksgOiBScC4gMS42MDAKICAgIDc3NDcgODIwOSAxNDEwIDMyNjQgODQyNCAgICAKClRva2VuIFRNUCA6IDcwMDcgNTIyOCA4MzE5IDU5NzAgCiAgICA2NDkzIEtvbXBlbnNhc2kgNS4yIEtXaCAgICAgCgowMDAwMDAwMDAzNDMvbW9iaWxlc3cwMS9DVS0xLzIwMTYxMTExLTE0OjU1OjE5LzIwMTYxMTExLTE1OjAyOjUyL09MCg==";
        } else {
            valueRc = rcm_print;
        }
        System.out.println("RCM_PRINT : " + valueRc);
        ConnectToBluetooth();
    }

    /**
     * Shows the progress dialog first, so it is up while the worker thread searches for and
     * connects to the printer.
     */
    private static void ConnectToBluetooth() {
        onShowLoading();

        try {
            // Releases the socket and streams of the previous print. On the first call they are
            // all null, so closeBT only logs the resulting exception.
            closeBT();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Bluetooth lookup, the socket connect and the writes block, so they run off the calling
        // thread; printThread keeps only the latest thread.
        printThread = new Thread(() -> {
            Log.i("test start", "Starting T1.");
            testCetak();
        });
        printThread.start();
    }

    /**
     * Runs on printThread. The first block sets connect through the adapter checks, getPaired and
     * openBT, and every path assigns it; the switch then acts on that code.
     */
    private static void testCetak() {

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isEnabled()) {
                getPaired();
            } else {
                connect = 1;
                onDismissLoading();
            }
        } else {
            connect = 2;
            onDismissLoading();
        }
        // Cases 1 to 5 share one pattern: a helper thread posts an error dialog to the UI thread.
        // isFinishing is checked again inside runOnUiThread because the activity may finish before
        // the posted task runs.
        switch (connect){
            case 1 :
                new Thread(){
                    public void run(){
                        if (!activity.isFinishing()) {
                            activity.runOnUiThread(() -> {
                                if (!activity.isFinishing()){
                                    DialogFactory.INSTANCE.createGenericErrorDialog(activity, R.string.bluetoothoff).show();
                                }
                            });
                        }
                    }
                }.start();
                onDismissLoading();
                break;
            case 2 :
                new Thread(){
                    public void run(){
                        if (!activity.isFinishing()) {
                            activity.runOnUiThread(() -> {
                                if (!activity.isFinishing()){
                                    DialogFactory.INSTANCE.createGenericErrorDialog(activity, R.string.bluetoothunsupport).show();
                                }
                            });
                        }
                    }
                }.start();
                onDismissLoading();
                break;
            case 3 :
                new Thread(){
                    public void run(){
                        if (!activity.isFinishing()) {
                            activity.runOnUiThread(() -> {
                                if (!activity.isFinishing()){
                                    DialogFactory.INSTANCE.createGenericErrorDialog(activity, R.string.printerbelumdipilih).show();
                                }
                            });
                        }
                    }
                }.start();
                onDismissLoading();
                break;
            case 4 :
                new Thread(){
                    public void run(){
                        if (!activity.isFinishing()) {
                            activity.runOnUiThread(() -> {
                                if (!activity.isFinishing()){
                                    DialogFactory.INSTANCE.createGenericErrorDialog(activity, R.string.error).show();
                                }
                            });
                        }
                    }
                }.start();
                onDismissLoading();
                break;
            case 5 :
                new Thread(){
                    public void run(){
                        if (!activity.isFinishing()) {
                            activity.runOnUiThread(() -> {
                                if (!activity.isFinishing()){
                                    DialogFactory.INSTANCE.createGenericErrorDialog(activity, R.string.printernotconnecting).show();
                                }
                            });
                        }
                    }
                }.start();
                onDismissLoading();
                break;
            // Only code 6 reaches printing, and the progress dialog is dismissed after the receipt
            // has been written.
            case 6 :
                bluetoothConnect();
                onDismissLoading();
                break;
            default:
                break;
        }
    }

    /**
     * Looks for the paired device whose MAC address equals the stored default printer.
     * With no default printer stored the loop is skipped, so the result is state 3. On a match,
     * preformat and postformat are loaded from that printer.
     */
    private static void getPaired(){

        boolean printer = false;
        BluetoothDevice printerDevice = null;
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        // An empty bonded set or a missing default printer leaves printer false.
        if (pairedDevices.size() > 0 && preferences.getDefaultPrinter() != null) {
            for (BluetoothDevice device : pairedDevices) {
                // Compared as exact strings, so a stored MAC address in different letter case does
                // not match.
                if (device.getAddress().equals(preferences.getDefaultPrinter().getMacAddress())) {
                    printerDevice = device;
                    printer = true;
                    System.out.println("mac_address_printer : " + preferences.getDefaultPrinter().getMacAddress());
                    preFormat = preferences.getDefaultPrinter().getPreformat();
                    postformat = preferences.getDefaultPrinter().getPostformat();
                    break;
                }
            }
        }

        if (printer) {
            try {
                // openBT catches its own failures and sets connect to 4, 5 or 6, so this catch
                // only covers exceptions thrown by its final closeBT calls.
                openBT(printerDevice);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            onDismissLoading();
            connect = 3;
        }
    }

    // tries to connect up to three times before reporting an error
    private static void openBT(final BluetoothDevice device) throws IOException {
        // error drops to false after a success or after the last failed attempt. A continue skips
        // that assignment, so the while test sees true and repeats the attempt.
        boolean error = true;
        int trying = 1;

        do {
            try {
                Log.i("Connect","ke " + trying);

                // Each attempt creates a new socket for the UUID from ConstantData; connect()
                // blocks until the link is made or fails.
                mmSocket = device.createRfcommSocketToServiceRecord(ConstantData.INSTANCE.getUUID_PRINTER());
                mmSocket.connect();

                mmOutputStream = mmSocket.getOutputStream();
                mmInputStream = mmSocket.getInputStream();

                connect = 6;

            } catch (NullPointerException e) {
                // With trying starting at 1, the failures at 1 and 2 retry, and the third failure
                // falls through to report code 4.
                if (trying < 3) {
                    trying++;
                    continue;
                }
                e.printStackTrace();
                Log.i("OPEN 1","" + e);
                closeBT();
                onDismissLoading();
                connect = 4;
            } catch (Exception e) {
                // Same retry rule as above; an IOException from connect() lands here and ends as
                // code 5 on the third attempt.
                if (trying < 3) {
                    trying++;
                    continue;
                }
                e.printStackTrace();
                Log.i("OPEN 2","" + e);
                closeBT();
                onDismissLoading();
                connect = 5;
            }
            error = false;
        } while (error);
    }

    /**
     * Closes the output stream, then the input stream, then the socket, in one try block. The
     * first exception, for example a NullPointerException when nothing is open yet, ends the
     * sequence there and is only logged, so callers never see IOException despite the throws
     * clause.
     */
    private static void closeBT() throws IOException {
        try {
            mmOutputStream.close();
            mmInputStream.close();
            mmSocket.close();
            System.out.println("close_bt_cuyssss");
        } catch (NullPointerException e) {
            Log.i("Close 1","" + e);
        } catch (Exception e) {
            Log.i("Close 2","" + e);
        }
    }

    /**
     * Called only for code 6. It takes the output stream from the connected socket, waits one
     * second before the first write, then sends the three-byte header and chooses the logo path or
     * the plain inquiry path.
     */
    private static void bluetoothConnect() {
        try {
            // If this fails, the stream is set to null, but the second getOutputStream below
            // assigns it again before any write.
            mmOutputStream = mmSocket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
            mmOutputStream = null;
        }

        try {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            mmOutputStream = mmSocket.getOutputStream();
            // FONT_TYPE is sent as the third byte of this header, and nothing in this class
            // assigns it.
            byte[] printformat = new byte[]{0x1B, 0, FONT_TYPE};
            mmOutputStream.write(printformat);

            if (!inquiryCollective)
                printPhoto2(nameBanks);
            else {
                mmOutputStream.flush();
                // The inquiry path writes valueRc as stored, without the base64 decoding that
                // printTextByte and printAja apply, and ends with two line feeds.
                printTextArif(valueRc);
                printNewLine();
                printNewLine();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the logo bitmap, then prints through printTextByte when there is one, or printAja when
     * there is none. With a null or empty name the switch is skipped and bmp keeps its value from
     * the previous print.
     */
    private static void printPhoto2(String nameBanks) {
        System.out.println("loadconfig");
        try {
            if (nameBanks != null) {
                if (nameBanks.equals("")) {
                    System.out.println("config kosong");
                } else {
                    // Each known bank name maps to a bundled drawable, and an unknown name clears
                    // bmp.
                    switch (nameBanks) {
                        case "Bank MANDIRIPAY":
                            bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.print_mp);
                            break;
                        case "Bank MANDIRIPAY2":
                            bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.print_mp);
                            break;
                        case "Bank SBPAYS":
                            bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.print_bsb);
                            break;
                        case "Bank JBOP":
                            bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.print_bjbs);
                            break;
                        case "Bank MSPAYS":
                            bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.print_bms);
                            break;
                        case "Bank Bukopin":
                            bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.print_bukopin);
                            break;
                        case "Bank ONPAYS":
                            bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.print_logomandirionpays);
                            break;
                        case "Bank VELDANOR":
                            bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.print_veldanor);
                            break;
                        default:
                            bmp = null;
                            break;
                    }
                    // A non-empty base64 image stored under "bitmap_image_logo" replaces the
                    // drawable chosen above, even for unknown names.
                    String imageBase64 = Hawk.get("bitmap_image_logo");
                    if (imageBase64 != null && !imageBase64.equals("")) {
                        bmp = ImageUtil.convert(imageBase64);
                    }
                }

            }
            if (bmp != null) {
                // The logo is stretched to 200 by 200 whatever its aspect ratio, then
                // UtilsPrinter.decodeBitmap turns it into the byte command that printTextByte
                // sends.
                bmp = Bitmap.createScaledBitmap(bmp, printWidth, printHeight, true);
                byte[] command = UtilsPrinter.decodeBitmap(bmp);
                printTextByte(command);
            } else {
                printAja();
                Log.e("Print Photo error", "the file isn't exists");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PrintTools", "the file isn't exists");
        }
    }

    /**
     * Writes the logo bytes only when the Hawk flag "print_logo" is true, so a missing or false
     * flag prints text only. Then it decodes valueRc, prints it through printData, adds the footer
     * and two feeds, flushes, and notifies cetakPrinterView.
     */
    private static void printTextByte(byte[] msg) {
        try {
            mmOutputStream.flush();

            // Hawk.get returns null when the key is absent, so the null check comes first to avoid
            // unboxing a null Boolean.
            if ((Boolean) Hawk.get("print_logo") != null) {
                if ((Boolean) Hawk.get("print_logo")) {
                    mmOutputStream.write(msg);
                    printNewLine();
                }
            }

            String decode = GeneralMethod.INSTANCE.decodeBase64(valueRc);
            printData(decode);

            printText("  Powered By ExampleSoft/ExamplePay(R)  ");
            printNewLine();
            printNewLine();

            mmOutputStream.flush();
            // A null cetakPrinterView throws here after the receipt has been written, and the
            // generic catch below only logs it.
            cetakPrinterView.onCetakPrinter();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same text sequence as printTextByte, used when no logo bitmap could be chosen.
     */
    private static void printAja() {
        try {
            mmOutputStream.flush();

            String decode = GeneralMethod.INSTANCE.decodeBase64(valueRc);
            printData(decode);
            printText("  Powered By ExampleSoft/ExamplePay(R)  ");
            printNewLine();
            printNewLine();

            mmOutputStream.flush();
            cetakPrinterView.onCetakPrinter();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the preFormat bytes, then each receipt line with a small state machine around the line
     * containing "STROOM/TOKEN", then the postformat bytes. A null preFormat or postformat throws
     * at split, so nothing is written, and the catch blocks only flush.
     */
    private static void printData(String dataS) throws IOException {
        try {
            // Splits on commas with any surrounding whitespace. An empty format string gives one
            // blank token, which the checks below skip, so it sends no bytes.
            String delims = "\\s*,\\s*";
            String[] tokens = preFormat.split(delims);
            String[] postTokens = postformat.split(delims);
            String[] msg = dataS.split("\\n");

            mmOutputStream.flush();

            for (String token : tokens) {
                if (!token.trim().equals("")) {

                    String hasil_decode = token.trim().replace("0x","");
                    // Each token loses any "0x" and is read as hex, then cast to a byte: "1B,
                    // 0x61" sends 27 and 97, and "1FF" is truncated to 0xFF. A token that is not
                    // hex throws NumberFormatException and ends printing here.
                    mmOutputStream.write((byte) Integer.parseInt(hasil_decode, 16));
                }
            }

            System.out.println("hasil_decode : " + Arrays.toString(msg));
            Log.v("isi msg ", Arrays.toString(msg));
            Boolean statusToken = false;
            Boolean statusToken2 = false;
            // Example: for lines "A", "STROOM/TOKEN :", "1234 5678", "B", the first two print
            // plainly, "1234 5678" prints after the bold and height bytes, and before "B" bold is
            // cancelled and the small format or the postformat bytes reset the style.
            for (String val_msg : msg) {
                if (val_msg.contains("STROOM/TOKEN")) {
                    statusToken = true;
                    mmOutputStream.write(val_msg.getBytes());
                    mmOutputStream.write('\n');
                } else {
                    if (statusToken) {
                        statusToken = false;
                        mmOutputStream.write(new Formatter().bold().get());
                        mmOutputStream.write(new Formatter().height().get());
                        mmOutputStream.write(val_msg.getBytes());
                        mmOutputStream.write('\n');
                        statusToken2 = true;
                    } else {
                        // statusToken2 is true for exactly the line after the emphasised one, so
                        // the reset happens once.
                        if (statusToken2) {
                            statusToken2 = false;
                            mmOutputStream.write(PrinterCommands.ESC_CANCEL_BOLD);
                            System.out.println("PRE_FORMAT : " + preFormat);
                            System.out.println("SMALL_FORMAT : " + small);

                            // An exact string match against small decides the reset: the Formatter
                            // small bytes, or a replay of postformat.
                            if(preFormat.equals(small)){
                                System.out.println("PRE_FORMAT1 : " + preFormat);
                                System.out.println("SMALL_FORMAT1 : " + small);
                                mmOutputStream.write(new Formatter().small().get());
                            }else {
                                for (String token : postTokens) {
                                    if (!token.trim().equals("")) {

                                        String hasil_decode = token.trim().replace("0x", "");
                                        mmOutputStream.write((byte) Integer.parseInt(hasil_decode, 16));
                                    }
                                }
                            }
                        }
                        mmOutputStream.write(val_msg.getBytes());
                        mmOutputStream.write('\n');
                    }
                }
                // Flushes after every line, so the printer receives the receipt as it is built
                // rather than all at once.
                mmOutputStream.flush();
            }

            // The postformat bytes go out once more after the last line, whether or not a token
            // line was present.
            for (String token : postTokens) {
                if (!token.trim().equals("")) {

                    String hasil_decode = token.trim().replace("0x","");
                    System.out.println("Value_hexapost : " + hasil_decode);
                    mmOutputStream.write((byte) Integer.parseInt(hasil_decode, 16));
                }
            }
            mmOutputStream.flush();
        } catch (NullPointerException e) {
            if(mmOutputStream != null) {
                mmOutputStream.flush();
            }
            e.printStackTrace();
        } catch (Exception e) {
            if(mmOutputStream != null) {
                mmOutputStream.flush();
            }
            e.printStackTrace();
        }
    }

    /**
     * Writes the string in the platform default charset, with no line feed; callers add
     * printNewLine.
     */
    private static void printText(String msg) {
        try {
            mmOutputStream.write(msg.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the fixed prefix {27, 97, 0}, then the message in the default charset; used only by
     * the inquiry path.
     */
    private static void printTextArif(String msg) {
        try {
            byte[] format = { 27, 97, 0 };
            mmOutputStream.write(format);
            mmOutputStream.write(msg.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends PrinterCommands.FEED_LINE. Exceptions are only logged, like the other write helpers,
     * so a broken stream does not stop the calling sequence.
     */
    private static void printNewLine() {
        try {
            mmOutputStream.write(PrinterCommands.FEED_LINE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates and shows a dialog only while mProgressDialog is null. When one exists from an
     * earlier call, this dismisses it instead. Nothing is shown when activity is null or
     * finishing.
     */
    private static void onShowLoading(){
        if (mProgressDialog != null) {
            onDismissLoading();
        } else {
            if (activity != null) {
                mProgressDialog = DialogFactory.INSTANCE.progressDialog(activity, true);
                if (!mProgressDialog.isShowing()){
                    if (mProgressDialog != null){
                        if (!activity.isFinishing()){
                            mProgressDialog.show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Safe to call repeatedly: it dismisses only a dialog that exists and is showing, which is why
     * testCetak can call it on several paths.
     */
    private static void onDismissLoading(){
        if (mProgressDialog != null){
            if (mProgressDialog.isShowing()){
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * Calls BluetoothDevice.createBond through reflection with no arguments. Any failure,
     * including the method being absent, is printed and not rethrown, so callers cannot tell
     * whether bonding started.
     */
    public static void pairDevice(BluetoothDevice device) {
        try {
            Method method = device.getClass().getMethod("createBond", (Class[]) null);
            method.invoke(device, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls removeBond the same way. Errors are printed only, so success has to be checked from
     * the device's bond state afterwards.
     */
    public static void unpairDevice(BluetoothDevice device) {
        try {
            Method method = device.getClass().getMethod("removeBond", (Class[]) null);
            method.invoke(device, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
