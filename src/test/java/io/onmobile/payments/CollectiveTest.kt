package io.onmobile.payments

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.alertMessage
import io.onmobile.click
import io.onmobile.openMenu
import io.onmobile.ui.activityCollective.CollectiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J33 collective payment groups, from the PLN postpaid screen's "Kolektif" button. */
@RunWith(RobolectricTestRunner::class)
class CollectiveTest {

    private val app = AppRunner()
    private val uid = "081234567890"

    @After
    fun tearDown() = app.stop()

    /** Taps [itemId] in the popup menu just opened (the newest window on the screen). */
    @Suppress("UNCHECKED_CAST")
    private fun choose(itemId: Int) {
        app.follow(300)
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).asSequence().mapNotNull { list(g.getChildAt(it)) }.firstOrNull() }
        val menu = list(views.last())!!
        val position = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == itemId }
        menu.performItemClick(null, position, 0)
    }

    @Test
    fun aGroupIsCreatedFromTheMoreMenuAndANamelessOneIsRefused() {
        app.openMenu("m1")!!.click(R.id.btnCollective)
        val collective = app.follow() as CollectiveActivity

        shadowOf(collective).clickMenuItem(R.id.more)
        choose(R.id.addGroup)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAction).performClick()
        app.follow()
        assertEquals("Nama grup wajib diisi", alertMessage())

        shadowOf(collective).clickMenuItem(R.id.more)
        choose(R.id.addGroup)
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<EditText>(R.id.etNameGroup).setText("Kantor Cabang")
        add.findViewById<View>(R.id.btnAction).performClick()
        app.follow()
        assertEquals("Data berhasil di tambah", ShadowToast.getTextOfLatestToast())
        assertEquals("Kantor Cabang", app.server.groups(uid).single()["NAME"])
    }
}
