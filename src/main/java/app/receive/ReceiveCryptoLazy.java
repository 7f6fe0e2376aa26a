/*
 * Lazily supplies one of two objects for a ReceiveCryptoFragment, chosen by type. Type 0 gives the
 * system ClipboardManager. Any other value gives a ViewModelFactory built from the fragment, its
 * MessagingHolder and its navigation arguments.
 */
package app.receive;

import android.content.ClipboardManager;

import app.events.ViewModelFactory;

import app.ui4.SerializableCompat;

import com.velravik.features.receive.ReceiveCryptoFragment;
import com.velravik.navigation.args.ReceiveCryptoArgs;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class ReceiveCryptoLazy implements Function0 {
    public final ReceiveCryptoFragment fragment;
    public final int type;

    public ReceiveCryptoLazy(ReceiveCryptoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this runs.
                return (ClipboardManager) this.fragment.requireContext().getSystemService("clipboard");
            }
            default: {
                final ReceiveCryptoFragment receiveCryptoFragment = this.fragment;
                MessagingHolder messagingHolder = receiveCryptoFragment.receiveState;
                if (messagingHolder == null) {
                    messagingHolder = null;
                }
                // The arguments are read back as a Serializable and cast to ReceiveCryptoArgs. A
                // missing value throws IllegalArgumentException, and a value of another type
                // throws ClassCastException at the cast below.
                Serializable serializable = SerializableCompat.getSerializable(receiveCryptoFragment.getArgs().getArgs());
                if (serializable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return new ViewModelFactory(receiveCryptoFragment, messagingHolder, (ReceiveCryptoArgs) serializable, 3);
            }
        }
    }
}
