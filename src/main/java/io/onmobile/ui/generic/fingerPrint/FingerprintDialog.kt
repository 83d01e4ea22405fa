/*
 * Shows a title and message from its arguments and listens to the fingerprint sensor while
 * resumed. Each onResume starts a new authentication with a fresh CancellationSignal, and onPause
 * cancels it, so scanning stops whenever the dialog is paused. The succeeded flag links the
 * success callback to onDestroyView, which reports a cancel for every other way the view goes
 * away.
 */
package io.onmobile.ui.generic.fingerPrint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.DialogFragment

import io.onmobile.R

/**
 * Asks for a finger on the sensor; a recognised finger calls onSuccessFinger, the cancel button
 * (or closing the dialog) onCancelFinger.
 */
class FingerprintDialog : DialogFragment() {

    /**
     * Set only by newInstance and never stored in the arguments, so a recreated dialog has none.
     */
    private var listener: FingerPrintView? = null
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Set before dismiss on success, so onDestroyView does not also report a cancel.
     */
    private var succeeded = false

    companion object {
        const val FRAGMENT_TAG = "FingerprintDialog"

        fun newInstance(title: String, message: String, listener: FingerPrintView): FingerprintDialog {
            val dialog = FingerprintDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            dialog.arguments = bundle
            dialog.listener = listener
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fingerprint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a re-creation the listener is gone; the dialog then has no one to answer and closes.
        if (listener == null) {
            dismiss()
            return
        }
        view.findViewById<TextView>(R.id.textTitle).text = arguments?.getString("title")
        view.findViewById<TextView>(R.id.textMessage).text = arguments?.getString("message")
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        if (listener == null) return
        cancellationSignal = CancellationSignal()
        // No crypto object and flags 0, so the finger is matched without being tied to a key.
        FingerprintManagerCompat.from(requireContext()).authenticate(null, 0, cancellationSignal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                    succeeded = true
                    listener?.onSuccessFinger()
                    dismiss()
                }

                override fun onAuthenticationFailed() {
                    // A finger that does not match leaves the scan running; only the text changes.
                    view?.findViewById<TextView>(R.id.textMessage)?.text = "Sidik jari tidak dikenali, coba lagi"
                }

                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                    // An error ends the scan; the dialog stays open with the system's text until
                    // the user closes it.
                    view?.findViewById<TextView>(R.id.textMessage)?.text = errString
                }
            }, null)
    }

    override fun onPause() {
        super.onPause()
        // Ends the scan started in onResume; resuming starts a new one.
        cancellationSignal?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires once when the view goes away, whether through the cancel button, back press or an
        // outside touch; a successful scan has already set succeeded.
        if (!succeeded) listener?.onCancelFinger()
    }
}
