package io.onmobile.ui.activityCollective.listMember

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.collective.member.ResponseListMember
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.activityCollective.adapter.MemberAdapter
import io.onmobile.ui.fragmentPajak.PajakView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import javax.inject.Inject

/**
 * Screen listing collective members; it fills the adapter and builds dataMember, a
 * newline-separated text of one comma-separated line per member.
 */
class ListMemberActivity : BaseActivity(), CollectiveView.MemberView,
    PajakView.AreaPajakView, SwipeRefreshLayout.OnRefreshListener {

    @Inject lateinit var preferences: Preferences

    @Inject lateinit var listMemberPresenter: ListMemberPresenter
    @Inject lateinit var memberAdapter: MemberAdapter

    private var dataMember = ""

    override fun onListMember(data: ResponseListMember?) {
        // A non-null errorCode wins over any rC value, so an error dialog shows even when rC is
        // also set.
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else if (data?.rC == "0000") {
            // Reset before rebuilding so a refresh never appends to the previous list's text or
            // rows.
            dataMember = ""
            memberAdapter.clear()

            val memberList = data.lISTMEMBER

            memberList?.let {
                when {
                    it.isNotEmpty() -> {
                        memberAdapter.addAll(data.lISTMEMBER)

                        findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.GONE

                        // Each field falls back to its CPMWAU value when the CPMEP one is missing;
                        // every member but the last ends with a line break.
                        for (i in it.indices) {
                            // When this check passes but idModul is none of the three values
                            // below, nothing is added to dataMember for that member, though the
                            // adapter and count still include it.
                            if (GeneralMethod.checkCollectivePbb(listMemberPresenter.idModul)) {
                                // MBPHTB
                                if (listMemberPresenter.idModul == "mbphtb") {
                                    // Line shape is "name,area,subId,taxType"; the name and tax
                                    // type are left out, with their commas, when both variants are
                                    // null or empty. Example: no name, area "01", id "77", tax "X"
                                    // gives "01,77,X".
                                    dataMember += if (i == it.size - 1) {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${if ((it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE ?: "") != "") ",${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}" else ""}"
                                    } else {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${if ((it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE ?: "") != "") ",${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}" else ""}\n"
                                    }
                                } else if (listMemberPresenter.idModul == "m9pajak") {
                                    // Unlike the other two modules, the tax type field and its
                                    // comma are always written here.
                                    dataMember += if (i == it.size - 1) {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID},${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}"
                                    } else {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID},${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}\n"
                                    }
                                } else if (listMemberPresenter.idModul == "mpbb") {
                                    dataMember += if (i == it.size - 1) {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${if ((it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE ?: "") != "") ",${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}" else ""}"
                                    } else {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${if ((it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE ?: "") != "") ",${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}" else ""}\n"
                                    }
                                }
                            } else {
                                // Modules outside the check get no area code: "name,subId,denom",
                                // with denom and its comma left out only when both variants are
                                // null. Example: name "A", id "123", denom "50" gives "A,123,50".
                                dataMember += if (i == it.size - 1) {
                                    "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${(it[i].cPMEPCMDENOM ?: it[i].cPMWAUCMDENOM)?.let { denom -> "," + denom } ?: ""}"
                                } else {
                                    "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${(it[i].cPMEPCMDENOM ?: it[i].cPMWAUCMDENOM)?.let { denom -> "," + denom } ?: ""}\n"
                                }
                            }
                        }

                        // The count shown is the full list size, including members that added no
                        // text.
                        findViewById<TextView>(R.id.textValueAnggota).text = it.size.toString()
                    }
                    else -> {
                        // An empty list from a successful response is shown like a missing one:
                        // count "0" and the no-data layout.
                        findViewById<TextView>(R.id.textValueAnggota).text = "0"

                        findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.VISIBLE
                    }
                }
            } ?: kotlin.run {
                // A null member list after a successful response is handled the same as an empty
                // one. The adapter has already been cleared above.
                findViewById<TextView>(R.id.textValueAnggota).text = "0"

                findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.VISIBLE
            }
        } else if (data?.rC == "0011") {
            // This rC opens the session dialog, which is given preferences, instead of a generic
            // error.
            DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
        } else {
            // Any other rC, or a null response, falls through to here and shows rCM, which may
            // itself be null.
            DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
        }
    }
}
