/*
 * Builds Android dialogs for errors, yes/no confirmations, information notices, session expiry and
 * progress indicators. Every alert-style builder shares one stored AlertDialog: it dismisses
 * whatever that field holds, then builds and stores a new one. No builder calls show(), so the
 * caller must. The overloads that take resource ids resolve the strings through the context and
 * hand off to the String versions. The progress builders never touch the shared field.
 */
package io.onmobile.util

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import io.onmobile.R
import io.onmobile.data.local.Preferences
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.util.alarm.AlarmReceiver
import io.onmobile.util.alarm.NotificationScheduler

object DialogFactory {

    /**
     * Holds the last AlertDialog built by the alert-style methods. It lives in a singleton object,
     * so it stays set for the whole process and keeps a reference to the context that dialog was
     * built with.
     */
    private var alertDialog: AlertDialog? = null

    fun createSimpleOkErrorDialog(context: Context, title: String, message: String): Dialog {
        // Dismiss before reassigning, so an earlier alert still on screen is closed rather than
        // left showing once the field no longer refers to it.
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }

        // The neutral button has a null listener, so tapping OK only closes the dialog.
        alertDialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton("OK", null)
                .create()

        return alertDialog!!
    }

    /**
     * Both resources are resolved before delegating, so this overload dismisses and replaces the
     * shared dialog the same way.
     */
    fun createSimpleOkErrorDialog(context: Context, titleResource: Int, messageResource: Int): Dialog {
        val title = context.getString(titleResource)
        val message = context.getString(messageResource)
        return createSimpleOkErrorDialog(context, title, message)
    }

    fun createGenericErrorDialog(context: Context, message: String?): Dialog {
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context)
                .setTitle("Peringatan")
                .setMessage(message ?: context.resources.getString(R.string.transaksi_tidak_dapat_diproses))
                .setPositiveButton("OK", null)
                .create()

        return alertDialog!!
    }

    fun createGenericSessionDialog(context: Activity?, message: String, preferences: Preferences): Dialog {
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }

        // The context is nullable in the signature but forced with !!, so a null Activity throws
        // before anything is built. Being non-cancelable, back presses and outside touches cannot
        // close it, so the only exit is OK, which always logs out.
        alertDialog = AlertDialog.Builder(context!!)
                .setTitle("Peringatan")
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Order on OK: close the dialog, clear the session through preferences, cancel
                    // the reminder, then open the login screen.
                    preferences.logout()
                    // Passes AlarmReceiver, 0 and "bm" to NotificationScheduler.cancelReminder, so
                    // the reminder set up under those values is cancelled along with the session.
                    NotificationScheduler.cancelReminder(context, AlarmReceiver::class.java, 0,"bm")
                    // CLEAR_TASK together with NEW_TASK removes every activity in the current task
                    // and makes LoginActivity the new root, so Back cannot return to a logged-in
                    // screen.
                    context.startActivity(
                            Intent(context, LoginActivity::class.java).addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                    )
                })
                .create()

        return alertDialog!!
    }

    fun createGenericErrorDialog(context: Context, messageResource: Int): Dialog {
        return createGenericErrorDialog(context, context.getString(messageResource))
    }

    /**
     * Uses the platform ProgressDialog and does not store it, so the shared alert field neither
     * dismisses it nor is replaced by it.
     */
    fun createProgressDialog(context: Context, message: String): ProgressDialog {
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage(message)
        return progressDialog
    }

    fun createProgressDialog(context: Context, messageResource: Int): ProgressDialog {
        return createProgressDialog(context, context.getString(messageResource))
    }

    fun createGenericDialogConfirmation(context: Activity?, message: String, callUnit: () -> Unit): Dialog {
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context!!)
                .setTitle("Konfirmasi")
                .setCancelable(false)
                .setMessage(message)
                .setNegativeButton("TIDAK", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
                .setPositiveButton("YA", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed before callUnit runs. "TIDAK" only closes the dialog
                    // and never calls callUnit.
                    callUnit.invoke()
                })
                .create()

        return alertDialog!!
    }

    /**
     * Works like createGenericDialogConfirmation, but the negative button also runs
     * callUnitDismiss. The dialog cannot be cancelled, so each tap runs exactly one of the two
     * callbacks.
     */
    fun createGenericDialogConfirmationUpdate(context: Activity?, message: String,
                                              callUnitDismiss: () -> Unit, callUnit: () -> Unit): Dialog {
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context!!)
                .setTitle("Konfirmasi")
                .setCancelable(false)
                .setMessage(message)
                .setNegativeButton("TIDAK", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    callUnitDismiss.invoke()
                })
                .setPositiveButton("YA", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    callUnit.invoke()
                })
                .create()

        return alertDialog!!
    }

    fun createGenericInfoConfirmation(context: Activity?, message: String, callUnit: () -> Unit): Dialog {
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }

        alertDialog = AlertDialog.Builder(context!!)
                .setTitle("Informasi")
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("Ok", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // The only button; because the dialog is not cancelable, callUnit runs on
                    // every close.
                    callUnit.invoke()
                })
                .create()

        return alertDialog!!
    }

    fun progressDialog(context: Context, cancelable: Boolean): Dialog {
        val dialog = Dialog(context)
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the layout's root layout parameters are not resolved against
        // a container.
        val viewLayout = inflater.inflate(R.layout.progress_dialog, null)
        dialog.setContentView(viewLayout)
        dialog.setCancelable(cancelable)
        // The transparent window background removes the default dialog frame, leaving only the
        // inflated layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

}
