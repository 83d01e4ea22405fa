/*
 * Callable action that starts an inquiry on CashToAccountFragment once a usable location is
 * available, reading and writing the fragment's location state. It goes straight to requestInquiry
 * when GPS is flagged on and a last location with non-zero latitude and longitude exists;
 * otherwise it asks GpsUtils to turn GPS on and continues from the callback.
 */
package io.onmobile.ui.fragmentCashToAccount

import io.onmobile.util.GpsUtils

internal class InquiryDataAction(private val fragment: CashToAccountFragment) : () -> Unit {
    override fun invoke() {
        invokeInquiry()
    }

    fun invokeInquiry() {
        // statusLocation marks the first run: only then is buildGoogleApiClient called before
        // requesting in the ready case.
        if (!fragment.statusLocation) {
            fragment.statusLocation = true
            // Latitude and longitude must be non-null, so mLastLocation must exist, and neither
            // may be 0.0.
            if (fragment.isGPS
                && (fragment.mLastLocation == null || fragment.mLastLocation!!.latitude != 0.0)
                && fragment.mLastLocation?.latitude != null && (fragment.mLastLocation == null || fragment.mLastLocation!!.longitude != 0.0) && fragment.mLastLocation?.longitude != null
            ) {
                fragment.buildGoogleApiClient()
                fragment.requestInquiry()
            } else {
                // Whatever the GPS answer, the client is built; the inquiry is requested only if
                // GPS was enabled.
                GpsUtils(fragment.mActivity!!).turnGPSOn(object : GpsUtils.onGpsListener {
                    override fun gpsStatus(isGPSEnable: Boolean) {
                        fragment.isGPS = isGPSEnable
                        if (fragment.isGPS) {
                            fragment.buildGoogleApiClient()
                            fragment.requestInquiry()
                        } else {
                            fragment.buildGoogleApiClient()
                        }
                    }
                })
            }
        } else {
            if (fragment.isGPS
                && (fragment.mLastLocation == null || fragment.mLastLocation!!.latitude != 0.0)
                && fragment.mLastLocation?.latitude != null && (fragment.mLastLocation == null || fragment.mLastLocation!!.longitude != 0.0) && fragment.mLastLocation?.longitude != null
            ) {
                fragment.requestInquiry()
            } else {
                GpsUtils(fragment.mActivity!!).turnGPSOn(object : GpsUtils.onGpsListener {
                    override fun gpsStatus(isGPSEnable: Boolean) {
                        fragment.isGPS = isGPSEnable
                        if (fragment.isGPS) {
                            fragment.buildGoogleApiClient()
                            fragment.requestInquiry()
                        } else {
                            fragment.buildGoogleApiClient()
                        }
                    }
                })
            }
        }
    }

}
