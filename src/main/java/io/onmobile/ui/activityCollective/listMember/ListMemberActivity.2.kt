package io.onmobile.ui.activityCollective.listMember

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.base.BaseActivity
import io.onmobile.data.model.authRequest.collective.bulkMember.DataMember
import io.onmobile.data.model.authRequest.collective.bulkMember.PostBulkMember
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.activityCollective.adapter.MemberAdapter
import io.onmobile.ui.fragmentPajak.PajakView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.FileUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import javax.inject.Inject

/**
 * Screen for one collective group's members. It reloads the list on pull-to-refresh, bulk-imports
 * members from a picked text file, and routes delete or edit actions from the adapter rows.
 */
class ListMemberActivity : BaseActivity(),
    CollectiveView.MemberView, PajakView.AreaPajakView,
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var listMemberPresenter: ListMemberPresenter
    @Inject
    lateinit var memberAdapter: MemberAdapter

    /**
     * The group being shown. It supplies the group id for refresh and for bulk import; if it is
     * null, refresh does nothing and the import posts a null group id.
     */
    private var dataContent: LISTGROUPItem? = null
    /**
     * Members parsed from the most recent import file. The list is rebuilt on every import and
     * sent as the bulk request body.
     */
    private var dataMemberCollectieve = ArrayList<DataMember>()

    private var filePath: String? = null
    private var fileUri: Uri? = null
    /**
     * The picked file's path must contain this text, ignoring case, or the import is rejected as
     * "File tidak sesuai".
     */
    private var nameFile = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 90: result of picking the member file
        if (requestCode == 90 && resultCode == Activity.RESULT_OK) {
            fileUri = data?.data
            filePath = fileUri?.path
            val toast = Toast.makeText(this, "Data : $filePath", Toast.LENGTH_SHORT)
            toast.show()
            println("Data_path : $filePath")
            // Cleared before parsing so rows from an earlier import are never posted again with
            // the new file.
            dataMemberCollectieve.clear()
            filePath?.let { path ->
                if (path.contains(nameFile, true)) {
                    var file: File? = null
                    var realPath = ""
                    fileUri?.let { uri ->
                        file = File(FileUtils.getRealPath(this, uri))
                        realPath = FileUtils.getRealPath(this, uri)
                    }
                    println("path_compat : $realPath")
                    try {
                        // use() closes the reader even when reading throws.
                        val contents: String = BufferedReader(FileReader(file)).use { it.readText() }
                        println("data_content_file : $contents")

                        // Only "\n" separates rows. A blank row splits into a single empty field,
                        // which the m7, m8 and default branches skip.
                        val newLine = contents.split("\n")

                        println("id_modul_member : ${listMemberPresenter.idModul}")
                        // Each line holds comma separated fields; the layout depends on the module
                        if (GeneralMethod.checkCollectivePbb(listMemberPresenter.idModul)) {
                            // mbphtb accepts 3 or 4 fields and defaults the last one to "0001".
                            // For example, "-,X,123" becomes DataMember("123", "", null, "X",
                            // "0001").
                            if (listMemberPresenter.idModul == "mbphtb") {
                                for (i in newLine.indices) {
                                    val arrItem =
                                        GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                    if (arrItem.size == 3 || arrItem.size == 4)
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[2],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                null,
                                                arrItem[1],
                                                if (arrItem.size == 4) arrItem[3] else "0001"
                                            )
                                        )
                                }
                            } else if (listMemberPresenter.idModul == "m9pajak") {
                                // m9pajak accepts only rows with exactly 4 fields and has no
                                // default code; every other row is silently dropped.
                                for (i in newLine.indices) {
                                    val arrItem =
                                        GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                    if (arrItem.size == 4)
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[2],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                null,
                                                arrItem[1],
                                                arrItem[3]
                                            )
                                        )
                                }
                            } else if (listMemberPresenter.idModul == "mpbb") {
                                // Same layout as mbphtb, but the missing fourth field defaults to
                                // "0002".
                                for (i in newLine.indices) {
                                    val arrItem =
                                        GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                    if (arrItem.size == 3 || arrItem.size == 4)
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[2],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                null,
                                                arrItem[1],
                                                if (arrItem.size == 4) arrItem[3] else "0002"
                                            )
                                        )
                                }
                            }
                        } else if (listMemberPresenter.idModul.toString().contains("m8", true)) {
                            for (i in newLine.indices) {
                                val arrItem =
                                    GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                // Rows are handled by field count. Any count other than 2 or 3
                                // keeps only a numeric first field as the id, and the other fields
                                // are ignored.
                                when (arrItem.size) {
                                    2 -> {
                                        // With two fields, a numeric first field is taken as the
                                        // id and the second goes in the third argument. Otherwise
                                        // the row is read as name, id.
                                        if (GeneralMethod.checkedNumeric(arrItem[0])) {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[0],
                                                    "",
                                                    arrItem[1]
                                                )
                                            )
                                        } else {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[1],
                                                    if (arrItem[0] != "-") arrItem[0] else ""
                                                )
                                            )
                                        }
                                    }
                                    // For m8, the third field goes in the sixth constructor
                                    // argument. For m7 it goes in the seventh, and for the default
                                    // branch in the third. Keep these positions distinct when
                                    // editing.
                                    3 -> {
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[1],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                null,
                                                null,
                                                null,
                                                arrItem[2]
                                            )
                                        )
                                    }
                                    else -> {
                                        // An empty or non-numeric single field, such as a header
                                        // row, adds nothing.
                                        if (arrItem[0] != "") if (GeneralMethod.checkedNumeric(
                                                arrItem[0]
                                            )
                                        ) dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[0],
                                                ""
                                            )
                                        )
                                    }
                                }
                            }
                        } else if (listMemberPresenter.idModul.toString().contains("m7", true)) {
                            for (i in newLine.indices) {
                                val arrItem =
                                    GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                when (arrItem.size) {
                                    2 -> {
                                        if (GeneralMethod.checkedNumeric(arrItem[0])) {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[0],
                                                    "",
                                                    arrItem[1]
                                                )
                                            )
                                        } else {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[1],
                                                    if (arrItem[0] != "-") arrItem[0] else ""
                                                )
                                            )
                                        }
                                    }
                                    3 -> {
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[1],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                null,
                                                null,
                                                null,
                                                null,
                                                arrItem[2]
                                            )
                                        )
                                    }
                                    else -> {
                                        if (arrItem[0] != "") if (GeneralMethod.checkedNumeric(
                                                arrItem[0]
                                            )
                                        ) dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[0],
                                                ""
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // Fallback layout for every other module. Its 2-field and 1-field
                            // rules match m7 and m8.
                            for (i in newLine.indices) {
                                val arrItem =
                                    GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                when (arrItem.size) {
                                    2 -> {
                                        if (GeneralMethod.checkedNumeric(arrItem[0])) {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[0],
                                                    "",
                                                    arrItem[1]
                                                )
                                            )
                                        } else {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[1],
                                                    if (arrItem[0] != "-") arrItem[0] else ""
                                                )
                                            )
                                        }
                                    }
                                    3 -> {
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[1],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                arrItem[2]
                                            )
                                        )
                                    }
                                    else -> {
                                        if (arrItem[0] != "") if (GeneralMethod.checkedNumeric(
                                                arrItem[0]
                                            )
                                        ) dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[0],
                                                ""
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        println("size_member_collective : ${dataMemberCollectieve.size}")
                        // Posted even when no row parsed, in which case the request carries an
                        // empty array.
                        listMemberPresenter.postAddMemberBulk(
                            PostBulkMember().apply {
                                // cPMEPCGID takes priority, and cPMWAUCGID is used only when it is
                                // null. The same order is used in onRefresh.
                                this.idGroup = this@ListMemberActivity.dataContent?.cPMEPCGID ?: this@ListMemberActivity.dataContent?.cPMWAUCGID
                                this.arrayData = this@ListMemberActivity.dataMemberCollectieve
                            }
                        )
                    } catch (e: IOException) {
                        // Only IOException is handled here. The message asks the user to put the
                        // file in internal storage or its Download folder.
                        println("error : ${e.message}")
                        GeneralMethod.customToast(
                            this,
                            "Harap masukkan file ke folder Download internal storage, atau kedalam internal storage saja",
                            Toast.LENGTH_LONG,
                            "error"
                        )
                    }
                } else
                    GeneralMethod.customToast(this, "File tidak sesuai", Toast.LENGTH_LONG, "error")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRefresh() {
        dataContent?.let {
            // Uses the same group-id priority as the bulk import, so both calls target the same
            // group.
            listMemberPresenter.getListMemberGroup(it.cPMEPCGID ?: it.cPMWAUCGID, false)
        }
    }

    override fun onAction(position: Int, status: String?) {
        when (status) {
            "delete" -> {
                // The member id prefers cPMEPCMSUBID and falls back to cPMWAUCMSUBID. It is used
                // both as the delete key and in the confirmation text, so both show the same id.
                showDialogDelete(
                    memberAdapter.getData()[position].cPMEPCMSUBID ?: memberAdapter.getData()[position].cPMWAUCMSUBID,
                    "Apakah anda yakin akan menghapus idpel \"" + (memberAdapter.getData()[position].cPMEPCMSUBID ?: memberAdapter.getData()[position].cPMWAUCMSUBID) + "\" ?",
                    position
                )
            }
            "edit" -> {
                // Picks the edit dialog by module. The three exact ids come first, then the "m8"
                // and "m7" substring tests, matching the import's dispatch. Adding a module here
                // without the matching import branch makes editing and importing disagree.
                when {
                    listMemberPresenter.idModul == "mbphtb" -> {
                        showDialogAddMemberPbb(memberAdapter.getData()[position])
                    }
                    listMemberPresenter.idModul == "m9pajak" -> {
                        showDialogAddMemberPbb(memberAdapter.getData()[position])
                    }
                    listMemberPresenter.idModul == "mpbb" -> {
                        showDialogAddMemberPbb(memberAdapter.getData()[position])
                    }
                    listMemberPresenter.idModul.toString().contains("m8", true) -> {
                        showDialogAddMemberPdam(memberAdapter.getData()[position])
                    }
                    listMemberPresenter.idModul.toString().contains("m7", true) -> {
                        showDialogAddMemberPdam(memberAdapter.getData()[position])
                    }
                    else -> showDialogAddMember(memberAdapter.getData()[position])
                }
            }
        }
    }
}
