/*
 * The Builder collects the rows. writeSheet turns them into XML rows, writes the file and returns
 * a WorkSheet holding the name. Columns come by reflection from DataExcelCollective's annotated
 * fields, which are read as strings. Until the title row is written, items whose cells are all
 * empty each use up the next header row. The first item with any content triggers the title row,
 * and after that every item becomes a data row.
 */
package io.onmobile.util.worksheet.cellstyles

import android.content.Context
import android.os.Environment
import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.response.collective.lastTrx.DataExcelCollective
import io.onmobile.data.model.response.collective.lastTrx.DataHeaderExcelCollective
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

/**
 * Writes a collective report as "<fileName>.xls" in the public "worksheets" directory, in the
 * Excel 2003 XML spreadsheet format that Excel and LibreOffice open. The leading blank rows of
 * the sheet carry the group header (label, value); the column titles, the @SerializedName of the
 * row fields in field-name order, come right before the first data row.
 */
class WorkSheet private constructor(private val path: String) {

    /**
     * Holds fileName.toString(), without folder or suffix; a null name gives "null".
     */
    fun getpath(): String = path

    class Builder(private val context: Context, private val fileName: String?, private val header: DataHeaderExcelCollective) {

        private var sheet: List<DataExcelCollective> = emptyList()

        fun setSheet(sheet: List<DataExcelCollective>): Builder {
            this.sheet = sheet
            return this
        }

        @Throws(IOException::class)
        fun writeSheet(): WorkSheet {
            // The JVM does not fix the order of declaredFields, so sorting by name gives a stable
            // column order. Making the fields accessible lets private ones be read.
            val columns = DataExcelCollective::class.java.declaredFields
                    .filter { it.isAnnotationPresent(SerializedName::class.java) }
                    .sortedBy { it.name }
                    .onEach { it.isAccessible = true }
            val headerRows = listOf(
                    listOf("Nama Group", header.namaGroup),
                    listOf("Tanggal Dibuat", header.createdGroup),
                    listOf("Total Anggota", header.totalAnggota),
                    listOf("Total Tagihan", header.totalTagihan),
                    listOf("Sukses Inquiry", header.suksesInq))
            val titles = columns.map { it.getAnnotation(SerializedName::class.java)!!.value }

            val table = StringBuilder()
            var leading = 0
            var titled = false
            for (item in sheet) {
                // Each annotated field must hold a String or null, since any other type throws
                // ClassCastException here.
                val cells = columns.map { it.get(item) as String? }
                if (!titled && cells.all { it.isNullOrEmpty() }) {
                    // For example, three empty items followed by data give the "Nama Group",
                    // "Tanggal Dibuat" and "Total Anggota" rows, then the titles. A sixth empty
                    // leading item, beyond the five header rows, writes an empty row.
                    table.row(headerRows.getOrNull(leading++) ?: emptyList(), "label")
                    continue
                }
                if (!titled) {
                    table.row(titles, "title")
                    titled = true
                }
                table.row(cells, null)
            }
            // With no data items, the title row still ends the table.
            if (!titled) table.row(titles, "title")

            val folder = Environment.getExternalStoragePublicDirectory("worksheets")
            // If the folder cannot be created, the FileOutputStream below throws
            // FileNotFoundException, which is an IOException.
            if (!folder.exists()) folder.mkdirs()
            val file = File(folder, "$fileName.xls")
            // use closes the writer, which flushes it, even when writing throws.
            OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).use {
                it.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                        "<?mso-application progid=\"Excel.Sheet\"?>\n" +
                        "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" " +
                        "xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n" +
                        "<Styles>\n" +
                        "<Style ss:ID=\"label\"><Font ss:Bold=\"1\"/></Style>\n" +
                        "<Style ss:ID=\"title\"><Font ss:Bold=\"1\"/><Interior ss:Color=\"#D9D9D9\" ss:Pattern=\"Solid\"/></Style>\n" +
                        "</Styles>\n" +
                        "<Worksheet ss:Name=\"Sheet1\">\n<Table>\n" +
                        columns.joinToString("") { "<Column ss:Width=\"120\"/>\n" } +
                        table +
                        "</Table>\n</Worksheet>\n</Workbook>\n")
            }
            return WorkSheet(fileName.toString())
        }

        /** One row; only the first cell takes the style, so a label's value stays plain. */
        private fun StringBuilder.row(cells: List<String?>, style: String?) {
            append("<Row>")
            cells.forEachIndexed { i, cell ->
                append(if (style != null && (i == 0 || style == "title")) "<Cell ss:StyleID=\"$style\">" else "<Cell>")
                append("<Data ss:Type=\"String\">").append(escape(cell ?: "")).append("</Data></Cell>")
            }
            append("</Row>\n")
        }

        /**
         * The ampersand is replaced first, so the entities added for the other characters are not
         * escaped a second time.
         */
        private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;")
    }
}
