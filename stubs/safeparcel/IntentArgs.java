/* Stand-in for a Play services safe-parcelable under its renamed name: the PendingIntent to start (field 1). */
package safeparcel;

import android.app.PendingIntent;

public final class IntentArgs {
    public final PendingIntent pendingIntent;

    public IntentArgs(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
