package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new a_2(6);
    public String title;
    public String subtitle;
    public int version;

    public ParcelableRecord()
    {

        super();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start offset returned here must reach finishObjectHeader so the object length can be
        // filled in.
        int start = ParcelWriter.beginObjectHeader(out, 20293);

        ParcelWriter.writeString(out, 2, this.title);

        ParcelWriter.writeString(out, 3, this.subtitle);

        // The header declares field 4 with a 4-byte payload, which matches the single writeInt
        // that follows.
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(this.version);

        ParcelWriter.finishObjectHeader(out, start);
    }
}
