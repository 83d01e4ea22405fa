/*
 * Shows voucher products for a phone number that the user types or picks from contacts, and opens
 * a detail screen for the chosen product. A presenter fetches product lists and reports back
 * through onListVoucher. With isChecked true, the response only prunes the product titles offered
 * in the spinner. Otherwise it replaces dataListVoucher and refills the adapter, filtered by the
 * regular/non-regular slug. The spinner list data starts from the fixed table in getDataLocal,
 * goes through dataVocTemp, and is narrowed by the first four digits of the number in
 * searchProductVoucher and filteringVoucher. prName holds the last product key sent to the
 * presenter, and filterVoucherRegular reads it back, so every fetch path sets it before calling
 * getListVoucher.
 */
package io.onmobile.ui.fragmentVoucher

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.VoucherItem
import io.onmobile.data.model.authRequest.voucher.PostPayVoucher
import io.onmobile.data.model.dataLocal.caching.Voucher
import io.onmobile.data.model.requestData.DataVoucher
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listVoucher.ItemVoucher
import io.onmobile.data.model.response.listVoucher.ResponseInqVoucher
import io.onmobile.data.model.response.listVoucher.ResponseListVoucher
import io.onmobile.data.model.response.listVoucher.ResponsePayVoucher
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.fragmentVoucher.adapter.SpinnerAdapter
import io.onmobile.ui.fragmentVoucher.adapter.VoucherAdapter
import io.onmobile.ui.generic.GeneralMethod.cacheInputAllModule
import io.onmobile.ui.generic.GeneralMethod.changeFormatPhone
import io.onmobile.ui.generic.GeneralMethod.checkedFormatPhone
import io.onmobile.ui.generic.GeneralMethod.customToast
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.realm.RealmList

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_voucher.view.*

class VoucherFragment : BaseFragment(), VoucherView{

    // The optional values string is read back in onAttach and split on commas in initData. The
    // first part becomes the favourite product code and the second the phone number, so a non-null
    // value must contain at least one comma or split[1] throws.
    companion object {
        fun newInstance(values: String?) : VoucherFragment {
            val msFragment = VoucherFragment()
            val args = Bundle()
            args.putString("values", values)

            msFragment.arguments = args
            return msFragment
        }
    }

    // These three members are filled by fragmentComponent()?.inject in onCreate. Any use before
    // that throws UninitializedPropertyAccessException, which is why initData runs from
    // onActivityCreated.
    @Inject
    lateinit var voucherPresenter: VoucherPresenter
    @Inject
    lateinit var voucherAdapter: VoucherAdapter
    @Inject
    lateinit var preferences: Preferences

    private var mProgressDialog: Dialog? = null
    private var spinnerAdapter : SpinnerAdapter? = null
    // Holds the spinner position last reported by onItemSelected and is stored with the cache in
    // setCacheVoucher; it stays null until the spinner first reports a selection.
    private var selectedId : Int? = null
    // The product key last passed to getListVoucher. filterVoucherRegular hands it to
    // checkedPrName to decide which item codes count as regular.
    private var prName : String? = null
    // Request code for the contact picker. The detail screen uses the literal 90 instead, and
    // onActivityResult tells the two apart by these values.
    val REQUEST_CODE = 99
    // The first onItemSelected call comes from the spinner's initial layout. It goes through
    // getDataLocalSpinner, which leaves etSearch untouched; later selections clear it.
    private var firstTime : Boolean = true
    private var values : String? = null
    // Favourite product code taken from values. filteringVoucher clears it once a spinner title
    // matches, so later filterings fall back to row 0.
    private var codeVoucherFav : String? = null
    // Stays true until a list response finds the favourite code and opens the detail screen. After
    // that, later responses no longer open it again.
    private var statusValues : Boolean = false
    // The last four-digit prefix searched. For example, typing "0812 345" and then "0812 3456"
    // keeps "0812", so the second keystroke causes no new filtering.
    private var codeNumber : String = ""
    // Backing list of spinnerAdapter. It is always cleared and refilled in place rather than
    // reassigned, so the adapter keeps seeing the same list object.
    val data : ArrayList<VoucherItem> = ArrayList()
    // The product table after pruning by checkedVoucherProduct; getVocTemp searches this list,
    // never data.
    val dataVocTemp : ArrayList<VoucherItem> = ArrayList()
    // Unfiltered items from the last non-checked list response. The regular/non-regular buttons
    // re-filter this list locally without another fetch.
    val dataListVoucher : ArrayList<ItemVoucher> = ArrayList()
    private var tooltip: Tooltip? = null


    override fun getLayout(): Int {
        return R.layout.fragment_voucher
    }

    // Arguments are read this early so that values is set before initData runs in
    // onActivityCreated.
    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.run {
            getString("values")?.let {
                values = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()?.inject(this)
    }

    // initData needs both the injected members from onCreate and the inflated view behind
    // requireView(), and both exist by this callback.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    // Detaching here stops presenter callbacks from calling requireView() after the view is gone.
    // The tooltip is anchored to a view in that hierarchy.
    override fun onDestroyView() {
        super.onDestroyView()
        voucherPresenter.detachView()
        tooltip?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        voucherPresenter.detachView()
        tooltip?.dismiss()
    }

    // Either "regular" or "non-regular", set only by the two filter buttons; filterVoucherRegular
    // treats any value other than "regular" as non-regular.
    private var slug : String = "regular"

    // Order matters here. The table must be loaded by getDataLocal before SpinnerAdapter wraps
    // data, and the values handling at the end must run before editTextChange registers its
    // watcher.
    private fun initData(){
        voucherPresenter.attachView(this)

        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)

        voucherAdapter.setupView(this)
        requireView().rvContent.setUpAsList()
        requireView().rvContent.setAdapter(voucherAdapter)

        getDataLocal()

        // This fetch passes isChecked true, so onListVoucher only uses it to drop titles with no
        // matching product from the spinner table.
        voucherPresenter.getListVoucher(null, true)

        spinnerAdapter = SpinnerAdapter(mActivity!!, data)
        requireView().spinnerProduct.adapter = spinnerAdapter
        setupSpinnerProduct()

        checkedSlugRegular()

        // For values "CODE,NUMBER", CODE goes to codeVoucherFav and NUMBER fills the number field.
        values?.let { it ->
            statusValues = true
            val split = it.split(",")
            codeVoucherFav = split[0]
            requireView().etMsisdn.setText(split[1])
            // The text watcher is not registered yet at this point, so setText alone would not
            // search; the explicit call starts filtering for the favourite number.
            searchProductVoucher(requireView().etMsisdn.text.toString())
        }

        editTextChange()

        requireView().btnFilter.setOnClickListener {
            checkedPermission()
        }

        // An item tap with an empty number only marks the field with an error. Otherwise the
        // current adapter list is cached, the number is recorded through cacheInputAllModule, and
        // the tapped row is passed on as a DataVoucher.
        voucherAdapter.setOnItemClickListener(object : BaseAdapterItemReyclerView.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                if (requireView().etMsisdn.text.toString() == "" || requireView().etMsisdn.text.isEmpty()){
                    requireView().etMsisdn.error = "Required"
                } else {
                    setCacheVoucher(voucherAdapter.data)

                    println("values_voucher : $values")
                    cacheInputAllModule("m2", "add", preferences, requireView().etMsisdn.text.toString())
                    val dataVoucher = DataVoucher()
                    dataVoucher.nominal = voucherAdapter.data[position].nOMINAL.toString()
                    dataVoucher.prCode = voucherAdapter.data[position].pRCODE
                    dataVoucher.prodName = voucherAdapter.data[position].pRDETAIL
                    dataVoucher.price = voucherAdapter.data[position].pRICE
                    dataVoucher.phoneNumber = requireView().etMsisdn.text.toString()

                    // Request code 90 lets onActivityResult clear the number when the detail
                    // screen reports "pay_success".
                    startActivityForResult(Intent(mActivity, DetailVoucherActivity::class.java).putExtra(DataVoucher::class.java.simpleName, dataVoucher), 90)
                }
            }

        })

        requireView().btnStar.setOnClickListener {
            (activity as MainActivity).changeFragment(FavoriteFragment.newInstance("m2"), "Favorite")
        }

        requireView().btnBook.setOnClickListener {
            startActivity(Intent(mActivity, ReceiptActivity::class.java).putExtra("status", "m2"))
        }

        requireView().btnFlag.setOnClickListener {
            startActivity(Intent(mActivity, DailyReportActivity::class.java).putExtra("status", "m2"))
        }

        // An empty search box is ignored. Otherwise the typed text becomes prName, so
        // filterVoucherRegular later classifies items against it.
        requireView().btnSearch.setOnClickListener {
            if (requireView().etSearch.text.toString() != "") {
                prName = requireView().etSearch.text.toString()
                voucherPresenter.getListVoucher(requireView().etSearch.text.toString(), false)
            }
        }

        // Both buttons only restyle and re-filter dataListVoucher; no new request is sent.
        requireView().btnRegular.setOnClickListener {
            slug = "regular"
            actionFilterRegular()
        }

        requireView().btnNonRegular.setOnClickListener {
            slug = "non-regular"
            actionFilterRegular()
        }
    }

    // The adapter is always cleared first. When the filter yields nothing, the no-data layout is
    // shown and the list stays empty.
    private fun actionFilterRegular(){
        checkedSlugRegular()
        voucherAdapter.clear()
        if (filterVoucherRegular().isNotEmpty()) {
            if (requireView().layoutNoData != null) {
                if (requireView().layoutNoData.visibility == View.VISIBLE) {
                    requireView().layoutNoData?.visibility = View.GONE
                }
            }
            voucherAdapter.addAll(filterVoucherRegular())
        } else {
            requireView().layoutNoData.visibility = View.VISIBLE
        }
    }

    // Gives the selected slug's button the round filled style with white text and the other the
    // gray border style.
    private fun checkedSlugRegular(){
        if (slug == "regular") {
            requireView().btnRegular.setBackgroundResource(R.drawable.bg_button_round)
            requireView().btnRegular.setTextColor(ContextCompat.getColor(mActivity!!, R.color.white))
            requireView().btnNonRegular.setBackgroundResource(R.drawable.bg_border_gray)
            requireView().btnNonRegular.setTextColor(ContextCompat.getColor(mActivity!!, R.color.dark_gray))
        } else {
            requireView().btnNonRegular.setBackgroundResource(R.drawable.bg_button_round)
            requireView().btnNonRegular.setTextColor(ContextCompat.getColor(mActivity!!, R.color.white))
            requireView().btnRegular.setBackgroundResource(R.drawable.bg_border_gray)
            requireView().btnRegular.setTextColor(ContextCompat.getColor(mActivity!!, R.color.dark_gray))
        }
    }

    // checkedPrName returns null or a comma-separated list of fragments, and each item is judged
    // by the first two characters of its pRCODE, compared case-insensitively. For example, with
    // fragments "AB,CD", an item coded "AB10" is kept as regular while "XY55" is non-regular. A
    // fragment longer than two characters never matches, and every pRCODE must have at least two
    // characters or substring throws.
    private fun filterVoucherRegular() : List<ItemVoucher>{
        val data : List<ItemVoucher>?
        if (slug == "regular") {
            val checkedSplitData = voucherPresenter.checkedPrName(prName)
            if (checkedSplitData == null) {
                data = null
            } else if (checkedSplitData.contains(",", true)) {
                val replace = ArrayList<ItemVoucher>()
                val checkedData = checkedSplitData.split(",")
                for (data2 in checkedData) {
                    // An item whose two-character prefix contains more than one fragment is added
                    // once per fragment it matches.
                    val listData : MutableList<ItemVoucher> = dataListVoucher.filter { item -> item.pRCODE.toString().substring(0, 2).contains(data2, true) }.toMutableList()
                    replace.addAll(listData)
                }
                // Multi-fragment results are sorted by nominal ascending, and a null nominal sorts
                // as 0.0.
                data = replace.sortedBy { it.nOMINAL?.toDouble() ?: 0.0 }
            } else {
                data = dataListVoucher.filter { item -> item.pRCODE.toString().substring(0, 2).contains(checkedSplitData, true) }
            }
        } else {
            val checkedSplitData = voucherPresenter.checkedPrName(prName)
            if (checkedSplitData == null) {
                data = null
            } else if (checkedSplitData.contains(",", true)) {
                val replace = ArrayList<ItemVoucher>()
                val checkedData = checkedSplitData.split(",")
                // Only two or three fragments are excluded here. Any other count leaves replace
                // empty, so the non-regular list comes back empty.
                if (checkedData.size == 2){
                    val listData : MutableList<ItemVoucher> = dataListVoucher.filter { item -> !item.pRCODE.toString().substring(0, 2).contains(checkedData[0], true) && !item.pRCODE.toString().substring(0, 2).contains(checkedData[1], true) }.toMutableList()
                    replace.addAll(listData)
                } else if (checkedData.size == 3){
                    val listData : MutableList<ItemVoucher> = dataListVoucher.filter { item -> !item.pRCODE.toString().substring(0, 2).contains(checkedData[0], true) && !item.pRCODE.toString().substring(0, 2).contains(checkedData[1], true) && !item.pRCODE.toString().substring(0, 2).contains(checkedData[2], true) }.toMutableList()
                    replace.addAll(listData)
                }
                data = replace.sortedBy { it.nOMINAL?.toDouble() ?: 0.0 }
            } else {
                data = dataListVoucher.filter { item -> !item.pRCODE.toString().substring(0, 2).contains(checkedSplitData, true) }
            }
        }

        // A null result from checkedPrName means no split applies, so every item from the last
        // response is shown.
        return data ?: dataListVoucher
    }

    private fun setupSpinnerProduct(){
        if (requireView().spinnerProduct != null){
            requireView().spinnerProduct.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                    selectedId = position
                    // Later selections map the spinner title to the key the presenter expects.
                    // Titles not listed in the when are sent unchanged.
                    if (firstTime){
                        firstTime = false
                        getDataLocalSpinner(data[position].title)
                    } else {
                        var replace = data[position].title
                        when(data[position].title){
                            "E-money" -> replace = "eMoney"
                            "Tapcash" -> replace = "tapcash"
                            "Gopay" -> replace = "gopay"
                            "Grab" -> replace = "grab"
                            "Ovo" -> replace = "ovo"
                            "Dana" -> replace = "dana"
                            "Link Aja" -> replace = "linkAja"
                            "Deposit Love" -> replace = "LOVE"
                            "Shopee Pay" -> replace = "SHOPEEPAY"
                        }
                        // Clearing the search text keeps the box from showing a term that no
                        // longer matches prName.
                        if (requireView().etSearch.text.toString() != "") {
                            requireView().etSearch.setText("")
                        }
                        prName = replace
                        voucherPresenter.getListVoucher(replace, false)
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {
                }
            }
        }
    }

    private fun editTextChange(){
        // afterTextChanged reformats the number when checkedFormatPhone accepts it. That setText
        // fires this watcher again, so the recursion ends only when checkedFormatPhone rejects the
        // already reformatted text.
        requireView().etMsisdn.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(textChang: Editable) {
                if (requireView().etMsisdn.text.toString() != "") {
                    if (checkedFormatPhone(requireView().etMsisdn.text.toString())) {
                        requireView().etMsisdn.setText(changeFormatPhone(requireView().etMsisdn.text.toString()))
                    }
                }
            }

            override fun onTextChanged(prefix: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke searches with the formatted text. searchProductVoucher itself
                // ignores input until four non-space characters exist.
                searchProductVoucher(changeFormatPhone(prefix.toString()))
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        })
    }

    // Whitespace is removed and the first four characters become the prefix. For example, "0812
    // 3456" becomes "0812", which is looked up through getVocTemp. An unknown prefix shows an
    // error toast but is still stored in codeNumber, so typing more digits after it does not
    // repeat the toast.
    private fun searchProductVoucher(s: String) {
        if (s.replace("\\s".toRegex(), "").length >= 4) {
            val dLength = s.trim().replace("\\s".toRegex(), "").substring(0, 4)
            if (codeNumber == "") {
                codeNumber = dLength

                if (getVocTemp(dLength).isNotEmpty())
                    filteringVoucher(codeNumber)
                else
                    customToast(mActivity!!, "Maaf kode nomor tidak terdaftar", 1, "error")
            } else {
                if (codeNumber != dLength) {
                    codeNumber = dLength

                    if (getVocTemp(dLength).isNotEmpty())
                        filteringVoucher(codeNumber)
                    else
                        customToast(mActivity!!, "Maaf kode nomor tidak terdaftar", 1, "error")
                }
            }
        } else {
            // Text of one to three characters leaves the spinner list as it was. Only an empty
            // field restores the full table, and codeNumber is kept, so retyping the same prefix
            // afterwards does not filter again.
            if (s.isEmpty()){
                data.clear()
                data.addAll(getVocTemp(s))
            }
        }
    }

    // The spinner list is refilled with the entries whose code list contains the prefix, and a row
    // is chosen: the one whose title matches the favourite code, or row 0 if there is none. The
    // chosen title's mapped key is then fetched. Inside this method, the local val data shadows
    // the field, which is reached as this.data.
    private fun filteringVoucher(valueString : String) {
        codeNumber = valueString
        data.clear()

        data.addAll(getVocTemp(valueString))
        println("data_voucher_parent : $data")

        spinnerAdapter?.notifyDataSetChanged()

        var select = 0
        // A null codeVoucherFav leaves the local value null, so the loop is skipped and row 0 is
        // selected.
        val data = codeVoucherFav?.let { checkedAnotherProduct(it) }

        if (data != null) {
            for (row in 0 until this.data.size) {
                if (this.data[row].title == data) {
                    codeVoucherFav = null
                    select = row
                    break
                }
            }
        }

        requireView().spinnerProduct.setSelection(select)
        // The old product list is cleared before the fetch, so stale items never show under the
        // new selection.
        voucherAdapter.clear()
        if (this.data.isNotEmpty()) {
            var replace = this.data[select].title
            when (this.data[select].title) {
                "E-money" -> replace = "eMoney"
                "Tapcash" -> replace = "tapcash"
                "Gopay" -> replace = "gopay"
                "Grab" -> replace = "grab"
                "Ovo" -> replace = "ovo"
                "Dana" -> replace = "dana"
                "Link Aja" -> replace = "linkAja"
                "Deposit Love" -> replace = "LOVE"
                "Shopee Pay" -> replace = "SHOPEEPAY"
            }
            println("input_name_voucher : $replace")

            prName = replace
            voucherPresenter.getListVoucher(replace, false)
        }
    }

    // The first matching substring wins, checked case-insensitively in the order listed. A code
    // containing both "TC" and "EM" maps to the "TC" title, and a code with none of these gives
    // null.
    private fun checkedAnotherProduct(value: String) : String?{
        return when {
            value.contains("TC", true) -> "Tapcash"
            value.contains("EM", true) -> "E-money"
            value.contains("GP", true) -> "Gopay"
            value.contains("GR", true) -> "Grab"
            value.contains("DN", true) -> "Dana"
            value.contains("CH", true) -> "Link Aja"
            else -> null
        }
    }

    // Any previous tooltip is dismissed first, so at most one is open. The width is capped at
    // screen width divided by 1.5; for example, a 1080-pixel-wide screen gives 720.
    override fun onAction(position: Int, viewInfo: View) {
        val metrics = resources.displayMetrics
        tooltip?.dismiss()
        tooltip = Tooltip.Builder(mActivity!!)
            .anchor(viewInfo, 0, 0, true)
            .text(voucherAdapter.data[position].pRINFO.toString())
            .styleId(R.style.ToolTipAltStyle)
            .maxWidth((metrics.widthPixels / 1.5).toInt())
            .arrow(true)
            .floatingAnimation(Tooltip.Animation.DEFAULT)
            .closePolicy(getClosePolicy())
            .overlay(true)
            .create()
        // Clearing the field when the tooltip hides keeps onDestroyView and the next onAction from
        // dismissing a tooltip that has already closed.
        tooltip?.doOnHidden { tooltip = null }
            ?.doOnFailure { }
            ?.doOnShown { }
            ?.show(viewInfo, Tooltip.Gravity.valueOf("BOTTOM"), true)
    }

    // A touch inside or outside the tooltip closes it, and that touch is consumed rather than
    // passed to the views underneath.
    private fun getClosePolicy(): ClosePolicy {
        val builder = ClosePolicy.Builder()
        builder.inside(true)
            .outside(true)
            .consume(true)
        return builder.build()
    }

    // A non-null errorCode takes priority over rC. After that, "0000" is success, "0011" shows the
    // session dialog, and any other code shows rCM as an error.
    override fun onListVoucher(data: ResponseListVoucher, item: List<ItemVoucher>, isChecked: Boolean) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                if (isChecked){
                    checkedVoucherProduct(item)
                    spinnerAdapter?.notifyDataSetChanged()
                } else {
                    dataListVoucher.clear()
                    dataListVoucher.addAll(item)

                    if (item.isEmpty()){
                        requireView().layoutNoData?.visibility = View.VISIBLE
                    } else {
                        requireView().layoutNoData?.visibility = View.GONE
                    }

                    voucherAdapter.clear()
                    voucherAdapter.addAll(item)

                    // actionFilterRegular clears the adapter again, so the full list added just
                    // above is replaced by the slug-filtered subset.
                    actionFilterRegular()

                    setCacheVoucher(item)

                    // The first part of values must equal a pRCODE exactly. When it does, the
                    // detail screen opens once, without a request code, so no result comes back.
                    // When it does not, statusValues stays true and the next list response tries
                    // again.
                    if (values != null && statusValues) {
                        val dataVoucher = DataVoucher()
                        val splitVouc = values?.split(",")
                        var checkStats = false
                        for (nomor in item.indices){
                            if (splitVouc?.get(0) == item[nomor].pRCODE){
                                dataVoucher.nominal = item[nomor].nOMINAL.toString()
                                dataVoucher.prCode = item[nomor].pRCODE
                                dataVoucher.prodName = item[nomor].pRDETAIL
                                dataVoucher.price = item[nomor].pRICE
                                checkStats = true
                                break
                            }
                        }

                        dataVoucher.phoneNumber = requireView().etMsisdn.text.toString()

                        if (checkStats){
                            statusValues = false
                            startActivity(Intent(mActivity, DetailVoucherActivity::class.java).putExtra("status", "favorite")
                                .putExtra(DataVoucher::class.java.simpleName, dataVoucher))
                        } else {
                            customToast(mActivity!!, "Maaf kode produk tidak terdaftar", 1, "error")
                        }
                    }
                }
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    // A title survives when some item's pRDETAIL contains the title, searched with hyphens removed
    // and three titles swapped for fixed search words. An empty item list removes every title. The
    // pruned table replaces dataVocTemp and is saved, then data is reloaded from the stored
    // entries for codeNumber when any exist.
    private fun checkedVoucherProduct(item: List<ItemVoucher>){
        var productBaru : String? = null
        val checkItem = ArrayList<VoucherItem>()
        checkItem.addAll(dataVocTemp)
        for (row in dataVocTemp.indices) {
            var statusCek = false
            for (voc in item.indices) {
                productBaru = dataVocTemp[row].title.toString().replace("-", "")
                when {
                    productBaru.contains("love", true) -> productBaru = "Love"
                    productBaru.contains("Link", true) -> productBaru = "linkaja"
                    productBaru.contains("Shopee", true) -> productBaru = "shopeepay"
                }

                if (item[voc].pRDETAIL.toString().contains(productBaru!!, true)) {
                    println("product_yang_ada : ${dataVocTemp[row].title}")
                    statusCek = true
                    break
                }
            }
            if (!statusCek) {
                println("remove_product: ${dataVocTemp[row].title}")
                // Removal works on the copy checkItem, so the loop over dataVocTemp's indices is
                // not disturbed.
                checkItem.remove(dataVocTemp[row])
            }
        }
        dataVocTemp.clear()
        dataVocTemp.addAll(checkItem)

        data.clear()
        data.addAll(checkItem)

        preferences.saveVoucher(checkItem)
        if (codeNumber != "" || codeNumber != null) {
            val voucher = preferences.getVoucher(codeNumber.toString())
            if (voucher.isNotEmpty()) {
                data.clear()
                for (row in voucher.indices) {
                    data.add(VoucherItem(voucher[row].title, voucher[row].code))
                }
            }
        }
    }

    // A granted permission opens the phone-contact picker. A denial does nothing, and when a
    // rationale is due the request simply continues. onSameThread delivers the callbacks on the
    // thread that called check.
    private fun checkedPermission(){
        Dexter.withActivity(mActivity)
            .withPermission(Manifest.permission.READ_CONTACTS)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    startActivityForResult(intent, REQUEST_CODE)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener { customToast(mActivity!!, "Error occured!", 1, "error") }
            .onSameThread()
            .check()
    }

    // The picked contact's number has hyphens and spaces removed and a leading "+62" replaced by
    // "0". For example, "+62 812-3456" becomes "08123456". Setting it fires the text watcher,
    // which runs the prefix search. A null result intent makes contactUri!! throw.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode){
            REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                requireView().etMsisdn.setText("")

                val contactUri : Uri? = data?.data
                val projection : Array<out String>? = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)

                val cursor : Cursor? = mActivity?.contentResolver?.query(contactUri!!, projection, null, null, null)
                cursor.let {
                    if (contactUri != null && cursor!!.moveToFirst()) {
                        val columnIndex : Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val number : String = cursor.getString(columnIndex)
                        val phoneReplace = number.replace("-", "").replace(" ", "").replace("+62", "0")
                        requireView().etMsisdn.setText(phoneReplace)
                    }
                }
                cursor?.close()
            }
            // Only a result carrying status "pay_success" clears the number; cancelling the detail
            // screen leaves it in place.
            90 -> if (resultCode == Activity.RESULT_OK) {
                if (data?.getStringExtra("status") == "pay_success") {
                    requireView().etMsisdn.setText("")
                }
            }
        }
    }

    // Both dialog callbacks skip the work when the activity is gone or finishing. Showing or
    // dismissing a dialog on such a window can throw.
    override fun onDismissLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            mProgressDialog?.let {
                if (it.isShowing)
                    it.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            mProgressDialog?.let {
                if (!it.isShowing)
                    it.show()
            }
        }
    }

    // The no-data layout is hidden while the list loads, so it only reappears once onListVoucher
    // or actionFilterRegular decides the result is empty.
    override fun onShowLoadingVoucher() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (requireView().progressBar.visibility == View.GONE)
                requireView().progressBar.visibility = View.VISIBLE
            if (requireView().layoutNoData.visibility == View.VISIBLE)
                requireView().layoutNoData.visibility = View.GONE
        }
    }

    override fun onDismissLoadingVoucher() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (requireView().progressBar.visibility == View.VISIBLE)
                requireView().progressBar.visibility = View.GONE
        }
    }

    // The presenter passes "0011" as the message for an expired session; every other message is
    // shown as-is in the error dialog.
    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (message == "0011")
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            else
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
        }
    }

    // The loop runs over the adapter's size but reads from the data parameter, so the list passed
    // in must hold at least as many entries as the adapter.
    private fun setCacheVoucher(data: List<ItemVoucher>) {
        val typeTrx = RealmList<ItemVoucher>()
        for (vocTrx in voucherAdapter.data.indices) {
            val itemVoucher = ItemVoucher(
                data[vocTrx].pRICE,
                data[vocTrx].nOMINAL,
                data[vocTrx].pRDETAIL,
                data[vocTrx].pRCODE,
                data[vocTrx].pRINFO
            )
            typeTrx.add(itemVoucher)
        }

        // The cache stores the current spinner position, the trimmed number and the copied items
        // together.
        preferences.saveCacheVoucher(Voucher(selectedId, requireView().etMsisdn.text.toString().trim(), typeTrx))
    }

    // Applies the same title-to-key mapping as the spinner listener. A null name sets prName to
    // null and fetches with a null key.
    private fun getDataLocalSpinner(name: String?){
        var replace = name

        if (name != null){
            when(name){
                "E-money" -> replace = "eMoney"
                "Tapcash" -> replace = "tapcash"
                "Gopay" -> replace = "gopay"
                "Grab" -> replace = "grab"
                "Ovo" -> replace = "ovo"
                "Dana" -> replace = "dana"
                "Link Aja" -> replace = "linkAja"
                "Deposit Love" -> replace = "LOVE"
                "Shopee Pay" -> replace = "SHOPEEPAY"
            }
        }

        prName = replace
        voucherPresenter.getListVoucher(replace, false)
    }

    // Builds the fixed table of titles and their comma-separated four-character codes. The table
    // is saved on every call. When a stored table already existed, data is reloaded from storage,
    // filtered by codeNumber when that yields entries. On the first run, data keeps the fixed
    // table.
    private fun getDataLocal(){
        data.clear()

        data.add(VoucherItem("Telkomsel", "0811,0812,0813,0821,0852,0853,0822,0823,0851"))
        data.add(VoucherItem("Indosat", "0814,0815,0816,0855,0856,0857,0858"))
        data.add(VoucherItem("XL", "0817,0818,0819,0859,0877,0878,0879"))
        data.add(VoucherItem("Three", "0896,0897,0898,0899,0895"))
        data.add(VoucherItem("Axis", "0831,0838,0832,0833"))
        data.add(VoucherItem("Smartfren", "0881,0887,0882,0883,0884,0885,0886,0888,0889"))
        data.add(VoucherItem("Bolt", "9999"))

        data.add(VoucherItem("Tapcash", "0811,0812,0813,0821,0852,0853,0822,0814,0815,0816,0855,0856,0857,0858,0817,0818,0819,0859,0877,0878,0879,0896,0897,0898,0899,0895,0831,0838,0881,0887,9999,0823,0851,0882,0883,0884,0885,0886,0832,0833,0888,0889"))
        data.add(VoucherItem("E-money", "0811,0812,0813,0821,0852,0853,0822,0814,0815,0816,0855,0856,0857,0858,0817,0818,0819,0859,0877,0878,0879,0896,0897,0898,0899,0895,0831,0838,0881,0887,9999,0823,0851,0882,0883,0884,0885,0886,0832,0833,0888,0889,6032"))
        data.add(VoucherItem("Gopay", "0811,0812,0813,0821,0852,0853,0822,0814,0815,0816,0855,0856,0857,0858,0817,0818,0819,0859,0877,0878,0879,0896,0897,0898,0899,0895,0831,0838,0881,0887,9999,0823,0851,0882,0883,0884,0885,0886,0832,0833,0888,0889"))
        data.add(VoucherItem("Grab", "0811,0812,0813,0821,0852,0853,0822,0814,0815,0816,0855,0856,0857,0858,0817,0818,0819,0859,0877,0878,0879,0896,0897,0898,0899,0895,0831,0838,0881,0887,9999,0823,0851,0882,0883,0884,0885,0886,0832,0833,0888,0889"))
        data.add(VoucherItem("Ovo", "0811,0812,0813,0821,0852,0853,0822,0814,0815,0816,0855,0856,0857,0858,0817,0818,0819,0859,0877,0878,0879,0896,0897,0898,0899,0895,0831,0838,0881,0887,9999,0823,0851,0882,0883,0884,0885,0886,0832,0833,0888,0889"))
        data.add(VoucherItem("Dana", "0811,0812,0813,0821,0852,0853,0822,0814,0815,0816,0855,0856,0857,0858,0817,0818,0819,0859,0877,0878,0879,0896,0897,0898,0899,0895,0831,0838,0881,0887,9999,0823,0851,0882,0883,0884,0885,0886,0832,0833,0888,0889"))
        data.add(VoucherItem("Link Aja", "0811,0812,0813,0821,0852,0853,0822,0814,0815,0816,0855,0856,0857,0858,0817,0818,0819,0859,0877,0878,0879,0896,0897,0898,0899,0895,0831,0838,0881,0887,9999,0823,0851,0882,0883,0884,0885,0886,0832,0833,0888,0889"))
        data.add(VoucherItem("Deposit Love", "0811,0812,0813,0821,0852,0853,0822,0814,0815,0816,0855,0856,0857,0858,0817,0818,0819,0859,0877,0878,0879,0896,0897,0898,0899,0895,0831,0838,0881,0887,9999,0823,0851,0882,0883,0884,0885,0886,0832,0833,0888,0889,9628"))
        data.add(VoucherItem("Shopee Pay", "0811,0812,0813,0821,0852,0853,0822,0814,0815,0816,0855,0856,0857,0858,0817,0818,0819,0859,0877,0878,0879,0896,0897,0898,0899,0895,0831,0838,0881,0887,9999,0823,0851,0882,0883,0884,0885,0886,0832,0833,0888,0889"))

        // A non-empty stored table for the key "" is taken to mean the table was saved before.
        if (preferences.getVoucher("").isNotEmpty()){
            preferences.saveVoucher(data)
            dataVocTemp.clear()
            dataVocTemp.addAll(data)

            data.clear()
            val getVoucher = preferences.getVoucher(codeNumber.toString())
            when {
                getVoucher.isEmpty() -> {
                    val voucher = preferences.getVoucher("")
                    for (row in voucher.indices) {
                        data.add(VoucherItem(voucher[row].title, voucher[row].code))
                    }
                }
                codeNumber == "" && codeNumber == null -> {
                    val voucher = preferences.getVoucher("")
                    for (row in voucher.indices) {
                        data.add(VoucherItem(voucher[row].title, voucher[row].code))
                    }
                }
                else -> {
                    for (row in getVoucher.indices) {
                        data.add(VoucherItem(getVoucher[row].title, getVoucher[row].code))
                    }
                }
            }
        } else {
            preferences.saveVoucher(data)
            dataVocTemp.clear()
            dataVocTemp.addAll(data)
        }
    }

    // An empty code returns dataVocTemp itself rather than a copy, so a caller that changes the
    // result changes dataVocTemp. Any other code returns a new list of the entries whose code
    // string contains it, ignoring case.
    fun getVocTemp(code: String): ArrayList<VoucherItem>{
        var replaceData = ArrayList<VoucherItem>()
        if (code == "") {
            replaceData = dataVocTemp
        } else {
            for(row in dataVocTemp.indices){
                if (dataVocTemp[row].code.toString().contains(code, true)){
                    println("nama_search_voucher : ${dataVocTemp[row].title}")
                    replaceData.add(dataVocTemp[row])
                }
            }
        }
        return replaceData
    }

    override fun onInqVoucher(data: ResponseInqVoucher) {}

    override fun onPayVoucher(data: ResponsePayVoucher, dataPay: PostPayVoucher) {}

    override fun onCetak(data: ResponseCetak) {}

    override fun onSaldo(data: ResponseSaldo) {}
}
