package io.onmobile.ui.activityCollective.listMember

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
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

/**
 * This screen lists the members of one group and adds or edits them through a dialog. It also
 * receives area data for PajakView and supports pull-to-refresh.
 */
class ListMemberActivity : BaseActivity(),
    CollectiveView.MemberView, PajakView.AreaPajakView, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var listMemberPresenter: ListMemberPresenter

    private var dataContent: LISTGROUPItem? = null
    private var product: String? = null
    /**
     * These fields hold the last spinner choices from the open dialog and outlive it, so a later
     * dialog can see stale values.
     */
    private var positionProduct: Int? = null
    private var valueDenom : String? = null

    // Shows the dialog for adding a member, or for editing dataMember when it is given.
    private fun showDialogAddMember(dataMember: LISTMEMBERItem?) {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_add_member)
        // The dialog cannot be dismissed with back or an outside tap. It closes only via
        // imageClose or after a request is posted.
        dialog.setCancelable(false)

        val window: Window? = dialog.getWindow()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (dataMember !=null){
            dialog.findViewById<TextView>(R.id.textTitle).text = "Edit Group"
            // Each member field has two variants. The first non-null one is used, and the same
            // fallback pattern appears throughout.
            dialog.findViewById<EditText>(R.id.etNamaPelanggan).setText(dataMember.cpmepcmsubname ?: dataMember.cpmwaucmsubname)
            dialog.findViewById<EditText>(R.id.etIdPel).setText(dataMember.cpmepcmsubid ?: dataMember.cpmwaucmsubid)
            dialog.findViewById<Button>(R.id.btnAction).setText(resources.getString(R.string.edit))
        }
        // Field visibility depends on the module. An idModul matching none of the branches keeps
        // the layout's defaults, yet submit still uses the generic path.
        if (listMemberPresenter.idModul == "m3") {
            if (dataMember == null) {
                dialog.findViewById<ConstraintLayout>(R.id.layoutTelkomPay).visibility = View.VISIBLE

                dialog.findViewById<TextView>(R.id.textIdpel).visibility = View.GONE
                dialog.findViewById<EditText>(R.id.etIdPel).visibility = View.GONE

            }else{
                dialog.findViewById<ConstraintLayout>(R.id.layoutTelkomPay).visibility = View.GONE
                dialog.findViewById<TextView>(R.id.textIdpel).visibility = View.VISIBLE
                dialog.findViewById<EditText>(R.id.etIdPel).visibility = View.VISIBLE
            }

            dialog.findViewById<ConstraintLayout>(R.id.layoutPlnPrepaid).visibility = View.GONE
            setMargins(dialog.findViewById<TextView>(R.id.textNoTelp), 30,30,0,0)
            // findViewById returns null when the layout lacks the spinner, so the listener is
            // attached only if it exists.
            if(dialog.findViewById<Spinner>(R.id.spinnerProduct) != null){
                dialog.findViewById<Spinner>(R.id.spinnerProduct).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener{
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            positionProduct = position
                            product = dialog.findViewById<Spinner>(R.id.spinnerProduct).selectedItem.toString()
                            // The field layout is switched only when adding. In edit mode the
                            // product section is hidden and etIdPel is used instead.
                            if (dataMember == null){
                                println("${dialog.findViewById<Spinner>(R.id.spinnerProduct).selectedItem}")
                                // Item 0 shows the area code field, caps the number at 9
                                // characters and relabels it. Every other item hides the area code
                                // and allows 13 characters.
                                if (position == 0){
                                    dialog.findViewById<TextView>(R.id.textKodeArea).visibility = View.VISIBLE
                                    dialog.findViewById<EditText>(R.id.etKodeArea).visibility = View.VISIBLE

                                    dialog.findViewById<TextView>(R.id.textNoTelp).setText("No Telp")
                                    dialog.findViewById<EditText>(R.id.etNoTelp).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                                    setMargins(dialog.findViewById<TextView>(R.id.textNoTelp), 30,30,0,0)
                                }
                                else{
                                    dialog.findViewById<TextView>(R.id.textKodeArea).visibility = View.GONE
                                    dialog.findViewById<EditText>(R.id.etKodeArea).visibility = View.GONE
                                    // The area code is cleared when hidden because the submit
                                    // handler reads this field. An empty value becomes a null
                                    // kdArea and skips the Required check.
                                    dialog.findViewById<EditText>(R.id.etKodeArea).setText("")
                                    dialog.findViewById<TextView>(R.id.textNoTelp).setText("No Pelanggan")
                                    dialog.findViewById<EditText>(R.id.etNoTelp).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))

                                    setMargins(dialog.findViewById<TextView>(R.id.textNoTelp), 0,30,0,0)

                                }
                            }
                        }
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                    }
            }


        }else if(listMemberPresenter.idModul == "m4"){
            dialog.findViewById<ConstraintLayout>(R.id.layoutTelkomPay).visibility = View.GONE
            dialog.findViewById<ConstraintLayout>(R.id.layoutPlnPrepaid).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.textIdpel).visibility = View.VISIBLE
            dialog.findViewById<EditText>(R.id.etIdPel).visibility = View.VISIBLE
            if(dialog.findViewById<Spinner>(R.id.spinnerToken) != null){
                dialog.findViewById<Spinner>(R.id.spinnerToken).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener{
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Dots are stripped from the label, so a label like 20.000 is sent as
                            // 20000. Line 134 strips dots the same way, so the two forms compare
                            // equal.
                            valueDenom = dialog.findViewById<Spinner>(R.id.spinnerToken).selectedItem.toString().replace(".","")
                        }
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                    }
            }
            val tokenData = dataMember?.cpmepcmdenom ?: dataMember?.cpmwaucmdenom
            if(tokenData != null){
                // In edit mode this preselects the spinner entry whose dot-free value equals the
                // stored denom. The listener is attached before this, so the preselection reaches
                // it and fills valueDenom. If no entry matches, the spinner keeps its default.
                for ((i,x )in resources.getStringArray(R.array.value_token).withIndex()) {
                    if (x.replace(".","") == tokenData){
                        dialog.findViewById<Spinner>(R.id.spinnerToken).setSelection(i)
                        break
                    }
                }
            }
        }else if(listMemberPresenter.idModul == "m1" || GeneralMethod.checkNonTaglis(listMemberPresenter.idModul)){
            dialog.findViewById<ConstraintLayout>(R.id.layoutTelkomPay).visibility = View.GONE
            dialog.findViewById<ConstraintLayout>(R.id.layoutPlnPrepaid).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.textIdpel).visibility = View.VISIBLE
            dialog.findViewById<EditText>(R.id.etIdPel).visibility = View.VISIBLE
        }

        dialog.findViewById<Button>(R.id.btnAction)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val group = PostGroup()
                    // A blank name is sent as "-" so the name is never empty.
                    group.nama = if (dialog.findViewById<EditText>(R.id.etNamaPelanggan).text.toString() == "") "-" else dialog.findViewById<EditText>(R.id.etNamaPelanggan).text.toString()
                    group.idPel = dialog.findViewById<EditText>(R.id.etIdPel).text.toString()
                    // The default group comes from the group being viewed. For edits it is
                    // overwritten with the member's own group id.
                    group.idGroup = dataContent?.cpmepcgid ?: dataContent?.cpmwaucgid
                    if (listMemberPresenter.idModul == "m3"){
                        if (dataMember == null){
                            // The area code is required only while its field is visible, which
                            // means product item 0 is selected.
                            if(dialog.findViewById<EditText>(R.id.etKodeArea).text.toString() == "" && dialog.findViewById<EditText>(R.id.etKodeArea).visibility == View.VISIBLE){
                                dialog.findViewById<EditText>(R.id.etKodeArea).error = "Required"
                            }else if(dialog.findViewById<EditText>(R.id.etNoTelp).text.toString() == ""){
                                dialog.findViewById<EditText>(R.id.etNoTelp).error = "Required"
                            }else{
                                // When adding in this module, etIdPel is hidden, so the customer
                                // id is taken from etNoTelp instead.
                                group.idPel = dialog.findViewById<EditText>(R.id.etNoTelp).text.toString()
                                // An empty area code is sent as null, not as an empty string.
                                group.kdArea = if (dialog.findViewById<EditText>(R.id.etKodeArea).text.toString() == "") null else dialog.findViewById<EditText>(R.id.etKodeArea).text.toString()
                                if (dataMember != null){
                                    group.idGroup = dataMember.cpmepcgid ?: dataMember.cpmwaucgid
                                    group.namaGroup = dataContent?.cpmepcgname ?: dataContent?.cpmwaucgname
                                    group.order = "${dataMember.cpmepcmorder ?: dataMember.cpmwaucmorder}"
                                    listMemberPresenter.postDataGroup(group,"edit", null,memberAdapter.data.size)
                                }else{
                                    listMemberPresenter.postDataGroup(group,"add", null,memberAdapter.data.size)
                                }
                                dialog.dismiss()
                            }
                        }else{
                            if (dialog.findViewById<EditText>(R.id.etIdPel).text.toString() == ""){
                                dialog.findViewById<EditText>(R.id.etIdPel).error = "Required"
                            }else{
                                // Editing in this module always sends no area code.
                                group.kdArea = null
                                group.idGroup = dataMember.cpmepcgid ?: dataMember.cpmwaucgid
                                group.namaGroup = dataContent?.cpmepcgname ?: dataContent?.cpmwaucgname
                                group.order = "${dataMember.cpmepcmorder ?: dataMember.cpmwaucmorder}"
                                listMemberPresenter.postDataGroup(group,"edit", null, memberAdapter.data.size)
                                dialog.dismiss()
                            }
                        }
                    }
                    else{
                        if (dialog.findViewById<EditText>(R.id.etIdPel).text.toString() == ""){
                            dialog.findViewById<EditText>(R.id.etIdPel).error = "Required"
                        }else{
                            // Each length check below shows a toast and returns early. The dialog
                            // stays open so the user can correct the input.
                            if (listMemberPresenter.idModul == "m1"){
                                if (dialog.findViewById<EditText>(R.id.etIdPel).text.length < 11){
                                    GeneralMethod.customToast(this@ListMemberActivity,"IPDEL harus 12 digit",Toast.LENGTH_LONG,"error")
                                    return
                                }
                            }
                            if (listMemberPresenter.idModul == "m4"){
                                if (dialog.findViewById<EditText>(R.id.etIdPel).text.length < 11){
                                    GeneralMethod.customToast(this@ListMemberActivity,"IPDEL harus lebih dari 10 digit",Toast.LENGTH_LONG,"error")
                                    return
                                }
                            }
                            // This check runs in addition to the ones above when checkNonTaglis
                            // matches, so the 13-character minimum still applies.
                            if (GeneralMethod.checkNonTaglis(listMemberPresenter.idModul)){
                                if (dialog.findViewById<EditText>(R.id.etIdPel).text.length < 13){
                                    GeneralMethod.customToast(this@ListMemberActivity,"IPDEL harus 13 digit",Toast.LENGTH_LONG,"error")
                                    return
                                }
                            }

                            // valueDenom is set only once the token spinner reports a selection.
                            // Until then group.denom keeps whatever PostGroup starts with, and
                            // other modules never set it.
                            valueDenom?.let { group.denom = it }
                            if (dataMember != null){
                                group.idGroup = dataMember.cpmepcgid ?: dataMember.cpmwaucgid
                                group.namaGroup = dataContent?.cpmepcgname ?: dataContent?.cpmwaucgname
                                // order is sent as a string. If both order fields are null it
                                // becomes the text "null".
                                group.order = "${dataMember.cpmepcmorder ?: dataMember.cpmwaucmorder}"
                                listMemberPresenter.postDataGroup(group,"edit", null,memberAdapter.data.size)
                            }else{
                                listMemberPresenter.postDataGroup(group,"add", null,memberAdapter.data.size)
                            }
                            dialog.dismiss()
                        }
                    }

                }
            });

        dialog.findViewById<ImageView>(R.id.imageClose)
            .setOnClickListener { dialog.dismiss() };
        dialog.show();
    }


}
