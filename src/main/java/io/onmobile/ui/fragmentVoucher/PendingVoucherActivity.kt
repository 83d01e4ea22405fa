/*
 * Shows a payment-detail screen for a pending voucher and submits its payment when the action
 * button is tapped. It takes a prepared payment request from the launching intent, stamps it with
 * a fixed message type and the current time, and hands it to the presenter. The presenter answers
 * through the VoucherView callbacks, and only the loading, failure and payment callbacks act here.
 * On success the response goes back to the caller and the screen closes.
 */
package io.onmobile.ui.fragmentVoucher

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.voucher.PostPayVoucher
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listVoucher.ItemVoucher
import io.onmobile.data.model.response.listVoucher.ResponseInqVoucher
import io.onmobile.data.model.response.listVoucher.ResponseListVoucher
import io.onmobile.data.model.response.listVoucher.ResponsePayVoucher
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory

import javax.inject.Inject

class PendingVoucherActivity : BaseActivity(), VoucherView {
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var voucherPresenter: VoucherPresenter
    private var mProgressDialog: Dialog? = null
    /**
     * This starts as an empty request and is replaced in initData by the intent's request, if one
     * is present; the same object is stamped and resent on every tap.
     */
    var dataContent = PostPayVoucher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initData, because preferences and voucherPresenter are
        // lateinit and reading them earlier throws.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_pending_voucher)
        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Returns true for every item, so no item reaches other handlers; only the home button acts.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    /**
     * Pairs with the attachView call in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        voucherPresenter.detachView()
    }

    private fun initData() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Detail Payment"

        // The dialog is created once here; onShowLoading and onDismissLoading show and hide this
        // same instance.
        mProgressDialog = DialogFactory.progressDialog(this,true)

        voucherPresenter.attachView(this)

        // The extra is looked up under the request class's simple name, so the caller must use
        // that key; without it the empty default request is sent.
        val modelPay = intent.getParcelableExtra<PostPayVoucher>(PostPayVoucher::class.java.simpleName)
        if (modelPay != null)
            dataContent = modelPay

        findViewById<Button>(R.id.btnAction).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // One timestamp feeds both the formatted dt field and the separate date argument,
                // and mti is overwritten with a fixed value on every tap.
                val currentDate = GeneralMethod.getCurrentDate()
                dataContent?.mti = "2220"
                dataContent?.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
                voucherPresenter.postPayVoucher(currentDate, dataContent)
            }
        })
    }

    override fun onAction(position: Int, view: View) {}

    override fun onCetak(data: ResponseCetak) {}

    override fun onDismissLoadingVoucher() {}

    override fun onInqVoucher(data: ResponseInqVoucher) {}

    override fun onListVoucher(data: ResponseListVoucher, item: List<ItemVoucher>, isChecked: Boolean) {}

    /**
     * The checks run in order, so a non-null errorCode wins over any rc. With errorCode null, rc
     * "0000" returns the response to the caller and rc "0011" opens the session dialog. Any other
     * rc shows rcm, or a fixed message when rcm is null.
     */
    override fun onPayVoucher(data: ResponsePayVoucher, dataPay: PostPayVoucher) {
        if (data.errorCode != null)
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        else if (data.rc.equals("0000")) {
            // The launching intent is reused as the result, so the caller gets back its own extras
            // plus the response under ResponsePayVoucher's simple name.
            val response = intent
            response.putExtra(ResponsePayVoucher::class.java.simpleName, data)
            setResult(android.app.Activity.RESULT_OK, response)
            finish()
        } else if (data.rc.equals("0011"))
            DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
        else if (data.rcm != null)
            DialogFactory.createGenericErrorDialog(this, data.rcm).show()
        else
            DialogFactory.createGenericErrorDialog(this, "Transaksi tidak dapat diproses").show()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    override fun onSaldo(data: ResponseSaldo) {}

    override fun onDismissLoading() {
        // Nothing happens while the activity is finishing, and the dialog is only dismissed or
        // shown when its state differs, so repeated calls are harmless.
        if (!isFinishing && mProgressDialog != null)
            if (mProgressDialog!!.isShowing)
                mProgressDialog!!.dismiss()
    }

    override fun onShowLoading() {
        if (!isFinishing && mProgressDialog != null)
            if (!mProgressDialog!!.isShowing)
                mProgressDialog!!.show()
    }

    override fun onShowLoadingVoucher() {}

    override fun onFailed(message: String?) {
        if (!isFinishing) {
            // "0011" is treated as the session code, as rc is in onPayVoucher; Kotlin's nullable
            // equals returns false for a null message, so null goes to the error dialog.
            if (message.equals("0011"))
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            else
                DialogFactory.createGenericErrorDialog(this, message).show()
        }
    }
}
