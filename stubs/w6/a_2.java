/* Stand-in for a library view's saved state under its renamed name (the app's merged parcel creator builds it): a nullable Integer after the superclass state. */
package w6;

import android.os.Parcel;
import android.view.View;

public class a_2 extends View.BaseSavedState {
    public Integer a;

    public a_2(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(a);
    }
}
