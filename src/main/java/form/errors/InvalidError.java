/*
 * Validation error holding one resource int. It writes that int to a Parcel, and its static
 * CREATOR handles reading it back. Equality, hashing and text use only that int.
 */
package form.errors;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelCreator;

import app.ui.components2.BindingUtils;

import org.jetbrains.annotations.NotNull;

public final class InvalidError extends ValidationError {

    /**
     * Shadows the field in ValidationError; both hold the same value because the constructor
     * passes it up.
     */
    public final int errorRes;

    public InvalidError(int errorRes) {
        super(errorRes);
        this.errorRes = errorRes;
    }

    @NotNull
    public static final Parcelable.Creator<InvalidError> CREATOR = new ParcelCreator(17);


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InvalidError)) {
            return false;
        }
        InvalidError other = (InvalidError) o;
        return errorRes == other.errorRes;
    }

    @Override
    public final int hashCode() {
        // The int is the hash, so errorRes 5 hashes to 5.
        return errorRes;
    }

    @Override
    public final String toString() {
        return BindingUtils.appendAndClose(new StringBuilder("Invalid(errorRes="), errorRes, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes only errorRes; CREATOR must read exactly one int back.
        dest.writeInt(errorRes);
    }


}
