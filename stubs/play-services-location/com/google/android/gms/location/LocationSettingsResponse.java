// Stand-in for Play services' LocationSettingsResponse (play-services-location, not used here): a passed settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
