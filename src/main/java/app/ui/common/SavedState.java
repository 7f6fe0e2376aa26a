/*
 * View saved state that carries one checked flag, written as an int after the superclass state.
 */
package app.ui.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class SavedState extends View.BaseSavedState {

    @NotNull
    public static final SavedStateCreator CREATOR = new SavedStateCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean checked;

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);
        dst.writeInt(this.checked ? 1 : 0);
    }

    public SavedState(Parcel parcel) {
        // Leaves checked false. The creator reads the flag after this call, in the same order it
        // was written.
        super(parcel);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }
}
