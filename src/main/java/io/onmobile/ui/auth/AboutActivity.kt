/*
 * Shows the About screen: a toolbar with an up arrow, an info text that can be shown or hidden,
 * and a contact phone and email taken from the stored profile. Tapping the phone opens WhatsApp
 * through GeneralMethod with a number reduced to digits. Tapping the email hands the address and
 * the profile's uID to GeneralMethod.sendEmail.
 */
package io.onmobile.ui.auth

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.ViewAnimation
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_about.*
import kotlinx.android.synthetic.main.dialog_info.*

class AboutActivity : BaseActivity() {

    @Inject
    lateinit var preferences: Preferences

    // Skips the superclass call, so the views' saved state is not restored from the bundle after
    // recreation, and the screen is rebuilt only by onCreate.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        /*do nothing*/
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before initData, which reads preferences; reading the lateinit
        // field earlier would throw.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_about)
        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    // Sends the toolbar up arrow down the same path as the back key, and reports every item as
    // handled, even ids other than home.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    @SuppressLint("PrivateResource")
    private fun initData() {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = resources.getString(R.string.about)
        }
        // When the info text is hidden, a tap shows it with an expand animation and sets the label
        // to the hide string; otherwise the text is hidden at once, with no animation.
        textShow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (textInfo.visibility == View.GONE) {
                    textShow.text = resources.getString(R.string.hide)
                    textInfo.visibility = View.VISIBLE
                    ViewAnimation.expand(textInfo)
                } else {
                    textShow.text = resources.getString(R.string.show)
                    textInfo.visibility = View.GONE
                }
            }
        })
        // refCp holds "phone,email"
        preferences.detailProfile?.apply {
            if (refCp?.isNullOrEmpty() == false) {
                val list: List<String>? = refCp?.split(",")
                list?.apply {
                    if (this.isNotEmpty()) {
                        for (i in indices) {
                            when (i) {
                                0 -> textNoHp2.text = list[i]
                                1 -> {
                                    textValueEmail.text = list[i]
                                }
                            }
                        }
                    }
                } ?: run {
                    textNoHp2.text = refCp
                }
            }
        }
        textNoHp2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignores taps while the phone field shows "-" or is empty.
                if (textNoHp2.text != "-" && textNoHp2.text != "" && textNoHp2.text != null) {
                    // Removes "-", "+" and whitespace before handing the number on, so "+62
                    // 812-345" becomes "62812345".
                    val sendPhone =
                        textNoHp2.text.toString().replace("-", "").replace("+", "")
                    GeneralMethod.whatsapp(
                        this@AboutActivity, sendPhone.replace("\\s".toRegex(), "")
                    )
                }
            }
        })
        textValueEmail?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Uses whatever the email field shows at tap time, and passes an empty uID
                    // when no profile is stored.
                    val emailReceiver = textValueEmail.text.toString()
                    GeneralMethod.sendEmail(
                        emailReceiver,
                        preferences.detailProfile?.uID.orEmpty(),
                        this@AboutActivity
                    )
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun checkedBankName() {
        preferences.nameBank?.let {
            GeneralMethod.checkedBankName(it.nameBank, imageLogo)
        }
    }

    private fun showDialogInfo() {
        val dialog = Dialog(this)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_info)
            setCancelable(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            btnOke.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })
            show()
        }
    }
}
