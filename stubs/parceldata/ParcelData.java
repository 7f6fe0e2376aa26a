/* Stand-in for a library's parcelable under its renamed name, read whole from a parcel: here a bundle. */
package parceldata;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelData {
    public final Bundle extras;

    public ParcelData(Parcel parcel) {
        this.extras = parcel.readBundle(ParcelData.class.getClassLoader());
    }
}
