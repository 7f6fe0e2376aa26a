/*
 * Click callback that copies text from a chat message by wrapping it in a CopyTextAction and
 * handing that to onAction. Variant 0 reads a TextMessage's getMessage(), and any other value
 * reads the content of an OnlineWalletQrCodeMessage's onlineWalletQrCode.
 */
package app.ui5;

import app.elredex.CopyTextAction;

import chat.messages.OnlineWalletQrCodeMessage;
import chat.messages.TextMessage;
import chat.messages.Timestamped;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final int variant;
    public final Function1 onAction;
    /**
     * Stored as Timestamped; its concrete type must match variant, or invoke throws
     * ClassCastException at the cast.
     */
    public final Timestamped message;

    public ItemClickAction(Function1 onAction, Timestamped message, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                CopyTextAction action = new CopyTextAction(((TextMessage) this.message).getMessage());
                this.onAction.invoke(action);
                return Unit.INSTANCE;
            }
            default: {
                CopyTextAction action = new CopyTextAction(((OnlineWalletQrCodeMessage) this.message).onlineWalletQrCode.content);
                this.onAction.invoke(action);
                return Unit.INSTANCE;
            }
        }
    }
}
