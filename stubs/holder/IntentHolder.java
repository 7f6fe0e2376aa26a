/* Stand-in for a Play services safe-parcelable under its renamed name: version code (field 1), result code (field 2) and the resolution Intent (field 3). */
package holder;

import android.content.Intent;

public final class IntentHolder {
    public final int versionCode;
    public final int resultCode;
    public final Intent intent;

    public IntentHolder(int versionCode, int resultCode, Intent intent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
