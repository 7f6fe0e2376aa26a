/*
 * A zero-argument click action that picks one of fourteen behaviors by type and casts receiver and
 * argument to whatever that case expects. Most cases hand one value to a listener or callback.
 * Case 6 prepares a camera capture for a web view chooser, and case 11 feeds text into a sendout
 * view model and starts its polling. Every case returns Unit.
 */
package app.lambdas2;

import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.view.View;

import app.callbacks3.ViewActionHandler;
import app.currency2.CurrencyViewData;
import app.escrow.EscrowStatus;
import input.InputSource;
import app.state4.BindingViewHolder;
import app.state4.ListItem;
import app.adapter.ItemViewHolder;
import app.limits.PredefinedAmount;
import app.options.OptionItem;
import options.OptionSelected;
import options.OptionViewHolder;
import app.list.holder.ListItemHolder;
import sendout4.SendoutViewModel;
import twofactor.FactorOption;
import twofactor.MethodViewHolder;
import app.wallet3.WalletBalanceViewHolder;

import com.velravik.coreapplication.webview.WebViewFragment;
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag;
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment;
import com.velravik.domain.features.wallet.models.WalletModel;
import com.velravik.features.convert.convert.SwapClicked;
import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage;
import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestion;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A type and a pair of objects that don't match surface only when invoke runs, as a
 * ClassCastException.
 */
public final class DispatchLambda implements Function0 {

    public final int type;
    public final Object receiver;
    public final Object argument;

    /**
     * type selects the case, and receiver and argument are stored in the slots that case casts.
     */
    public DispatchLambda(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object receiver = this.receiver;
        Object argument = this.argument;
        // Any type value not listed, such as 13 or -1, falls to default, which treats receiver as
        // a BindingViewHolder.
        switch (this.type) {
            // Type 0 ignores the value of receiver beyond the haptic call and always passes
            // SwapClicked.INSTANCE to the callback.
            case 0:
                ((View) receiver).performHapticFeedback(3);
                ((Function1) argument).invoke(SwapClicked.INSTANCE);
                return Unit.INSTANCE;
            // Here receiver is the data and argument is the callback; case 4 swaps these roles.
            case 1:
                ((Function1) argument).invoke((PredefinedAmount) receiver);
                return Unit.INSTANCE;
            // Uses the click callback stored on the holder itself rather than a callback passed
            // in.
            case 2:
                ((WalletBalanceViewHolder) receiver).onItemClicked.invoke((WalletModel) argument);
                return Unit.INSTANCE;
            case 3:
                ((Function1) argument).invoke((EscrowStatus) receiver);
                return Unit.INSTANCE;
            case 4:
                ((Function1) receiver).invoke((CurrencyViewData) argument);
                return Unit.INSTANCE;
            case 5:
                ((Function1) argument).invoke((SolroNixFileAttachment) receiver);
                return Unit.INSTANCE;
            case 6: {
                WebViewFragment fragment = (WebViewFragment) receiver;
                // intent stays null when there is no usable pictures directory, and then the
                // chooser in argument is left unchanged.
                Intent intent = null;
                // This is the app-specific pictures directory on external storage; the call can
                // return null, which the next check handles.
                File externalFilesDir = fragment.requireContext()
                        .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (externalFilesDir != null) {
                    // The camera can only write there while the storage is mounted.
                    if (!CollectionsKt.listOf(new String[]{"mounted", "mounted_ro"})
                            .contains(Environment.getExternalStorageState(externalFilesDir))) {
                        externalFilesDir = null;
                    }
                    if (externalFilesDir != null) {
                        intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // The output file is named IMG_ followed by the current time in
                        // milliseconds and .jpg, so each capture gets its own name.
                        intent.putExtra("output",
                                Uri.fromFile(new File(externalFilesDir + File.separator + "/IMG_"
                                + System.currentTimeMillis() + ".jpg")));
                    }
                }
                if (intent != null) {
                    // The capture intent is offered as an initial intent of the chooser intent
                    // held in argument.
                    Parcelable[] parcelables = {intent};
                    ((Intent) argument).putExtra("android.intent.extra.INITIAL_INTENTS", parcelables);
                    // Reads the Uri back from the intent, so cameraImageUri is the same file that
                    // was handed to the camera.
                    fragment.cameraImageUri = (Uri) intent.getParcelableExtra("output");
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((Function1) argument).invoke((OfferTag) receiver);
                return Unit.INSTANCE;
            case 8:
                ((MethodViewHolder) receiver).clickListener.invoke((FactorOption) argument);
                return Unit.INSTANCE;
            case 9:
                ((ListItemHolder) receiver).handler.invoke((SecurityQuestion) argument);
                return Unit.INSTANCE;
            // Wraps the option in an OptionSelected event before passing it to the holder's
            // listener.
            case 10:
                ((OptionViewHolder) receiver).listener.invoke(new OptionSelected((OptionItem) argument));
                return Unit.INSTANCE;
            case 11:
                InputSource inputSource = InputSource.INSTANCE;
                SendoutViewModel sendoutViewModel = (SendoutViewModel) receiver;
                // applyInput is a static helper that takes the view model first, with the text
                // from argument; startPolling is called only after the input is applied.
                SendoutViewModel.applyInput(sendoutViewModel, (String) argument, inputSource, null, 4);
                sendoutViewModel.startPolling();
                return Unit.INSTANCE;
            case 12:
                ((ItemViewHolder) receiver).listener.invoke((ChangeLanguage) argument);
                return Unit.INSTANCE;
            default:
                ((BindingViewHolder) receiver).listener.invoke((ListItem) argument);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor takes the callback first and stores it in argument, which suits cases 0, 1,
     * 3, 5 and 7, where argument is invoked as a Function1.
     */
    public DispatchLambda(Function1 function1, Object receiver, int type) {
        this.type = type;
        this.argument = function1;
        this.receiver = receiver;
    }
}
