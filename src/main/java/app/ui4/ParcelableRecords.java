package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui4.a6_2;
import app.ui4.a_2;
import app.ui4.i8_2;
import app.ui4.n8;
import app.ui4.p8_2;
import app.ui4.q8_2;

/**
 * Fields are final and set only in the constructor. Written under tags 1 to 7.
 */
public final class ParcelableRecords extends J5.a_2 {
    public static final Parcelable.Creator<ParcelableRecords> CREATOR = new a_2(18);
    public final p8_2 origin;
    public final String message;
    public final String type;
    public final q8_2[] frames;
    public final n8[] threads;
    public final String[] tags;
    public final i8_2[] modules;

    public ParcelableRecords(p8_2 origin, String message, String type, q8_2[] frames, n8[] threads, String[] tags, i8_2[] modules) {
        super(0);
        this.origin = origin;
        this.message = message;
        this.type = type;
        this.frames = frames;
        this.threads = threads;
        this.tags = tags;
        this.modules = modules;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header value goes back to the closing call, which must follow every field write.
        int header = a6_2.j(dest, 20293);
        a6_2.e(dest, 1, this.origin, flags);
        a6_2.f(dest, 2, this.message);
        a6_2.f(dest, 3, this.type);
        // The array fields and origin also get flags; the string fields do not.
        a6_2.h(dest, 4, this.frames, flags);
        a6_2.h(dest, 5, this.threads, flags);
        a6_2.g(dest, 6, this.tags);
        a6_2.h(dest, 7, this.modules, flags);
        a6_2.k(dest, header);
    }
}
