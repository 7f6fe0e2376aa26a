/*
 * Rebuilds app and library objects from a Parcel with one shared creator, choosing the target type
 * by the kind number fixed at construction. Each branch reads the fields in a fixed order, and
 * that order must match the order the writer used. Nested objects are decoded by calling their own
 * CREATOR at the point where they sit in the stream. Optional values are preceded by an int flag,
 * where zero means null. newArray mirrors the same numbering, so an array of a kind has the
 * element type that createFromParcel builds for it.
 */
package app.parcel;



import app.blockchain.BlockchainType;

import app.blockchain.BlockchainDataUi;
import app.kyc.CardMaterial;
import app.kyc.IdDocumentType;
import app.ui4.ParcelReader;
import app.ui4.ParcelWriter;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.velravik.domain.features.bankaccount.models.AcceptedOfferBankAccounts;
import com.velravik.domain.features.bankaccount.models.BankAccountDomainModel;
import com.velravik.domain.features.bankaccount.models.BankInfoDomainModel;
import com.velravik.domain.features.bankaccount.models.MyBankAccount;
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;
import com.velravik.domain.features.taxonomies.CountryDomainModel;
import com.velravik.featuremarketplace.addgiftcard.GiftCardArgsData;
import com.velravik.featuremarketplace.offerview.views.OfferOwnerData;
import com.velravik.features.solronix.onboarding.model.TradeOnboardingArgs;
import com.velravik.features.solronix.success.model.TradeSuccessArgs;
import com.velravik.wallet.feature.newverification.DocumentVerificationData;
import com.velravik.wallet.feature.newverification.IdVerificationData;
import com.velravik.wallet.feature.newverification.IssuingCountryData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One Parcelable.Creator serves the app's parcelable types, and kind picks among them.
 * createFromParcel and newArray use the same numbering. The library types' kinds (3 to 7, 9, 11 to
 * 21 and 26) stand in LibraryParcelCreator.java, outside the build. Any other value, negative
 * included, falls to the default branch and builds IdVerificationData. A new type needs a case
 * with the same number in both switches.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which type this shared creator builds.
    public final int kind;

    /**
     * The constructor does no range check, so a kind with no matching case is accepted here and
     * only changes behaviour when createFromParcel or newArray runs.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads from the parcel's current data position and moves it forward, so the caller must place
     * the parcel at the start of this object's data. Each field is read in sequence, with no type
     * tags except in case 10.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                String accessToken = parcel.readString();
                // The count precedes the list items. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException before any item is read.
                int tokenCount = parcel.readInt();
                ArrayList<BlockchainDataUi> blockchains = new ArrayList<>(tokenCount);
                int index = 0;
                while (true) {
                    // With a count of 0 this returns an empty list at once. With a count of 2, two
                    // items are read, index reaches 2, and the Args is returned.
                    if (index == tokenCount) {
                        return new Args(accessToken, blockchains);
                    }
                    blockchains.add(BlockchainDataUi.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            case 1: {
                return new TradeOnboardingArgs(parcel.readInt() != 0);
            }
            case 2: {
                boolean booleanValue = parcel.readInt() != 0;
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                // Java evaluates arguments left to right, so the presence flag is read before the
                // enum name. A flag of 0 gives a null type and reads no name. Any other flag reads
                // a name, and valueOf throws if the name is not a BlockchainType constant.
                return new BlockchainDataUi(booleanValue, readString, readString2, parcel.readInt() == 0 ? null : BlockchainType.valueOf(parcel.readString()));
            }
            case 8: {
                // Arguments are evaluated left to right, so the nine strings are consumed in
                // order, followed by two ints that become booleans, with any non-zero value read
                // as true.
                return new TradeSuccessArgs(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            }
            case 10: {
                // Uses a self-describing layout. Each field carries its own header, and the loop
                // runs until stopPosition, which marks the end of this object.
                int stopPosition = ParcelReader.readHeader(parcel);
                int versionCode = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < stopPosition) {
                    int header = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id. Id 1 is
                    // an int and id 2 is the scope string.
                    switch ((char)header) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopeUri = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            // Unknown ids are skipped, so data from a writer with extra fields
                            // still decodes.
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Called with stopPosition once the loop ends, so the next read after this object
                // starts from its end.
                ParcelReader.skipToEnd(parcel, stopPosition);
                return new Scope(scopeUri);
            }
            case 22: {
                // Uses the same count-then-items layout as case 0. The loop condition uses !=, so
                // a count of 0 runs no iterations.
                int accountCount = parcel.readInt();
                ArrayList<MyBankAccount> myBankAccounts = new ArrayList<>(accountCount);
                for (int index = 0; index != accountCount; ++index) {
                    myBankAccounts.add(MyBankAccount.CREATOR.createFromParcel(parcel));
                }
                // The country is optional and is preceded by a presence flag of 0 or non-zero.
                CountryDomainModel bankAccountInfoCountry = parcel.readInt() == 0 ? null : CountryDomainModel.CREATOR.createFromParcel(parcel);
                return new AcceptedOfferBankAccounts(myBankAccounts, bankAccountInfoCountry);
            }
            case 23: {
                long id = parcel.readLong();
                long destId = parcel.readLong();
                String bankName = parcel.readString();
                String accountNumber = parcel.readString();
                long bankBranchId = parcel.readLong();
                long accountId = parcel.readLong();
                // The bank info has no presence flag, so it is decoded directly from the stream
                // right after accountId.
                BankInfoDomainModel bankInfo = BankInfoDomainModel.CREATOR.createFromParcel(parcel);
                return new BankAccountDomainModel(id, destId, bankName, accountNumber, bankBranchId, accountId, bankInfo);
            }
            case 24: {
                return new BankInfoDomainModel(parcel.readLong(), parcel.readString());
            }
            case 25: {
                // The nested account is read before the trailing string because arguments are
                // evaluated left to right. Swapping the arguments would misread the stream.
                return new MyBankAccount(BankAccountDomainModel.CREATOR.createFromParcel(parcel), parcel.readString());
            }
            case 27: {
                String offerId = parcel.readString();
                String offerSource = parcel.readString();
                String cardName = parcel.readString();
                // The string list is read in the middle of the field sequence, between cardName
                // and currency.
                ArrayList cards = parcel.createStringArrayList();
                String currency = parcel.readString();
                String ruleA = parcel.readString();
                String action = parcel.readString();
                String number = parcel.readString();
                String pin = parcel.readString();
                // The cast throws ClassCastException if the serialized object is not a BigDecimal.
                // The same holds for the two later amounts.
                BigDecimal valueBig = (BigDecimal) parcel.readSerializable();
                boolean isDefaultPrice = parcel.readInt() != 0;
                String offerType = parcel.readString();
                String amountType = parcel.readString();
                String offerTypeStr = parcel.readString();
                // Unlike the OfferType enum, the three strings before it have no presence flag.
                OfferType offerTypeValue = parcel.readInt() == 0 ? null : OfferType.valueOf(parcel.readString());
                BigDecimal fiatRealBig = (BigDecimal) parcel.readSerializable();
                BigDecimal fiatFixedRate = (BigDecimal) parcel.readSerializable();
                OfferOwnerData offerOwnerData = OfferOwnerData.CREATOR.createFromParcel(parcel);
                GiftCardArgsData ret = new GiftCardArgsData(offerId, offerSource, cardName, cards, currency, ruleA, action, number, pin, valueBig, isDefaultPrice, offerType, amountType, offerTypeStr, offerTypeValue, fiatRealBig, fiatFixedRate, offerOwnerData);
                return ret;
            }
            case 28: {
                IssuingCountryData issuingCountryData = IssuingCountryData.CREATOR.createFromParcel(parcel);
                // No presence flag is read before the document type name, so the stream must hold
                // a valid IdDocumentType name at this point.
                IdDocumentType idDocumentType = IdDocumentType.valueOf(parcel.readString());
                String documentFront = parcel.readString();
                String documentBack = parcel.readString();
                String selfie = parcel.readString();
                String ocrRequestId = parcel.readString();
                String ocrErrorCode = parcel.readString();
                return new DocumentVerificationData(issuingCountryData, idDocumentType, documentFront, documentBack, selfie, ocrRequestId, ocrErrorCode);
            }
            default: {
                // Handles every kind without its own case. Left-to-right evaluation reads an
                // IssuingCountryData first and a second one as the seventh field, with enum names
                // and strings in between.
                return new IdVerificationData(IssuingCountryData.CREATOR.createFromParcel(parcel), IdDocumentType.valueOf(parcel.readString()), CardMaterial.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), IssuingCountryData.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Keep these cases in step with createFromParcel, so an array's element type matches the
        // objects built for the same kind.
        switch (this.kind) {
            case 0: {
                // A negative size makes the array creation throw NegativeArraySizeException, and
                // this applies to every branch.
                return new Args[size];
            }
            case 1: {
                return new TradeOnboardingArgs[size];
            }
            case 2: {
                return new BlockchainDataUi[size];
            }
            case 8: {
                return new TradeSuccessArgs[size];
            }
            case 10: {
                return new Scope[size];
            }
            case 22: {
                return new AcceptedOfferBankAccounts[size];
            }
            case 23: {
                return new BankAccountDomainModel[size];
            }
            case 24: {
                return new BankInfoDomainModel[size];
            }
            case 25: {
                return new MyBankAccount[size];
            }
            case 27: {
                return new GiftCardArgsData[size];
            }
            case 28: {
                return new DocumentVerificationData[size];
            }
            default: {
                // Covers the same unlisted kinds as the default branch of createFromParcel.
                return new IdVerificationData[size];
            }
        }
    }
}
