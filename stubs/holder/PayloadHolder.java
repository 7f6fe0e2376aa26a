/* Stand-in for a Play services safe-parcelable under its renamed name: version code (field 1) and the account request (field 2). */
package holder;

import com.google.android.gms.common.internal.zat;

public final class PayloadHolder {
    public final int versionCode;
    public final zat request;

    public PayloadHolder(int versionCode, zat request) {
        this.versionCode = versionCode;
        this.request = request;
    }
}
