package io.onmobile.payments

import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.alertMessage
import io.onmobile.click
import io.onmobile.error
import io.onmobile.openMenu
import io.onmobile.type
import io.onmobile.ui.fragmentTrain.TicketTrainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J26 paying a KAI train ticket by its booking code, from the PayBuy tab's train screen. */
@RunWith(RobolectricTestRunner::class)
class TrainTicketTest {

    private val app = AppRunner()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aBookingCodeIsRequiredAndAnUnknownOneIsRefused() {
        val search = app.openMenu("mkai") as TicketTrainFragment
        search.click(R.id.btnCekBooking)
        assertEquals("Required", search.error(R.id.etKodeBooking))

        search.type(R.id.etKodeBooking, "XXXXXX")
        search.click(R.id.btnCekBooking)
        app.follow()
        assertTrue(alertMessage()!!.contains("XXXXXX"))
    }
}
