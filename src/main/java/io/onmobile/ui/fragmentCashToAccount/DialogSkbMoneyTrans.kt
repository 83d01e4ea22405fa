/*
 * Decides whether to open the cash-to-account screen directly or to first show a web-based notice
 * dialog, based on a stored preference flag. The public entry point delegates to the check, which
 * either swaps CashToAccountFragment into the main container or opens the dialog. The dialog loads
 * a bundled HTML page; accepting stores true and opens the fragment, and cancelling stores false.
 * Every path that navigates casts the context to MainActivity, so callers must pass that activity.
 */
package io.onmobile.ui.fragmentCashToAccount

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

import io.onmobile.R
import io.onmobile.data.local.Preferences
import io.onmobile.ui.fragmentProfile.ProfileFragment
import io.onmobile.ui.main.MainActivity

import kotlinx.android.synthetic.main.dialog_skb_money_trans_web.*

object DialogSkbMoneyTrans {

    fun validationDeviceLock(activity: Context, preferences: Preferences?, fragmentManager: FragmentManager?){
        validationSkbMoneyTransfer(activity, preferences, fragmentManager)
    }

    // On OK, the dialog closes and MainActivity switches to ProfileFragment; a context that is not
    // a MainActivity throws ClassCastException at the cast.
    private fun showDialogDeviceLock(context: Context){
        AlertDialog.Builder(context)
                .setTitle("Peringatan")
                .setCancelable(false)
                .setMessage(context.resources.getString(R.string.device_lock_null))
                .setPositiveButton("OK"){dialog, i ->
                    dialog.dismiss()
                    (context as MainActivity).changeFragment(ProfileFragment.newInstance(null),"Profile")
                }
                .create().show()
    }

    private fun validationSkbMoneyTransfer(activity: Context, preferences: Preferences?, supportFragmentManager: FragmentManager?){
        // Falls back to the dialog whenever the flag is unset or the transaction could not be committed
        preferences?.readSkbMoneyTrans?.let {
            // The false branch evaluates to Unit, which is non-null, so the elvis below does not
            // open a second dialog. The true branch evaluates to the nullable commit result, so a
            // null fragment manager also falls through to the dialog.
            when(it){
                true -> {
                    (activity as MainActivity).onSetValueNavigation("child")
                    // The navigation value is set before the fragment replaces whatever occupies
                    // R.id.contentsFragment.
                    supportFragmentManager?.beginTransaction()?.replace(R.id.contentsFragment, CashToAccountFragment())?.commit()
                }
                false -> {
                    dialogSkbMoneyTransfer(activity, preferences, supportFragmentManager)
                }
            }
        }?: dialogSkbMoneyTransfer(activity, preferences, supportFragmentManager)
    }

    private fun dialogSkbMoneyTransfer(activity: Context, preferences: Preferences?, supportFragmentManager: FragmentManager?){
        // Inside apply the receiver is the Dialog, so the synthetic webView and button references
        // resolve against the dialog's content view.
        Dialog(activity).apply {
            // This must run before setContentView, or the window feature request fails.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_skb_money_trans_web)
            setCancelable(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = WebChromeClient()
            webView.settings.defaultFontSize = 14
            // JavaScript is enabled for the bundled asset page only; no other URL is loaded here.
            webView.settings.javaScriptEnabled = true
            webView.settings.loadWithOverviewMode = true
            webView.loadUrl("file:///android_asset/skbmoneytransfer.html")
            btnOkeSkb.setOnClickListener {
                // With true stored, later checks skip this dialog and open the fragment directly.
                preferences?.saveReadSkbMoneyTrans(true)
                dismiss()
                (activity as MainActivity).onSetValueNavigation("child")
                supportFragmentManager?.beginTransaction()?.replace(R.id.contentsFragment, CashToAccountFragment())?.commit()
            }
            btnCancelSkb.setOnClickListener {
                // Storing false keeps the dialog appearing on every later check.
                preferences?.saveReadSkbMoneyTrans(false)
                dismiss()

            }
            show()
        }
    }


}
