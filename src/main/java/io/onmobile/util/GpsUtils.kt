/*
 * Reports to a listener whether GPS can be used, and asks Play services to turn location on when
 * the GPS provider is off. turnGPSOn answers true at once if the provider is enabled. Otherwise it
 * checks the settings request built at construction and answers true on success. On a resolvable
 * failure it starts the system dialog, and the result of that dialog goes to the activity, not to
 * the listener.
 */
package io.onmobile.util

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority

/**
 * Asks for GPS to be switched on. When it is off, Play services shows its prompt; the answer
 * comes back to the activity's onActivityResult with request code [GPS_REQUEST].
 */
class GpsUtils(private val context: Activity) {

    fun interface onGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Asks for high-accuracy updates every 10 s, and no faster than every 2 s.
     */
    private val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10 * 1000L)
                    .setMinUpdateIntervalMillis(2 * 1000L).build())
            .setAlwaysShow(true)
            .build()

    /**
     * The listener only ever receives true here. When the check fails it is not called, and the
     * user's choice arrives through onActivityResult.
     */
    fun turnGPSOn(listener: onGpsListener) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener.gpsStatus(true)
        } else {
            LocationServices.getSettingsClient(context)
                    .checkLocationSettings(locationSettingsRequest)
                    .addOnSuccessListener(context) {
                        listener.gpsStatus(true)
                    }
                    .addOnFailureListener(context) { e ->
                        when ((e as? ApiException)?.statusCode) {
                            // RESOLUTION_REQUIRED arrives as a ResolvableApiException, whose
                            // dialog can switch location on. Other status codes and failures that
                            // are not an ApiException fall through the when with no action.
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                                (e as ResolvableApiException).startResolutionForResult(context, GPS_REQUEST)
                            } catch (sie: IntentSender.SendIntentException) {
                                sie.printStackTrace()
                            }
                            // Settings that no dialog can change get only a long toast.
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Toast.makeText(context,
                                    "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                                    Toast.LENGTH_LONG).show()
                        }
                    }
        }
    }

    companion object {
        const val GPS_REQUEST = 96
    }
}
