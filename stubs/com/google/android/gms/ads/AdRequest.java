// Stand-in for Google Play services' AdRequest (no registry here serves it): an empty request.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
