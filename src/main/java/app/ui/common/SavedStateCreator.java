/*
 * Parcel creator for SavedState: it rebuilds the parent state first, then reads the checked flag,
 * where only 1 means true.
 */
package app.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        SavedState savedState = new SavedState(parcel);
        savedState.checked = parcel.readInt() == 1;
        return savedState;
    }

    @Override
    public Object[] newArray(int i) {
        return new SavedState[i];
    }
}
