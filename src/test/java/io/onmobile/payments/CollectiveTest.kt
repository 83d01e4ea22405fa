/*
 * Builds collective payment groups end to end: creating a group, adding a member, inquiring its
 * bills, paying them in one step and exporting the result, plus how a tax member's year is stored.
 * Each group action goes through the option menu on the group's row, which row picks and then
 * returns the row. Most actions open a new activity that is read back with follow. addGroup
 * creates a group through the screen's menu and then looks up its id in the server's group list by
 * name, so later checks can read that group's members from the server.
 */
package io.onmobile.payments

import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.alertMessage
import io.onmobile.answerYes
import io.onmobile.click
import io.onmobile.layOut
import io.onmobile.openMenu
import io.onmobile.pickItem
import io.onmobile.pickPopupItem
import io.onmobile.reports.withStorage
import io.onmobile.ui.activityCollective.CollectiveActivity
import io.onmobile.ui.activityCollective.listMember.ListMemberActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Collective payment groups and their export, from the PLN postpaid screen's "Kolektif" button. */
@RunWith(RobolectricTestRunner::class)
class CollectiveTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh runner.
     */
    private val app = AppRunner()
    private val uid = "081234567890"

    @After
    fun tearDown() = app.stop()

    /** The first group row, after picking its option [option] if one is given. */
    private fun row(collective: CollectiveActivity, option: String? = null): View {
        val list = collective.findViewById<RecyclerView>(R.id.rvContent)
        // Laid out before position 0 is read, and only the first group row is ever used.
        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        if (option != null) {
            row.findViewById<View>(R.id.btnOption).performClick()
            // The option acts on the row, and the row view is returned whether or not an option
            // was picked.
            pickPopupItem(option)
        }
        return row
    }

    /** Adds the group [name] from the screen's menu and returns its id on the server. */
    private fun addGroup(collective: CollectiveActivity, name: String): String {
        shadowOf(collective).clickMenuItem(R.id.more)
        pickPopupItem("Tambah Grup")
        ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.etNameGroup).setText(name) }
            .findViewById<View>(R.id.btnAction).performClick()
        app.follow()
        assertEquals("Data berhasil di tambah", ShadowToast.getTextOfLatestToast())
        // single throws unless exactly one server group has this name, so names must be unique
        // within a test.
        return app.server.groups(uid).single { it["NAME"] == name }["ID"]!!
    }

    /**
     * Reads the first row afresh, so the value reflects the list after the last action.
     */
    private fun status(collective: CollectiveActivity) = row(collective).findViewById<TextView>(R.id.textValueStatus).text.toString()

    @Test
    fun aGroupIsCreatedGivenAMemberThenInquiredPaidAndExportedAndANamelessOneIsRefused() {
        app.openMenu("m1")!!.click(R.id.btnCollective)
        val collective = app.follow() as CollectiveActivity
        shadowOf(collective).clickMenuItem(R.id.more)
        pickPopupItem("Tambah Grup")
        // The add dialog is confirmed with no name typed, which must raise the required-name
        // alert.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAction).performClick()
        app.follow()
        assertEquals("Nama grup wajib diisi", alertMessage())

        val group = addGroup(collective, "Kantor Cabang")

        row(collective, "Daftar Anggota")
        val members = app.follow() as ListMemberActivity
        members.findViewById<View>(R.id.btnAddMember).performClick()
        ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.etIdPel).setText("512345678901") }
            .findViewById<View>(R.id.btnAction).performClick()
        app.follow()
        assertEquals("Data berhasil di tambah", ShadowToast.getTextOfLatestToast())
        // The server now holds exactly one member for the group, with the id that was typed.
        assertEquals("512345678901", app.server.members(uid, group).single()["IDPEL"])
        // Closing the member list returns to the group screen for the next row action.
        members.finish()

        row(collective, "Transaksi")
        app.follow().findViewById<View>(R.id.btnCekTagihan).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnProsesInquiry).performClick()  // members come checked
        app.follow()
        // After the inquiry the row shows the Inquiry status and a member count of 1.
        assertEquals("Inquiry", status(collective))
        assertEquals("1", row(collective).findViewById<TextView>(R.id.textValueAnggota).text.toString())

        row(collective, "Transaksi")
        val pay = app.follow()
        layOut(pay.findViewById(R.id.rvContent))
        // The payment list shows the member's name and the two periods it owes, separated by a
        // comma.
        assertTrue(app.texts(pay.findViewById(R.id.rvContent)).containsAll(listOf("BUDI SANTOSO", "202405, 202406")))
        pay.findViewById<View>(R.id.btnProsesBayar).performClick()
        // The confirmation counts the customers and sums their bills: one customer, 250,000 in
        // total.
        assertEquals("Apakah anda yakin akan melakukan pembayaran untuk 1 pelanggan dengan total Rp 250.000 ?", alertMessage())
        app.answerYes()
        // 250,000 is taken from 1,000,000, the same amount a single postpaid payment takes.
        assertEquals(750_000L, app.server.balance(uid))
        assertTrue(app.server.isBillPaid("99501", "512345678901"))
        // Once paid, the row's status reads Bayar.
        assertEquals("Bayar", status(collective))

        row(collective, "Transaksi")
        val export = app.follow()
        app.withStorage { export.findViewById<View>(R.id.btnExcel).performClick() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExport).performClick()
        app.follow()
        // The alert ends with the file path after a colon and a newline, and the text after that
        // is taken as the path.
        val file = java.io.File(alertMessage()!!.substringAfter(":\n"))
        // The file must sit in the public worksheets directory, be named after the product and the
        // group with the space turned into an underscore, and hold the member id as a spreadsheet
        // string cell.
        assertEquals(Environment.getExternalStoragePublicDirectory("worksheets"), file.parentFile)
        assertTrue(file.name.startsWith("pln_postpaid_Kantor_Cabang_"))
        assertTrue(file.readText().contains("<Data ss:Type=\"String\">512345678901</Data>"))
    }

    @Test
    fun aPbbMemberIsKeptWithItsTaxYearOnceWhenEdited() {
        app.openMenu("mpbb")!!.click(R.id.btnCollective)
        val collective = app.follow() as CollectiveActivity
        val group = addGroup(collective, "PBB Kantor")

        row(collective, "Daftar Anggota")
        val members = app.follow() as ListMemberActivity
        members.findViewById<View>(R.id.btnAddMember).performClick()
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<EditText>(R.id.etIdPelPbb).setText("327300100200300400")
        add.findViewById<View>(R.id.layoutSpinnerTahun).performClick()
        pickItem("2024")
        add.findViewById<View>(R.id.btnActionPbb).performClick()
        app.follow()
        // The stored id is the 18-digit number with the four-digit year appended.
        assertEquals("3273001002003004002024", app.server.members(uid, group).single()["IDPEL"])

        // the edit dialog shows the number without its year, and saving adds the year once
        layOut(members.window.decorView)
        members.findViewById<View>(R.id.btnUbah).performClick()
        val edit = ShadowDialog.getLatestDialog()
        assertEquals("327300100200300400", edit.findViewById<EditText>(R.id.etIdPelPbb).text.toString())
        edit.findViewById<View>(R.id.btnActionPbb).performClick()
        app.follow()
        // Saving without changes must not append the year again, so the stored id matches the one
        // before.
        assertEquals("3273001002003004002024", app.server.members(uid, group).single()["IDPEL"])
    }
}
