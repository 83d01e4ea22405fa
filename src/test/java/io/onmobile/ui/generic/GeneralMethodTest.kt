/*
 * Runs plain JUnit tests of the GeneralMethod and Encrypt helpers, with no Android runner.
 * Formatting is checked under both the US and the Indonesian default locale, to show the output
 * does not follow the device's locale. Times are checked in the Jakarta zone set before each test.
 * The hash and signature tests compare the app's results with the same computation done here with
 * the JDK's MessageDigest and Mac.
 */
package io.onmobile.ui.generic

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The formatting, hashing and phone rules that receipts, inquiries and every request rest on. */
class GeneralMethodTest {

    /**
     * Saved when JUnit builds the instance, before setUp changes anything, so tearDown can restore
     * the defaults for later tests in the same JVM.
     */
    private val locale = Locale.getDefault()
    private val timeZone = TimeZone.getDefault()
    private val indonesia = Locale("in", "ID")

    @Before
    fun setUp() {
        // A fixed zone makes the zone-converting examples below give the same local times on any
        // machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun amountsReadAsRupiahWithDotGroupsInEveryLocale() {
        for (l in listOf(Locale.US, indonesia)) {
            Locale.setDefault(l)
            // Dots separate groups of three under every default locale, although US would group
            // with commas.
            assertEquals("Rp 1.500.000", GeneralMethod.setKursIndo("1500000"))
            // 21800.00 comes out as 21.800, its zero cents dropped.
            assertEquals("Rp 21.800", GeneralMethod.setKursIndo("21800.00"))
            // Spaces inside the number are dropped; next, 1500,5 is read as 1500.5 and rounded to
            // 1.501.
            assertEquals("Rp 2.500.000", GeneralMethod.setKursIndo(" 2 500 000 "))
            // a comma is the decimal mark; cents round half up
            assertEquals("Rp 1.501", GeneralMethod.setKursIndo("1500,5"))
            assertEquals("Rp -5.000", GeneralMethod.setKursIndo("-5000"))
            // Text that is not a number comes back unchanged.
            assertEquals("abc", GeneralMethod.setKursIndo("abc"))
        }
    }

    @Test
    fun convertCurrencyGroupsFromTheRight() {
        // Separators go in every third digit counted from the right: 1234567 becomes 1.234.567.
        assertEquals("1.234.567", GeneralMethod.convertCurrency("1234567", 3, '.'))
        assertEquals("123.456", GeneralMethod.convertCurrency("123456", 3, '.'))
        // A number shorter than a group gets no separator; below, twenty digits in groups of four
        // make five groups with none in front.
        assertEquals("12", GeneralMethod.convertCurrency("12", 3, '.'))
        // the 20-digit prepaid electricity token, as printed on the receipt
        assertEquals("7824 9677 9860 3926 8875", GeneralMethod.convertCurrency("78249677986039268875", 4, ' '))
    }

    @Test
    fun requestTimestampBecomesTheDtField() {
        // Fixed-width digits only, so string order equals time order and the bounds check below
        // works.
        val dt = SimpleDateFormat("yyyyMMddHHmmss")
        for (l in listOf(Locale.US, indonesia)) {
            Locale.setDefault(l)
            // what every request does: dt = changeFormatDate(getCurrentDate(), "yyyyMMddHHmmss")
            val before = dt.format(Date())
            val converted = GeneralMethod.changeFormatDate(GeneralMethod.getCurrentDate(), "yyyyMMddHHmmss")
            val after = dt.format(Date())
            // The result must lie between the times read just before and after, which makes it the
            // current local time, and it must be 14 digits in both locales.
            assertTrue("$converted in $l", converted.matches(Regex("\\d{14}")) && converted >= before && converted <= after)

            // 14:07 at GMT+07 stays 14:07; in the next check 07:07 GMT is the same moment and so
            // also reads 14:07 in Jakarta time.
            assertEquals("20240305140709", GeneralMethod.changeFormatDate("2024-03-05T14:07:09.123GMT+07:00", "yyyyMMddHHmmss"))
            // a time stamped in another zone is shown in local time
            assertEquals("20240305140709", GeneralMethod.changeFormatDate("2024-03-05T07:07:09.123GMT+00:00", "yyyyMMddHHmmss"))
            assertEquals("2024", GeneralMethod.changeFormatDate("2024-03-05T14:07:09.123GMT+07:00", "yyyy"))
        }
        // what cannot be parsed comes back as it was
        assertEquals("20240305", GeneralMethod.changeFormatDate("20240305", "dd MMM yyyy"))
        assertEquals("05 03 2024", GeneralMethod.changeFormatDatex("2024-03-05", "dd MM yyyy"))
        assertEquals("05-03-2024", GeneralMethod.changeFormatDates("yyyyMMdd", "20240305", "dd-MM-yyyy"))
        // An all-zero date gives a dash, as does an empty one.
        assertEquals("-", GeneralMethod.changeFormatDates("yyyyMMdd", "00000000", "dd-MM-yyyy"))
        assertEquals("-", GeneralMethod.changeFormatDates("yyyyMMdd", "", "dd-MM-yyyy"))
    }

    @Test
    fun requestHashAndSignatureMatchTheServersComputation() {
        val body = "{\"MTI\": \"2600\",\n \"PAN\": \"77701\", \"NAME\": \"Agén Satu\"}"
        // Every whitespace character is removed before hashing, inside string values too, and the
        // rest is hashed as UTF-8, which matters for the accented letter; the digest is lowercase
        // hex.
        val hash = hex(MessageDigest.getInstance("SHA-256").digest(body.replace(Regex("\\s"), "").toByteArray(Charsets.UTF_8)))
        assertEquals(hash, GeneralMethod.hash256(body))
        // spacing does not change the hash
        assertEquals(hash, GeneralMethod.hash256(body.replace(" ", "\t  ")))

        // The signed text joins method, path, token, body hash and timestamp with colons;
        // Encrypt.hmacSha must give the same lowercase hex as the JDK's HmacSHA256 with the same
        // key.
        val text = "POST:/index.php:tok123:$hash:2024-03-05T14:07:09.123WIB"
        assertEquals(hmac("apikey", text), Encrypt.hmacSha("apikey", text, "HmacSHA256"))
        // RFC 4231 test case 2
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
                Encrypt.hmacSha("Jefe", "what do ya want for nothing?", "HmacSHA256"))
    }

    @Test
    fun phoneNumbersTakeTheLocalAndTheInternationalForm() {
        for (input in listOf("+62 812-3456-7890", "6281234567890", "81234567890", "0812 3456 7890", "081234567890")) {
            // Each form, with or without country code, spaces or dashes, becomes the local form
            // starting with 0; a bare number starting with 8 gets the 0 added.
            assertEquals(input, "081234567890", GeneralMethod.changeFormatPhone(input))
        }
        for (input in listOf("081234567890", "+62 812-3456-7890", "6281234567890")) {
            // changeFormatPhoneCu gives the other form: 62 in place of the leading 0, with no
            // plus, spaces or dashes.
            assertEquals(input, "6281234567890", GeneralMethod.changeFormatPhoneCu(input))
        }
        // true exactly when changeFormatPhone would change the number
        for (input in listOf("+6281234567890", "6281234567890", "81234567890", "0812-3456-7890", "0812 3456")) {
            assertTrue(input, GeneralMethod.checkedFormatPhone(input))
        }
        // A number already in the plain local form gives false.
        assertFalse(GeneralMethod.checkedFormatPhone("081234567890"))
    }

    /**
     * %02x writes a negative Byte as its unsigned value, so every byte gives exactly two hex
     * characters.
     */
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    private fun hmac(key: String, text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        // Key and message are both taken as UTF-8 bytes.
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        return hex(mac.doFinal(text.toByteArray(Charsets.UTF_8)))
    }
}
