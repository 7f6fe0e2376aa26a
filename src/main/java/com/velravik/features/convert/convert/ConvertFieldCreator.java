/*
 * Parcelable creator shared by two types. Kind 0 reads and allocates AmountField; any other kind
 * reads and allocates TextField.
 */
package com.velravik.features.convert.convert;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConvertFieldCreator implements Parcelable.Creator {
    public final int kind;

    public ConvertFieldCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Parcel reads must follow the write order: the nested TextField comes first, then
                // two ints read as booleans, where any nonzero value is true.
                return new AmountField(TextField.CREATOR.createFromParcel(parcel), parcel.readInt() != 0,
                        parcel.readInt() != 0);
            default:
                // A TextField is its text string followed by the selection start int.
                return new TextField(parcel.readString(), parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new AmountField[i];
            default:
                return new TextField[i];
        }
    }
}
