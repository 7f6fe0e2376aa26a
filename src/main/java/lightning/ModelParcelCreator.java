/*
 * Rebuilds many app and library models from an Android Parcel through one Parcelable.Creator whose
 * variant, set once in the constructor, picks the type. createFromParcel and newArray switch on
 * the same variant, so one instance yields objects and arrays of one type; variants 0 to 28 have
 * named cases and any other value falls to the sendout confirmation model. Most cases read fields
 * by position, relying on Java's left-to-right evaluation of constructor arguments to follow the
 * writer's order, while variants 9 to 12 read tagged fields through SafeParcelReader. Several
 * cases call other creators in place, which consume that nested object's fields before reading
 * continues.
 */
package lightning;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;
import com.google.android.material.badge.BadgeState;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.velravik.domain.features.lightning.models.LightningAmountDomainModel;
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel;
import com.velravik.domain.features.lightning.models.LightningPrepareSendoutDomainModel;
import com.velravik.domain.features.lightning.models.LightningSendoutDomainModel;
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel;
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag;
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType;
import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel;
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel;
import com.velravik.domain.features.marketplacenew.offerview.models.OfferPaymentMethodCountryDomainModel;
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel;
import com.velravik.domain.features.taxonomies.CountryDomainModel;
import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.features.convert.success.models.ConvertSuccessArgs;
import com.velravik.features.marketplace.picker.other.model.OtherFiltersData;
import com.velravik.features.solronix.cancel.model.TradeCancelArgs;
import com.velravik.features.solronix.chat.models.SolroNixArgs;
import com.velravik.featurewallet.hedging.convert.HedgingArgsData;
import com.velravik.featurewallet.sendout.Recipient;
import com.velravik.featurewallet.sendout.SendTransaction;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmLimits;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmLimitsLeft;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmLimitsMax;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmNextLevel;
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationModel;

import app.domain.model2.AmountRangeDomainModel;
import app.domain.model2.OfferOwnerDomainModel;
import app.domain.model2.OfferUploadedUrlsDomainModel;
import app.currency.domain.CurrencyItemDomainModel;
import offer.sort.OfferSortOrder;

import source.ParcelSource;

import java.time.ZonedDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import holder.IntentHolder;
import holder.ParcelGroup;
import holder.PayloadHolder;

import app.wallet.events.AddressStatus;

public final class ModelParcelCreator implements Parcelable.Creator {
   /**
    * Chosen per instance and never changed after construction; both switches read it, so a creator
    * for variant 4 yields LightningTransactionDomainModel objects and
    * LightningTransactionDomainModel arrays. No range check is made, so a value such as 29 or -1
    * selects the default branch.
    */
   public final int variant;

   public ModelParcelCreator(int variant) {
      this.variant = variant;
   }

   /**
    * Reads from the parcel's current position, so each case must read the same types in the same
    * order the writer used; one extra or missing read shifts every later value into the wrong
    * field.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.variant) {
      case 0:
         return new LightningAmountDomainModel(parcel.readString(), parcel.readString());
      case 1:
         // The three timestamps come back through Java serialization and are cast to
         // ZonedDateTime, so a different serializable in one of those slots throws
         // ClassCastException.
         return new LightningDepositDomainModel(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), (ZonedDateTime)parcel.readSerializable(), (ZonedDateTime)parcel.readSerializable(), (ZonedDateTime)parcel.readSerializable(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString());
      case 2:
         // Booleans travel as ints: any nonzero value reads as true, so 1 and 5 both give true and
         // only 0 gives false.
         return new LightningPrepareSendoutDomainModel(parcel.readString(), parcel.readString(), parcel.readString(), (ZonedDateTime)parcel.readSerializable(), parcel.readString(), (ZonedDateTime)parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0);
      case 3:
         return new LightningSendoutDomainModel(parcel.readString(), (ZonedDateTime)parcel.readSerializable(), parcel.readString(), parcel.readLong(), parcel.readString(), (ZonedDateTime)parcel.readSerializable(), parcel.readString(), parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readString());
      case 4:
         // Each of the three amounts is read in place by LightningAmountDomainModel's creator,
         // taking two strings apiece, before status and type. Those two are parsed with valueOf on
         // the constant name, so DEPOSIT is accepted while the wire name lightning-deposit would
         // throw IllegalArgumentException.
         return new LightningTransactionDomainModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), LightningAmountDomainModel.CREATOR.createFromParcel(parcel), LightningAmountDomainModel.CREATOR.createFromParcel(parcel), LightningAmountDomainModel.CREATOR.createFromParcel(parcel), parcel.readString(), TransactionStatus.valueOf(parcel.readString()), LightningTransactionType.valueOf(parcel.readString()), parcel.readInt(), (ZonedDateTime)parcel.readSerializable(), (ZonedDateTime)parcel.readSerializable(), parcel.readString());
      case 5:
         return new TradeCancelArgs(parcel.readString());
      case 6:
         // ParcelSource's constructor reads its own fields from the parcel.
         return new ParcelSource(parcel);
      case 7:
         return new CountryDomainModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      case 8:
         return new CurrencyItemDomainModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt());
      case 9: {
         // validateObjectHeader returns the data position where this object ends; the loop
         // consumes tagged fields up to that position in whatever order they were written.
         int end = SafeParcelReader.validateObjectHeader(parcel);
         Intent intent = null;
         // Fields whose ids never appear keep these defaults: no intent and zero for both codes.
         int versionCode = 0;
         int resultCode = 0;

         while(parcel.dataPosition() < end) {
            // The full header goes to SafeParcelReader so it can find this field's length.
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            char fieldId = (char)header;
            // A header whose low 16 bits are 3 routes to the intent branch whatever its upper bits
            // hold.
            if (fieldId != 1) {
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     // Unrecognized ids are skipped by the length the header carries, so extra
                     // fields from the writer do not break this reader.
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     intent = (Intent)SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                  }
               } else {
                  resultCode = SafeParcelReader.readInt(parcel, header);
               }
            } else {
               versionCode = SafeParcelReader.readInt(parcel, header);
            }
         }

         // Confirms the reads stopped exactly at the object's end and throws otherwise, catching a
         // field that read past or short of its length.
         SafeParcelReader.ensureAtEnd(parcel, end);
         return new IntentHolder(versionCode, resultCode, intent);
      }
      case 10: {
         int end = SafeParcelReader.validateObjectHeader(parcel);
         ArrayList<String> values = null;
         String name = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  name = SafeParcelReader.createString(parcel, header);
               }
            } else {
               // Field 1 holds a string list; readSize gives its byte length, and a size of 0
               // stands for a null list rather than an empty one.
               int size = SafeParcelReader.readSize(parcel, header);
               int start = parcel.dataPosition();
               if (size == 0) {
                  values = null;
               } else {
                  values = parcel.createStringArrayList();
                  // Moves to the field's declared end instead of trusting how far
                  // createStringArrayList advanced: with start 100 and size 24, reading resumes at
                  // 124.
                  parcel.setDataPosition(start + size);
               }
            }
         }

         SafeParcelReader.ensureAtEnd(parcel, end);
         return new zag(values, name);
      }
      case 11: {
         int end = SafeParcelReader.validateObjectHeader(parcel);
         zat request = null;
         int versionCode = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            if (fieldId != 1) {
               if (fieldId != 2) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  // Field 2 is built by zat.CREATOR; if id 2 never appears the request stays null.
                  request = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
               }
            } else {
               versionCode = SafeParcelReader.readInt(parcel, header);
            }
         }

         SafeParcelReader.ensureAtEnd(parcel, end);
         return new PayloadHolder(versionCode, request);
      }
      case 12: {
         int end = SafeParcelReader.validateObjectHeader(parcel);
         ConnectionResult meta = null;
         int versionCode = 0;
         zav callback = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char)header;
            // Field 2 is built by ConnectionResult.CREATOR and field 3 by zav.CREATOR; either
            // stays null when its id is absent.
            if (fieldId != 1) {
               if (fieldId != 2) {
                  if (fieldId != 3) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     callback = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                  }
               } else {
                  meta = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
               }
            } else {
               versionCode = SafeParcelReader.readInt(parcel, header);
            }
         }

         SafeParcelReader.ensureAtEnd(parcel, end);
         // Arguments follow the ids: version from field 1, connection result from field 2, zav
         // value from field 3.
         return new ParcelGroup(versionCode, meta, callback);
      }
      case 13: {
         String source = parcel.readString();
         String target = parcel.readString();
         int count = parcel.readInt();
         // Insertion order keeps the parcel's pair order. A negative count makes this constructor
         // throw IllegalArgumentException, and a repeated key overwrites its earlier value,
         // leaving fewer than count entries.
         LinkedHashMap<String, String> entries = new LinkedHashMap<>(count);
         int index = 0;

         while(true) {
            // Returns once count key-value pairs are read; a count of 0 returns at once with an
            // empty map.
            if (index == count) {
               return new HedgingArgsData(source, target, entries);
            }

            String key = parcel.readString();
            String value = parcel.readString();
            entries.put(key, value);
            ++index;
         }
      }
      case 14:
         // Both currencies are restored by constant name through CryptoCurrency.valueOf, which
         // throws on an unknown name.
         return new ConvertSuccessArgs(CryptoCurrency.valueOf(parcel.readString()), parcel.readString(), CryptoCurrency.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
      case 15:
         // Hands the whole read to ParcelImpl's own creator.
         return ParcelImpl.CREATOR.createFromParcel(parcel);
      case 16:
         return new OfferTag(parcel.readString(), parcel.readString());
      case 17:
         return new OfferBankAccountDomainModel(parcel.readLong(), parcel.readString());
      case 18: {
         AmountRangeDomainModel amountRange = (AmountRangeDomainModel)parcel.readSerializable();
         String offerHash = parcel.readString();
         String offerTitle = parcel.readString();
         String offerTerms = parcel.readString();
         long offerId = parcel.readLong();
         String currencyCode = parcel.readString();
         String cryptoCurrencyCode = parcel.readString();
         boolean active = parcel.readInt() != 0;
         boolean trusted = parcel.readInt() != 0;
         boolean favorite = parcel.readInt() != 0;
         // A presence flag precedes the optional payment window: ints 1 then 30 give 30, while a
         // lone 0 gives null and the next read goes to the owner.
         int paymentWindowPresent = parcel.readInt();
         Integer paymentWindow;
         if (paymentWindowPresent == 0) {
            paymentWindow = null;
         } else {
            paymentWindow = parcel.readInt();
         }

         OfferOwnerDomainModel owner = (OfferOwnerDomainModel)parcel.readSerializable();
         String paymentMethodName = parcel.readString();
         OfferType offerType = OfferType.valueOf(parcel.readString());
         String paymentMethodSlug = parcel.readString();
         String fiatCurrencyCode = parcel.readString();
         BigDecimal minAmount = (BigDecimal)parcel.readSerializable();
         BigDecimal maxAmount = (BigDecimal)parcel.readSerializable();
         BigDecimal price = (BigDecimal)parcel.readSerializable();
         String margin = parcel.readString();
         Boolean verified;
         // Three-state flag: 0 alone gives null, 1 then 0 gives false, and 1 then 1 gives true.
         if (parcel.readInt() == 0) {
            verified = null;
         } else {
            verified = parcel.readInt() != 0;
         }

         String instructions = parcel.readString();
         ArrayList<String> tags = parcel.createStringArrayList();
         String label = parcel.readString();
         String location = parcel.readString();
         ArrayList<String> predefinedAmounts = parcel.createStringArrayList();
         OfferUploadedUrlsDomainModel uploadedUrls = (OfferUploadedUrlsDomainModel)parcel.readSerializable();
         String countryCode = parcel.readString();
         boolean requiresId = parcel.readInt() != 0;
         // The count fixes how many bank accounts follow; each is read in place by
         // OfferBankAccountDomainModel's creator with the long-and-string layout of variant 17,
         // and a negative count makes the list constructor throw IllegalArgumentException.
         int bankAccountCount = parcel.readInt();
         ArrayList<OfferBankAccountDomainModel> bankAccounts = new ArrayList<>(bankAccountCount);
         int index = 0;

         while(true) {
            if (index == bankAccountCount) {
               OfferPaymentMethodCountryDomainModel paymentMethodCountry;
               // After the last bank account comes a presence flag; when nonzero, the country's
               // creator reads the long and two strings of variant 19, and when 0 it stays null.
               if (parcel.readInt() == 0) {
                  paymentMethodCountry = null;
               } else {
                  paymentMethodCountry = (OfferPaymentMethodCountryDomainModel)OfferPaymentMethodCountryDomainModel.CREATOR.createFromParcel(parcel);
               }

               return new OfferDetailsDomainModel(amountRange, offerHash, offerTitle, offerTerms, offerId, currencyCode, cryptoCurrencyCode, active, trusted, favorite, paymentWindow, owner, paymentMethodName, offerType, paymentMethodSlug, fiatCurrencyCode, minAmount, maxAmount, price, margin, verified, instructions, tags, label, location, predefinedAmounts, uploadedUrls, countryCode, requiresId, bankAccounts, paymentMethodCountry);
            }

            OfferBankAccountDomainModel bankAccount = OfferBankAccountDomainModel.CREATOR.createFromParcel(parcel);
            bankAccounts.add(bankAccount);
            ++index;
         }
      }
      case 19:
         return new OfferPaymentMethodCountryDomainModel(parcel.readLong(), parcel.readString(), parcel.readString());
      case 20: {
         OfferSortOrder sortOrder = OfferSortOrder.valueOf(parcel.readString());
         // Both countries and every list item are loaded with OtherFiltersData's class loader, so
         // their classes must be reachable from it.
         CountryCodeDomainModel country = (CountryCodeDomainModel)parcel.readParcelable(OtherFiltersData.class.getClassLoader());
         CountryCodeDomainModel secondCountry = (CountryCodeDomainModel)parcel.readParcelable(OtherFiltersData.class.getClassLoader());
         boolean firstEnabled = parcel.readInt() != 0;
         boolean secondEnabled = parcel.readInt() != 0;
         // The count fixes how many parcelables follow; items are kept untyped exactly as
         // readParcelable returns them.
         int itemCount = parcel.readInt();
         ArrayList items = new ArrayList(itemCount);
         int index = 0;

         while(true) {
            if (index == itemCount) {
               return new OtherFiltersData(sortOrder, country, secondCountry, firstEnabled, secondEnabled, items);
            }

            items.add(parcel.readParcelable(OtherFiltersData.class.getClassLoader()));
            ++index;
         }
      }
      case 21:
         return new SolroNixArgs(parcel.readString());
      case 22:
         // The address status is parsed by constant name with AddressStatus.valueOf, which throws
         // on an unknown name.
         return new Recipient(parcel.readString(), parcel.readString(), AddressStatus.valueOf(parcel.readString()), parcel.readString());
      case 23:
         // The second value is a double and the eleventh an int turned into a boolean; every other
         // value is a string, in writer order.
         SendTransaction transaction = new SendTransaction(parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
         return transaction;
      case 24:
         // The badge library's own creator applies its defaults, then reads the parcelled values.
         return BadgeState.State.CREATOR.createFromParcel(parcel);
      case 25:
         // Limits left is read first, taking two strings and an int as in variant 26, then limits
         // max takes two strings as in variant 27.
         return new SendoutConfirmLimits(SendoutConfirmLimitsLeft.CREATOR.createFromParcel(parcel), SendoutConfirmLimitsMax.CREATOR.createFromParcel(parcel));
      case 26:
         return new SendoutConfirmLimitsLeft(parcel.readString(), parcel.readString(), parcel.readInt());
      case 27:
         return new SendoutConfirmLimitsMax(parcel.readString(), parcel.readString());
      case 28:
         return new SendoutConfirmNextLevel(parcel.readInt());
      // Catches every variant not listed, including negatives. It reads a double, then a Recipient
      // in place (two strings, an address status name and one more string, as in variant 22), and
      // ends with an optional Integer behind a presence flag that is null when the flag is 0.
      default:
         return new SendoutConfirmationModel(parcel.readDouble(), Recipient.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
      }
   }

   /**
    * Returns an empty array of the type createFromParcel builds for the same variant; a negative
    * size throws NegativeArraySizeException.
    */
   @Override
   public final Object[] newArray(int size) {
      switch(this.variant) {
      case 0:
         return new LightningAmountDomainModel[size];
      case 1:
         return new LightningDepositDomainModel[size];
      case 2:
         return new LightningPrepareSendoutDomainModel[size];
      case 3:
         return new LightningSendoutDomainModel[size];
      case 4:
         return new LightningTransactionDomainModel[size];
      case 5:
         return new TradeCancelArgs[size];
      case 6:
         return new ParcelSource[size];
      case 7:
         return new CountryDomainModel[size];
      case 8:
         return new CurrencyItemDomainModel[size];
      case 9:
         return new IntentHolder[size];
      case 10:
         return new zag[size];
      case 11:
         return new PayloadHolder[size];
      case 12:
         return new ParcelGroup[size];
      case 13:
         return new HedgingArgsData[size];
      case 14:
         return new ConvertSuccessArgs[size];
      case 15:
         return new ParcelImpl[size];
      case 16:
         return new OfferTag[size];
      case 17:
         return new OfferBankAccountDomainModel[size];
      case 18:
         return new OfferDetailsDomainModel[size];
      case 19:
         return new OfferPaymentMethodCountryDomainModel[size];
      case 20:
         return new OtherFiltersData[size];
      case 21:
         return new SolroNixArgs[size];
      case 22:
         return new Recipient[size];
      case 23:
         return new SendTransaction[size];
      case 24:
         return new BadgeState.State[size];
      case 25:
         return new SendoutConfirmLimits[size];
      case 26:
         return new SendoutConfirmLimitsLeft[size];
      case 27:
         return new SendoutConfirmLimitsMax[size];
      case 28:
         return new SendoutConfirmNextLevel[size];
      default:
         return new SendoutConfirmationModel[size];
      }
   }
}
