/*
 * Turns a one-argument callback into the onAction action stream. Each invoke builds exactly one
 * action from its argument, passes it to onAction, and returns Unit, so callers get no result
 * back.
 */
package app.ui5;

import app.elredex.CopyTextAction;
import app.elredex.OpenAttachmentAction;

import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wraps its argument in an action for onAction. Variant 0 opens a SolroNixFileAttachment, and any
 * other value copies a String.
 */
public final class AttachmentHandler implements Function1 {
    /**
     * Fixed at construction; any value other than 0, negatives included, takes the copy branch.
     */
    public final int variant;
    public final Function1 onAction;

    public AttachmentHandler(int variant, Function1 onAction) {
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument's runtime type must match the variant, or the cast in that branch throws
        // ClassCastException.
        switch (this.variant) {
            case 0: {
                SolroNixFileAttachment attachment = (SolroNixFileAttachment) object;
                OpenAttachmentAction action = new OpenAttachmentAction(attachment);
                this.onAction.invoke(action);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) object;
                CopyTextAction action = new CopyTextAction(text);
                this.onAction.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }
}
