/* Stand-in for a library view's saved state under its renamed name (the app's merged parcel creator builds it): one int after the superclass state. */
package t2;

import android.os.Parcel;
import android.view.View;

public class j_2 extends View.BaseSavedState {
    public int a;

    public j_2(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(a);
    }
}
