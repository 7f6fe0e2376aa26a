/*
 * Implements thirteen small flow transforms, modes 0 to 11 plus a default, behind one
 * suspend-lambda class. invoke takes two values and a continuation, builds a fresh instance with
 * the same mode, stores the values in operand1 and operand2, and runs invokeSuspend straight away.
 * invokeSuspend reads the operands back and returns a combined object, a Boolean or a filtered
 * list, or returns Unit after handling an error. Modes 8, 10 and 11 instead carry an object
 * captured at construction in operand2 and take the throwable as operand1. No branch suspends, so
 * every call returns its result directly.
 */
package app.factory;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.input.TextFieldValue;

import android.util.Log;

import app.convert.state.BaseParcelable;
import app.convert.state.ConvertState;
import app.convert.state.DownloadLoading;
import app.convert.state.SuccessResult;

import app.core2.ModuleHolder;

import app.core3.DomainModelList;

import app.domain.UserProfileDomainModel;
import app.domain.model.WalletItemDomainModel;
import app.domain.model.WalletsDomainModel;

import app.emailinput.EmailRequestParams;

import app.previews.CurrencyType;

import app.profile.CalculatorProfilesData;

import app.ui.components2.SettingsRows;
import app.ui.components2.StringNormalizer;

import app.uistate.CryptoAddress;

import app.wallet2.VMWalletData;

import amountfilter.AmountPickerState;

import captcha.CaptchaController;

import com.velravik.data.exceptions.DebugUnhandledException;
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileResponseDataEntity;
import com.velravik.featurewallet.wallets.models.WalletModelsKt;

import app.currency.ui.CurrencyDisplay;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import lightning.CurrencyCode;

import sendout2.SendoutReviewDomainModel;

import sendout4.CalculatorData;
import sendout4.SendoutViewModel;

/**
 * Shared body of several three-argument flow lambdas; {@link #mode} picks which one runs.
 */
public final class ResultMapperCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * First input of the running copy; for modes 8, 10 and 11 it holds the caught throwable.
     */
    public Object operand1;
    /**
     * Selects the branch in both invoke and invokeSuspend. The copies that invoke makes keep this
     * mode, except that any unknown mode becomes 12.
     */
    public final int mode;
    /**
     * Second input, or for modes 8, 10 and 11 the captured ModuleHolder, CaptchaController or
     * SendoutViewModel, which invoke passes on to each copy.
     */
    public Object operand2;

    /**
     * Used for the plain two-value modes; invoke fills operand2 later.
     */
    public ResultMapperCoroutine(int arity, int mode, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.mode = mode;
    }

    /**
     * Used for modes that capture an object; arity is fixed at 3, for two values and the
     * continuation.
     */
    public ResultMapperCoroutine(int mode, Object operand2, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.mode = mode;
        this.operand2 = operand2;
    }

    /**
     * Dispatches on mode to the typed casts for that transform; value3 is always the completion
     * continuation.
     */
    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        // Each branch builds a new instance instead of writing to this one, so repeated or
        // concurrent collections do not overwrite each other's inputs.
        switch (mode) {
            case 0: {
                // Values arrive as Object, so these casts throw ClassCastException if a caller
                // passes the wrong types for this mode.
                BigDecimal val2 = (BigDecimal)value1;
                ConvertState state = (ConvertState)value2;
                // Passing value3 as the completion links the copy to the caller's continuation.
                ResultMapperCoroutine cont = new ResultMapperCoroutine(3, 0, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = val2;
                cont.operand2 = state;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                BigDecimal btcAmount = (BigDecimal)value1;
                CurrencyType currencyType = (CurrencyType)value2;
                ResultMapperCoroutine cont = new ResultMapperCoroutine(3, 1, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = btcAmount;
                cont.operand2 = currencyType;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                BigDecimal val2 = (BigDecimal)value1;
                CurrencyCode currencyCode = (CurrencyCode)value2;
                ResultMapperCoroutine cont = new ResultMapperCoroutine(3, 2, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = val2;
                cont.operand2 = currencyCode;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                PublicProfileResponseDataEntity val1 = (PublicProfileResponseDataEntity)value1;
                UserProfileDomainModel val2 = (UserProfileDomainModel)value2;
                ResultMapperCoroutine cont = new ResultMapperCoroutine(3, 3, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = val1;
                cont.operand2 = val2;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                app.marketplace2.AmountPicker val2 = (app.marketplace2.AmountPicker)value1;
                String pickerRequestCode = (String)value2;
                ResultMapperCoroutine cont = new ResultMapperCoroutine(3, 4, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = val2;
                cont.operand2 = pickerRequestCode;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                TextFieldValue amount = (TextFieldValue)value1;
                CurrencyDisplay currencyDisplay = (CurrencyDisplay)value2;
                ResultMapperCoroutine cont = new ResultMapperCoroutine(3, 5, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = amount;
                cont.operand2 = currencyDisplay;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                List list = (List)value1;
                String query = (String)value2;
                ResultMapperCoroutine cont = new ResultMapperCoroutine(3, 6, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = list;
                cont.operand2 = query;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                WalletsDomainModel walletsData = (WalletsDomainModel)value1;
                DomainModelList currencyModels = (DomainModelList)value2;
                ResultMapperCoroutine cont = new ResultMapperCoroutine(3, 7, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = walletsData;
                cont.operand2 = currencyModels;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector)value1;
                Throwable throwable = (Throwable)value2;
                // The captured ModuleHolder comes from this instance, not from the arguments; only
                // the throwable is taken from the call.
                ResultMapperCoroutine cont = new ResultMapperCoroutine(8, (ModuleHolder)this.operand2, (kotlin.coroutines.Continuation)value3);
                // Storing the throwable in operand1 leaves operand2 free for the captured holder.
                cont.operand1 = throwable;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                CryptoAddress address = (CryptoAddress)value1;
                BaseParcelable amount = (BaseParcelable)value2;
                ResultMapperCoroutine cont = new ResultMapperCoroutine(3, 9, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = address;
                cont.operand2 = amount;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector)value1;
                Throwable error = (Throwable)value2;
                // As in mode 8, the CaptchaController is carried over from this instance and the
                // throwable becomes operand1.
                ResultMapperCoroutine cont = new ResultMapperCoroutine(10, (CaptchaController)this.operand2, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = error;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector)value1;
                Throwable error = (Throwable)value2;
                // The captured SendoutViewModel is passed on, and the error is stored for
                // invokeSuspend.
                ResultMapperCoroutine cont = new ResultMapperCoroutine(11, (SendoutViewModel)this.operand2, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = error;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            // Any mode above 11 lands here, and the copy is created with mode 12, which
            // invokeSuspend handles in its default branch.
            default: {
                SendoutReviewDomainModel sendoutReview = (SendoutReviewDomainModel)value1;
                DomainModelList currencyModels = (DomainModelList)value2;
                ResultMapperCoroutine cont = new ResultMapperCoroutine(3, 12, (kotlin.coroutines.Continuation)value3);
                cont.operand1 = sendoutReview;
                cont.operand2 = currencyModels;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Runs the body selected by mode on the operands that invoke stored, and returns its value
     * directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Every throwable from a branch, checked or not, is rethrown unchanged by the catch below.
        try {
            boolean value;
            // Each branch calls throwIfFailure on the resume value before touching its operands.
            switch (this.mode) {
                case 0: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    BigDecimal val1 = (BigDecimal)this.operand1;
                    ConvertState val2 = (ConvertState)this.operand2;
                    // True only for a non-null, non-zero amount whose state is neither
                    // DownloadLoading nor SuccessResult. compareTo ignores scale, so 0.00 counts
                    // as zero: (0.00, any state) gives false, (5, DownloadLoading) gives false and
                    // (5, any other state) gives true.
                    if (!(val1 == null || BigDecimal.ZERO.compareTo(val1) == 0 || val2 instanceof DownloadLoading) && !(val2 instanceof SuccessResult)) {
                        value = true;
                    } else {
                        value = false;
                    }
                    // Autoboxed to Boolean because invokeSuspend returns Object.
                    return value;
                }
                case 1: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    BigDecimal btcAmount = (BigDecimal)this.operand1;
                    CurrencyType currencyType = (CurrencyType)this.operand2;
                    // Modes 1 and 2 only pair their inputs, so a single downstream value carries
                    // both.
                    return new Pair(btcAmount, currencyType);
                }
                case 2: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    BigDecimal val1 = (BigDecimal)this.operand1;
                    CurrencyCode currencyCode = (CurrencyCode)this.operand2;
                    return new Pair(val1, currencyCode);
                }
                case 3: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    PublicProfileResponseDataEntity val1 = (PublicProfileResponseDataEntity)this.operand1;
                    UserProfileDomainModel val2 = (UserProfileDomainModel)this.operand2;
                    // Bundles the public profile response with the user's domain profile.
                    return new CalculatorProfilesData(val1, val2);
                }
                case 4: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    app.marketplace2.AmountPicker val1 = (app.marketplace2.AmountPicker)this.operand1;
                    String val2 = (String)this.operand2;
                    // Reads the code from the picker's currency; the call fails if getCurrency
                    // returns null.
                    String localPart = val1.getCurrency().getCode();
                    // Case-sensitive match of the picker's currency code against the requested
                    // code, so "btc" and "BTC" compare unequal.
                    return StringsKt.equals(localPart, val2, false);
                }
                case 5: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    TextFieldValue amount = (TextFieldValue)this.operand1;
                    CurrencyDisplay currencyDisplay = (CurrencyDisplay)this.operand2;
                    // Pairs the current text field value with the chosen currency display as one
                    // picker state.
                    return new AmountPickerState(amount, currencyDisplay);
                }
                case 6: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    // When the query is non-blank, every element must be a CurrencyDisplay, or the
                    // cast in the loop throws.
                    List list = (List)this.operand1;
                    String str = (String)this.operand2;
                    List result1;
                    // A blank query, either empty or whitespace only, returns the input list
                    // itself without copying.
                    if (!StringsKt.isBlank(str)) {
                        // Matching uses the normalized query, not the raw text.
                        String html = StringNormalizer.normalize(str);
                        Iterable items = (Iterable)list;
                        // Keeps entries whose code or symbol contains the query, ignoring case.
                        ArrayList matches = new ArrayList<>();
                        for (Object element : items) {
                            CurrencyDisplay currency = (CurrencyDisplay)element;
                            String code = currency.getItem().getCode();
                            // Case-insensitive substring test on the item code or item name. For
                            // example, if normalizing keeps "bt", an item with code "BTC" matches.
                            // Input order is kept.
                            if (StringsKt.contains(code, html, true) || StringsKt.contains(currency.getItem().getName(), html, true)) {
                                matches.add(element);
                            }
                        }
                        // Returns a new list, which may be empty, when the query is non-blank.
                        result1 = matches;
                    } else {
                        result1 = (List)list;
                    }
                    return result1;
                }
                case 7: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    WalletsDomainModel walletsData = (WalletsDomainModel)this.operand1;
                    DomainModelList currencyModels = (DomainModelList)this.operand2;
                    // An empty wallet list yields VMWalletData with an empty model list.
                    Iterable wallets = (Iterable)walletsData.getWallets();
                    // Presizes to the wallet count when getWallets returns a Collection, and
                    // otherwise to 10.
                    ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wallets, 10));
                    for (WalletItemDomainModel item : (Iterable<WalletItemDomainModel>)wallets) {
                        // Each wallet is converted with the same currency models list, and output
                        // order follows the input.
                        models.add(WalletModelsKt.toWalletModel(item, currencyModels));
                    }
                    return new VMWalletData(models, true);
                }
                case 8: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    Throwable throwable = (Throwable)this.operand1;
                    ModuleHolder binding = (ModuleHolder)this.operand2;
                    String tag = binding.simpleName;
                    // Logs at warning level with the holder's simpleName as the tag and the stack
                    // trace attached. Returning Unit here means the throwable is not rethrown.
                    Log.w((String)tag, "Exception", (Throwable)throwable);
                    return Unit.INSTANCE;
                }
                case 9: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    CryptoAddress address = (CryptoAddress)this.operand1;
                    BaseParcelable seed = (BaseParcelable)this.operand2;
                    // True when address.value contains any non-whitespace character; an empty or
                    // blank value gives false.
                    boolean hasDescription = !StringsKt.isBlank(address.value);
                    return new EmailRequestParams(address, hasDescription, seed);
                }
                case 10: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    Throwable error = (Throwable)this.operand1;
                    // DebugUnhandledException propagates through the catch below unchanged, while
                    // every other throwable goes to the controller's callback.
                    if (error instanceof DebugUnhandledException) {
                        throw (Throwable)error;
                    } else {
                        Function1 callback = ((CaptchaController)this.operand2).failureCallback;
                        // With no failureCallback set, the error is dropped and Unit is returned.
                        if (callback != null) {
                            callback.invoke(error);
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 11: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    Throwable error = (Throwable)this.operand1;
                    SendoutViewModel viewModel = (SendoutViewModel)this.operand2;
                    // Error handling is delegated entirely to SendoutViewModel.handleError, and
                    // nothing is rethrown here.
                    SendoutViewModel.handleError(viewModel, error);
                    return Unit.INSTANCE;
                }
                default: {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    SettingsRows.throwIfFailure(result);
                    SendoutReviewDomainModel review = (SendoutReviewDomainModel)this.operand1;
                    DomainModelList currencyModels = (DomainModelList)this.operand2;
                    // Reached for mode 12 and for any other mode above 11; bundles the review with
                    // the currency models.
                    return new CalculatorData(review, currencyModels);
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns normally; writing throw before it lets the method end
            // without a return value.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable, checked or not,
        // is thrown as is without being wrapped.
        throw (T) thrown;
    }
}
