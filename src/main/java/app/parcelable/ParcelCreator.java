/*
 * Implements Android's Parcelable.Creator for many unrelated parcelable types behind one class,
 * with the type chosen by the integer kind fixed at construction. createFromParcel hands off to
 * create, which reads fields from the parcel in a fixed order and builds the matching object.
 * newArray hands off to arrayOf, which allocates an array of that same type. Both switches must
 * map each kind to the same type. Every read sequence must mirror the order in which the type
 * writes itself, or later fields are read from the wrong positions. Any kind other than 0 through
 * 25 falls to the default branch and yields TradeFeedbackArgs.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.velravik.core.common.OpenUrlData;
import com.velravik.domain.features.mandatorykyccheck.KycLevelOptionState;
import com.velravik.domain.features.marketplacenew.solronix.dispute.models.DisputeReasonDomainModel;
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment;
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;
import com.velravik.domain.features.verification.models.KycLevelStatus;
import com.velravik.domain.features.verification.models.KycLevelType;
import com.velravik.domain.features.verification.models.KycVerificationLimitDomainModel;
import com.velravik.domain.features.verification.models.KycVerificationTypeDomainModel;
import com.velravik.features.solronix.dispute.model.DisputeReasonBottomSheetData;
import com.velravik.features.solronix.dispute.model.TradeDisputeArgs;
import com.velravik.features.solronix.expiration.model.TradeExpirationArgs;
import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmLimits;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmNextLevel;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationViewData;
import com.velravik.featurewallet.wallets.models.TransactionModel;
import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage;
import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestion;
import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestionsDialogArgs;
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAParams;

import java.util.ArrayList;

import r.K_2;

import app.paymentmethod.model.PaymentMethod;
import app.paymentmethod.model.PaymentMethodGroup;

import app.convert.state.ConvertStateError;
import app.convert.state.ConvertStateInitial;
import app.convert.state.ConvertStateLoading;

import app.status3.ExpiryStatus;

import form.errors.BlankError;
import form.errors.EmptyError;
import form.errors.InvalidError;
import form.errors.ShortError;

import app.solronix.domain.AttachmentType;

import app.domain.model.TransactionType2;

import app.feedback.polarity.FeedbackPolarity;

public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    /**
     * Selects the target type for both create and arrayOf and stays fixed for the creator's
     * lifetime.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        // The unchecked cast holds only when T matches the type that kind selects; a mismatch
        // surfaces as a ClassCastException where the caller uses the result.
        return (T) create(parcel);
    }

    private Object create(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Each nested parcelable is preceded by an int flag, and the two flags are tested
                // in opposite senses. The first int is the boolean; for the limits, 0 means null;
                // for the next level, nonzero means present. Example: ints 1, 0, 1 give true, null
                // limits, and a next level read in place by its own creator.
                return new SendoutConfirmationViewData(parcel.readInt() != 0, parcel.readInt() == 0 ? null : SendoutConfirmLimits.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? SendoutConfirmNextLevel.CREATOR.createFromParcel(parcel) : null);
            case 1:
                // Two strings, then an int flag where nonzero means true; the order must match the
                // writer.
                return new SecurityQuestion(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 2:
                // The first int goes straight to the args constructor; the second decides whether
                // a question list follows.
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                ArrayList arrayList = null;
                // A zero flag leaves the list null; otherwise a count follows and that many
                // SecurityQuestion records are read in sequence. Example: 2, 1, 3 followed by
                // three questions yields a list of three; 2, 0 yields a null list.
                if (readInt2 != 0) {
                    int readInt3 = parcel.readInt();
                    arrayList = new ArrayList(readInt3);
                    // Each iteration consumes one full SecurityQuestion from the parcel, so the
                    // count must equal the number written.
                    for (int i = 0; i != readInt3; i++) {
                        arrayList.add(SecurityQuestion.CREATOR.createFromParcel(parcel));
                    }
                }
                return new SecurityQuestionsDialogArgs(readInt, arrayList);
            case 3:
                Parcel source = parcel;
                // The parcel is given to K_2's constructor first; only after that is one byte read
                // into a, with nonzero meaning true.
                K_2 savedState = new K_2(source);
                savedState.a = source.readByte() != 0;
                return savedState;
            case 4:
                return new PaymentMethod(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString());
            case 5:
                return new PaymentMethodGroup(parcel.readLong(), parcel.readString(), parcel.readString());
            case 6:
                // Same pattern as kind 3: the constructor receives the parcel, then one int is
                // read into a.
                t2.j_2 countState = new t2.j_2(parcel);
                countState.a = parcel.readInt();
                return countState;
            case 7:
                // The nested model is read with readParcelable using this class's class loader,
                // not through its CREATOR directly.
                return new DisputeReasonBottomSheetData((DisputeReasonDomainModel) parcel.readParcelable(DisputeReasonBottomSheetData.class.getClassLoader()));
            case 8:
                return new TradeDisputeArgs(parcel.readString(), parcel.readInt() != 0);
            case 9:
                // The int is read and discarded so the parcel position moves past it; the shared
                // INSTANCE is returned rather than a new object, so identity survives parceling.
                parcel.readInt();
                return ConvertStateInitial.INSTANCE;
            case 10:
                parcel.readInt();
                return ConvertStateLoading.INSTANCE;
            case 11:
                parcel.readInt();
                return ConvertStateError.INSTANCE;
            case 12:
                return new OpenUrlData(parcel.readString());
            case 13:
                return new ChangeLanguage(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 14:
                return new DisputeReasonDomainModel(parcel.readLong(), parcel.readString());
            case 15:
                w6.a_2 valueState = new w6.a_2(parcel);
                // readValue may return null, so a can be null after restoring.
                valueState.a = (Integer) parcel.readValue(w6.a_2.class.getClassLoader());
                return valueState;
            case 16:
                // Enum fields are stored by name. valueOf throws IllegalArgumentException for a
                // name that matches no constant and NullPointerException for a null string.
                return new TradeExpirationArgs(ExpiryStatus.valueOf(parcel.readString()));
            case 17:
                return new InvalidError(parcel.readInt());
            case 18:
                // Same as the convert states: one int is discarded and the shared instance is
                // returned.
                parcel.readInt();
                return EmptyError.INSTANCE;
            case 19:
                return new ShortError(parcel.readInt(), parcel.readInt());
            case 20:
                parcel.readInt();
                return BlankError.INSTANCE;
            case 21:
                return new SolroNixFileAttachment(parcel.readString(), parcel.readString(), AttachmentType.valueOf(parcel.readString()), parcel.readString());
            case 22:
                return new KycVerificationLimitDomainModel(parcel.readString(), parcel.readDouble());
            case 23:
                // Reads two enum names, a string list, an int, and a third enum name. It then
                // reads the nested limit model in place through its CREATOR rather than
                // readParcelable, so the writer must have written that model's fields inline.
                return new KycVerificationTypeDomainModel(KycLevelType.valueOf(parcel.readString()), KycLevelStatus.valueOf(parcel.readString()), parcel.createStringArrayList(), parcel.readInt(), KycLevelOptionState.valueOf(parcel.readString()), KycVerificationLimitDomainModel.CREATOR.createFromParcel(parcel));
            case 24:
                // Java evaluates the twenty arguments left to right. They are three longs, two
                // strings, an enum name, five strings, a float, three strings, a boolean int and
                // four strings, and the writer must follow exactly this order.
                return new TransactionModel(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), TransactionType2.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 25:
                return new VerifyPasswordReset2FAParams(parcel.readString(), parcel.readString(), TwoFactorAuthMethod.valueOf(parcel.readString()));
            default:
                // Reached for 26 and for any value not listed above, including negative kinds.
                return new TradeFeedbackArgs(parcel.readString(), parcel.readString(), parcel.readInt() != 0, FeedbackPolarity.valueOf(parcel.readString()), parcel.readInt() != 0);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        return (T[]) arrayOf(size);
    }

    /**
     * Must return the element type that create builds for the same kind, so that callers holding
     * the typed array see the right class.
     */
    private Object[] arrayOf(int size) {
        switch (this.kind) {
            case 0:
                return new SendoutConfirmationViewData[size];
            case 1:
                return new SecurityQuestion[size];
            case 2:
                return new SecurityQuestionsDialogArgs[size];
            case 3:
                return new K_2[size];
            case 4:
                return new PaymentMethod[size];
            case 5:
                return new PaymentMethodGroup[size];
            case 6:
                return new t2.j_2[size];
            case 7:
                return new DisputeReasonBottomSheetData[size];
            case 8:
                return new TradeDisputeArgs[size];
            case 9:
                return new ConvertStateInitial[size];
            case 10:
                return new ConvertStateLoading[size];
            case 11:
                return new ConvertStateError[size];
            case 12:
                return new OpenUrlData[size];
            case 13:
                return new ChangeLanguage[size];
            case 14:
                return new DisputeReasonDomainModel[size];
            case 15:
                return new w6.a_2[size];
            case 16:
                return new TradeExpirationArgs[size];
            case 17:
                return new InvalidError[size];
            case 18:
                return new EmptyError[size];
            case 19:
                return new ShortError[size];
            case 20:
                return new BlankError[size];
            case 21:
                return new SolroNixFileAttachment[size];
            case 22:
                return new KycVerificationLimitDomainModel[size];
            case 23:
                return new KycVerificationTypeDomainModel[size];
            case 24:
                return new TransactionModel[size];
            case 25:
                return new VerifyPasswordReset2FAParams[size];
            default:
                return new TradeFeedbackArgs[size];
        }
    }
}
