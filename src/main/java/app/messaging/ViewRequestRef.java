/*
 * Weak reference to an ImageView that also holds the view's pending image request. When the view
 * is collected and this reference is put on the given queue, the request can still be reached
 * through it.
 */
package app.messaging;

import android.widget.ImageView;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ViewRequestRef extends WeakReference {
    public final PendingImageRequest request;

    public ViewRequestRef(PendingImageRequest request, ImageView view, ReferenceQueue queue) {
        super(view, queue);
        this.request = request;
    }
}
