/*
 * Recreates CryptoAddress objects from a Parcel. A string is read first and then a ValidationError
 * parcelable, so whatever writes the parcel must use the same order.
 */
package app.uistate;

import android.os.Parcel;
import android.os.Parcelable;

import form.errors.ValidationError;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Passing CryptoAddress's class loader lets readParcelable find the ValidationError class
        // while unparcelling.
        return new CryptoAddress(parcel.readString(), (ValidationError) parcel.readParcelable(CryptoAddress.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size with every slot null.
        return new CryptoAddress[size];
    }
}
