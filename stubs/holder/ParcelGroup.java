/* Stand-in for a Play services safe-parcelable under its renamed name: version code (field 1), connection result (field 2) and the account response (field 3). */
package holder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class ParcelGroup {
    public final int versionCode;
    public final ConnectionResult connectionResult;
    public final zav response;

    public ParcelGroup(int versionCode, ConnectionResult connectionResult, zav response) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.response = response;
    }
}
