/*
 * Adapts one of an upload document view's five click callbacks into a no-argument function: kinds
 * 0 to 3 pick add, cancel, delete and try-again, and any other kind picks preview. The callback is
 * read from the view at invoke time, so replacing it on the view later still takes effect. A null
 * callback is skipped, and Unit is returned either way.
 */
package app.ui.common;

import com.velravik.designsystem.widget.UploadDocumentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonActionInvoker implements Function0 {

    public final int kind;
    public final UploadDocumentView view;

    /**
     * The view comes before the kind in this constructor, unlike the other dispatch classes here.
     */
    public ButtonActionInvoker(UploadDocumentView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Function0 callback = view.onAddClicked;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 callback = view.onCancelClicked;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 callback = view.onDeleteClicked;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 callback = view.onTryAgain;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 callback = view.onPreviewClicked;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
