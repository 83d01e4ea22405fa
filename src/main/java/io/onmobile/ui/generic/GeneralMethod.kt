/*
 * Collects stateless helpers used across the app's screens: hashing and Base64, date formatting
 * and parsing, rupiah and phone-number formatting, input sanitizing, Dexter permission requests,
 * toasts and dialogs, icon and logo lookup by key, Glide image loading, file export to the public
 * Downloads folder, and checks backed by Preferences. Everything sits in one object, so callers
 * need no instance, and the only persistent state touched is the Preferences passed in. Several
 * helpers feed one another: setCurrency chains getRealValueRupiah, checkedNumeric and
 * convertCurrency; the permission helpers fall back to showSettingsDialog, which leads to
 * openSettings; showDialogReviewApps relies on convertDayDate and openAppStore.
 */
package io.onmobile.ui.generic

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.ClipboardManager
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener

import io.onmobile.R
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput
import io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt
import io.onmobile.data.model.response.collective.lastTrx.ARRAYRESPONSEItem
import io.onmobile.util.RxEventBus
import io.realm.RealmList

import it.sephiroth.android.library.xtooltip.ClosePolicy

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Singleton holder for the helpers; it has no fields of its own, so every method depends only on
 * its arguments, the clock, system services and the Preferences instance it is handed.
 */
@SuppressWarnings("WeakerAccess")
object GeneralMethod {

    /**
     * Returns the MD5 of the UTF-8 bytes of s as 32 lowercase hex characters, or an empty string
     * if the MD5 algorithm cannot be obtained.
     */
    fun md5(s: String): String {
        try {
            val m = MessageDigest.getInstance("MD5")
            m.update(s.toByteArray())
            val bytes = m.digest()
            val hex = StringBuffer()
            for (i in bytes.indices) {
                // Masking with 0xFF turns a signed byte into 0..255 so a negative byte prints as
                // two digits instead of eight; a byte of 10 prints as "a" and the loop below pads
                // it to "0a".
                var h = Integer.toHexString(0xFF and bytes[i].toInt())
                while (h.length < 2)
                    h = "0$h"
                hex.append(h)
            }
            return hex.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only after NoSuchAlgorithmException is caught, so callers must treat an empty
        // result as a failed hash.
        return ""
    }

    /**
     * Same digest as md5 but built through BigInteger; there is no catch here, so a missing MD5
     * algorithm throws to the caller.
     */
    fun md5Arif(data : String) : String{
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(data.toByteArray())
        // The signum 1 keeps the number positive, and toString(16) drops leading zero digits, so
        // padStart restores them to a fixed width of 32.
        return BigInteger(1, digest).toString(16).padStart(32, '0')
    }

    /**
     * Hashes the UTF-8 bytes of s with SHA-256 and returns 64 hex characters in upper case, or an
     * empty string if SHA-256 is unavailable.
     */
    fun sha256(s: String): String {
        try {
            val m = MessageDigest.getInstance("SHA-256")
            m.update(s.toByteArray())
            val bytes = m.digest()
            val hex = StringBuffer()
            for (i in bytes.indices) {
                var h = Integer.toHexString(0xFF and bytes[i].toInt())
                while (h.length < 2)
                    h = "0$h"
                hex.append(h)
            }
            // Upper case is the only output difference from md5 and md5s, so comparisons against
            // this value must not be done in lower case.
            return hex.toString().toUpperCase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Produces the same lowercase 32-character hex MD5 as md5, with the same empty-string result
     * on a missing algorithm.
     */
    fun md5s(s: String): String {
        try {
            val m = MessageDigest.getInstance("MD5")
            m.update(s.toByteArray())
            val bytes = m.digest()
            val hex = StringBuffer()
            for (i in bytes.indices) {
                var h = Integer.toHexString(0xFF and bytes[i].toInt())
                while (h.length < 2)
                    h = "0$h"
                hex.append(h)
            }
            return hex.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Returns the lowercase SHA-256 hex of the input after replaceStringReq has removed all
     * whitespace, so "a b" and "ab" hash to the same value.
     */
    fun hash256(data : String) : String{
        val base64 = replaceStringReq(data)
        println("data_cuys : $base64")
        val bytes = base64.toByteArray()

        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        var hexStr = ""
        for (i in digest.indices) {
            // For a Byte argument the %02x conversion adds 256 to negative values, so each byte
            // yields exactly two hex digits; the string grows by concatenation across all 32
            // digest bytes.
            hexStr += String.format("%02x", digest[i])
        }
        return hexStr
    }
    /**
     * Encodes the UTF-8 bytes with the DEFAULT flag, which wraps long output into lines and ends
     * with a newline; strip those before comparing or sending on one line.
     */
    fun base64(datax : String): String? {
        val data = datax.toByteArray(charset("UTF-8"))
        return Base64.encodeToString(data, Base64.DEFAULT)
    }
    /**
     * Formats the current time with milliseconds and a general time-zone suffix; changeFormatDate
     * parses this exact pattern back.
     */
    fun getCurrentDate(): String {
        val currentDate: String
        val dtf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
        currentDate = dtf.format(Date())
        return currentDate
    }
    /**
     * Returns true only when the present moment lies strictly between the two "yyyy-MM-dd HH:mm"
     * values; a ParseException from either string is not caught and reaches the caller.
     */
    fun compareDate(strDate : String, endDate : String):Boolean{
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val todayDate = sdf.parse(strDate)
        val todayEndDate = sdf.parse(endDate)
        return Date().after(todayDate) && Date().before(todayEndDate)
    }
    /**
     * Twelve digits with a two-digit year, day first, with no separators.
     */
    fun getCurrentDateNfc(): String {
        val currentDate: String
        val dtf = SimpleDateFormat("ddMMyyHHmmss")
        currentDate = dtf.format(Date())
        return currentDate
    }
    fun getCurrentDatex(): String {
        val currentDate: String
        val dtf = SimpleDateFormat("yyyy-MM-dd")
        currentDate = dtf.format(Date())
        return currentDate
    }
    /**
     * Parses a "yyyy-MM-dd" value, reformats it with toFormat and reads the result as an Int; with
     * toFormat "yyyyMM" the result is the six-digit year and month. Any parse or number failure,
     * including a format that yields letters, returns 0.
     */
    fun changeFormatDateInt(value : String, toFormat : String ) : Int{
        val dtForm = SimpleDateFormat("yyyy-MM-dd")
        var format : Int
        try {
            val date_ = dtForm.parse(value)
            val strDate = SimpleDateFormat(toFormat).format(date_)
            format =Integer.parseInt(strDate)
        }catch (e: Exception){
            format = 0
        }

        return format
    }
    /**
     * Thin wrapper around SimpleDateFormat.parse; a ParseException is not caught here.
     */
    fun convertToDate(formatDate : String, valueDate :String): Date{
        val dtForm = SimpleDateFormat(formatDate)
        return dtForm.parse(valueDate)
    }
    fun getCurrentDates(): String {
        val currentDate: String
        val dtf = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss")
        currentDate = dtf.format(Date())
        return currentDate
    }
    fun getCurrentYears(): String {
        val currentDate: String
        val dtf = SimpleDateFormat("yyyy")
        currentDate = dtf.format(Date())
        return currentDate
    }
    fun getCurrentDateSimple(): String {
        val currentDate: String
        val dtf = SimpleDateFormat("yyyyMMdd")
        currentDate = dtf.format(Date())
        return currentDate
    }
    /**
     * Converts a timestamp in the getCurrentDate pattern into toFormat; if parsing fails the input
     * comes back unchanged, so callers cannot tell success from failure by the result type.
     */
    fun changeFormatDate(value : String, toFormat : String) : String{
        val dtForm = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
        var format =value
        try {
            val date = dtForm.parse(value)
            val numFormat = SimpleDateFormat(toFormat)
            format = numFormat.format(date)
        }catch (e: Exception){
        }
        return format
    }
    /**
     * Same as changeFormatDate but expects a "yyyy-MM-dd" input; unparsable input is returned as
     * given.
     */
    fun changeFormatDatex(value : String, toFormat : String) : String{
        val dtForm = SimpleDateFormat("yyyy-MM-dd")
        var format =value
        try {
            val date = dtForm.parse(value)
            val numFormat = SimpleDateFormat(toFormat)
            format = numFormat.format(date)
        }catch (e: Exception){
        }
        return format
    }
    /**
     * General date reformatter: an empty value or "00000000" becomes "-", a parsable value is
     * rewritten with toFormat, and a value that fails to parse is returned unchanged.
     */
    fun changeFormatDates(formatDate : String, value : String, toFormat : String) : String{
        val dtForm = SimpleDateFormat(formatDate)
        var format =value
        try {
            if (value != "") {
                if (value != "00000000") {
                    val date = dtForm.parse(value)
                    val numFormat = SimpleDateFormat(toFormat)
                    format = numFormat.format(date)
                }else{
                    format = "-"
                }
            }else{
                format = "-"
            }
        }catch (e: Exception){
        }
        return format
    }
    /**
     * Builds a 12-digit number: a first digit from 1 to 9, so the value never starts with zero and
     * keeps all twelve digits, then eleven digits from 0 to 9; twelve digits fit easily in a Long.
     */
    fun generateRandom(): Long {
        val random = Random()
        val min = 1
        val max = 9
        val length = 11
        val stringBuilder = StringBuilder()
        val firstDigit = random.nextInt(max - min + 1) + min
        stringBuilder.append("$firstDigit")
        // (0 until 11).count() is 11, so this appends eleven more digits after the first.
        repeat((0 until length).count()) {
            stringBuilder.append("${random.nextInt(max - 0 + 1) + 0}")
        }
        return stringBuilder.toString().toLong()

    }
    /**
     * Formats an amount as rupiah with dots between thousands: "1500000" becomes "Rp 1.500.000"
     * when the default locale groups with commas. Anything that is not a number comes back
     * unchanged.
     */
    fun setKursIndo(total : String) : String {
        var result: String
        try {
            // Whitespace is removed and a comma becomes a decimal point, so "1,5" is read as 1.5;
            // the %,.0f format then rounds it half up, giving "Rp 2".
            val numString = total.trim().replace("\\s".toRegex(), "").replace(",".toRegex(), ".")
            val nilai = String.format("Rp %,.0f", numString.toDouble())
            result = nilai.replace(",".toRegex(), ".")

        } catch (e: Exception) {
            result = total
        }

        return result
    }
    /**
     * Parses HTML into styled text, using the flagged overload from Android N and the older one
     * below it; both use legacy block spacing.
     */
    fun convertHtml(html : String): Spanned {
        val result: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        }
        else {
            @Suppress("DEPRECATION")
            result = Html.fromHtml(html)
        }
        return result
    }
    /**
     * Reports whether the active network is connected through the older NetworkInfo API; no active
     * network gives false. isOnline is the capability-based check.
     */
    fun checkedConnection(activity: Activity):Boolean{
        val connectivityManager = activity.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
    /**
     * Inserts the separator before every group of npemecah characters counted from the right.
     * "1234567" with 3 and '.' gives "1.234.567"; "123456" first builds ".123.456", and the check
     * below removes that leading separator.
     */
    fun convertCurrency(jumlah : String, npemecah : Int,insert : Char): String {
        var konversi = ""
        for (i in jumlah.toCharArray().indices) {
            if ((jumlah.toCharArray().size - i) % npemecah == 0) konversi += insert
            konversi += jumlah.toCharArray()[i]
        }
        // When the length is an exact multiple of the group size the loop puts a separator before
        // the first character, so the first character is dropped.
        if ((jumlah.toCharArray().size) % npemecah == 0) {
            konversi = konversi.substring(1, konversi.length)
        }
        return konversi
    }
    /**
     * Places the text on the clipboard as plain text through the system clipboard service.
     */
    fun copy(a: Activity, text : String) {
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = text
    }
    fun replaceStringReq(data : String?): String {
        // Trims and then removes every whitespace character with \s; the later replaces find
        // nothing left to remove. A null input yields the text "null", not an empty string.
        val param : String?
        param = data?.trim()?.replace("\\s".toRegex(), "")?.replace(" ","")?.replace("\n","")?.replace("\r\r","")
        return param.toString()
    }
    /**
     * Keeps only word characters, digits and spaces; like replaceStringReq, a null input becomes
     * the text "null".
     */
    fun replaceStringAddress(data : String?): String {
        val param : String?
        param = data?.replace("[^\\w\\d ]".toRegex(),"")
        return param.toString()
    }
    /**
     * Same filter as replaceStringAddress, but a null input stays null.
     */
    fun replaceStringReqParameter(data : String?): String? {
        val param : String?
        param = data?.replace("[^\\w\\d ]".toRegex(),"")
        return param
    }
    /**
     * Like replaceStringReqParameter but also keeps commas, so comma-separated lists keep their
     * separators.
     */
    fun replaceStringReqParameters(data : String): String{
        val param = data.replace("[^\\w\\d, ]".toRegex(),"")
        return param
    }
    /**
     * Removes everything except word characters, digits and the symbols listed in the class, which
     * include '@', '.' and '-', so an email address keeps its usual punctuation.
     */
    fun removeInvalidCharacterEmail(text: String?): String? {
        return text?.replace("[^\\w\\d!@#$%^*.-]".toRegex(),"")
    }
    /**
     * Same filter as replaceStringReqParameter, with null passed through.
     */
    fun replaceStringReqParam(text: String?): String? {
        val data : String? = text?.replace("[^\\w\\d ]".toRegex(),"")
        return data
    }
    /**
     * Extension form of replaceStringReq without the trim; since \s already removes leading and
     * trailing whitespace, the result matches replaceStringReq for the same input.
     */
    fun String?.replaceStringReq1(): String {
        val param : String? = this?.replace("\\s".toRegex(), "")?.replace(" ","")?.replace("\n","")?.replace("\r\r","")
        return param.toString()
    }
    /**
     * Deducts a paid amount from the stored balance when the result code is one of the listed
     * values. Inline so the callback lambda is not allocated; callUnit runs only when the new
     * balance is below zero.
     */
    inline fun calculationBallance(rc : String?, payAmt: String?, preferences: Preferences, mRxEventBus: RxEventBus, callUnit: () -> Unit){
        // Only these result codes, or the "pay_null" marker, cause a deduction; any other code
        // leaves the balance untouched.
        if (rc == "0000" || rc == "0005" || rc == "0068" || rc == "0063" || rc == "pay_null"){
            var payAmtx = ""
            payAmt?.replace("\\s".toRegex(), "")?.trim()?.let {
                payAmtx = it.toString()
            }
            if (preferences.balance != null){
                // Dots in the amount are treated as thousand separators and an empty amount counts
                // as zero. With a stored balance of "50000.0" and payAmt "20.000", 20000 is
                // subtracted and "30000.0" is saved.
                val balanceInt = preferences.balance !!.toDouble() - payAmtx.replace(".","").ifEmpty { "0" }.toDouble()
                preferences.saveBalance(balanceInt.toString())
                // The "change_value" event is posted right after saving, so listeners read the
                // updated balance.
                mRxEventBus.post(EventBus.newBuilder().key("change_value").build())
                // Re-reads the balance just saved and calls back when it dropped below zero; a
                // zero balance does not trigger the callback.
                if (preferences.balance !== null){
                    if (preferences.balance !!.toDouble() < 0){
                        callUnit()
                    }
                }
            }

        }
    }
    fun decodeBase64(json : String): String {
        val data = Base64.decode(json, Base64.DEFAULT)
        return String(data, charset("UTF-8"))
    }
    fun checkedBluetooth(activity: Activity): Boolean {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        // A device without a Bluetooth adapter has nothing to enable, so it reports false.
        if (bluetoothAdapter == null) return false
        // Disabled Bluetooth starts the system enable prompt with request code 1 and returns false
        // right away; the user's answer arrives later in the activity's result callback, so
        // callers must check again.
        if (!bluetoothAdapter.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            activity.startActivityForResult(enableBtIntent, 1)
            return false
        }
        return true
    }
    /**
     * Opens a chat with the given number in the package named in the ComponentName, with an empty
     * text; if the package is missing or the start fails, an error toast shows the exception.
     */
    fun whatsapp(activity: Activity, phone : String){
        try {
            val sendIntent = Intent("android.intent.action.MAIN")
            sendIntent.component =
                ComponentName("com.whatsapp", "com.whatsapp.Conversation")
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, "")
            // The chat target is the phone number followed by the fixed suffix, so phone must
            // already be digits in the international form the package expects.
            sendIntent.putExtra("jid", "$phone@s.whatsapp.net")
            sendIntent.setPackage("com.whatsapp")
            activity.startActivity(sendIntent)
        }catch (e : Exception){
            customToast(activity,"Error/n${e.toString()}",Toast.LENGTH_LONG,"error")
        }
    }
    /**
     * Expects text beginning "yyyyMM": the fifth and sixth characters pick an Indonesian month
     * name, and the first four are appended as the year. Characters 4..6 of "03" give "Maret "
     * before the year; a month outside 1..12 gives just the year, and text shorter than six
     * characters throws.
     */
    fun getMonth(data : String): String {
        val gg = data.substring(4, 6).toInt()
        val nameMonth : String = when (gg) {
            1 -> "Januari "
            2 -> "Februari "
            3 -> "Maret "
            4 -> "April "
            5 -> "Mei "
            6 -> "Juni "
            7 -> "Juli "
            8 -> "Agustus "
            9 -> "September "
            10 -> "Oktober "
            11 -> "November "
            12 -> "Desember "
            else -> ""
        }
        println("Bulan : $gg")
        return nameMonth + data.substring(0, 4)
    }
    /**
     * Hides the keyboard only when the input method is active and some view has focus, since
     * hideSoftInputFromWindow needs that view's window token.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        if (inputMethodManager.isActive && activity.currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Maps a service key, either an "ic_" name or a numeric code, to a bundled drawable; several
     * keys share one drawable, and any unknown key shows ic_construction. The lint suppression
     * covers the deprecated Resources.getDrawable call.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun changeStaticIcon(title : String, icon : ImageView, activity : Context){
        when (title) {
            "ic_sakpole" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_sakpole))
            "ic_voucher_postpaid" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pln_postpaid))
            "ic_cash_to_account" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_cash_to_account))
            "ic_pertagas" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pertagas))
            "ic_bphtb" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_bphtb))
            "ic_briva" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_briva))
            "ic_gpn" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_gpn))
            "ic_jlm" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_jlm))
            "ic_kai" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_kai))
            "ic_pbb" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pbb))
            "ic_pgn" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pgn))
            "ic_pkb" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pkb))
            "ic_sbk" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_sbk))
            "ic_sim" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_sim))
            "ic_esamsat" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_esamsat))
            "ic_fren_pasca" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_fren_pasca))
            "ic_donation" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_donasi))
            "ic_isat_pasca" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_isat_pasca))
            "ic_finance" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_finance))
            "ic_halo_telco" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_halo_telco))
            "ic_kir_bjb" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_kir_bjb))
            "ic_three_pasca" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_three_pasca))
            "more" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_more))
            "60003" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_xl_pasca))
            "60004" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_telkom_halo))
            "60007" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_indovision))
            "60008" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pay_tv))
            "60012" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_bpjs))
            "60017" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_matrix))
            "60019" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_esamsat))
            "60020" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pertagas))
            "60021" ->  icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_kir_bjb))
            "60022" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pertagas_niaga))
            "60025" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_sim))
            "60026" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_halo_telco))
            "60099" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_jlm))
            "60999" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_gpn))
            "63601" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_briva))
            "ic_9pajak" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_nine_pajak))
            "ic_samolnas" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_samolnas))
            "ic_smartfren_pasca" ->
                icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_smartfren_pasca))
            "ic_pln_ntag" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pln_ntag))
            "ic_pln_prepaid" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pln_prepaid))
            "ic_indovision" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_indovision))
            "ic_telco_halo" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_telkom_halo))
            "ic_voucher_pulsa" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_voucher))
            "ic_emoney" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_emoney))
            "ic_jastel" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_jastel))
            "ic_matrix" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_matrix))
            "ic_bpjs" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_bpjs))
            "ic_bpkb" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_bpkb))
            "ic_pdam" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pdam))
            "ic_pay_tv" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pay_tv))
            "ic_xplore" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_xl_pasca))
            "ic_pertagas_niaga" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_pertagas_niaga))
            "ic_bank_bandung" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_bank_bandung))
            else -> {
                // Fallback for every key not listed above, including an empty title.
                icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_construction))
            }
        }
    }

    /**
     * Maps a voucher brand label, matched exactly and case-sensitively, to its drawable; an
     * unlisted label shows ic_construction.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun changeStaticIconVoucher(title : String,icon : ImageView, activity : Context){
        when (title) {
            "E-money" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_emoney))
            "Telkomsel" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_telkomsel))
            "Indosat" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_indosat))
            "XL" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_xl))
            "Ovo" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_ovo))
            "Axis" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_axis))
            "Bolt" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_bolt))
            "Dana" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_dana))
            "Grab" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_grab))
            "Gopay" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_gopay))
            "Three" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_3))
            "Tapcash" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_tapcash))
            "Smartfren" ->
                icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_smartfren_pasca))
            "Link Aja" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.voucher_linkaja))
            "Shopee Pay" -> icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_shopee_pay))
            else -> {
                icon.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_construction))
            }
        }
    }

    /**
     * Shows the logo for a bank name; both listed MANDIRIPAY keys share one image and an unknown
     * or null name gets the default icon. A null imageView makes it a no-op, and exceptions are
     * printed instead of thrown.
     */
    fun checkedBankName(name : String?, imageView: ImageView?) {
        try {
            when(name) {
                "Bank MANDIRIPAY" -> {
                    imageView?.setImageResource(R.mipmap.mandiripay)
                }
                "Bank MANDIRIPAY2" -> {
                    imageView?.setImageResource(R.mipmap.mandiripay)
                }
                "Bank SBPAYS" -> {
                    imageView?.setImageResource(R.mipmap.sbpays)
                }
                "Bank JBOP" -> {
                    imageView?.setImageResource(R.mipmap.jbop_v1)
                }
                "Bank Bukopin" -> {
                    imageView?.setImageResource(R.mipmap.bukopin)
                }
                "Bank MSPAYS" -> {
                    imageView?.setImageResource(R.mipmap.mspays)
                }
                "Bank VELDANOR" -> {
                    imageView?.setImageResource(R.mipmap.logo_veldanor)
                }
                "Bank ONPAYS" -> {
                    imageView?.setImageResource(R.mipmap.logomandirionpays)
                }
                else -> {
                    imageView?.setImageResource(R.mipmap.iconmandiripay)
                }
            }
        }catch (e : Exception){
            println(e.message)
        }
    }

    /**
     * Header version of checkedBankName: the imageView is required, one key maps to a
     * header-specific mipmap, and unknown names get the large logo instead of the small icon.
     */
    fun checkedBankNameHeader(name : String?,imageView: ImageView){
        when(name) {
            "Bank MANDIRIPAY" -> {
                imageView.setImageResource(R.mipmap.mandiripay)
            }
            "Bank MANDIRIPAY2" -> {
                imageView.setImageResource(R.mipmap.mandiripay)
            }
            "Bank SBPAYS" -> {
                imageView.setImageResource(R.mipmap.sbpays)
            }
            "Bank Bukopin" -> {
                imageView.setImageResource(R.mipmap.bukopin)
            }
            "Bank JBOP" -> {
                imageView.setImageResource(R.mipmap.jbop_v1)
            }
            "Bank MSPAYS" -> {
                imageView.setImageResource(R.mipmap.mspays)
            }
            "Bank VELDANOR" -> {
                imageView.setImageResource(R.mipmap.veldanor_header)
            }
            "Bank ONPAYS" -> {
                imageView.setImageResource(R.mipmap.logomandirionpays)
            }
            else -> {
                imageView.setImageResource(R.mipmap.logomandiripaylarge)
            }
        }
    }
    /**
     * Requests seven permissions at once; callUnit runs when all are granted and callUnit1
     * otherwise. The settings dialog is shown in addition to callUnit1 whenever any permission is
     * permanently denied.
     */
    fun checkedPermission(activity: Activity?, callUnit : () -> Unit, callUnit1 : () -> Unit) {
        // onSameThread delivers the listener callbacks on the calling thread, so this should be
        // called from the main thread when the callbacks touch views.
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) {
                        callUnit()
                    } else {
                        callUnit1()
                    }
                    if (report?.isAnyPermissionPermanentlyDenied == true) {
                        showSettingsDialog(activity)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // The request continues without showing any rationale to the user.
                    token?.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }
    /**
     * Requests a single permission and runs callUnit only on grant; a denial that is not permanent
     * does nothing, so the caller receives no signal in that case.
     */
    fun checkedPermissionSingle(mActivity: Activity?, manifest : String, callUnit : () -> Unit) {
        // Dexter request errors are reported as an error toast when the activity is present.
        Dexter.withActivity(mActivity)
            .withPermission(manifest)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    callUnit()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    if (response?.isPermanentlyDenied == true) {
                        showSettingsDialog(mActivity)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener(PermissionRequestErrorListener { error ->
                mActivity?.let { customToast(it, "Error occurred! $error", Toast.LENGTH_SHORT, "error") }
            }).onSameThread().check()
    }
    /**
     * Login-time request for contacts, phone state and location; unlike checkedPermission there is
     * no denial callback, only the settings dialog on permanent denial.
     */
    fun checkedPermissionLogin(activity: Activity?, callUnit : () -> Unit) {
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) {
                        callUnit()
                    }
                    if (report?.isAnyPermissionPermanentlyDenied == true) {
                        showSettingsDialog(activity)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }
    // navigating user to app settings
    fun openSettings(activity: Activity?) {
        // Opens this app's details page in system settings with request code 101; with a null
        // activity the URI has no package and nothing is started.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        activity?.startActivityForResult(intent, 101)
    }
    /**
     * Two-button dialog shown on permanent denial; GOTO SETTINGS closes it and calls openSettings,
     * Cancel only closes it.
     */
    fun showSettingsDialog(activity: Activity?) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, _ ->
            dialog.cancel()
            openSettings(activity)
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        builder.show()
    }
    /**
     * True only when the stored flag equals "1"; a missing flag counts as not registered.
     */
    fun checkedStatusRegTransfer(preferences: Preferences) : Boolean{
        return if (preferences.statusRegTrf != null) {
            preferences.statusRegTrf == "1"
        }else{
            false
        }
    }
    /**
     * Applies margins only when the view's layout params support them, then requests a layout so
     * they take effect; otherwise the call does nothing.
     */
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }
    /**
     * True when at least one stored landing page has its status set; an empty list gives false.
     */
    fun checkedDefaultLandingPage(preferences: Preferences) : Boolean{
        var checkedDefualtLandingPage = false
        if (!preferences.landingPage.isEmpty()){
            for (element in 0 until preferences.landingPage.size) {
                if (preferences.landingPage.get(element).status){
                    checkedDefualtLandingPage = true
                    break
                }
            }
        }
        return checkedDefualtLandingPage
    }
    /**
     * Shows a toast whose background is tinted red for status "error" and lime green for any other
     * status, null included.
     */
    fun customToast(activity: Activity, message : String, duration : Int, status : String?){
        val toast = Toast.makeText(activity, message, duration)

        val view = toast.view

        // The view and background may be null, and the safe calls then skip the tint, so the plain
        // toast still shows.
        try {
            if (status == "error"){
                // BlendModeColorFilter needs Android Q; older versions use the equivalent
                // PorterDuff SRC_IN filter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    view?.background?.colorFilter =
                        BlendModeColorFilter(ContextCompat.getColor(activity, R.color.red), BlendMode.SRC_IN)
                } else {
                    @Suppress("DEPRECATION")
                    view?.background?.colorFilter =
                        PorterDuffColorFilter(
                            ContextCompat.getColor(activity, R.color.red),
                            PorterDuff.Mode.SRC_IN
                        )
                }
            }else{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    view?.background?.colorFilter =
                        BlendModeColorFilter(
                            ContextCompat.getColor(activity, R.color.limegreen),
                            BlendMode.SRC_IN
                        )
                } else {
                    @Suppress("DEPRECATION")
                    view?.background?.colorFilter =
                        PorterDuffColorFilter(
                            ContextCompat.getColor(activity, R.color.limegreen),
                            PorterDuff.Mode.SRC_IN
                        )
                }
            }
        }catch (e : NullPointerException){
            println(e.message)
        }
        toast.show()
    }

    /**
     * Saves bmNotRead plus bmNewNotRead, converted to a string, as the combined
     * unread-notification count.
     */
    fun saveGeneralUnreadNotif(preferences: Preferences){
        val notifUnread =
            preferences.bmNotRead + preferences.bmNewNotRead
        preferences.saveUnreadCountNotif(notifUnread.toString())
    }
    /**
     * Gives a fixed display name for the listed codes and falls back to the caller's description
     * for any other code.
     */
    fun mNameFavorite(mName : String?, mDesc : String?) : String?{
        return when (mName) {
            "85000" -> "mpbb"
            "88001" -> "Voucher Pulsa"
            "89000" -> "Jastel"
            "99401" -> "Donation"
            "99501" -> "PLN Postpaid"
            "99502" -> "PLN Prepaid"
            "99504" -> "PLN Nontaglis"
            else -> mDesc
        }
    }
    /**
     * Maps a module id to its code or label; any unlisted id, null included, returns null.
     */
    fun getPanByIdModul(s: String?): String? {
        when (s) {
            "m1" -> return "99501"
            "m2" -> return "88001"
            "m3" -> return "Telkom Pay"
            "m4" -> return "99502"
            "m6" -> return "99504"
            "m7" -> return "89000"
            "m8" -> return "PDAM"
            "m9" -> return "99401"
            "mkai" -> return "83001"
            "mtrfdep" -> return "TKDEPO"
            "mtrfbank" -> return "78000"
            "mgp" -> return "Pembayaran Lainnya"
        }
        return null
    }
    /**
     * Opens a mail chooser addressed to one recipient, with ppid in square brackets as the subject
     * and an empty body.
     */
    fun sendEmail(email : String, ppid : String?, activity: Activity){
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "plain/text"
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(email))
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "[$ppid]")
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"")
        activity.startActivity(Intent.createChooser(emailIntent, "Send Email"))
    }
    fun decoderFilePdfShare(base64Str : String, file : String, activity: Activity){
        try {
            val downloadsFolder = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS)
            val file_path = downloadsFolder.absolutePath +"/" + file+".pdf"
            val decodedBytes = Base64.decode(base64Str, 0)
            val newFile = File(file_path)
            newFile.writeBytes(decodedBytes)
            val mFile = File(file_path)
            val share = Intent(Intent.ACTION_SEND)
            share.type = URLConnection.guessContentTypeFromName(file_path)
            println("file_path_pdf_share: $file_path")
            share.putExtra(
                Intent.EXTRA_STREAM,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From Android N a content URI from the app's FileProvider authority is
                    // needed, since passing a file URI to another app there throws.
                    FileProvider.getUriForFile(activity, "io.onmobile.provider", mFile)
                } else {
                    Uri.fromFile(mFile)
                })
            activity.startActivity(Intent.createChooser(share, "Share File"))
        } catch (e: IOException) {
            e.printStackTrace()
            println("Error_encode_file")
        }
    }
    /**
     * True only for the two bank-name strings listed; null and any other name give false.
     */
    fun filterBankName(bank : String?) : Boolean{
        var status = false
        if (bank != null) {
            status = bank == "Bank SBPAYS" || bank == "Bank JBOP"
        }
        return status
    }
    /**
     * Normalizes a number to local form starting with 0: "+62 811-22" loses spaces and dashes,
     * then "+62" becomes "0", giving "081122". A leading "62" is replaced by "0" and a leading "8"
     * gets "0" added.
     */
    fun changeFormatPhone(nums: String): String {
        var phone = nums.trim().replace("-", "").replace(" ", "").replace("+62", "0")

        // The checks run after "+62" has become "0", so each input is rewritten at most once.
        if (phone.indexOf("62") == 0) {
            phone = '0' + phone.substring(2)
        } else if (phone.indexOf("8") == 0) {
            phone = "0$phone"
        }
        return phone
    }
    /**
     * True when the trimmed text contains a dash, a space or "+62", or starts with "62" or "8",
     * which are the markers changeFormatPhone acts on.
     */
    fun checkedFormatPhone(phone: String) : Boolean {
        return phone.trim().run {
            contains("-") ||
                    contains(" ") ||
                    contains("+62") ||
                    indexOf("62") == 0 ||
                    indexOf("8") == 0
        }
    }
    /**
     * Converts to international digits without "+": "0811" becomes "62811" and "+62811" becomes
     * "62811"; a number already starting with 62 is left as is.
     */
    fun changeFormatPhoneCu(nums: String): String {
        var phone = nums.trim().replace("-", "").replace(" ", "").replace("+62", "62")

        if (phone.indexOf("0") == 0) {
            phone = "62" + phone.substring(1)
        }
        return phone
    }

    /**
     * Recolors a shape, gradient or color drawable from the profile colors: rGBH1 when status is
     * null, rGBH2 otherwise. With no profile a fixed default color is used; other drawable types,
     * a missing color and bad color text all leave the drawable unchanged.
     */
    fun changeTheme(drawable : Drawable, preferences: Preferences, status: String?){
        try {
            if (preferences.detailProfile != null){
                if (status == null){
                    if (preferences.detailProfile?.rGBH1 != null) {
                        when (drawable) {
                            is ShapeDrawable -> {
                                // Stripping "#" and adding it back accepts color text with or
                                // without the prefix, such as "aabbcc" or "#aabbcc".
                                drawable.paint.color = Color.parseColor("#${preferences.detailProfile?.rGBH1?.replace("#","")}")
                            }
                            is GradientDrawable -> {
                                drawable.setColor(Color.parseColor("#${preferences.detailProfile?.rGBH1?.replace("#","")}"))
                            }
                            is ColorDrawable -> {
                                drawable.color = Color.parseColor("#${preferences.detailProfile?.rGBH1?.replace("#","")}")
                            }
                            else -> {
                            }
                        }
                    }
                }else{
                    if (preferences.detailProfile?.rGBH2 != null) {
                        when (drawable) {
                            is ShapeDrawable -> {
                                drawable.paint.color = Color.parseColor("#${preferences.detailProfile?.rGBH2?.replace("#","")}")
                            }
                            is GradientDrawable -> {
                                drawable.setColor(Color.parseColor("#${preferences.detailProfile?.rGBH2?.replace("#","")}"))
                            }
                            is ColorDrawable -> {
                                drawable.color = Color.parseColor("#${preferences.detailProfile?.rGBH2?.replace("#","")}")
                            }
                            else -> {
                            }
                        }
                    }
                }
            }else{
                when (drawable) {
                    is ShapeDrawable -> {
                        drawable.paint.color = Color.parseColor("#ff33b5e5")
                    }
                    is GradientDrawable -> {
                        drawable.setColor(Color.parseColor("#ff33b5e5"))
                    }
                    is ColorDrawable -> {
                        drawable.color = Color.parseColor("#ff33b5e5")
                    }
                    else -> {
                    }
                }
            }
        }catch (e : Exception){

        }
    }
    /**
     * Loads the image into the view with a 3,600,000 ms (one hour) timeout; both listener methods
     * return false, so Glide still does its own placement and error handling. The preferences
     * parameter is not read.
     */
    fun glideImage(context: Context, image: String?, imageView: ImageView, preferences: Preferences) {
        try{
            Glide.with(context).load(image).apply(RequestOptions.timeoutOf(3600000))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(imageView)
        }catch (e : Exception){
            println("error_nih : $e")
        }
    }
    fun glideImageBitmap(context: Context, image: String?) {
        try{
            // Loads the image as a 200 by 200 bitmap in the background with the same one-hour
            // timeout; nothing here reads the target that submit returns.
            Glide.with(context)
                .asBitmap()
                .load(image)
                .apply(RequestOptions.timeoutOf(3600000))
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .submit(200, 200)
        }catch (e : Exception){
            println("error_nih : $e")
        }

    }
    /**
     * Adds a customer id to the cached inputs of a module. All cached values are gathered, and
     * with status "add" a new id is appended and saved only if absent: cached A and B plus C saves
     * A, B and C, while adding B again saves nothing.
     */
    fun cacheInputAllModule(idModuls : String?, status : String?, preferences: Preferences , etIdpl : String?) {
        val input = ReceipInput()
        var valueInputReceipt = RealmList<ValueInputReceipt>()
        val valInputReceipt = ArrayList<ValueInputReceipt>()
        // A null cache means nothing is stored for this module, and the else branch at the end
        // then saves nothing, even for "add".
        val cashReceipt = preferences.getAllCacheInputReceipt(idModuls)
        if (cashReceipt != null) {
            if (!cashReceipt.isEmpty()) {
                valInputReceipt.clear()
                // Values from every cached entry are merged into both lists: the ArrayList for the
                // duplicate check and the RealmList that is saved.
                for (index in 0 until cashReceipt.size) {
                    println("adaan_data_count : $index")
                    cashReceipt[index].valueInputReceipt?.let {
                        for (idx_val in it.indices) {
                            println("adaan_data_nya : ${it[idx_val]?.valueIdpel}")
                            valInputReceipt.add(ValueInputReceipt(it[idx_val]?.valueIdpel))
                            valueInputReceipt.add(ValueInputReceipt(it[idx_val]?.valueIdpel))
                        }
                    }
                }
                // Only status "add" writes; any other status just reads the cache.
                if (status == "add"){
                    println("add_1_cuy")
                    // checkedDuplicate returns true when etIdpl is not present yet, so this branch
                    // runs only for a new value.
                    if (checkedDuplicate(valInputReceipt, etIdpl)){
                        valInputReceipt.add(ValueInputReceipt(etIdpl))
                        valueInputReceipt.add(ValueInputReceipt(etIdpl))
                        input.idModul = idModuls
                        input.valueInputReceipt = valueInputReceipt
                        preferences.saveCacheInputReceipt(input)
                    }
                }
            } else {
                valInputReceipt.clear()
                // With an empty cache the new value becomes the module's only entry.
                if (status == "add"){
                    println("add_2_cuy")
                    valInputReceipt.add(ValueInputReceipt(etIdpl))
                    valueInputReceipt.add(ValueInputReceipt(etIdpl))
                    input.idModul = idModuls
                    input.valueInputReceipt = valueInputReceipt
                    preferences.saveCacheInputReceipt(input)
                }
            }
        } else {
            println("gak_adaan_cuy")
            valInputReceipt.clear()
        }
    }

    /**
     * Returns false as soon as an entry equals etIdpl and true when none does; a null etIdpl
     * matches entries whose value is null.
     */
    private fun checkedDuplicate(valueInputReceipt: java.util.ArrayList<ValueInputReceipt>, etIdpl: String?): Boolean {
        var status = true
        for (x in valueInputReceipt.indices){
            if(valueInputReceipt[x].valueIdpel == etIdpl){
                status = false
                break
            }
        }
        return status
    }

    fun replaceUrl(data : String): String {
        var test = data
        test = test.replace("http://", "").replace("https://", "")
        return test.trim()
    }
    /**
     * Writes sBody to Downloads/<sFileName>.txt, creating the folder if needed; FileWriter
     * truncates an existing file. A success toast shows the path, and an IOException is only
     * printed.
     */
    fun generateNoteOnSD(context: Activity, sFileName: String, sBody: String) {
        val fileName = "$sFileName.txt"
        try {
            val downloadsFolder = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS)
            val file_path: String =downloadsFolder.absolutePath
            val dir = File(file_path)

            if (!dir.exists()){
                dir.mkdirs()
            }
            val file = File(dir, fileName)
            val writer = FileWriter(file)
            writer.append(sBody)
            writer.flush()
            writer.close()
            customToast(context, "Saved file into : " + file.path,Toast.LENGTH_LONG,null)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    /**
     * Maps a module or label to a collective code with a "K" prefix. For an "m8" or "m7" value
     * containing a dash, the part after the first dash follows the K: "m8-123" gives "K123". Other
     * values come back unchanged, and null stays null.
     */
    fun checkPanCollective(status : String?) : String? {
        var data : String? = ""
        when(status){
            "PLN Postpaid", "m1" -> {
                data = "K99501"
            }
            "PLN Prepaid", "m4" -> {
                data = "K99502"
            }
            "PLN Nontag", "PLN Nontaglis", "m6"-> {
                data = "K99504"
            }
            "m3"-> {
                data = "K89000"
            }
            "mpbb", "mbphtb", "m9pajak"-> {
                data = "K85000"
            }
            else->{
                try {
                    // The dash check prevents split from giving a single element, so index 1
                    // always exists; "m8-" gives "K".
                    if (status.toString().contains("m8", true) && status.toString().contains("-", true)) {
                        val newpPan = status.toString().split("-")
                        val idPdam =  newpPan.let {
                            newpPan[1]
                        }
                        data = "K$idPdam"
                    }else if (status.toString().contains("m7", true) && status.toString().contains("-", true)) {
                        val newpPan = status.toString().split("-")
                        val idPdam =  newpPan.let {
                            newpPan[1]
                        }
                        data = "K$idPdam"
                    }else{
                        data = status
                    }
                }catch (e :Exception){
                    println(e.message)
                    // Null signals a failed mapping, as opposed to the unchanged value returned
                    // for unknown modules.
                    data = null
                }
            }
        }
        return data
    }
    /**
     * True for either PLN nontaglis label or module id m6.
     */
    fun checkNonTaglis(status : String?) : Boolean{
        return status == "PLN Nontag" ||  status == "PLN Nontaglis" ||  status == "m6"
    }
    /**
     * True for the three module ids that checkPanCollective also maps to K85000.
     */
    fun checkCollectivePbb(s : String?) : Boolean{
        return s == "mpbb" ||  s == "mbphtb" ||  s == "m9pajak"
    }
    /**
     * Pads s with spaces to a width of length, with the extra space on the right when the padding
     * is odd, or cuts s to length if it is longer. center("AB", 7) gives two spaces, "AB", then
     * three spaces.
     */
    fun center(s: String, length: Int): String {
        if (s.length > length) return s.substring(0, length)
        if (s.length == length) return s
        // Integer division puts the smaller half on the left: 5 spare columns give 2 on the left
        // and 3 on the right.
        val startPadding = (length - s.length) / 2
        val endPadding = length - s.length - startPadding
        val builder = StringBuilder()
        for (padChar in 0 until startPadding) {
            builder.append(" ")
        }
        val builder1 = StringBuilder()
        for (padChar in 0 until endPadding) {
            builder1.append(" ")
        }
        return builder.toString() + s + builder1.toString()

    }
    /**
     * Builds plain printer text for a group payment: a centered title, five summary rows, then one
     * block per transaction. Each row is a 16-character left-aligned label and a 16-character
     * right-aligned value, 32 characters in all.
     */
    fun convertFormatCetak(
        dataItemTransaction: ArrayList<ARRAYRESPONSEItem>,
        namaGrup: String?,
        keterangan: String?,
        totalAnggota: String?,
        totalBayar: String?,
        suksesInq: String?,
        modul: String?
    ): String {
        val header: String = when (modul) {
            "m1" -> "PLN POSTPAID"
            "m4" -> "PLN PREPAID"
            "m3" -> "TELKOMPAY"
            else -> ""
        }
        // Width 33 centers the title one column wider than the 32-column rows; an unknown module
        // leaves the header empty after the title text.
        var detail : String = center("DAFTAR BAYAR $header", 33)+"\n"
        detail+="--------------------------------\n"
        // %16s pads shorter values but never truncates longer ones, so a long value pushes past 32
        // columns, and a null prints as "null".
        detail+= String.format("%-16s","NAMA GRUP :") + String.format("%16s",namaGrup) + "\n"
        detail+= String.format("%-16s","KETERANGAN :") + String.format("%16s",keterangan) + "\n"
        detail+= String.format("%-16s","TOTAL ANGGOTA :") + String.format("%16s",totalAnggota) + "\n"
        detail+= String.format("%-16s","SUKSES INQUIRY :") + String.format("%16s",suksesInq) + "\n"
        detail+= String.format("%-16s","TOTAL BAYAR :") + String.format("%16s",totalBayar) + "\n\n"
        detail+="--------------------------------\n"

        if (dataItemTransaction.isNotEmpty()){
            for (x in dataItemTransaction.indices){
                detail+="--------------------------------\n"
                detail+= String.format("%-16s","NAMA :") + String.format("%16s",dataItemTransaction[x].nAME) + "\n"
                detail+= String.format("%-16s","IDPEL :") + String.format("%16s",dataItemTransaction[x].iDPEL) + "\n"
                // The BLTH row is printed only when the item has that field.
                dataItemTransaction[x].blth?.let {
                    detail+= String.format("%-16s","BLTH :") + String.format("%16s",it) + "\n"
                }
                // The amount goes through setKursIndo, so a numeric amount prints as "Rp" with dot
                // grouping, and a missing one prints as the text "null".
                detail+= String.format("%-16s","TOTAL BAYAR :") + String.format("%16s",setKursIndo(dataItemTransaction[x].aMT?.trim() .toString())) + "\n\n"
            }
        }
        return detail
    }
    /**
     * Digits only, and an empty string also matches because of the * quantifier.
     */
    fun checkedNumeric(data : String) : Boolean{
        return data.matches("^[0-9]*$".toRegex())
    }
    /**
     * Whole days from start to end in "yyyy-MM-dd" form, negative when end comes first; a parse
     * failure returns 0, the same value as equal dates.
     */
    fun getDaysBetweenDates(start : String, end : String) : Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return try {
            val startDate = dateFormat.parse(start)
            val endDate = dateFormat.parse(end)
            getUnitBetweenDates(startDate, endDate, TimeUnit.DAYS)
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }
    fun getUnitBetweenDates(startDate: Date, endDate: Date, unit: TimeUnit): Long {
        val timeDiff = endDate.time - startDate.time
        // TimeUnit.convert truncates toward zero, so 47 hours is 1 day and minus 47 hours is -1
        // day.
        return unit.convert(timeDiff, TimeUnit.MILLISECONDS)
    }
    /**
     * A string must first parse as a java.net.URL, which needs a scheme, and then pass both
     * Android URL checks; a string without a scheme gives false.
     */
    fun isValidUrl(urlString: String): Boolean {
        return try {
            val url = URL(urlString)
            URLUtil.isValidUrl(url.toString()) && Patterns.WEB_URL.matcher(url.toString())
                .matches()
        } catch (e: MalformedURLException) {
            false
        }
    }
    /**
     * Opens the store page for this app's package; NEW_TASK lets the viewer start in its own task,
     * and a null activity does nothing.
     */
    fun openAppStore(activity: Activity?){
        val i = Intent(Intent.ACTION_VIEW)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.data = Uri.parse("http://play.google.com/store/apps/details?id=io.onmobile")
        activity?.startActivity(i)
    }

    /**
     * From Android M, true only when the active network has a cellular, Wi-Fi or Ethernet
     * transport; this checks the transport, not whether the internet can be reached.
     */
    fun isOnline(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                        return true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                        return true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                        return true
                    }
                }
            }
        } else {
            // Below Android M no check is made and the device is assumed online.
            return true
        }
        return false
    }
    /**
     * Adds a watcher that regroups the typed digits with dots as the user types: typing 12345
     * shows "12.345" with the cursor at the end. Text that is not all digits after removing dots
     * is left as typed.
     */
    fun setCurrency(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // setText would call afterTextChanged again, so the watcher removes itself first
                // to avoid endless recursion and is added back once the text is set.
                editText.removeTextChangedListener(this)
                // strip the thousand separators, then regroup the digits with dots
                val value = getRealValueRupiah(s.toString()).toString()
                if (value.isNotEmpty() && checkedNumeric(value)) {
                    val formatted = convertCurrency(value, 3, '.')
                    editText.setText(formatted)
                    editText.setSelection(formatted.length)
                }
                // Re-adding the watcher last keeps formatting on for the next keystroke.
                editText.addTextChangedListener(this)
            }
        })
    }

    /**
     * Removes every dot, undoing the grouping from convertCurrency: "12.345" becomes "12345"; null
     * stays null.
     */
    fun getRealValueRupiah(value: String?): String? {
        return value?.replace("[.]".toRegex(), "")
    }
    /**
     * Module label with a leading newline so it can be appended under other text; unknown ids give
     * an empty string.
     */
    fun checkModulLangganan(status : String?) : String?{
        return when(status){
            "m3" -> "\nJasa Telekomunikasi"
            "m8" -> "\nPDAM"
            "m1" -> "\nPLN Postpaid"
            "m4" -> "\nPLN Prepaid"
            "m6" -> "\nPLN Nontaglis"
            else -> ""
        }
    }
    /**
     * Whole days from now until a "yyyy-MM-dd HH:mm:ss" moment, negative when it is past; any
     * failure, including a null or malformed value, returns 0.
     */
    fun convertDayDate( end : String?): Long {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Formatting the current time and parsing it back drops the milliseconds, so both ends
            // use the same precision.
            val dateStart = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sdf.format(Date()))
            val dateEnd = sdf.parse(end)
            val diff = dateEnd.time - dateStart.time
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        }catch (e: Exception){
            return 0
        }
    }
    /**
     * Uses the same pattern convertDayDate parses, so a value from here can be passed back to it.
     */
    fun getCurrentDateReview(): String {
        val currentDate: String
        val dtf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        currentDate = dtf.format(Date())
        return currentDate
    }
    /**
     * Shows the rate-app dialog when there are no preferences or review record, or when the app is
     * not yet reviewed and the stored date is at least seven whole days ago. Nothing here updates
     * the review record.
     */
    fun showDialogReviewApps(activity: Activity, preferences: Preferences?){
        val showDialogReview : Boolean
        if (preferences != null){
            if (preferences.reviewApps != null){
                // convertDayDate is negative for past dates and truncates, so <= -7 needs a full
                // seven days; a date six days and some hours ago gives -6 and hides the dialog.
                showDialogReview = !preferences.reviewApps !!.status_review_apps && convertDayDate(preferences.reviewApps !!.date_review_apps) <= -7
            }else{
                showDialogReview = true
            }
        }else{
            showDialogReview = true
        }

        if (showDialogReview){
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_review_app)
            // The dialog cannot be closed with back or an outside tap; only its two buttons
            // dismiss it.
            dialog.setCancelable(false)
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.findViewById<Button>(R.id.btnRate).setOnClickListener {
                openAppStore(activity)
                dialog.dismiss()
            }
            dialog.findViewById<Button>(R.id.btnCancelRate).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Requests external-storage read and write, runs callUnit only when both are granted, and
     * reports Dexter errors as an error toast.
     */
    fun checkedPermissionStorage(activity: Activity?, callUnit : () -> Unit) {
        Dexter.withActivity(activity)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) {
                        callUnit()
                    }
                    if (report?.isAnyPermissionPermanentlyDenied == true) {
                        showSettingsDialog(activity)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener(PermissionRequestErrorListener { error ->
                activity?.let { customToast(it, "Error occurred! $error", Toast.LENGTH_SHORT, "error") }
            })
            .onSameThread()
            .check()
    }
    /**
     * Shares the code as plain text through a chooser, but only after storage permission is
     * granted.
     */
    fun shareContentImage(activity: Activity?, code : String?){
        checkedPermissionStorage(activity) {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_TEXT, code)
            activity?.startActivity(Intent.createChooser(share, "Share"))
        }
    }
    /**
     * Tooltip close policy: a touch inside or outside closes the tooltip, and that touch is
     * consumed.
     */
    fun getClosePolicy() : ClosePolicy{
        return ClosePolicy.Builder()
            .inside(true)
            .outside(true)
            .consume(true)
            .build()
    }
    /**
     * Appends value until the count reaches length minus the content length: ("AB", "0", 5) gives
     * "AB000". A multi-character value is still appended that many times, longer content is
     * returned unchanged, and null content gives "".
     */
    fun paddingValue(content : String?, value : String, length : Int): String? {
        var data = content
        if(content != null){
            val max = length - content.length
            for (x in 0 until max) {
                data += value
            }
            return data
        }
        return ""
    }
    /**
     * Maps a favourite to a module id and sends the field of idInput the module needs to callUnit;
     * with an unrecognized code it returns null and calls nothing.
     */
    fun mNameFavModulId(mName: String?, idInput: String?, mDesc: String?, callUnit: (String?) -> Unit) : String?{
        // A description containing "KAI" in any case wins over the code, and the whole idInput is
        // passed on.
        if (mDesc.toString().contains("KAI", true)) {
            callUnit(idInput)
            return "mkai"
        }
        var message: String? = null
        when (mName) {
            "99501" -> {
                message = "m1"
                callUnit(idInput)
            }
            "99502" -> {
                message = "m4"
                callUnit(idInput)
            }
            "99504" -> {
                message = "m6"
                callUnit(idInput)
            }
            "88001" -> {
                message = "m2"
                // For this code idInput is comma-separated, and only the second field is passed
                // on: "a,b" sends "b".
                val idpl = idInput?.split(",")
                callUnit(idpl?.get(1))
            }
            "99401" -> {
                message = "m9"
                val idpl = idInput?.split(",")
                callUnit(idpl?.get(2))
            }
            "89000" -> {
                message = "m3"
                val idpl = idInput?.split(",")
                callUnit(idpl?.get(2))
            }
            "85000" -> {
                // The first field names the sub-module and becomes the result, and the rest are
                // passed on: "mbphtb,p,q" returns "mbphtb" and sends "p,q".
                val idpl = idInput?.split(",")
                message = idpl?.get(0)
                when(idpl?.get(0)) {
                    "mbphtb" -> {
                        callUnit("${idpl?.get(1)},${idpl?.get(2)}")
                    }
                    "m9pajak" ->{
                        // A 9 Pajak favourite holds the area, the NOP and the tax type; the empty
                        // third field keeps the area,NOP,suffix,tax-type shape the history reads.
                        callUnit("${idpl?.get(1)},${idpl?.get(2)},,${idpl?.get(3)}")
                    }
                    "mretribusi" -> {
                        // This sub-module passes four fields on, one more than the default branch
                        // below.
                        callUnit("${idpl?.get(1)},${idpl?.get(2)},${idpl?.get(3)},${idpl?.get(4)}")
                    }
                    else -> {
                        callUnit("${idpl?.get(1)},${idpl?.get(2)},${idpl?.get(3)}")
                    }
                }
            }
            else -> {
                // Prefix checks run in order: "87" gives m8 and "86" gives m7 with the second
                // field, then any code starting with "6" gives mgp with the first field.
                when {
                    mName?.substring(0,2) == "87" -> {
                        message = "m8"
                        val idpl = idInput?.split(",")
                        callUnit(idpl?.get(1))
                    }
                    mName?.substring(0,2) == "86" -> {
                        message = "m7"
                        val idpl = idInput?.split(",")
                        callUnit(idpl?.get(1))
                    }
                    mName?.get(0)?.toString() == "6" -> {
                        message = "mgp"
                        val idpl = idInput?.split(",")
                        callUnit(idpl?.get(0))
                    }
                }
            }
        }
        return message
    }

    /**
     * Maps code "85000" to "mpbb" and returns every other id unchanged.
     */
    fun checkedIdModul(idModul: String): String {
        return if (idModul == "85000"){
            "mpbb"
        }else{
            idModul
        }
    }

    /**
     * Same digit test as checkedNumeric but accepts null, returning false for it; an empty string
     * gives true.
     */
    fun checkedValueNumeric(text: String?): Boolean{
        return text?.matches("^[0-9]*$".toRegex()) ?: false
    }

    // The clock read as properties, as most callers do.
    @get:JvmName("currentDateValue") val currentDate: String get() = getCurrentDate()
    /**
     * The JvmName avoids a clash with the JVM getter name getCurrentDatex(), which the function of
     * that name already uses; each read formats the clock again instead of caching.
     */
    @get:JvmName("currentDatexValue") val currentDatex: String get() = getCurrentDatex()
    @get:JvmName("currentYearsValue") val currentYears: String get() = getCurrentYears()
}
