/*
 * Fills the about screen once the host activity exists. It shows a fixed version label and a
 * show/hide toggle for an info block, and it reads contact details from the stored profile.
 * Tapping the phone number opens WhatsApp with a cleaned number. Tapping the e-mail starts a
 * message that carries the profile uID.
 */
package io.onmobile.ui.fragmentProfile.child

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.ViewAnimation
import kotlinx.android.synthetic.main.fragment_about.*

import javax.inject.Inject

class AboutFragment : BaseFragment() {

    @Inject
    lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here so that the lateinit preferences is set before initData reads
        // it in onActivityCreated; otherwise accessing it throws.
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    private fun initData() {

        textVersion.text = "Versi " + "2.3.63"

        textShow.setOnClickListener {
            // The toggle keys off the block's current visibility; collapsing hides it at once,
            // with no animation.
            if (textInfo.visibility == View.GONE) {
                textShow.text = resources.getString(R.string.hide)
                textInfo.visibility = View.VISIBLE
                ViewAnimation.expand(textInfo)
            } else {
                textShow.text = resources.getString(R.string.show)
                textInfo.visibility = View.GONE
            }
        }

        preferences.detailProfile?.let {
            // A null or empty refCp skips this block, so the layout's own default texts stay.
            if (it.refCp != null && it.refCp != "") {

                // refCp holds the contact phone number and e-mail, separated by a comma
                val mDataNo = it.refCp?.split(",")
                if (mDataNo != null) {
                    if (mDataNo.isNotEmpty()) {
                        for ((increment, items) in mDataNo.toTypedArray().withIndex()) {
                            when (increment) {
                                0 -> textNoHp2.text = items
                                1 -> textValueEmail.text = items
                            }
                        }
                    }
                } else {
                    textNoHp2.text = it.refCp
                }
            }
        }

        textNoHp2.setOnClickListener {
            // The "-" placeholder or empty text never triggers WhatsApp.
            if (textNoHp2.text != "-" && textNoHp2.text != "" && textNoHp2.text != null) {
                // Dashes, plus signs and all whitespace are stripped, so "+62 812-345" becomes
                // "62812345".
                GeneralMethod.whatsapp(
                        mActivity!!, textNoHp2.text
                        .toString()
                        .replace("-","")
                        .replace("+","")
                        .replace("""\s""".toRegex(), ""))
            }
        }

        textValueEmail?.setOnClickListener {
            // The uID falls back to an empty string when no profile is stored.
            GeneralMethod.sendEmail(
                    textValueEmail.text.toString(),
                    preferences.detailProfile?.uID ?: "",
                    mActivity!!)

        }


    }

    override fun onResume() {
        super.onResume()
    }

    private fun checkedBankName() {
        if (preferences.nameBank != null) {
            GeneralMethod.checkedBankName(preferences.nameBank?.nameBank, imageLogo)
        }
    }

    private fun showDialogInfo() {

        // mActivity!! throws if the fragment is not attached to an activity.
        val dialog = Dialog(mActivity!!)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_info)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            // A transparent window background leaves only the dialog layout's own drawing visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val btnOke = dialog.findViewById<View>(R.id.btnOke) as Button
        btnOke.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_about
    }
}
