/*
 * Screen that saves an item, passed in through the launching Intent, as a favorite. On create it
 * injects dependencies, attaches itself to AddFavoritePresenter and shows the item's module and
 * input id. The save button builds a PostFavorite request from fixed codes, the current time,
 * session data from Preferences and the typed description, then hands it to the presenter. The
 * presenter answers through FavoriteView callbacks, which toggle a progress dialog and show a
 * toast, a session dialog or an error dialog.
 */
package io.onmobile.ui.activityAddFavorite

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostFavorite
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.response.ResponseAddFavorite
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory

import kotlinx.android.synthetic.main.activity_add_favorite.*

import javax.inject.Inject

class AddFavoriteActivity : BaseActivity(), FavoriteView {

    private var dataContent: DataFavorite? = null

    @Inject
    lateinit var addFavoritePresenter: AddFavoritePresenter

    @Inject
    lateinit var preferences: Preferences
    private var mProgressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initData, which uses addFavoritePresenter and preferences;
        // reading those lateinit fields earlier would throw.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_add_favorite)
        initData()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Saved state is not restored
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        addFavoritePresenter.detachView()
    }

    private fun initData() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Favorite"
        // Attaching here and detaching in onDestroy bounds the time in which presenter callbacks
        // reach this activity.
        addFavoritePresenter.attachView(this)
        mProgressDialog = DialogFactory.progressDialog(this, true)

        // The extra is keyed by DataFavorite's simple class name; if it is missing, dataContent
        // stays null and the labels and request fields taken from it become null.
        dataContent = intent.getParcelableExtra<DataFavorite>(DataFavorite::class.java.simpleName)
        textValueModule.text = dataContent?.module
        textValueIdInput.text = dataContent?.idInputView
        btnSimpan.setOnClickListener { requestDataFavorite() }
        btnBatal.setOnClickListener {
            finish()
        }
    }

    private fun requestDataFavorite() {
        val requestData = PostFavorite()
        requestData.mti = "2200"
        requestData.pan = "12000"
        requestData.pc = "ADDTFAV"
        requestData.cc = "02"
        val currentDate = GeneralMethod.getCurrentDate()
        // The same currentDate is also passed to the presenter, so the dt field and the signature
        // built there come from one reading of the clock.
        requestData.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        requestData.ss = preferences.session
        requestData.sign = "signature_placeholder"
        requestData.st = GeneralMethod.generateRandom().toString().trim()
        requestData.uid = preferences.uid
        requestData.ref = dataContent?.ref?.trim()
        requestData.mname = dataContent?.pan?.trim()
        requestData.desc = etKeterangan.text.toString()
        requestData.idInput = dataContent?.idInput
        requestData.link = ""
        addFavoritePresenter.postAddFavorite(currentDate, requestData)
    }

    /**
     * A non-null errorCode takes precedence and rC is then not examined. Otherwise rC "0000" shows
     * a toast and closes the screen, "0011" shows the session dialog, and any other code shows rCM
     * in an error dialog.
     */
    override fun onAddFavorite(data: ResponseAddFavorite) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                GeneralMethod.customToast(this, "Data sudah dimasukan ke favorite", Toast.LENGTH_LONG, null)
                finish()
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }

        }
    }

    override fun onDismissLoading() {
        // Skipped while the activity is finishing; comparing with true also skips dismiss when the
        // dialog is null.
        if (!isFinishing && mProgressDialog?.isShowing == true) {
            mProgressDialog?.dismiss()
        }
    }

    override fun onShowLoading() {
        // Comparing with false skips a null dialog and avoids showing a dialog that is already on
        // screen.
        if (!isFinishing && mProgressDialog?.isShowing == false) {
            mProgressDialog?.show()
        }
    }

    override fun onFailed(message: String?) {
        if (!isFinishing) {
            // A message equal to "0011" gets the same session dialog as that rC does in
            // onAddFavorite; any other message, including null, goes to the error dialog.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, message).show()
            }
        }
    }
}
