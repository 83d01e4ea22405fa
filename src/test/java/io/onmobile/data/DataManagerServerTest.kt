package io.onmobile.data

import com.orhanobut.hawk.Hawk
import io.onmobile.data.model.authRequest.PostLogin
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.pln.PostPayPlnPostpaid
import io.onmobile.data.model.authRequest.pln.PostPlnPostpaid
import io.onmobile.data.remote.RestService
import io.onmobile.data.remote.RestServiceToken
import io.onmobile.stub.server.SwitchingServer
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules the jobs rest on, through the app's own DataManager against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataManagerServerTest {

    private lateinit var server: SwitchingServer
    private lateinit var dataManager: DataManager
    private lateinit var url: String
    private var token = ""

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        Hawk.init(context).build()
        server = SwitchingServer.start(0)
        url = server.url()
        Hawk.put("baseUrl", url)
        dataManager = DataManager(RestService.Creator.newRestService(context), RestServiceToken.Creator.newRestServiceToken(context))
        token = dataManager.getToken(url).blockingFirst().accessToken!!
    }

    @After
    fun tearDown() = server.stop()

    private fun signature(body: Any, time: String) =
            Encrypt.hmacSha("apikey", "POST:/index.php:" + token + ":" + GeneralMethod.hash256(body.toString()) + ":" + time, "HmacSHA256")

    private fun login(password: String) = PostLogin(mti = "2100", pan = "10000", pc = "001", uid = "081234567890",
            pasw = GeneralMethod.md5(password)).let { body ->
        val time = GeneralMethod.getCurrentDate()
        dataManager.login(url, time, signature(body, time), body).blockingFirst()
    }

    private fun profile(session: String?, mti: String, pan: String, pc: String) =
            PostProfile(mti = mti, pan = pan, pc = pc, uid = "081234567890", ss = session)

    private fun balance(session: String?): String? {
        val body = profile(session, "2200", "11000", "310000")
        val time = GeneralMethod.getCurrentDate()
        return dataManager.getSaldo(url, time, signature(body, time), body).blockingFirst().let { it.rC + ":" + it.bAL }
    }

    private fun payPostpaid(session: String?, subId: String): String? {
        val inquiry = PostPlnPostpaid(mti = "2100", pan = "99501", uid = "081234567890", ss = session, subId = subId)
        var time = GeneralMethod.getCurrentDate()
        val bill = dataManager.inquiryPlnPostpaid(url, time, signature(inquiry, time), inquiry).blockingFirst()
        if (bill.rC != "0000") return bill.rC
        val pay = PostPayPlnPostpaid(mti = "2200", pan = "99501", uid = "081234567890", ss = session, subid = subId,
                swref = bill.sWREF, payAmt = bill.pAYAMT)
        time = GeneralMethod.getCurrentDate()
        return dataManager.postPayPlnPostpaid(url, time, signature(pay, time), pay).blockingFirst().rC
    }

    @Test
    fun aWrongPasswordIsRefusedAndARightOneGivesASession() {
        assertEquals("0055", login("salah").rC)
        val ok = login("rahasia123")
        assertEquals("0000", ok.rC)
        assertEquals("0000:1000000", balance(ok.sS))
    }

    @Test
    fun aPaymentPastTheBalanceIsRefusedAndOneWithinItLowersTheBalance() {
        val session = login("rahasia123").sS
        assertEquals("0051", payPostpaid(session, "512345678902"))
        assertEquals("0000:1000000", balance(session))
        assertEquals("0000", payPostpaid(session, "512345678901"))
        assertEquals("0000:750000", balance(session))
    }

    @Test
    fun anUnknownCustomerIdAndAnExpiredSessionGiveTheirCodes() {
        val session = login("rahasia123").sS
        assertEquals("0014", payPostpaid(session, "599999999999"))
        server.expireSession(session)
        assertEquals("0011", balance(session)?.substringBefore(":"))
    }
}
