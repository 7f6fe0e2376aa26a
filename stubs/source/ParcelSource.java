/* Stand-in for a library's parcelable under its renamed name, read whole from a parcel: here a bundle. */
package source;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelSource {
    public final Bundle extras;

    public ParcelSource(Parcel parcel) {
        this.extras = parcel.readBundle(ParcelSource.class.getClassLoader());
    }
}
