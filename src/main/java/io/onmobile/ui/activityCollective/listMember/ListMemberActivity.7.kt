package io.onmobile.ui.activityCollective.listMember

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.model.authRequest.collective.PostGroup
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import io.onmobile.data.model.response.pajak.AreaItemPajak
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.fragmentPajak.PajakView
import io.onmobile.ui.fragmentPajak.adapter.PbbAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.customview.CustomRecyclerView
import javax.inject.Inject

class ListMemberActivity : BaseActivity(), CollectiveView.MemberView, PajakView.AreaPajakView,
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var listMemberPresenter: ListMemberPresenter

    private var dataAreaPajak: ArrayList<AreaItemPajak> = arrayListOf()

    /**
     * prefix of the area code, used when maxLengthCode is 6
     * default 00
     * */
    private var prefixCode: String? = null
    /**
     * code of the selected area
     * */
    private var areaCode: String? = null
    private var maxLengthCode: Int = 4

    @Inject
    lateinit var pbbAdapter: PbbAdapter

    private var dataContent: LISTGROUPItem? = null
    private fun showDialogAreaPajak(dialog: Dialog?) {

        val dialogAreaPajak = Dialog(this)
        dialogAreaPajak.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogAreaPajak.setContentView(R.layout.dialog_biller_pdam)
        dialogAreaPajak.setCancelable(true)
        if (dialogAreaPajak.window != null) {
            dialogAreaPajak.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        dialogAreaPajak.findViewById<CustomRecyclerView>(R.id.rvBiller).setUpAsList()
        dialogAreaPajak.findViewById<CustomRecyclerView>(R.id.rvBiller).adapter = pbbAdapter
        dialogAreaPajak.findViewById<TextView>(R.id.textBiller).text = "Area : "
        dialogAreaPajak.findViewById<EditText>(R.id.etSearch).hint = "Cari Area"

        pbbAdapter.clear()
        pbbAdapter.addAll(dataAreaPajak)
        pbbAdapter.setOnItemClickListener { _, i ->

            try {

                // Every area is unselected first, so only one area is ever marked as chosen.
                for (item in 0 until dataAreaPajak.size) {
                    dataAreaPajak[item].status = false
                }

                // The adapter may hold a search-filtered list, so position i is matched back to
                // the full list by code rather than by index.
                for (item in 0 until dataAreaPajak.size) {
                    if (dataAreaPajak[item].code == pbbAdapter.data[i].code) {
                        dataAreaPajak[item].status = true
                        break
                    }
                }

                pbbAdapter.data[i].status = true
                dialog!!.findViewById<TextView>(R.id.textValueKotaPbb).text =
                    pbbAdapter.data[i].name

                areaCode = pbbAdapter.data[i].code
                checkedPrefixCode()

                println("area_code_cuy : $areaCode")
                // For "m9pajak" the id field keeps whatever the user typed, and only the area
                // label and areaCode change.
                when (listMemberPresenter.idModul) {
                    "m9pajak" -> {}
                    else -> {
                        if (maxLengthCode < 6) {
                            // The id field gets the area code with the first (maxLengthCode - 4)
                            // characters removed. With the default of 4 nothing is removed, and
                            // with 5 the first character is dropped.
                            val lenghtCode = maxLengthCode - 4
                            dialog.findViewById<EditText>(R.id.etIdPelPbb).setText(
                                pbbAdapter.data[i].code.toString().substring(lenghtCode)
                            )
                        } else {
                            // For six-character codes the two-character prefix is removed, so
                            // "AB1234" fills the id field with "1234".
                            dialog!!.findViewById<EditText>(R.id.etIdPelPbb)
                                .setText(pbbAdapter.data[i].code.toString().substring(2))
                        }
                    }
                }
            } catch (e: IllegalArgumentException) {
            }
            dialogAreaPajak.dismiss()
        }

        dialogAreaPajak.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                searchManualAdapter(s.toString(), dialogAreaPajak)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        dialogAreaPajak.show()

    }

    private fun showDialogAddMemberPdam(dataMember: LISTMEMBERItem?) {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_add_member_coll_pdam)
        // The dialog cannot be cancelled, so it closes only through the action button or the close
        // icon.
        dialog.setCancelable(false)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }

        if (listMemberPresenter.idModul.toString().contains("m7", true)) {
            dialog.findViewById<TextView>(R.id.textIdpelPdam).text = "No Registrasi"
            dialog.findViewById<EditText>(R.id.etIdPelPdam).hint = "No Registrasi"

            dialog.findViewById<TextView>(R.id.textIdTagihanPdam).text =
                "Total lembar tagihan"
            dialog.findViewById<EditText>(R.id.etIdTagihanPdam).hint =
                "Total lembar tagihan"
        }

        if (dataMember != null) {

            dialog.findViewById<TextView>(R.id.textTitlePdam).text = "Edit Group"
            dialog.findViewById<EditText>(R.id.etNamaPelangganPdam).setText(
                dataMember.cpmepcmsubname ?: dataMember.cpmwaucmsubname
            )
            dialog.findViewById<EditText>(R.id.etIdPelPdam).setText(
                dataMember.cpmepcmsubid ?: dataMember.cpmwaucmsubid
            )
            dialog.findViewById<Button>(R.id.btnActionPdam).text = resources.getString(R.string.edit)

            val billid = dataMember.cpmepbillid ?: dataMember.cpmwaubillid

            if (billid != null) {
                dialog.findViewById<EditText>(R.id.etIdTagihanPdam).setText(
                    billid
                )
            }

            // The quantity is written to the same field after the bill id, so when both exist the
            // quantity is what is shown.
            val quantity = dataMember.cpmepbillqnt ?: dataMember.cpmwaubillqnt

            if (quantity != null) {
                dialog.findViewById<EditText>(R.id.etIdTagihanPdam).setText(
                    quantity
                )
            }

        }

        dialog.findViewById<Button>(R.id.btnActionPdam).setOnClickListener {

            val postData = PostGroup()

            // An empty name is sent as "-".
            postData.setNama(
                if (dialog.findViewById<EditText>(R.id.etNamaPelangganPdam)
                        .text.toString() == ""
                ) "-" else dialog.findViewById<EditText>(R.id.etNamaPelangganPdam)
                    .text.toString()
            )
            postData.setIdPel(dialog.findViewById<EditText>(R.id.etIdPelPdam).text.toString())
            postData.setIdGroup(dataContent?.cpmepcgid ?: dataContent?.cpmwaucgid)

            // Modules containing "m7" send the field as a bill quantity, which matches the
            // relabelled inputs above. All others send it as a bill id.
            if (listMemberPresenter.idModul.toString().contains("m7", true)) {
                postData.setBillQnt(dialog.findViewById<EditText>(R.id.etIdTagihanPdam).text.toString())
            } else {
                postData.setBillId(dialog.findViewById<EditText>(R.id.etIdTagihanPdam).text.toString())
            }

            when {
                // An empty id shows an error and keeps the dialog open without posting.
                dialog.findViewById<EditText>(R.id.etIdPelPdam).text.toString() == "" -> {
                    dialog.findViewById<EditText>(R.id.etIdPelPdam).error = "Required"
                }

                dataMember != null -> {

                    // On edit, the member's own group id replaces the one taken from dataContent.
                    postData.setIdGroup(dataMember.cpmepcgid ?: dataMember.cpmwaucgid)
                    postData.setNamaGroup(dataContent?.cpmepcgname ?: dataContent?.cpmwaucgname)
                    postData.setOrder((dataMember.cpmepcmorder ?: dataMember.cpmwaucmorder).toString())

                    // The current member count is passed along with the action type.
                    listMemberPresenter.postDataGroup(
                        postData, "edit",
                        null, memberAdapter.data.size
                    )

                    dialog.dismiss()

                }

                else -> {

                    listMemberPresenter.postDataGroup(
                        postData, "add",
                        null, memberAdapter.data.size
                    )

                    dialog.dismiss()

                }
            }

        }

        dialog.findViewById<ImageView>(R.id.imageClosePdam).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    private fun checkedPrefixCode() {

        /**
         * if area code has 6 digits, the prefix is its first two digits
         * otherwise the prefix is "00"
         * log prefix Code
         * */
        prefixCode = when {
            areaCode != null -> {
                // A six-character code gives its first two characters as the prefix, so "AB1234"
                // gives "AB". Any other length, or no area at all, gives "00".
                if (areaCode!!.length == 6) {
                    areaCode!!.substring(0, 2)
                } else {
                    ("00")
                }
            }
            else -> {
                ("00")
            }
        }
        println("prefix_code_cuy : $prefixCode")
    }

    private fun searchManualAdapter(value: String, dialog: Dialog?) {

        pbbAdapter.clear()

        // The match is case-insensitive, and areas with a null name never match.
        dataAreaPajak.forEach { data ->

            if (data.name?.contains(value, true) == true) {
                pbbAdapter.add(data)
            }
        }

        pbbAdapter.notifyDataSetChanged()

    }

    private fun searchCodeKota(
        data: String, isAreaCode: Boolean
    ): String? {

        dataAreaPajak.forEach { it.status = false }

        // Whitespace is ignored when counting. Input shorter than four characters skips the search
        // and returns "Pilih".
        if (data.replace(
                "\\s".toRegex(), ""
            ).length >= 4
        ) {

            var valueSearch = data.trim().replace(
                "\\s".toRegex(), ""
            ).substring(0, 4)

            // An area-code lookup compares the raw input, not the trimmed first four characters.
            if (isAreaCode) {
                valueSearch = data
            }

            // If the typed code no longer belongs to the selected area, the prefix falls back to
            // "00".
            if (areaCode != null && !areaCode!!.contains(valueSearch, true)) {
                prefixCode = "00"
            }

            if (maxLengthCode == 6 && !isAreaCode) {
                // With six-character codes the search key is the prefix plus the first four
                // characters, for example "00" + "1234" gives "001234".
                valueSearch = StringBuilder().append(prefixCode)
                    .append(data.trim()
                        .replace("\\s".toRegex(), "").substring(0, 4)
                    ).toString()
            }

            println("value_search : $valueSearch")

            // The first area whose code equals the key wins. It becomes the selected areaCode and
            // its name is returned.
            dataAreaPajak.forEachIndexed { index, item ->

                when (valueSearch) {

                    item.code -> {

                        dataAreaPajak[index].status = true

                        when (listMemberPresenter.idModul) {
                            "mpbb" -> {
                                try {
                                    // The index comes from the full list, and the adapter may hold
                                    // fewer items, so a failed update is ignored.
                                    pbbAdapter.data[index].status = true
                                } catch (e: Exception) {
                                }
                            }
                        }

                        areaCode = dataAreaPajak[index].code

                        return dataAreaPajak[index].name
                    }
                }

            }

            // Returns null when at least four characters were typed but no area code matched.
            return null
        }

        return ("Pilih")
    }

    private fun years(): ArrayList<String> {
        //TAHUN--------------------------------------------------
        val years = ArrayList<String>()
        // Builds six years, from five years before the current one up to the current one. For a
        // current year Y the list is Y-5 … Y.
        for (i in GeneralMethod.currentYears.toInt() - 5 until  GeneralMethod.currentYears.toInt() + 1) {
            years.add(i.toString())
        }

        return years
    }

}
