// Stand-in for the Google Maps SDK's MapsInitializer: there is no map service to set up.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public static void initialize(Context context) {
    }
}
