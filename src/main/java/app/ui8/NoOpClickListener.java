/*
 * Dialog click listener that ignores every click, whatever button index arrives.
 */
package app.ui8;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // no-op
    }
}
