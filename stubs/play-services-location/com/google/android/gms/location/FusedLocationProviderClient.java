// Stand-in for Play services' FusedLocationProviderClient (play-services-location, not used here):
// the last location is the newest last-known location of the LocationManager's enabled providers.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
        }
        // The task is already complete when it is returned, whereas Play services usually
        // completes it asynchronously.
        return Tasks.forResult(newest);
    }
}
