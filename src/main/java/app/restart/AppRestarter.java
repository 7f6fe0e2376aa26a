/*
 * Restarts the app by starting MainActivity with a restart-task intent, which clears the existing
 * task and makes MainActivity its root.
 */
package app.restart;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.velravik.wallet.MainActivity;

public final class AppRestarter {
    public final Context context;

    public AppRestarter(Context context) {
        this.context = context;
    }

    public final void restartApp() {
        Context context = this.context;
        context.startActivity(Intent.makeRestartActivityTask(new ComponentName(context, MainActivity.class)));
    }
}
