/*
 * Exercises voucher purchase, the location check before a voucher inquiry, and e-money top-up
 * followed by writing the new balance to a card over NFC, all under Robolectric. setUp grants both
 * location permissions before logging in, and the gps helper switches the shadow LocationManager's
 * GPS provider on or off, so a test decides whether the settings check passes. For NFC, EmoneyCard
 * holds a card's number and balance and answers APDUs as hex strings. Its tag() builds a real
 * android.nfc.Tag backed by a proxy tag service, and CardIsoDep replaces Robolectric's IsoDep
 * shadow so that transceive reaches whichever card is in CardIsoDep.card, which has to be set
 * before any tag is dispatched.
 */
package io.onmobile.bills

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.UID
import io.onmobile.alertMessage
import io.onmobile.answerYes
import io.onmobile.data.local.Preferences
import io.onmobile.openProduct
import io.onmobile.tap
import io.onmobile.ui.fragmentEmoney.ScanNfcActivity
import io.onmobile.ui.fragmentVoucher.DetailVoucherActivity
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.GpsUtils
import io.onmobile.view
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast

/** Voucher, e-money top-up and NFC card update, and the location fix before a voucher inquiry. */
@RunWith(RobolectricTestRunner::class)
class VoucherEmoneyTest {

    private lateinit var app: AppRunner
    /**
     * The Robolectric application, used here for permissions, the location service and the package
     * manager.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        app = AppRunner()
        // Permissions are granted before the app starts, so screens that check them find them
        // already held.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        app.loggedIn()
    }

    @After
    fun tearDown() = app.stop()

    private fun gps(on: Boolean) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // setProviderEnabled is deprecated on the shadow, hence the suppression. It decides what
        // the app's GPS check sees.
        @Suppress("DEPRECATION")
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
    }

    /** The voucher list for a typed number: the first (cheapest regular) voucher is tapped. */
    private fun chooseFirstVoucher(voucher: androidx.fragment.app.Fragment) {
        val list = voucher.view<RecyclerView>(R.id.rvContent)
        // The list is measured and laid out at 1080x2000 by hand. Without a layout pass
        // RecyclerView creates no view holders, findViewHolderForAdapterPosition returns null and
        // the !! below would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        app.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    @Test
    fun pulsaVoucherIsBoughtForAKnownPrefixOnly() {
        gps(true)
        val voucher = app.openProduct("m2")!!
        chooseFirstVoucher(voucher)
        // Choosing a voucher with no number typed only flags etMsisdn as required.
        assertEquals("Required", voucher.view<EditText>(R.id.etMsisdn).error)

        voucher.view<EditText>(R.id.etMsisdn).setText("07001234567")
        // A number with a prefix the app does not know must produce the toast checked below.
        app.follow(1000)
        assertEquals("Maaf kode nomor tidak terdaftar", ShadowToast.getTextOfLatestToast())

        voucher.view<EditText>(R.id.etMsisdn).setText("081234567890")
        app.follow()
        // With a known prefix the list holds vouchers, and tapping the first opens
        // DetailVoucherActivity, which becomes app.activity.
        chooseFirstVoucher(voucher)
        val detail = app.activity as DetailVoucherActivity
        assertEquals("TN10", detail.findViewById<EditText>(R.id.etVoucherId).text.toString())

        // btnCek inquires and btnBayar pays. The confirmation is answered before the toast and the
        // serial number are checked.
        app.tap(detail.findViewById<Button>(R.id.btnCek))
        app.tap(detail.findViewById<Button>(R.id.btnBayar))
        app.answerYes()
        assertEquals("Transaksi sukses", ShadowToast.getTextOfLatestToast())
        assertTrue(detail.findViewById<TextView>(R.id.textSerialNumber).text.startsWith("Serial Number : SN"))
        // 11,500 is taken from 1,000,000, leaving 988,500.
        assertEquals(1_000_000L - 11_500, app.server.balance(UID))
    }

    /** The voucher screen for the seed number's first voucher. */
    private fun voucherDetail(): DetailVoucherActivity {
        val voucher = app.openProduct("m2")!!
        voucher.view<EditText>(R.id.etMsisdn).setText("081234567890")
        app.follow()
        chooseFirstVoucher(voucher)
        return app.activity as DetailVoucherActivity
    }

    @Test
    fun theGpsFixAtAVoucherInquiryIsStoredAndTheNextLoginSendsItToTheServer() {
        gps(true)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fix at -6.2088, 106.8456 is pushed into the shadow manager before the screen opens,
        // so it is already there when btnCek runs.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2088; longitude = 106.8456 })
        val detail = voucherDetail()
        app.tap(detail.findViewById<Button>(R.id.btnCek))
        // Preferences keeps the latitude as a string, so it is compared as text.
        assertEquals("-6.2088", Preferences().currentLocation!!.latitude_user)

        // the session has ended since: the launcher's session check says so and leads to the login
        app.server.expireSessions(UID)
        app.launch()
        app.answerYes()
        app.login()
        // After the new login the server must hold the stored coordinates as strings, latitude
        // first.
        assertEquals(listOf("-6.2088", "106.8456"), app.server.location(UID))
    }

    @Test
    fun withGpsOffTheInquiryWaitsUntilTheUserSwitchesLocationOn() {
        gps(false)
        val detail = voucherDetail()
        val cek = detail.findViewById<Button>(R.id.btnCek)
        app.tap(cek)
        // the settings check asks for the location settings; nothing is sent meanwhile
        assertEquals(GpsUtils.GPS_REQUEST, shadowOf(detail).lastIntentSenderRequest.requestCode)
        // While the settings request is outstanding, btnCek stays disabled and etEmail stays
        // empty, which shows that no inquiry answer has arrived.
        assertFalse(cek.isEnabled)
        assertEquals("", detail.findViewById<EditText>(R.id.etEmail).text.toString())

        gps(true)
        // This simulates the user coming back from the settings screen with RESULT_OK after GPS
        // was switched on. Only then does a further tap on btnCek complete the inquiry and fill
        // etEmail.
        shadowOf(detail).callOnActivityResult(GpsUtils.GPS_REQUEST, Activity.RESULT_OK, null)
        app.tap(cek)
        assertEquals("sinarjaya@mail.example", detail.findViewById<EditText>(R.id.etEmail).text.toString())
    }

    @Test
    @Config(shadows = [CardIsoDep::class])
    fun eMoneyTopUpIsPaidThenWrittenToTheCardByNfc() {
        val emoney = app.openProduct("memoney")!!
        emoney.view<EditText>(R.id.etNoKartu).setText("6032984099999999")
        app.tap(emoney.view(R.id.btnCek))
        // A card number the server does not know is refused at the check step.
        assertTrue(alertMessage()!!.contains("tidak terdaftar"))

        emoney.view<EditText>(R.id.etNoKartu).setText("6032984012345678")
        app.tap(emoney.view(R.id.btnCek))
        app.tap(emoney.view(R.id.btnBayar))
        app.answerYes()
        // 51,500 is taken from 1,000,000, leaving 948,500.
        assertEquals(1_000_000L - 51_500, app.server.balance(UID))

        // NFC hardware and the NFC system feature are both switched on, so
        // NfcAdapter.getDefaultAdapter(scan) below returns an adapter.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        app.tap(emoney.view(R.id.btnUpdateSaldo))
        val scan = app.activity as ScanNfcActivity
        val card = EmoneyCard("6032984012345678", 35_000)
        // The card starts at 35,000. It must be set on CardIsoDep before any tag is dispatched,
        // because transceive dereferences it with !!.
        CardIsoDep.card = card
        // a card the reader sees without IsoDep is refused as unsupported
        shadowOf(NfcAdapter.getDefaultAdapter(scan)).dispatchTagDiscovered(card.tag(tech = 1))
        assertEquals(scan.getString(R.string.info_nfc_not_support), alertMessage())
        shadowOf(NfcAdapter.getDefaultAdapter(scan)).dispatchTagDiscovered(card.tag())
        // The IsoDep tag is read, and follow(1000) runs before the shown balance is compared with
        // the app's own setKursIndo formatting.
        app.follow(1000)
        assertEquals(GeneralMethod.setKursIndo("35000"), scan.findViewById<TextView>(R.id.textValueSaldoKartu).text.toString())

        app.tap(scan.findViewById(R.id.btnUpdateSaldoKartu))
        assertEquals("Update kartu berhasil dilakukan", ShadowToast.getTextOfLatestToast())
        // The card rose by exactly 50,000, from 35,000 to 85,000. Because of the applied set, a
        // repeated identical top-up command would not add the amount twice.
        assertEquals(85_000, card.balance)
        assertEquals(GeneralMethod.setKursIndo("85000"), scan.findViewById<TextView>(R.id.textValueSaldoKartu).text.toString())
    }
}

/**
 * An e-money card on the NFC reader: answers the app's APDUs (select, balance, card data, attribute)
 * and applies a top-up command (00E50000 + amount) once.
 */
class EmoneyCard(private val number: String, var balance: Int) {
    /**
     * Top-up commands already applied, keyed by their full hex. A command repeated byte for byte
     * still gets 9000 but is not added again.
     */
    private val applied = HashSet<String>()

    /**
     * Converts the APDU to upper-case hex, answers it as a string and turns the reply back into
     * bytes.
     */
    fun answer(apdu: ByteArray): ByteArray = bytes(answer(hex(apdu)))

    /**
     * Each known command gets its data followed by 9000, and any other command gets 6D00.
     */
    private fun answer(apdu: String): String = when {
        apdu == "00A40400080000000000000001" -> "9000"
        // The balance is sent as four bytes with the lowest first. For example, 35,000 is
        // 0x000088B8, which reverses to 0xB8880000, so the reply is B8880000, then twelve zeros,
        // then 9000.
        apdu == "00B500000A" -> String.format("%08X", Integer.reverseBytes(balance)) + "000000000000" + "9000"
        // The card number's digits are sent as they are, padded with 48 zeros.
        apdu == "00B300003F" -> number + "0".repeat(48) + "9000"
        apdu == "00F210000B" -> "0100000000000000000000" + "9000"
        apdu.startsWith("00E50000") -> {
            // Hex characters 8 to 15, which are bytes 4 to 7, are read as a big-endian amount. For
            // example, 0000C350 adds 50,000 and takes 35,000 to 85,000.
            if (applied.add(apdu)) balance += apdu.substring(8, 16).toInt(16)
            "9000"
        }
        else -> "6D00"
    }

    /**
     * %02X prints a negative Byte as its unsigned value, so -1 becomes FF and every byte gives
     * exactly two characters.
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { String.format("%02X", it) }

    /**
     * Each pair of hex characters becomes one byte. toByte wraps values above 127, so 90 gives
     * -112.
     */
    private fun bytes(hex: String) = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /** A tag with technology [tech] (IsoDep unless told) whose tag service is this card. */
    fun tag(tech: Int = 3): Tag {
        // INfcTag and TransceiveResult are hidden platform classes, so they are reached by name
        // through reflection.
        val service = Class.forName("android.nfc.INfcTag")
        val result = Class.forName("android.nfc.TransceiveResult").getConstructor(Int::class.java, ByteArray::class.java)
        // The proxy acts as the tag service: it reports a present, connected tag and sends the
        // data in the second argument of transceive to this card's answer, wrapping the reply in a
        // TransceiveResult with status 0.
        val proxy = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            when (method.name) {
                "connect", "reconnect", "setTimeout", "getTimeout" -> 0
                "isPresent", "isTagUpToDate", "getExtendedLengthApdusSupported" -> true
                "getMaxTransceiveLength" -> 261
                "transceive" -> result.newInstance(0, bytes(answer(hex(args[1] as ByteArray))))
                "asBinder" -> null
                else -> null
            }
        }
        // The six-parameter Tag constructor is chosen and given the card number's bytes as the id,
        // the single technology tech, one empty extras Bundle and the proxy as the service.
        val constructor = Tag::class.java.constructors.first { it.parameterTypes.size == 6 }
        return constructor.newInstance(bytes(number), intArrayOf(tech), arrayOf(Bundle()), 1, 0L, proxy) as Tag
    }
}

/** IsoDep on the reader: the tapped card answers each APDU (Robolectric's own IsoDep only replays queued replies). */
@Implements(IsoDep::class)
class CardIsoDep : ShadowIsoDep() {
    @Implementation
    public override fun transceive(data: ByteArray): ByteArray = card!!.answer(data)

    companion object {
        // Shared by all CardIsoDep instances. The test assigns it before dispatching a tag.
        var card: EmoneyCard? = null
    }
}
