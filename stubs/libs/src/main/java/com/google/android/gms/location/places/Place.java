// Stand-in for Google Play services Places (play-services-places, not served): Place, only what the app reads.
package com.google.android.gms.location.places;

public interface Place {
    CharSequence getAddress();
}
