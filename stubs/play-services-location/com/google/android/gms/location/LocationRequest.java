// Stand-in for Play services' LocationRequest (play-services-location, not used here): the
// priority a settings check is asked for; no updates are ever requested through it.
package com.google.android.gms.location;

public final class LocationRequest {

    final int priority;

    LocationRequest(int priority) {
        this.priority = priority;
    }

    public static final class Builder {
        private final int priority;

        /**
         * Both intervals are dropped here, while Play services keeps them on the request.
         */
        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(priority);
        }
    }
}
