/*
 * Validation error holding a resource int and a minimum length. Both values are written to a
 * Parcel and both decide equality and hashing. CREATOR rebuilds instances on the reading side.
 */
package form.errors;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelCreator;

import app.ui.components2.BindingUtils;

import org.jetbrains.annotations.NotNull;

public final class ShortError extends ValidationError {

    /**
     * Shadows ValidationError's field with the same value passed to super.
     */
    public final int errorRes;
    public final int minLength;


    public ShortError(int errorRes, int minLength) {
        super(errorRes);
        this.errorRes = errorRes;
        this.minLength = minLength;
    }

    @NotNull
    public static final Parcelable.Creator<ShortError> CREATOR = new ParcelCreator(19);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShortError)) {
            return false;
        }
        ShortError other = (ShortError) o;
        int otherErrorRes = other.errorRes;
        // Checks errorRes first and stops early when it differs, then compares minLength.
        if (this.errorRes != otherErrorRes) {
            return false;
        }
        return minLength == other.minLength;
    }

    @Override
    public final int hashCode() {
        // Example: errorRes 2 and minLength 8 give 2*31+8 = 70. Overflow wraps silently, which
        // only affects hash spread.
        return errorRes * 31 + minLength;
    }

    @Override
    public final String toString() {
        return BindingUtils.appendAndClose(
                new StringBuilder("Short(errorRes=").append(errorRes).append(", minLength="), minLength, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorRes);
        // Writes errorRes, then minLength; CREATOR must read them in the same order, or the two
        // values swap.
        dest.writeInt(minLength);
    }


}
