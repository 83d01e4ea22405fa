/*
 * The bank is chosen from a spinner whose first entry is a prompt. Submit asks the presenter to
 * check the first server of that bank's list. The presenter's onCheckConnection callback stores
 * the bank, its list and the checked URL, then requests a token. onGetTokenSuccess opens login and
 * closes this screen. The presenter is attached in initData and detached in onDestroy, and it
 * drives the progress dialog through onShowLoading and onDismissLoading.
 */
package io.onmobile.ui.auth

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.ConfigModel
import io.onmobile.data.model.error.ResponseError
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.ConfigUrl
import io.onmobile.util.DialogFactory

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_config.*

import org.json.JSONArray

/**
 * Chooses the bank: after a connection check on the first server of its list, the bank with its
 * server list and that server as base URL are stored, a token is fetched, and login follows.
 */
class ConfigActivity : BaseActivity(), AuthView.ConfigView {

    @Inject
    lateinit var authPresenter: ConfigPresenter
    @Inject
    lateinit var preferences: Preferences

    private var mProgressDialog: Dialog? = null

    // Bank names as GeneralMethod.checkedBankName knows them, each with its server list.
    private val banks = arrayOf("Bank MANDIRIPAY", "Bank MANDIRIPAY2", "Bank SBPAYS", "Bank JBOP",
        "Bank Bukopin", "Bank MSPAYS", "Bank VELDANOR", "Bank ONPAYS")
    /**
     * This array runs parallel to banks: links[i] is the server list of banks[i], held as JSON
     * array text. Both arrays must keep the same length and order, or a bank is saved with another
     * bank's servers.
     */
    private val links = arrayOf(ConfigUrl.urlbackupmp, ConfigUrl.urlbackupmandiripay2, ConfigUrl.urlbackupsbpays,
        ConfigUrl.urlbackupjbop, ConfigUrl.urlbackupbukopin, ConfigUrl.urlbackupmspays,
        ConfigUrl.urlbackupmasagofacelift, ConfigUrl.urlbackuponpays)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_config)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        authPresenter.detachView()
    }

    private fun initData() {
        authPresenter.attachView(this)
        mProgressDialog = DialogFactory.progressDialog(this, true)

        // Because the prompt sits at position 0, every spinner position is the bank index plus
        // one.
        val aa = ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayOf("Pilih Bank") + banks)
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerBank.adapter = aa
        // indexOf gives -1 when no bank is stored or the name is not in banks, so the selection
        // falls to the prompt at 0. A stored "Bank JBOP" (index 3) selects position 4.
        spinnerBank.setSelection(banks.indexOf(preferences.nameBank?.nameBank) + 1)

        btnSubmit.setOnClickListener {
            val position = spinnerBank.selectedItemPosition
            if (position == 0) {
                GeneralMethod.customToast(this, resources.getString(R.string.bank_required), Toast.LENGTH_SHORT, "error")
            } else {
                // The bank's list is parsed with org.json and its first element is checked.
                // JSONArray throws JSONException if the text is not a JSON array, and getString(0)
                // throws it if the array is empty.
                authPresenter.checkedConnection(JSONArray(links[position - 1]).getString(0), true)
            }
        }
    }

    override fun onCheckConnection(url: String) {
        // The bank is read from the spinner's position at the moment the check returns, not from
        // the click.
        val position = spinnerBank.selectedItemPosition
        // Another bank's profile, ads and user name are dropped when the bank changes.
        if (preferences.nameBank != null && preferences.nameBank?.nameBank != banks[position - 1]) {
            preferences.saveNameBankOld(preferences.nameBank?.nameBank)
            preferences.changeAppName()
        }
        // The whole server list is kept with the bank, while only the checked URL becomes the base
        // URL.
        preferences.saveNameBank(ConfigModel(banks[position - 1], links[position - 1]))
        preferences.saveBaseUrl(url)
        authPresenter.getToken()
    }

    override fun onGetTokenSuccess() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun onSuccess(data: ResponseError) {}

    /**
     * isFinishing keeps dialogs away from a closing activity, and the isShowing checks make
     * repeated show or dismiss calls harmless.
     */
    override fun onDismissLoading() {
        if (!isFinishing) {
            mProgressDialog?.let {
                if (it.isShowing) it.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        if (!isFinishing) {
            mProgressDialog?.let {
                if (!it.isShowing) it.show()
            }
        }
    }

    /**
     * Presenter errors are shown in a dialog unless the activity is already finishing.
     */
    override fun onFailed(message: String?) {
        if (!isFinishing) {
            DialogFactory.createGenericErrorDialog(this, message).show()
        }
    }
}
