/* Stand-in for a library view's saved state under its renamed name (the app's merged parcel creator builds it): one boolean flag after the superclass state. */
package r;

import android.os.Parcel;
import android.view.View;

public class K_2 extends View.BaseSavedState {
    public boolean a;

    public K_2(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((byte) (a ? 1 : 0));
    }
}
