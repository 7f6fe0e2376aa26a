/*
 * Abstract Parcelable base with no members; subclasses supply all parceling.
 */
package app.convert.state;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
}
