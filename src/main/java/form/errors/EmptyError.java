package form.errors;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelCreator;

import org.jetbrains.annotations.NotNull;

/**
 * The validation error of a field left empty: one shared instance, parcelled as a single marker int.
 */
public final class EmptyError extends ValidationError {
    public static final EmptyError INSTANCE = new EmptyError();

    @NotNull
    public static final Parcelable.Creator<EmptyError> CREATOR = new ParcelCreator(18);

    private EmptyError() {
        super(com.velravik.wallet.R.string.error_field_empty);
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
