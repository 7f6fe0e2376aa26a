// Stand-in for the Castle fraud-detection SDK's component callbacks (renamed Vl.c_2; not rebuilt):
// on low memory the queued events are flushed.
package Vl;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import E5.k_2;

public class c_2 implements ComponentCallbacks {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        if (a_2.i != null && a_2.i.e instanceof k_2) {
            ((k_2) a_2.i.e).b();
        }
    }
}
