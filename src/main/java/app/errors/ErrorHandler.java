/*
 * Converts a throwable handed to a suspend lambda into an app-level exception, or logs it and
 * swallows it, depending on a case number fixed in each instance. invoke takes the throwable from
 * its second argument, stores it in a fresh instance with the same case, and runs invokeSuspend,
 * which either throws or returns Unit. Case 1 reads the JSON error body of a failed HTTP response
 * and maps its numeric error code to a specific exception. Case 2 does the same for Lightning
 * errors, keyed by a string code. Cases 0 and 3 rethrow the throwable unchanged, and the remaining
 * cases log it through Timber and complete normally. Parsing uses the shared Moshi instance and
 * the status list held by FlowCreator.
 */
package app.errors;

import kotlin.jvm.functions.Function3;

import android.database.sqlite.SQLiteException;

import retrofit2.Response;


import com.velravik.data.exceptions.AccountBannedException;
import com.velravik.data.exceptions.AccountFrozenException;
import com.velravik.data.exceptions.AccountLockedException;
import com.velravik.data.exceptions.AccountOnHoldException;
import com.velravik.data.exceptions.AccountSuspendedException;
import com.velravik.data.exceptions.AddressAlreadyVerifiedException;
import com.velravik.data.exceptions.AlreadyApprovedVideoVerificationException;
import com.velravik.data.exceptions.CaptchaRequiredException;
import com.velravik.data.exceptions.ChatMessageSendingFailed;
import com.velravik.data.exceptions.DocumentAlreadyVerifiedException;
import com.velravik.data.exceptions.EmailAlreadyExistException;
import com.velravik.data.exceptions.EmailNotVerifiedException;
import com.velravik.data.exceptions.FeedbackFailedException;
import com.velravik.data.exceptions.HedgingOrderFailedException;
import com.velravik.data.exceptions.IdAlreadyVerifiedException;
import com.velravik.data.exceptions.InvalidCredentialsException;
import com.velravik.data.exceptions.InvalidRequestValueException;
import com.velravik.data.exceptions.LightningException;
import com.velravik.data.exceptions.MediaUploadActionNotAllowedException;
import com.velravik.data.exceptions.MediaUploadMaxAttemptsException;
import com.velravik.data.exceptions.NeedToVerifyPhoneFirstException;
import com.velravik.data.exceptions.NotEnoughBtcAmountException;
import com.velravik.data.exceptions.OfferChangedException;
import com.velravik.data.exceptions.OfferMarginChangedException;
import com.velravik.data.exceptions.OfferNotFoundException;
import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikDbException;
import com.velravik.data.exceptions.VelravikException;
import com.velravik.data.exceptions.VelravikNetworkException;
import com.velravik.data.exceptions.RefreshTokenException;
import com.velravik.data.exceptions.SendoutDisableException;
import com.velravik.data.exceptions.StateMachineException;
import com.velravik.data.exceptions.TradeWithMultipleUsersSimultaneouslyException;
import com.velravik.data.exceptions.TwoFAException;
import com.velravik.data.exceptions.UnmetOfferRequirementsException;
import com.velravik.data.exceptions.UserBlockingIsNotPermitted;
import com.velravik.data.exceptions.VerifyAddressException;
import com.velravik.data.exceptions.VerifyIdException;
import com.velravik.data.exceptions.WalletSendException;
import com.velravik.data.exceptions.Wrong2FACode;
import com.velravik.data.exceptions.WrongAuthParamCodeException;
import com.velravik.data.exceptions.ZipCodeMinCharactersException;
import com.velravik.data.features.marketplacenew.repository.GiftCardNotFoundException;
import com.velravik.data.features.marketplacenew.repository.GiftCardUnableToDeleteException;
import com.velravik.data.features.password.repository.PasswordRepositoryImpl.WrongPasswordException;
import com.velravik.data.features.phonenumber.repository.AnswerSQFirstException;
import com.velravik.data.features.phonenumber.repository.NoSecretQuestionException;
import com.velravik.data.features.phonenumber.repository.PhoneAlreadyExistsException;
import com.velravik.data.features.phonenumber.repository.PhoneIncorrectException;
import com.velravik.data.features.phonenumber.repository.PhoneLandLineException;
import com.velravik.data.features.phonenumber.repository.PhoneNotExistException;
import com.velravik.data.features.phonenumber.repository.PhoneVoipException;
import com.velravik.data.features.phonenumber.repository.WrongSmsCodeException;
import com.velravik.data.features.resetpassword.repository.ResetPasswordRepositoryImpl.UserNotFoundException;
import com.velravik.data.features.resetpassword.repository.ResetPasswordRepositoryImpl.WrongConfirmationCodeException;
import com.velravik.data.features.securityquestions.repository.SecurityQuestionsRepositoryImpl.WrongAnswersException;
import com.velravik.data.features.username.repository.UpdateUsernameRepositoryImpl.UsernameAlreadyExistsException;
import com.velravik.data.features.username.repository.UpdateUsernameRepositoryImpl.UsernameOffensiveException;
import com.velravik.data.features.wallet.repository.UsdtAddressVerifyIdException;
import com.velravik.data.network.BodyErrorResponse;
import com.velravik.data.network.HttpErrorDataResponse;
import com.velravik.data.network.LightningErrorAttributesResponse;
import com.velravik.data.network.LightningErrorResponse;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.flow.FlowCreator;

import com.squareup.moshi.internal.Util;

import retrofit2.HttpException;

import okhttp3.ResponseBody;

import timber.log.Timber;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * As a Function3, the first argument of invoke is ignored, the second must be the Throwable and
 * the third the Continuation; the result is either Unit or a thrown exception.
 */
public final class ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the throwable being handled. invoke sets it on the new instance before calling
     * invokeSuspend, and every branch of invokeSuspend reads it, so it must not be null by then.
     */
    public Throwable L$0;
    /**
     * Fixed at construction and read in both invoke and invokeSuspend, so the copy made in invoke
     * must carry the same value to run the matching branch.
     */
    public final int $case;

    /**
     * i12 is the arity passed to SuspendLambda; invoke always passes 3, matching the three
     * arguments of Function3.
     */
    public ErrorHandler(int i12, int i13, Continuation continuation) {
        super(i12, continuation);
        this.$case = i13;
    }

    /**
     * Each call builds a new instance instead of reusing this one, so the stored throwable is
     * never shared between calls. The instance then runs invokeSuspend directly with Unit as its
     * resumption value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch ($case) {
            case 0: {
                Throwable th2 = (Throwable) obj2;
                ErrorHandler errorHandler = new ErrorHandler(3, 0, (Continuation) obj3);
                errorHandler.L$0 = th2;
                return errorHandler.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Throwable th3 = (Throwable) obj2;
                ErrorHandler errorHandler2 = new ErrorHandler(3, 1, (Continuation) obj3);
                errorHandler2.L$0 = th3;
                return errorHandler2.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Throwable th4 = (Throwable) obj2;
                ErrorHandler errorHandler3 = new ErrorHandler(3, 2, (Continuation) obj3);
                errorHandler3.L$0 = th4;
                return errorHandler3.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Throwable th5 = (Throwable) obj2;
                ErrorHandler errorHandler4 = new ErrorHandler(3, 3, (Continuation) obj3);
                errorHandler4.L$0 = th5;
                return errorHandler4.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                Throwable th6 = (Throwable) obj2;
                ErrorHandler errorHandler5 = new ErrorHandler(3, 4, (Continuation) obj3);
                errorHandler5.L$0 = th6;
                return errorHandler5.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                Throwable th7 = (Throwable) obj2;
                ErrorHandler errorHandler6 = new ErrorHandler(3, 5, (Continuation) obj3);
                errorHandler6.L$0 = th7;
                return errorHandler6.invokeSuspend(Unit.INSTANCE);
            }
            // Any case number not listed above is built as case 6, which invokeSuspend handles in
            // its default branch, so values of 6 or more all behave the same.
            default: {
                Throwable th8 = (Throwable) obj2;
                ErrorHandler errorHandler7 = new ErrorHandler(3, 6, (Continuation) obj3);
                errorHandler7.L$0 = th8;
                return errorHandler7.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Every path either throws or returns Unit, and none of them suspends. The outer try routes
     * all thrown objects, including checked ones, through rethrow$ without changing them.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch ($case) {
                // Case 0 adds nothing: the stored throwable propagates exactly as it arrived.
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the resumption value is a failed Result. The Unit passed by
                    // invoke is not a failure, so execution continues.
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw this.L$0;
                }
                // Case 1 maps REST API failures to app exceptions. The checks run in a fixed
                // order: already-mapped API exceptions first, then HTTP errors, then database and
                // network failures.
                case 1: {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable th2 = this.L$0;
                    // An exception that is already the app's API type passes through unchanged, so
                    // running the handler twice does not wrap or remap it.
                    if (th2 instanceof VelravikApiException) {
                        throw th2;
                    }
                    // The HTTP status from the exception is compared against
                    // FlowCreator.errorCodes only in the 1002 branch below. The error code that
                    // picks the exception comes from the JSON body.
                    if (th2 instanceof HttpException) {
                        HttpException httpException = (HttpException) th2;
                        List list = FlowCreator.errorCodes;
                        Response apiResponse = httpException.response();
                        ResponseBody errorBody;
                        // If there is no response or no error body, no exception is thrown and the
                        // handler completes with Unit, so the failure ends here.
                        if (apiResponse != null && (errorBody = apiResponse.errorBody()) != null) {
                            // Reading the body with string() consumes it, so it can be parsed only
                            // once. Any exception raised while reading or parsing propagates
                            // unchanged through the outer catch.
                            BodyErrorResponse bodyErrorResponse = (BodyErrorResponse) FlowCreator.moshi.adapter(BodyErrorResponse.class, Util.NO_ANNOTATIONS, null).fromJson(errorBody.string());
                            // A body that parses to JSON null still produces the generic API
                            // exception, with both code and message null.
                            if (bodyErrorResponse == null) {
                                throw new VelravikApiException(null, null);
                            }
                            Integer code = httpException.code();
                            Integer errorCode = bodyErrorResponse.getErrorCode();
                            HttpErrorDataResponse httpErrorDataResponse = bodyErrorResponse.getData();
                            // details is null whenever the body has no data object. Most branches
                            // pass details as the exception message, and the default branch falls
                            // back to the body's own message.
                            String details = httpErrorDataResponse != null ? httpErrorDataResponse.getDetails() : null;
                            VelravikException velravikException;
                            // A missing error code ends up in the default branch
                            switch (errorCode != null ? errorCode.intValue() : Integer.MIN_VALUE) {
                                // Three error codes share this branch. The two-factor type and
                                // captcha token are read from the data object, and each becomes
                                // null when data is absent.
                                case 4001:
                                case 1014:
                                case 5205:
                                    velravikException = new TwoFAException(httpErrorDataResponse != null ? httpErrorDataResponse.getTwoFactorType() : null, httpErrorDataResponse != null ? httpErrorDataResponse.getCaptchaToken() : null);
                                    break;
                                case 1031:
                                    velravikException = new WrongAnswersException(details);
                                    break;
                                // A few branches, such as this one and those for 1054, 1013, 1032
                                // and 1024, pass null instead of details, so any server text is
                                // dropped for those codes.
                                case 5056:
                                    velravikException = new UsdtAddressVerifyIdException(null);
                                    break;
                                case 1009:
                                    velravikException = new WrongPasswordException(details);
                                    break;
                                case 1044:
                                    velravikException = new PhoneIncorrectException(details);
                                    break;
                                case 1054:
                                    velravikException = new PhoneNotExistException(null);
                                    break;
                                case 1045:
                                    velravikException = new PhoneAlreadyExistsException(details);
                                    break;
                                case 1046:
                                    velravikException = new PhoneLandLineException(details);
                                    break;
                                case 1047:
                                    velravikException = new PhoneVoipException(details);
                                    break;
                                case 1100:
                                    velravikException = new CaptchaRequiredException(details);
                                    break;
                                case 1017:
                                    velravikException = new WrongConfirmationCodeException(details);
                                    break;
                                case 1015:
                                    velravikException = new UserNotFoundException(details);
                                    break;
                                case 1004:
                                    velravikException = new InvalidCredentialsException(details);
                                    break;
                                case 1034:
                                    velravikException = new AccountFrozenException(details);
                                    break;
                                case 1051:
                                    velravikException = new AccountLockedException(details);
                                    break;
                                case 1033:
                                    velravikException = new AccountBannedException(details);
                                    break;
                                case 1035:
                                    velravikException = new AccountSuspendedException(details);
                                    break;
                                case 1036:
                                    velravikException = new AccountOnHoldException(details);
                                    break;
                                // Three error codes map to the same wrong-2FA exception, carrying
                                // details.
                                case 1042:
                                case 1043:
                                case 5208:
                                    velravikException = new Wrong2FACode(details);
                                    break;
                                case 1048:
                                    velravikException = new WrongSmsCodeException(details);
                                    break;
                                case 1013:
                                    velravikException = new NoSecretQuestionException(null);
                                    break;
                                case 1032:
                                    velravikException = new AnswerSQFirstException(null);
                                    break;
                                case 1024:
                                    velravikException = new EmailNotVerifiedException(null);
                                    break;
                                case 1052:
                                    velravikException = new UsernameAlreadyExistsException(details);
                                    break;
                                case 1053:
                                    velravikException = new UsernameOffensiveException(details);
                                    break;
                                case 1050:
                                    velravikException = new EmailAlreadyExistException(details);
                                    break;
                                case 1005:
                                    velravikException = new WrongAuthParamCodeException(details);
                                    break;
                                case 6100:
                                    velravikException = new StateMachineException(details);
                                    break;
                                case 5013:
                                    velravikException = new MediaUploadMaxAttemptsException(details);
                                    break;
                                case 5012:
                                    velravikException = new MediaUploadActionNotAllowedException(details);
                                    break;
                                case 5200:
                                    velravikException = new TradeWithMultipleUsersSimultaneouslyException(details);
                                    break;
                                // 5202 and 5201 also pass the data object's extra value, which is
                                // null when data is missing.
                                case 5202:
                                    velravikException = new OfferMarginChangedException(details, httpErrorDataResponse != null ? httpErrorDataResponse.getExtra() : null);
                                    break;
                                case 5201:
                                    velravikException = new OfferChangedException(details, httpErrorDataResponse != null ? httpErrorDataResponse.getExtra() : null);
                                    break;
                                case 5100:
                                    velravikException = new OfferNotFoundException(details);
                                    break;
                                case 5001:
                                    velravikException = new ZipCodeMinCharactersException(details);
                                    break;
                                case 5002:
                                    velravikException = new IdAlreadyVerifiedException(details);
                                    break;
                                case 5003:
                                    velravikException = new AddressAlreadyVerifiedException(details);
                                    break;
                                case 5004:
                                    velravikException = new DocumentAlreadyVerifiedException(details);
                                    break;
                                case 5150:
                                    velravikException = new GiftCardNotFoundException(details);
                                    break;
                                case 5151:
                                    velravikException = new GiftCardUnableToDeleteException(details);
                                    break;
                                case 67:
                                    velravikException = new InvalidRequestValueException(details);
                                    break;
                                case 4020:
                                    velravikException = new SendoutDisableException(details);
                                    break;
                                case 4005:
                                    velravikException = new NotEnoughBtcAmountException(details);
                                    break;
                                case 4003:
                                    velravikException = new WalletSendException(details);
                                    break;
                                case 4041:
                                    velravikException = new VerifyIdException(details);
                                    break;
                                case 5006:
                                    velravikException = new NeedToVerifyPhoneFirstException(details);
                                    break;
                                case 5250:
                                    velravikException = new UserBlockingIsNotPermitted(details);
                                    break;
                                case 4042:
                                    velravikException = new VerifyAddressException(details);
                                    break;
                                case 5010:
                                    velravikException = new AlreadyApprovedVideoVerificationException(details);
                                    break;
                                case 5203:
                                    velravikException = new UnmetOfferRequirementsException(details);
                                    break;
                                case 5210:
                                    velravikException = new FeedbackFailedException(details);
                                    break;
                                case 5024:
                                    velravikException = new HedgingOrderFailedException(details);
                                    break;
                                // Error code 1002 becomes a refresh-token exception only when the
                                // HTTP status is in FlowCreator.errorCodes. For example, body code
                                // 1002 with a status not in that list drops through to default and
                                // becomes the generic API exception with code 1002.
                                case 1002:
                                    if (CollectionsKt.contains(FlowCreator.errorCodes, code)) {
                                        velravikException = new RefreshTokenException(details);
                                        break;
                                    }
                                    // Otherwise handled like any other code
                                default:
                                    // Example: body code 9999 with no data and message "m" gives
                                    // details null, so the generic exception carries code 9999 and
                                    // message "m". A missing code reaches this branch through
                                    // Integer.MIN_VALUE, but the original null code is what gets
                                    // stored.
                                    String message = details != null ? details : bodyErrorResponse.getMessage();
                                    velravikException = new VelravikApiException(bodyErrorResponse.getErrorCode(), message);
                                    break;
                            }
                            // Every branch of the switch assigns the variable, so a body that
                            // parses always ends in a throw here.
                            throw velravikException;
                        }
                        return Unit.INSTANCE;
                    }
                    // Database failures are rewrapped with only the original message, so the
                    // SQLite exception itself does not travel with the new exception.
                    if (th2 instanceof SQLiteException) {
                        throw new VelravikDbException(th2.getMessage());
                    }
                    // Unresolved hosts and refused connections both become the no-argument network
                    // exception, and the original exception is not attached.
                    if ((th2 instanceof UnknownHostException) || (th2 instanceof ConnectException)) {
                        throw new VelravikNetworkException();
                    }
                    if ((th2 instanceof NoRouteToHostException) || (th2 instanceof SocketTimeoutException) || (th2 instanceof OfferMarginChangedException) || (th2 instanceof ChatMessageSendingFailed) || (th2 instanceof EmailNotVerifiedException)) {
                        throw th2;
                    }
                    // Any throwable not matched above propagates unchanged.
                    throw th2;
                }
                // Case 2 maps Lightning payment API failures. Its HTTP error body has a different
                // shape, with a string code, a numeric general code and attributes.
                case 2: {
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Throwable th3 = this.L$0;
                    // Already-mapped Lightning exceptions pass through, so mapping them again
                    // cannot turn them into the general type.
                    if (th3 instanceof LightningException) {
                        throw th3;
                    }
                    if (th3 instanceof HttpException) {
                        HttpException httpException2 = (HttpException) th3;
                        List list2 = FlowCreator.errorCodes;
                        Response apiResponse2 = httpException2.response();
                        ResponseBody errorBody2;
                        // Unlike case 1, a missing response or body does not end quietly. It falls
                        // out of this if and reaches the general Lightning exception with a null
                        // message.
                        if (apiResponse2 != null && (errorBody2 = apiResponse2.errorBody()) != null) {
                            // A body that parses to JSON null also skips this block and gets the
                            // null-message general exception. Read or parse errors propagate
                            // unchanged.
                            LightningErrorResponse lightningErrorResponse = (LightningErrorResponse) FlowCreator.moshi.adapter(LightningErrorResponse.class, Util.NO_ANNOTATIONS, null).fromJson(errorBody2.string());
                            if (lightningErrorResponse != null) {
                                String str7 = lightningErrorResponse.getMessage();
                                String str8 = lightningErrorResponse.getCode();
                                // With no string code, only the numeric general code can select a
                                // specific type. Example: general code 1043 gives the invalid-2FA
                                // exception, while any other value or null gives the general
                                // exception, both carrying the body message.
                                if (str8 == null) {
                                    Integer num58 = lightningErrorResponse.getGeneralErrorCode();
                                    if (num58 != null) {
                                        if (num58.intValue() == 1043) {
                                            throw new LightningException.LightningInvalidTwoFaException(str7);
                                        }
                                        throw new LightningException.LightningGeneralException(str7);
                                    }
                                    throw new LightningException.LightningGeneralException(str7);
                                }
                                // Attributes may be null. Each branch that uses them passes null
                                // for the amount when they are absent.
                                LightningErrorAttributesResponse lightningErrorAttributesResponse = lightningErrorResponse.getAttributes();
                                // The case labels are the String.hashCode values of the strings
                                // tested inside. The equals check guards against a different code
                                // that happens to share a hash, and such a code breaks out to the
                                // general exception below.
                                switch (str8.hashCode()) {
                                    case -2082728228:
                                        if (str8.equals("TwoFactorInvalid")) {
                                            throw new LightningException.LightningInvalidTwoFaException(str7);
                                        }
                                        break;
                                    case -952406122:
                                        if (str8.equals("LNDAccountNotEnoughFunds")) {
                                            throw new LightningException.LightningInsufficientBalanceException(str7, lightningErrorAttributesResponse != null ? lightningErrorAttributesResponse.getInvoiceAmount() : null);
                                        }
                                        break;
                                    case -98819509:
                                        // Both threshold codes produce the same exception type.
                                        // The code string is passed along so the sendout limit and
                                        // the deposit limit can still be told apart.
                                        if (str8.equals("LimitSendoutSingleThresholdExceeded")) {
                                            throw new LightningException.LightningAmountExceededException(str7, str8, lightningErrorAttributesResponse != null ? lightningErrorAttributesResponse.getAmount() : null);
                                        }
                                        break;
                                    case 490572659:
                                        if (str8.equals("LimitDepositSingleThresholdExceeded")) {
                                            throw new LightningException.LightningAmountExceededException(str7, str8, lightningErrorAttributesResponse != null ? lightningErrorAttributesResponse.getAmount() : null);
                                        }
                                        break;
                                    case -2111909565:
                                        if (str8.equals("VelravikSelfPaymentNotAllowed")) {
                                            throw new LightningException.LightningVelravikSelfPaymentException(str7);
                                        }
                                        break;
                                }
                                // Any code without a dedicated branch, or one whose hash matches
                                // but whose text differs, ends here with the body message.
                                throw new LightningException.LightningGeneralException(str7);
                            }
                        }
                        throw new LightningException.LightningGeneralException(null);
                    }
                    // Only refused connections become the network exception in this case.
                    // Unresolved hosts and timeouts are left unmapped here, unlike in case 1.
                    if (th3 instanceof ConnectException) {
                        throw new VelravikNetworkException();
                    }
                    if ((th3 instanceof UnknownHostException) || (th3 instanceof NoRouteToHostException) || (th3 instanceof SocketTimeoutException)) {
                        throw th3;
                    }
                    // Everything else propagates unchanged.
                    throw th3;
                }
                // Behaves exactly like case 0: the throwable is rethrown untouched.
                case 3: {
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    throw this.L$0;
                }
                // Logs the throwable at error level and returns Unit, so the failure does not
                // propagate past this handler.
                case 4: {
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Timber.e(this.L$0);
                    return Unit.INSTANCE;
                }
                // Logs the throwable at debug level with a fixed message and swallows it, so a
                // failed unregister does not surface as an error.
                case 5: {
                    CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Timber.d(this.L$0, "Failed to unregister from push notifications");
                    return Unit.INSTANCE;
                }
                // Reached by case 6 and any higher value. It logs at debug level and swallows the
                // failure, so processing continues without the trade info.
                default: {
                    CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Timber.d(this.L$0, "Error fetching trade info, chat state won't be updated");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared$) {
            // Every exception thrown in the switch, including the deliberate throws, passes
            // through here and leaves as the same object, because rethrow$ throws it before its
            // own return value could be used.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown with no wrapping.
        // The RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
