package form.errors;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelCreator;

import org.jetbrains.annotations.NotNull;

/**
 * The validation error of a field left blank: one shared instance, parcelled as a single marker int.
 */
public final class BlankError extends ValidationError {
    public static final BlankError INSTANCE = new BlankError();

    @NotNull
    public static final Parcelable.Creator<BlankError> CREATOR = new ParcelCreator(20);

    private BlankError() {
        super(com.velravik.wallet.R.string.error_field_blank);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
