/*
 * Fetches a list of tax areas with a signed request and drives the pickers for tax type, year and
 * area. It also looks up an area from a typed code. requestCodeArea sends the request, saves the
 * result to preferences and hands it to the view. The area dialog, the search filter and
 * searchCodeKota all read dataAreaPajak, which this class never fills beyond an empty list. They
 * share the selection state: the status flag on each item, areaCode, prefixCode and maxLengthCode.
 * checkedPrefixCode has to run after areaCode changes, because searchCodeKota later builds
 * six-character codes from prefixCode.
 */
package io.onmobile.ui.fragmentPajak

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.pajak.PostInqPajak
import io.onmobile.data.model.response.pajak.AreaItemPajak
import io.onmobile.data.model.response.pajak.ResponseListAreaPajak
import io.onmobile.ui.fragmentPajak.adapter.PbbAdapter
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.onmobile.util.customview.CustomRecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class AreaPajakPresenter @Inject constructor(dataManager: DataManager,
                                             preferences: Preferences) : BasePresenter<PajakView.AreaPajakView>() {

    private var mPreferences: Preferences? = preferences
    private var mDisposable: Disposable? = null
    /**
     * Holds the area-list subscription. It is disposed before each new request and again in
     * detachView.
     */
    private var mDisposableAreaCode: Disposable? = null
    /**
     * The status flag on each item marks the selected area. Both the area dialog and
     * searchCodeKota clear every flag before setting one.
     */
    var dataAreaPajak = ArrayList<AreaItemPajak>()
    var idJenisPajak: String? = null
    /**
     * Sets how much of an area code is copied into the NOP field. At the default 4, startLength is
     * 0 and the whole code is copied. At 5 the first character is dropped, and at 6 or more the
     * two-character prefix is cut off.
     */
    var maxLengthCode: Int = 4
    var areaCode: String? = null
    /**
     * Holds the first two characters of a six-character areaCode, otherwise "00".
     */
    var prefixCode: String? = null

    init {
        mDataManager = dataManager
    }

    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableAreaCode?.dispose()
    }

    fun requestCodeArea(isRefresh: Boolean) {
        val dataCurrentDate: String = GeneralMethod.getCurrentDate()
        // This random value becomes the st field after trimming.
        var number: String = GeneralMethod.generateRandom().toString()

        val requestBody = PostInqPajak()
        requestBody.sign = "SIGN_PLACEHOLDER"
        requestBody.st = number.trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        // The body gets a reformatted copy of the date. The raw dataCurrentDate goes into the
        // signed string and the request call.
        requestBody.dt = GeneralMethod.changeFormatDate(dataCurrentDate, "yyyyMMddHHmmss")
        requestBody.mti = "2600"
        requestBody.pan = "85000"
        requestBody.ss = mPreferences?.session

        println("requestBody: $requestBody")

        // Signed string: method, path, token, body hash and request date
        val billerSignature = "POST:/index.php:${mPreferences?.token}:" +
                GeneralMethod.hash256(requestBody.toString()) + ":$dataCurrentDate"

        checkViewAttached()

        if (isRefresh) {
            mvpView?.onShowLoading()
        }

        // Cancels any earlier area request before starting a new one.
        RxUtil.dispose(mDisposableAreaCode)

        // Makes an HMAC-SHA256 of the signed string. It is passed with the raw date and the body
        // to getListAreaCodePajak.
        val signature: String = Encrypt.hmacSha("apikey", billerSignature, "HmacSHA256")
        var getListAreaCodePajak: Observable<ResponseListAreaPajak>? = mDataManager?.getListAreaCodePajak(
                mPreferences?.baseUrl, dataCurrentDate, signature, requestBody)
        getListAreaCodePajak = getListAreaCodePajak
                ?.compose(RxUtil.applySchedulersIo())
                ?.doOnTerminate {
                    mvpView?.onDismissLoading()
                }

        mDisposableAreaCode = getListAreaCodePajak?.subscribe({ data ->
            mPreferences?.saveAreaCodePajak(data.aREA)
            mvpView?.onAreaPajak(data, isRefresh)
        }, { ex ->
            mvpView?.let {
                RetrofitError.handlerErrorPresenter(it, ex)
            }
        })

    }


    fun showDialogJenisPajak(activity: Activity, textTahun: TextView?) {
        // The two arrays pair up by index: label i goes with id i, so they need the same length
        // and order.
        val dataJenisPajak = activity.resources.getStringArray(R.array.items_pajak)
        val dataIdJenisPajak = activity.resources.getStringArray(R.array.items_value_pajak)

        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Jenis Pajak : ")

        builder.setItems(dataJenisPajak) { di, i ->
            try {
                // Despite its name, textTahun shows the chosen tax-type label here.
                textTahun?.text = dataJenisPajak[i].toString()
                idJenisPajak = dataIdJenisPajak[i].toString()
                di.dismiss()
            } catch (e: IllegalArgumentException ) { }
        }

        builder.show()
    }

    private fun years(): ArrayList<String> {
        val yearsList = ArrayList<String>()
        // The range is inclusive. For current year Y it gives Y-5 through Y, six entries, oldest
        // first.
        for (x in GeneralMethod.getCurrentYears().toInt() - 5..GeneralMethod.getCurrentYears().toInt()) {
            yearsList.add(x.toString())
        }
        return yearsList
    }

    fun showDialogYears(activity: Activity, textTahun: TextView?) {
        // years() is rebuilt on each loop pass, but every call gives the same six values.
        val data: Array<String?> = arrayOfNulls<String>(years().size)
        for (i in data.indices) {
            data[i] = years()[i]
        }

        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Tahun : ")

        builder.setItems(data) { di, i ->
            try {
                textTahun?.text = data[i].toString()
                di.dismiss()
            } catch (e: IllegalArgumentException) { }
        }

        builder.show()
    }

    fun showDialogAreaPajak(activity: Activity, modulId: String?, pbbAdapter: PbbAdapter,
                            textKotaKab: TextView?, etNop: EditText?, checkbox: CheckBox?) {

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_biller_pdam)
        dialog.setCancelable(true)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.findViewById<CustomRecyclerView>(R.id.rvBiller).setUpAsList()
        dialog.findViewById<CustomRecyclerView>(R.id.rvBiller).adapter = pbbAdapter
        dialog.findViewById<TextView>(R.id.textBiller).text = "Area : "

        dialog.findViewById<EditText>(R.id.etSearch).hint = "Cari Area"

        // Refills the adapter from the full list each time the dialog opens, so an earlier filter
        // does not carry over.
        pbbAdapter.clear()
        pbbAdapter.addAll(dataAreaPajak)
        pbbAdapter.setOnItemClickListener(object : BaseAdapterItemReyclerView.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                try {

                    // position indexes the adapter's possibly filtered data, not dataAreaPajak. So
                    // all flags are cleared, then the full-list item is found by code.
                    for (x in dataAreaPajak.indices) {
                        dataAreaPajak[x].status = false
                    }

                    for (x in dataAreaPajak.indices) {
                        if (dataAreaPajak[x].code == (pbbAdapter.data[position] as AreaItemPajak).code) {
                            dataAreaPajak[x].status = true
                            break
                        }
                    }

                    (pbbAdapter.data[position] as AreaItemPajak).status = true
                    textKotaKab?.text = (pbbAdapter.data[position] as AreaItemPajak).name
                    areaCode = (pbbAdapter.data[position] as AreaItemPajak).code
                    // Must run after areaCode is set so prefixCode matches the new code.
                    checkedPrefixCode()
                    println("area_code_cuy : $areaCode")

                    // For "m9pajak" the NOP field is left untouched.
                    if (modulId != "m9pajak") {
                        if (maxLengthCode < 6) {
                            val startLength = maxLengthCode - 4
                            etNop?.setText((pbbAdapter.data[position] as AreaItemPajak)
                                    .code.toString().substring(startLength))
                        } else {
                            etNop?.setText((pbbAdapter.data[position] as AreaItemPajak)
                                    .code.toString().substring(2))
                        }
                    }

                    // Ticks the checkbox only when the chosen code equals the saved default for
                    // this module.
                    checkbox?.let {
                        checkedDefault(areaCode, modulId, it)
                    }
                } catch (e: IllegalArgumentException) { }
                // Runs even when an IllegalArgumentException was caught above.
                dialog.dismiss()
            }
        })

        dialog.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Refilters on every keystroke.
                searchManualAdapter(s.toString(), pbbAdapter, dialog)
            }
        })

        dialog.show()
    }

    fun checkedPrefixCode() {
        // For example, "513201" gives "51", "3201" gives "00", and null gives "00".
        prefixCode = if (areaCode != null) {
            if (areaCode?.length == 6)
                areaCode?.substring(0,2)
            else "00"
        } else {
            "00"
        }
        println("prefix_code_cuy : $prefixCode")
    }

    private fun checkedDefault(value: String?, modulId: String?, checkbox: CheckBox) {
        val defaultPbb = mPreferences?.getDefaultAreaPajak(modulId)
        defaultPbb?.let {
            // If no default is stored, the checkbox keeps its current state.
            checkbox.isChecked = value == defaultPbb.codeAreaPajak
        }
    }

    fun searchManualAdapter(value: String, pbbAdapter: PbbAdapter, dialog: Dialog) {
        pbbAdapter.clear()

        for (x in 0 until dataAreaPajak.size) {
            // Matches case-insensitively as a substring. An empty query matches every item with a
            // name, and items with a null name never match.
            if (dataAreaPajak[x].name?.contains(value, true) == true) {
                pbbAdapter.add(dataAreaPajak[x])
            }
        }
        pbbAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the name of the area whose code matches the first four non-space characters of data,
     * with prefixCode added in front when maxLengthCode is 6. Otherwise it returns null.
     */
    fun searchCodeKota(data: String, modulId: String?, pbbAdapter: PbbAdapter, textKotaKab: TextView?): String? {
        for (x in dataAreaPajak.indices) {
            dataAreaPajak[x].status = false
        }

        // Whitespace is removed before the length check, so "32 73 0" counts as five characters.
        if (data.replace("\\s".toRegex(), "").length >= 4) {
            var valueSearch = data.trim().replace("\\s".toRegex(), "").substring(0, 4)

            // If the typed digits no longer appear in areaCode, prefixCode is reset to "00". When
            // areaCode is null, contains yields null rather than false, so the prefix is kept.
            if (areaCode?.contains(valueSearch, true) == false) {
                prefixCode = "00"
            }

            if (maxLengthCode == 6) {
                // For example, prefixCode "51" with input "3201 0001" gives "513201".
                valueSearch = "$prefixCode" + data.trim().replace("\\s".toRegex(), "").substring(0, 4)
            }

            println("value_search : $valueSearch")

            for (x in dataAreaPajak.indices) {
                if (valueSearch == dataAreaPajak[x].code) {
                    dataAreaPajak[x].status = true

                    // Only "mpbb" also flags the adapter item. It uses the full-list index x, and
                    // any exception is ignored.
                    if (modulId == "mpbb") {
                        try {
                            (pbbAdapter.data[x] as AreaItemPajak).status = true
                        } catch (e: Exception) {
                        }
                    }

                    // Records the matched code, but prefixCode is not recalculated here.
                    areaCode = dataAreaPajak[x].code
                    return dataAreaPajak[x].name
                }
            }
        } else {
            // With fewer than four characters, the label resets to "Pilih" and null is returned.
            textKotaKab?.text = "Pilih"
        }

        return null
    }
}
