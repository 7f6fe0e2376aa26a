// Stand-in for Firebase Performance's trace (not served by the registry; the analytics service is
// not rebuilt): a named trace, restored from a parcel.
package com.google.firebase.perf.metrics;

import android.os.Parcel;

public class Trace {
    public final String name;

    public Trace(Parcel parcel, boolean isDataOnly) {
        this.name = parcel.readString();
    }
}
