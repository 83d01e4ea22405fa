/*
 * FingerprintDialog calls onSuccessFinger on a match and otherwise onCancelFinger.
 */
package io.onmobile.ui.generic.fingerPrint

/**
 * Result of the fingerprint dialog: a recognised finger or a cancel.
 */
interface FingerPrintView {
    fun onSuccessFinger()
    fun onCancelFinger()
}
