/*
 * Turns each click on a view into a Unit sent to a producer scope's channel through
 * ViewUtils.sendIgnoringCancel, so a click never suspends or blocks the UI thread.
 */
package app.ui7;

import kotlinx.coroutines.channels.ProducerScope;

import android.view.View;

import kotlin.Unit;

public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final ProducerScope target;

    public ClickListener(ProducerScope scope, int i) {
        this.mode = i;
        this.target = scope;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 and every other mode run the same send, so the mode value does not change what is
        // sent.
        switch (this.mode) {
            case 0:
                ViewUtils.sendIgnoringCancel(this.target, Unit.INSTANCE);
                return;
            default:
                ViewUtils.sendIgnoringCancel(this.target, Unit.INSTANCE);
                return;
        }
    }
}
