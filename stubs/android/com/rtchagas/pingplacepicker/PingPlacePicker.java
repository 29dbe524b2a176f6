// Stand-in for the place picker library's PingPlacePicker (Google Places can't be reached): the
// picked place comes in the result intent, its name under EXTRA_PLACE.
package com.rtchagas.pingplacepicker;

import android.content.Intent;

public final class PingPlacePicker {
    public static final String EXTRA_PLACE = "extra_place";

    public static final class Place {
        private final String name;

        Place(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** Returns the picked place, or null when the intent holds none. */
    public static Place getPlace(Intent intent) {
        String name = intent.getStringExtra(EXTRA_PLACE);
        return name == null ? null : new Place(name);
    }
}
