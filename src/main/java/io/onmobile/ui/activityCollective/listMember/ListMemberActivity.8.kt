package io.onmobile.ui.activityCollective.listMember

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.collective.PostGroup
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.fragmentPajak.AreaPajakPresenter
import io.onmobile.ui.fragmentPajak.PajakView
import io.onmobile.util.DialogFactory
import javax.inject.Inject

class ListMemberActivity : BaseActivity(), CollectiveView.MemberView,
 PajakView.AreaPajakView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var listMemberPresenter: ListMemberPresenter
    @Inject
    lateinit var areaPajakPresenter: AreaPajakPresenter
    @Inject
    lateinit var preferences: Preferences
    private var mProgressDialog: Dialog? = null
    private var maxLengthCode:Int = 4
    private var dataContent: LISTGROUPItem? = null

    /**
     * Because super is skipped, view state saved by the framework, such as typed text or scroll
     * position, is not restored after recreation.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Intentionally does not call super.
    }

    override fun onFailed(message: String) {
        if (!isFinishing) {
            // Only the code "0011" is turned into a localized message. Any other message is shown
            // exactly as received.
            if (message == "0011") DialogFactory.createGenericErrorDialog(this, resources.getString(R.string.transaksi_tidak_dapat_diproses)).show()
            else DialogFactory.createGenericErrorDialog(this, message).show()
        }

    }

    /**
     * dialog picker untuk tampilan tahun
     */
    private fun showDialogYears(dialog: Dialog) {

        val items = years().toTypedArray()

        val builder = AlertDialog.Builder(this)

        builder.setTitle("Tahun : ")

        // The listener gets the same array as the dialog so a clicked index maps back to its year.
        builder.setItems(items, YearClickListener(dialog, items))
        builder.show()

    }

    /**
     * dialog picker untuk tampilan jenis pajak
     */
    @SuppressLint("ResourceType")
    private fun showDialogJenisPajak(dialog: Dialog, date_data: PostGroup) {

        val items = resources.getStringArray(R.array.items_pajak)
        val valueItems = resources.getStringArray(R.array.items_value_pajak)


        val builder = AlertDialog.Builder(this)

        builder.setTitle("Jenis Pajak : ")

        builder.setItems(items, JenisPajakClickListener(dialog, items, date_data, valueItems))

        builder.show()


    }

    private fun searchJenisPajak(idPajak: String, dialog: Dialog, date_data: PostGroup): String? {
        val items = resources.getStringArray(R.array.items_pajak)
        val valueItems = resources.getStringArray(R.array.items_value_pajak)
        var getOpsiJenis: String? = null

        // Labels and values are matched by index, so items_pajak and items_value_pajak must list
        // entries in the same order. With no match, it returns null and leaves the dialog text and
        // taxType unchanged.
        for (i in valueItems.indices) {
            if (valueItems[i] == idPajak) {
                getOpsiJenis = items[i]
                val textValue = dialog.findViewById<TextView>(R.id.textValueTahunPbb)
                textValue.text = getOpsiJenis.toString()
                date_data.taxType = valueItems[i].toString()
                break
            }
        }

        return getOpsiJenis
    }

    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Margins are applied only when the layout params support them. Otherwise the view is left
        // untouched.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    private fun showDialogDelete(idPel: String, message: String, position: Int) {

        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
            val postData = PostGroup()
                postData.idPel = idPel
                // The group id prefers CPMEPCGID and falls back to CPMWAUCGID. When dataContent is
                // null, idGroup stays unset.
                dataContent?.let { postData.idGroup = it.CPMEPCGID ?: it.CPMWAUCGID }
                // The member count is read when Yes is pressed, not when the dialog was built.
                listMemberPresenter.postDataGroup(postData,"delete",position, memberAdapter.data.size)
                dialog.dismiss()

        }

        builder.setNegativeButton(resources.getString(R.string.no), NoClickListener)

        val alert = builder.create()
        alert.show()
    }

    private fun getDataLocal() {
        val areaCode = preferences.areaCodePajak

        if (areaCode.isNotEmpty()) {
            // maxLengthCode follows the length of the first cached area code, so a code "3201"
            // gives 4. It keeps its default of 4 when no codes are cached or the first code is
            // null.
            val prefixCode = areaCode[0].code
            if (prefixCode != null)
            maxLengthCode = prefixCode.length
        }

        if (listMemberPresenter.idModul == "mbphtb" || listMemberPresenter.idModul == "m9pajak") {

            // Area codes are requested only for these two modules and only when none are cached.
            // checkedPrefixCode runs right away in both branches, without waiting for that
            // request.
            if (areaCode.isEmpty()) areaPajakPresenter.requestCodeArea(true)
            checkedPrefixCode()

        }else {
            checkedPrefixCode()
        }
    }

    override fun onDismissLoading() {
        // These checks keep the dialog from being touched while the activity is finishing. A null
        // dialog makes both calls do nothing.
        if (!isFinishing && mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog!!.dismiss()
        }
    }

    override fun onShowLoading() {
        if (!isFinishing && mProgressDialog != null && !mProgressDialog!!.isShowing) {
            mProgressDialog!!.show()
        }
    }

    override fun onDismissLoadingRefresh() {
        if (!isFinishing) {
            // The swipe layout may be absent from the current layout, so its lookup is
            // null-checked before reading isRefreshing.
            if (findViewById<SwipeRefreshLayout>(R.id.swipe) != null && findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        }
    }

    override fun onLoadingRefresh() {
        if (!isFinishing) {
            if (findViewById<SwipeRefreshLayout>(R.id.swipe) != null && !findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
    }

}
