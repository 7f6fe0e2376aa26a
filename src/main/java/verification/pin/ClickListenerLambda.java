package verification.pin;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

/**
 * One click listener class for several screens; kind picks the branch. Kind 3 is the wallet
 * transactions' action row. Kinds 14, 15 and 17 are
 * the toolbar's back arrow on the public profile, active offers and active trades screens: each
 * pops the screen off the navigation back stack.
 */
public final class ClickListenerLambda implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The wallet transactions' action row: its button opens the Lightning transactions.
            case 3:
                ((app.wallet.list.ActionViewHolder) this.target).clickListener.invoke(items.LightningItem.INSTANCE);
                return;
            case 14:
            case 15:
            case 17:
                FragmentKt.findNavController((Fragment) this.target).popBackStack();
                return;
            default:
                return;
        }
    }
}
