package io.onmobile.ui.activityCollective.listMember

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.ResponseData
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.data.model.response.pajak.AreaItemPajak
import io.onmobile.data.model.response.pajak.ResponseListAreaPajak
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.activityCollective.adapter.MemberAdapter
import io.onmobile.ui.fragmentPajak.PajakView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import javax.inject.Inject

class ListMemberActivity : BaseActivity(), CollectiveView.MemberView, PajakView.AreaPajakView,
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var listMemberPresenter: ListMemberPresenter

    @Inject
    lateinit var memberAdapter: MemberAdapter


    @Inject
    lateinit var preferences: Preferences

    private val dataAreaPajak = ArrayList<AreaItemPajak>()
    private var maxLengthCode: Int = 4
    private var areaCode: String? = null
    private var dataContent: LISTGROUPItem? = null

    override fun onSuccess(data: ResponseData?, status: String?, position: Int?) {
        when {
            // An errorCode is checked before rC, so it is reported even when rC is "0000".
            data?.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian)
                    .show()
            }
            data?.rC == "0000" -> {
                dataContent?.let {
                    // After any successful action the member list is fetched again from the group
                    // id, using cPMWAUCGID when cPMEPCGID is null.
                    listMemberPresenter.getListMemberGroup(it.cPMEPCGID ?: it.cPMWAUCGID, false)
                }
                when (status) {
                    "edit" -> GeneralMethod.customToast(
                        this,
                        "Data berhasil di ubah",
                        1,
                        null
                    )
                    "add" -> GeneralMethod.customToast(
                        this,
                        "Data berhasil di tambah",
                        1,
                        null
                    )
                    "delete" -> {
                        // On delete the row is removed from the adapter right away, besides the
                        // list being fetched again.
                        position?.let { memberAdapter.remove(it) }
                        GeneralMethod.customToast(
                            this,
                            "Data berhasil di hapus",
                            1,
                            null
                        )
                    }
                }
            }
            // rC "0011" means the session has ended, so the session dialog is shown rather than an
            // error.
            data?.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(
                    this,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
            }
        }
    }

    /**
     * On success the handling depends on isRefresh: a refresh reloads local data and, unless the
     * module is "mpbb", resets the list to the single PALEMBANG entry; otherwise the list is
     * rebuilt from the response.
     */
    override fun onAreaPajak(data: ResponseListAreaPajak?, isRefresh: Boolean) {
        when {
            data?.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian)
                    .show()
            }
            data?.rC == "0000" -> {
                when {
                    isRefresh -> {
                        getDataLocal()
                        if (listMemberPresenter.getIdModul() != "mpbb") {
                            dataAreaPajak.clear()
                            // The PALEMBANG code follows the length of the last loaded codes, so a
                            // six-digit list gives "001671" and a four-digit one gives "1671".
                            if (maxLengthCode == 6) {
                                dataAreaPajak.add(AreaItemPajak("001671", "PALEMBANG", false))
                            } else {
                                dataAreaPajak.add(AreaItemPajak("1671", "PALEMBANG", false))
                            }
                        }
                    }
                    else -> {
                        dataAreaPajak.clear()
                        // A null aREA leaves the list empty after the clear, and maxLengthCode
                        // keeps its previous value.
                        data.aREA?.let {
                            dataAreaPajak.addAll(it.map { area ->
                                AreaItemPajak(
                                    area.code,
                                    area.name,
                                    area.code!!.contains(
                                        areaCode.toString(),
                                        true
                                    )
                                )
                            })
                            // Only the first code sets maxLengthCode, so one list is taken to use
                            // a single code length. An empty list keeps the previous value, which
                            // starts at 4.
                            if (it.isNotEmpty()) {
                                it[0].code?.let { code -> maxLengthCode = code.length }
                            }
                        }
                    }
                }
            }
            data?.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(
                    this,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
            }
        }
    }

}
