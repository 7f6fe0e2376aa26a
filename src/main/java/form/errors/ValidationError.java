/*
 * Parcelable base for form errors, storing the resource int that subclasses pass to its
 * constructor.
 */
package form.errors;

import android.os.Parcelable;

public abstract class ValidationError implements Parcelable {

    public final int errorRes;

    public ValidationError(int errorRes) {
        this.errorRes = errorRes;
    }
}
