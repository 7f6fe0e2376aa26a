/*
 * A callback whose int kind selects what it does with a WalletReceiveAddressFragment. Kinds 0 and
 * 1 return dependencies, the fragment's view model factory and the system clipboard service. Kind
 * 2 posts a copy event on the view model. Kind 3, and any other value, read the currently loaded
 * wallet address and, if there is one, make a tracker call and post a Copy or Share event that
 * carries the address.
 */
package app.feedback.viewmodel;

import android.content.ClipboardManager;

import app.analytics.params.ReceiveAddressTracker;
import app.domain.model.WalletAddressDomainModel;
import app.fragments.FragmentCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelFactory;

public final class FeedbackAction implements Function0 {
    /**
     * Fixed at construction, it picks the branch in invoke: 0 factory, 1 clipboard, 2 copy event,
     * 3 copy address, anything else share address.
     */
    public final int kind;
    public final WalletReceiveAddressFragment fragment;

    public FeedbackAction(WalletReceiveAddressFragment walletReceiveAddressFragment, int kind) {
        this.kind = kind;
        this.fragment = walletReceiveAddressFragment;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final WalletReceiveAddressFragment fragment = this.fragment;
        String cachedWalletAddress = null;
        switch (kind) {
            case 0:
                final ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                return viewModelFactory != null ? viewModelFactory : null;
            case 1:
                final FragmentCompanion companion = WalletReceiveAddressFragment.Companion;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must run only while the fragment is attached.
                return (ClipboardManager)fragment.requireContext().getSystemService("clipboard");
            case 2:
                final FragmentCompanion companion2 = WalletReceiveAddressFragment.Companion;
                // Resolves the lazily created view model, and the cast below assumes it is a
                // FeedbackViewModel.
                final Object value = fragment.viewModelLazy.getValue();
                ((FeedbackViewModel)value).copyEvent.setValue(CopyEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                final FragmentCompanion companion3 = WalletReceiveAddressFragment.Companion;
                final FeedbackViewModel feedbackViewModel = (FeedbackViewModel)fragment.viewModelLazy.getValue();
                final WalletAddressDomainModel walletAddress = (WalletAddressDomainModel)feedbackViewModel.dataLiveData.getValue();
                // When no address has loaded yet, nothing is tracked or posted, so a copy before
                // the data arrives is silently ignored.
                if (walletAddress != null) {
                    final String text = feedbackViewModel.feedbackText;
                    if (text != null) {
                        // The tracker gets feedbackText, or null when it was never set.
                        cachedWalletAddress = text;
                    }
                    final ReceiveAddressTracker clipboardUtil = feedbackViewModel.clipboardUtil;
                    clipboardUtil.trackCopyReceiveAddress(cachedWalletAddress);
                    // Copy wraps the address string and goes out on errorLiveData, the same stream
                    // that carries ErrorState values.
                    feedbackViewModel.errorLiveData.setValue(new Copy(walletAddress.getAddress()));
                }
                return Unit.INSTANCE;
            // Every kind other than 0 to 3 lands here and shares the address instead of copying
            // it.
            default:
                final FragmentCompanion companion4 = WalletReceiveAddressFragment.Companion;
                final FeedbackViewModel feedbackViewModel2 = (FeedbackViewModel)fragment.viewModelLazy.getValue();
                final WalletAddressDomainModel walletAddress2 = (WalletAddressDomainModel)feedbackViewModel2.dataLiveData.getValue();
                if (walletAddress2 != null) {
                    final String text2 = feedbackViewModel2.feedbackText;
                    if (text2 != null) {
                        cachedWalletAddress = text2;
                    }
                    final ReceiveAddressTracker clipboardUtil2 = feedbackViewModel2.clipboardUtil;
                    clipboardUtil2.trackShareReceiveAddress(cachedWalletAddress);
                    feedbackViewModel2.errorLiveData.setValue(new Share(walletAddress2.getAddress()));
                }
                return Unit.INSTANCE;
        }
    }
}
