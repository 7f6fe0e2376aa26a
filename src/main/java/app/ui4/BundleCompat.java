package app.ui4;

import android.os.Build;
import android.os.Bundle;

public abstract class BundleCompat {
    /**
     * Returns null when the key is missing or the value is not an instance of type.
     */
    public static Object getParcelableCompat(Bundle bundle, String key, Class type) {
        Object parcelableCompat = null;

        // API 34 and above use j2.d_2.a. Older versions fall back to the untyped getParcelable
        // plus an instance check.
        if (Build.VERSION.SDK_INT >= 34)
            parcelableCompat = androidx.core.os.BundleCompat.getParcelable(bundle, key, type);
        else {
            Object parcelable = bundle.getParcelable(key);

            if (type.isInstance(parcelable))
                parcelableCompat = parcelable;
        }

        return parcelableCompat;
    }
}
