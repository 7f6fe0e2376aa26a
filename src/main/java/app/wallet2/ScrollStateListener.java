/*
 * Keeps the last RecyclerView scroll state (0 idle, 1 dragging, 2 settling) in state, so the
 * callback fires only on the step from idle to dragging.
 */
package app.wallet2;

import androidx.recyclerview.widget.RecyclerView;

// Invokes the callback once when a drag starts from the idle state.
public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public int state;
    public final kotlin.jvm.functions.Function0<?> onDragStarted;

    public ScrollStateListener(kotlin.jvm.functions.Function0<?> onDragStarted) {
        this.onDragStarted = onDragStarted;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i4) {
        if (i4 == 0) {
            this.state = 0;
        } else if (i4 == 1) {
            // A drag that starts during settling (state 2) does not fire, and neither does a
            // repeated dragging report; only passing through idle resets this.
            if (this.state == 0) {
                this.state = 1;
                this.onDragStarted.invoke();
            }
        } else if (i4 == 2) {
            this.state = 2;
        }
    }
}
