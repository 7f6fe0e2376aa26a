/*
 * Backs the no-argument actions of the add-gift-card fragment, chosen by a fixed variant:
 * supplying the view model factory, navigating back, starting the purchase transaction, filling
 * the user name, showing profile terms, and validating and submitting the gift card code. Each
 * branch reads the fragment's view model on call, so the fragment must already have one. Both
 * submit paths launch a coroutine in the view model's scope, so the work outlives this call but
 * stops when the view model is cleared. The code path first writes validationStatus and submits
 * only for VALID.
 */
package app.giftcard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui4.TelteRexComposablesKt;
import app.validation.CodeValidationResult;

import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment;
import com.velravik.featuremarketplace.addgiftcard.GiftCardArgsData;

import coroutines.CoroutineLauncher;

import giftcard.GiftCardItemData;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class GiftCardFragmentAction implements Function0 {
    public final int variant;
    public final AddingGiftCardFragment fragment;

    public GiftCardFragmentAction(AddingGiftCardFragment addingGiftCardFragment, int i) {
        this.variant = i;
        this.fragment = addingGiftCardFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Returns the factory itself rather than Unit; every other variant returns Unit.
                return this.fragment.viewModelFactory;
            case 1:
            case 2:
                this.fragment.navigateBack();
                return Unit.INSTANCE;
            case 3: {
                AddingGiftCardFragment addingGiftCardFragment = this.fragment;
                GiftCardViewModel viewModel = addingGiftCardFragment.getViewModel();
                MarketplaceFragmentArgs args = (MarketplaceFragmentArgs) addingGiftCardFragment.navArgs.getValue();

                GiftCardItemData selected = (GiftCardItemData) viewModel.selectedGiftCard.getValue();
                // 0 stands for no selected gift card.
                long selectedGiftCardId = selected != null ? selected.giftCardId : 0L;

                GiftCardArgsData giftCardArgsData = viewModel.giftCardArgs;
                BigDecimal pricePerCrypto = giftCardArgsData.getPricePerCrypto();

                viewModel.giftCardArgs.getFiatPerCrypto();

                GiftCardArgsData giftCardArgsData2 = viewModel.giftCardArgs;
                // The gift card amount is written as a plain string, without exponent, and parsed
                // back with parseDecimal before dividing.
                BigDecimal parsedFiat = TelteRexComposablesKt.parseDecimal(giftCardArgsData2.getAmountGiftCard().toPlainString());
                RoundingMode roundingMode = RoundingMode.HALF_UP;

                // Exact division comes first: 100 / 4 gives 25. A quotient that never ends, such
                // as 100 / 3, throws, and the retry rounds to 8 places HALF_UP, giving
                // 33.33333333. A zero price throws in both attempts, so the exception leaves
                // invoke.
                try {
                    pricePerCrypto = parsedFiat.divide(pricePerCrypto);
                } catch (ArithmeticException e) {
                    pricePerCrypto = parsedFiat.divide(pricePerCrypto, 8, roundingMode);
                }
                BigDecimal btcAmount = pricePerCrypto;
                // The quotient is formatted as a BTC amount, while the original gift card amount
                // is formatted with CryptoCurrency.UNKNOWN below.
                String btcAmountStr = TelteRexComposablesKt.formatNumber(btcAmount, CryptoCurrency.BTC);

                GiftCardArgsData giftCardArgsData3 = viewModel.giftCardArgs;
                String cryptoAmountStr = TelteRexComposablesKt.formatNumber(giftCardArgsData3.getAmountGiftCard(), CryptoCurrency.UNKNOWN);

                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new SubmitGiftCardViewModel$onSubmitTransaction$1(
                                viewModel,
                                cryptoAmountStr,
                                btcAmountStr,
                                args.isRecommendedOffer,
                                selectedGiftCardId,
                                null
                        ),
                        3
                );
                return Unit.INSTANCE;
            }
            case 4:
                GiftCardViewModel viewModel2 = this.fragment.getViewModel();
                GiftCardArgsData giftCardArgsData4 = viewModel2.giftCardArgs;
                String userName = giftCardArgsData4.getUserName();
                UserNameState userNameState = new UserNameState(userName);

                // Paired with ClearStateCoroutine, which sets userNameState back to IdleState.
                viewModel2.userNameState.setValue(userNameState);
                return Unit.INSTANCE;
            case 5:
                GiftCardViewModel vm = this.fragment.getViewModel();
                ProfileTerms currentTerms = (ProfileTerms) vm.profileTerms.getValue();
                // Nothing is written unless both the terms object and its text are present.
                if (currentTerms != null) {
                    String text = currentTerms.terms;
                    if (text != null) {
                        CodeInputUiState updatedState = new CodeInputUiState(text);
                        vm.actionState.setValue(updatedState);
                    }
                }
                return Unit.INSTANCE;
            default:
                GiftCardViewModel viewModel3 = this.fragment.getViewModel();
                String currentCodeInput = (String) viewModel3.codeInput.getValue();
                // A missing input is checked as the empty string, so it ends as EMPTY.
                if (currentCodeInput == null) {
                    currentCodeInput = "";
                }
                final String code = currentCodeInput;

                GiftCardAnalytics analytics = viewModel3.analytics;
                // Throws NullPointerException if analytics is null and has no other effect.
                analytics.getClass();

                // Checks run in order and the first failure wins: blank, then a space character,
                // then fewer than 3 or more than 20 chars, then any char outside letters, digits
                // and hyphen. For example, "   " is EMPTY rather than HAS_SPACE, "AB" is
                // NOT_ENOUGH_CHARACTERS, "abc_1" is INVALID_CHARACTERS and "ABC-123" is VALID.
                // Lengths count UTF-16 chars, and only the plain space is tested, so "A\tB"
                // reaches the regex and fails there. The last test repeats all earlier ones, so
                // reaching it yields VALID.
                final CodeValidationResult codeValidationResult = StringsKt.isBlank(code) ? CodeValidationResult.EMPTY
                        : StringsKt.contains(code, ' ', false) ? CodeValidationResult.HAS_SPACE
                        : code.toCharArray().length < 3 ? CodeValidationResult.NOT_ENOUGH_CHARACTERS
                        : code.toCharArray().length > 20 ? CodeValidationResult.TOO_MANY_CHARACTERS
                        : !new Regex("[A-Za-z0-9-]+").matches(code) ? CodeValidationResult.INVALID_CHARACTERS
                        : !StringsKt.isBlank(code)
                        && !StringsKt.contains(code, ' ', false)
                        && new Regex("[A-Za-z0-9-]+").matches(code)
                        && code.toCharArray().length >= 3
                        && code.toCharArray().length <= 20 ? CodeValidationResult.VALID
                        : CodeValidationResult.INVALID;

                // Only ordinal 5, VALID, leaves this false. Every other ordinal writes a status and
                // returns before submitting, and reordering CodeValidationResult's constants
                // changes which status each result gets.
                boolean skipSubmit = false;
                MutableLiveData<InputValidationStatus> validationStatus = viewModel3.validationStatus;
                // Cases follow the declaration order of CodeValidationResult
                switch (codeValidationResult.ordinal()) {
                    case 0:
                        validationStatus.setValue(InputValidationStatus.INVALID);
                        skipSubmit = true;
                        break;
                    case 1:
                        validationStatus.setValue(InputValidationStatus.HAS_SPACE);
                        skipSubmit = true;
                        break;
                    case 2:
                    case 4:
                        validationStatus.setValue(InputValidationStatus.INVALID_FORMAT);
                        skipSubmit = true;
                        break;
                    case 3:
                        validationStatus.setValue(InputValidationStatus.TOO_MANY_CHARACTERS);
                        skipSubmit = true;
                        break;
                    case 5:
                        validationStatus.setValue(InputValidationStatus.VALID);
                        break;
                    case 6:
                        validationStatus.setValue(InputValidationStatus.INVALID);
                        skipSubmit = true;
                        break;
                    default:
                        // Reached only if CodeValidationResult has constants past ordinal 6.
                        throw new NoWhenBranchMatchedException();
                }

                if (!skipSubmit) {
                    // PENDING is written synchronously, before the coroutine starts.
                    ActionState pending = ActionState.PENDING;
                    viewModel3.actionState.setValue(pending);

                    GiftCardArgsData args = viewModel3.giftCardArgs;

                    GiftCardForm selectedForm = (GiftCardForm) viewModel3.selectedForm.getValue();
                    // Falls back to the view model's gift card type when no form was picked.
                    if (selectedForm == null) {
                        selectedForm = viewModel3.getGiftCardType();
                    }

                    BigDecimal amount = args.getAmountGiftCard();
                    CryptoCurrency btc = CryptoCurrency.BTC;
                    // The submitted amount is the gift card amount formatted with two decimals
                    // under BTC, not the BTC quotient computed by variant 3.
                    String formattedAmount = TelteRexComposablesKt.formatWithTwoDecimals(amount, btc);

                    CoroutineLauncher.launch(
                            ViewModelKt.getViewModelScope(viewModel3),
                            null,
                            null,
                            new GiftCardViewModel$submitForm$1(
                                    viewModel3,
                                    selectedForm,
                                    args,
                                    code,
                                    formattedAmount,
                                    null
                            ),
                            3
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
