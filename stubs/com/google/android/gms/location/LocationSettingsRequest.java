// Stand-in for Google Play services' LocationSettingsRequest (+Builder): the requests are not kept,
// since SettingsClient's check is only whether the platform GPS provider is on.
package com.google.android.gms.location;

import java.util.Collection;

public final class LocationSettingsRequest {
    LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder addAllLocationRequests(Collection<LocationRequest> requests) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
