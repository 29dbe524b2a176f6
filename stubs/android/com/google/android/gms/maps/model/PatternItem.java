// Stand-in for the Google Maps SDK's PatternItem: one piece of a stroke pattern. Nothing is drawn,
// so no length is kept.
package com.google.android.gms.maps.model;

public class PatternItem {
    PatternItem() {
    }
}
