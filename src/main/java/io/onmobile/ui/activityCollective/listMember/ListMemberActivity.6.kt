package io.onmobile.ui.activityCollective.listMember

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.model.authRequest.collective.PostGroup
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.fragmentPajak.PajakView
import io.onmobile.ui.generic.GeneralMethod

import javax.inject.Inject

class ListMemberActivity : BaseActivity(), CollectiveView.MemberView, PajakView.AreaPajakView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var listMemberPresenter: ListMemberPresenter
    private var dataContent: LISTGROUPItem? = null
    private var maxLengthCode = 4
    var bottomSheetStatus = "close"
    lateinit var globalIdAgen: String
    lateinit var globalIdCompCat: String
    private var areaCode: String? = null
    var areaName: String? = null


    private fun showDialogAddMemberPbb(dataMember: LISTMEMBERItem?) {
        var dialogAddMember = Dialog(this)
        dialogAddMember.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogAddMember.setContentView(R.layout.dialog_add_member_coll_pbb)
        // The dialog can't be dismissed by back or outside touch, only by the close icon or a
        // successful post.
        dialogAddMember.setCancelable(false)
        val window: Window? = dialogAddMember.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        var dataPost = PostGroup()
        // Starts as an empty string so the module rules below can tell it from a copied value.
        dataPost.taxType = ""

        if (dataMember != null) {
            dialogAddMember.findViewById<TextView>(R.id.textTitlePbb).text = "Edit Group"
            dialogAddMember.findViewById<EditText>(R.id.etNamaPelangganPbb).setText(
                dataMember.CPMEPCMSUBNAME ?: dataMember.CPMWAUCMSUBNAME
            )
            if (listMemberPresenter.idModul == "mpbb") {
                // The stored id ends with the four-digit tax year
                dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).setText(
                    dataMember.CPMEPCMSUBID ?: dataMember.CPMWAUCMSUBID?.substring(
                        0, (dataMember.CPMEPCMSUBID ?: dataMember.CPMWAUCMSUBID)!!.length - 4
                    )
                )
            } else {
                dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).setText(
                    dataMember.CPMEPCMSUBID ?: dataMember.CPMWAUCMSUBID
                )
            }
            dialogAddMember.findViewById<Button>(R.id.btnActionPbb).text = resources.getString(R.string.edit)
            // Fills the area label from the member's stored area code when a match is found;
            // otherwise the layout default stays.
            val kota = (dataMember.CPMEPAREACODE ?: dataMember.CPMWAUAREACODE)?.let {
                searchCodeKota(it, true)
            }
            if (kota != null) {
                dialogAddMember.findViewById<TextView>(R.id.textValueKotaPbb).text = kota
            }
            // The last four characters of the stored id fill the year field; the id field shows
            // the rest.
            if (listMemberPresenter.idModul == "mpbb") {
                var idPel =dataMember.CPMEPCMSUBID ?: dataMember.CPMWAUCMSUBID
                if (idPel != null) {
                    // Shows the last four characters of the stored id as the year, the part the id
                    // field above leaves out.
                    dialogAddMember.findViewById<TextView>(R.id.textValueTahunPbb).text = idPel.substring(
                        idPel.length - 4, idPel.length
                    )
                }
            }
            // Copies the member's tax type so an edit keeps it unless a module rule below replaces
            // a blank one.
            if ((dataMember.CPMEPCMTAXTYPE ?: dataMember.CPMWAUCMTAXTYPE) != null) {
                dataPost.taxType = (dataMember.CPMEPCMTAXTYPE ?: dataMember.CPMWAUCMTAXTYPE!!)
            }
            if (listMemberPresenter.idModul == "m9pajak") {
                if ((dataMember.CPMEPCMTAXTYPE ?: dataMember.CPMWAUCMTAXTYPE) != null) {
                    searchJenisPajak(dataMember.CPMEPCMTAXTYPE ?: dataMember.CPMWAUCMTAXTYPE!!, dialogAddMember, dataPost)
                }
            }
        }

        // A blank or missing tax type becomes "0001" here, but a non-empty one copied earlier is
        // kept.
        if (listMemberPresenter.idModul == "mbphtb"){
            dialogAddMember.findViewById<ConstraintLayout>(R.id.layoutTahunPbb).visibility = View.GONE
            if ((dataMember?.CPMEPCMTAXTYPE ?: dataMember?.CPMWAUCMTAXTYPE) != null) {
                if ((dataMember?.CPMEPCMTAXTYPE ?: dataMember?.CPMWAUCMTAXTYPE) == "") {
                    dataPost.taxType = "0001"
                }
            } else {
                dataPost.taxType = "0001"
            }
        } else if (listMemberPresenter.idModul == "m9pajak"){
            dataPost.taxType = dataMember?.CPMEPCMTAXTYPE ?: dataMember?.CPMWAUCMTAXTYPE
            dialogAddMember.findViewById<TextView>(R.id.textTahunPbb).text = "Jenis Pajak"
        } else if (listMemberPresenter.idModul == "mpbb"){
            if ((dataMember?.CPMEPCMTAXTYPE ?: dataMember?.CPMWAUCMTAXTYPE) != null) {
                if ((dataMember?.CPMEPCMTAXTYPE ?: dataMember?.CPMWAUCMTAXTYPE) == "") {
                    dataPost.taxType = "0002"
                }
            } else {
                dataPost.taxType = "0002"
            }
        }

        dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Every edit searches the typed text for a matching area code; the warning shows only
            // when exactly maxLengthCode characters match none.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (listMemberPresenter.idModul != "m9pajak") {
                    val kota = searchCodeKota(s.toString(), false)
                    if (kota != null) {
                        dialogAddMember.findViewById<TextView>(R.id.textValueKotaPbb).text = kota
                    } else if (s.length == maxLengthCode) {
                        GeneralMethod.customToast(this@ListMemberActivity, "Kode Kota/Kab Belum Terdaftar", Toast.LENGTH_LONG, "error")
                        // Resets the label to the placeholder.
                        dialogAddMember.findViewById<TextView>(R.id.textValueKotaPbb).text = "Pilih"
                    }
                }

            }
            override fun afterTextChanged(s: Editable) {}
        })
        dialogAddMember.findViewById<ConstraintLayout>(R.id.layoutSpinnerKota).setOnClickListener {
            showDialogAreaPajak(dialogAddMember)
        }
        dialogAddMember.findViewById<ConstraintLayout>(R.id.layoutSpinnerTahun).setOnClickListener {
            if (listMemberPresenter.idModul == "m9pajak") {
                showDialogJenisPajak(dialogAddMember, dataPost)
            } else {
                showDialogYears(dialogAddMember)
            }
        }
        dialogAddMember.findViewById<Button>(R.id.btnActionPbb).setOnClickListener {
            // A blank name is sent as "-".
            dataPost.nama = if (dialogAddMember.findViewById<EditText>(R.id.etNamaPelangganPbb).text.toString() == "") "-" else dialogAddMember.findViewById<EditText>(R.id.etNamaPelangganPbb).text.toString()
            dataPost.idPel = dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).text.toString()
            // The group id comes from the list's group; in edit mode it is replaced below by the
            // member's own group id.
            dataPost.idGroup = dataContent?.CPMEPCGID ?: dataContent?.CPMWAUCGID

            // areaCode is an activity field, so it holds whatever area was last picked, also in an
            // earlier dialog.
            dataPost.area = areaCode
            // The year label is appended to the typed id, so the sent id is the id plus four year
            // digits, e.g. "1234567890" and "2023" give "12345678902023".
            if (listMemberPresenter.idModul == "mpbb") {
                dataPost.idPel = dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).text.toString() + dialogAddMember.findViewById<TextView>(R.id.textValueTahunPbb).text
            }
            // This checks the typed field, not dataPost.idPel, which already has the year label
            // appended for mpbb.
            if (dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).text.toString() == "") {
                dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).error = "Harap masukkan SUBID/ID PEL terlebih dahulu"
            } else if(listMemberPresenter.idModul == "mpbb" || listMemberPresenter.idModul == "m9pajak") {
                // "Pilih" is the placeholder text, so a year or tax type counts as chosen only
                // once the label differs from it.
                if (dialogAddMember.findViewById<TextView>(R.id.textValueTahunPbb).text.toString() == "Pilih") {
                    val message = if (listMemberPresenter.idModul == "mpbb"){"Harap pilih tahun terlebih dahulu"} else {"Harap pilih jenis pajak terlebih dahulu"}
                    GeneralMethod.customToast(
                        this@ListMemberActivity,
                        message,
                        Toast.LENGTH_LONG,
                        "error"
                    )
                } else {
                    // A non-null member means edit mode: the member's group, the group name and
                    // its order go with the post.
                    if (dataMember != null) {
                        dataPost.idGroup =
                            dataMember.CPMEPCGID ?: dataMember.CPMWAUCGID
                        dataPost.namaGroup = dataContent?.CPMEPCGNAME ?: dataContent?.CPMWAUCGNAME
                        dataPost.order = (dataMember.CPMEPCMORDER ?: dataMember.CPMWAUCMORDER).toString()
                        // The current list size is passed with each post.
                        listMemberPresenter.postDataGroup(dataPost, "edit", null, memberAdapter.data.size)
                    } else {
                        listMemberPresenter.postDataGroup(dataPost, "add", null, memberAdapter.data.size)
                    }
                    // The dialog closes only after a post; failed checks keep it open.
                    dialogAddMember.dismiss()
                }
            } else {
                if (dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).text.toString() == "") {
                    dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).error = "Required"
                } else {
                    if (dataMember != null) {
                        dataPost.idGroup =
                            dataMember.CPMEPCGID ?: dataMember.CPMWAUCGID
                        dataPost.namaGroup = dataContent?.CPMEPCGNAME ?: dataContent?.CPMWAUCGNAME
                        dataPost.order = (dataMember.CPMEPCMORDER ?: dataMember.CPMWAUCMORDER).toString()
                        listMemberPresenter.postDataGroup(dataPost, "edit", null, memberAdapter.data.size)
                    } else {
                        listMemberPresenter.postDataGroup(dataPost, "add", null, memberAdapter.data.size)
                    }
                    dialogAddMember.dismiss()
                }
            }
        }

        dialogAddMember.findViewById<ImageView>(R.id.imageClosePbb).setOnClickListener {
            dialogAddMember.dismiss()
        }
        dialogAddMember.show()
    }

}
