/*
 * Stand-in for a library's parcelable settings under their renamed name. The constructor reads the
 * leading part (a bundle); the creator reads the named fields after it.
 */
package upload;

import android.os.Bundle;
import android.os.Parcel;

public final class UploadSettings {
    public final Bundle extras;
    public String title;
    public float scale;
    public boolean enabled;
    public String label;
    public int width;
    public int height;

    public UploadSettings(Parcel parcel) {
        this.extras = parcel.readBundle(UploadSettings.class.getClassLoader());
    }
}
