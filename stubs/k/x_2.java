// Stand-in for appcompat's delegate (renamed k.x_2), whose context field is not reachable outside
// appcompat: the context that the app's night-mode receiver holder registers its receiver on.
package k;

import android.content.Context;

public class x_2 {
    public final Context k_3;

    public x_2(Context context) {
        this.k_3 = context;
    }
}
