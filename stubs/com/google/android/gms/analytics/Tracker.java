// Stand-in for Google Play services' analytics Tracker (no registry here serves it): it tracks nothing.
package com.google.android.gms.analytics;

public class Tracker {
}
