/*
 * Rebuilds parcelable argument and model objects from a Parcel. Each instance is tied to one type
 * by its index: indexes 0 to 28 each name a type, and any other index gives RatingCompat.
 * createFromParcel and newArray switch on the same index, so the object type and the array type
 * match. Most cases read fields by position. Indexes 2 to 4 walk SafeParcel tagged fields. The
 * media cases hand off to the support library's own creators or convert a framework
 * MediaDescription.
 */
package app.kyc;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.section.HomeTab;
import app.ui.offers.GiftCardDestination;
import app.ui.offers.ProfileDestination;
import app.ui.offers.UserFeedbackDestination;

import args.StringMapArgs;
import notification.NotificationIntent;
import offerowner.OfferOwnerType;
import parceldata.ParcelData;
import perf.AppStartTraceHolder;
import safeparcel.CounterArgs;
import safeparcel.IntentArgs;
import safeparcel.ToggleArgs;
import upload.UploadSettings;

import com.velravik.designsystem.compose.composables.bottomsheets.multichoice.model.StringBottomSheetData;
import com.velravik.domain.features.bankaccount.models.BankAccountDomainModel;
import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel;
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel;
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel;
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;
import com.velravik.domain.features.verification.models.KycLevelType;
import com.velravik.featuremarketplace.addgiftcard.dialogs.offerchange.ChangeOfferArgs;
import com.velravik.featuremarketplace.offersearch.PaymentMethodViewData;
import com.velravik.featuremarketplace.offerview.views.OfferOwnerData;
import com.velravik.features.marketplace.offer.model.MyBankAccount;
import com.velravik.features.marketplace.offer.model.OfferBankAccountBottomSheetData;
import com.velravik.features.solronix.twofa.model.ReleaseCrypto2FaArgs;
import com.velravik.navigation.args.Login2FAParams;
import com.velravik.navigation.args.SelectWalletArgs;
import com.velravik.navigation.args.SelriRo2FaArgs;
import com.velravik.wallet.feature.newverification.IssuingCountryData;
import com.velravik.wallet.feature.newverification.dialog.kyclevel.rejection.KycRejectionData;
import com.velravik.wallet.feature.newverification.id.samples.SampleData;
import com.velravik.wallet.feature.newverification.video.VideoUploadData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ArgsCreator<T> implements Parcelable.Creator<T> {

    /**
     * Chooses the type in both switches; for example, 7 reads a CountryCodeDomainModel and makes
     * CountryCodeDomainModel arrays.
     */
    public final int index;

    public ArgsCreator(int index) {
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        // T is never checked against index, so the caller must build the creator with the index
        // that matches T.
        return (T) create(parcel);
    }

    /**
     * Parcel has no field names, so the reads must follow the exact order and types the matching
     * writer used. Java evaluates constructor arguments left to right, so the reads in one new
     * expression happen in the order written.
     */
    private Object create(Parcel parcel) {
        switch (index) {
            case 0:
                // Booleans are stored as ints, and any non-zero value reads as true.
                return new IssuingCountryData(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 1:
                // Enums are sent by name; valueOf throws IllegalArgumentException for a name that
                // TwoFactorAuthMethod does not declare.
                return new ReleaseCrypto2FaArgs(parcel.readString(), TwoFactorAuthMethod.valueOf(parcel.readString()));
            case 2:
                // validateObjectHeader reads the object header and returns the position where this
                // object ends; after it, each field is a header followed by its payload, up to
                // that position.
                int toggleEnd = SafeParcelReader.validateObjectHeader(parcel);
                boolean toggleFlag = false;
                // A field that the parcel lacks keeps its default here, false or 0.
                int toggleValue = 0;
                while (parcel.dataPosition() < toggleEnd) {
                    int toggleHeader = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id; for
                    // example, header 0x00040002 gives field 2, the int.
                    int toggleField = (char) toggleHeader;
                    if (toggleField == 1) {
                        toggleFlag = SafeParcelReader.readBoolean(parcel, toggleHeader);
                    } else if (toggleField != 2) {
                        // Unknown ids are skipped, so a parcel with extra fields can still be
                        // read.
                        SafeParcelReader.skipUnknownField(parcel, toggleHeader);
                    } else {
                        toggleValue = SafeParcelReader.readInt(parcel, toggleHeader);
                    }
                }
                // Checks that reading stopped exactly at the object's end position.
                SafeParcelReader.ensureAtEnd(parcel, toggleEnd);
                return new ToggleArgs(toggleFlag, toggleValue);
            case 3:
                int intentEnd = SafeParcelReader.validateObjectHeader(parcel);
                // Stays null when field 1 is absent.
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < intentEnd) {
                    int intentHeader = parcel.readInt();
                    if ((char) intentHeader != 1) {
                        SafeParcelReader.skipUnknownField(parcel, intentHeader);
                    } else {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, intentHeader, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, intentEnd);
                return new IntentArgs(pendingIntent);
            case 4:
                // Same layout as index 2, but the field types are swapped: field 1 is the int and
                // field 2 is the boolean.
                int counterEnd = SafeParcelReader.validateObjectHeader(parcel);
                int counterValue = 0;
                boolean counterFlag = false;
                while (parcel.dataPosition() < counterEnd) {
                    int counterHeader = parcel.readInt();
                    int counterField = (char) counterHeader;
                    if (counterField == 1) {
                        counterValue = SafeParcelReader.readInt(parcel, counterHeader);
                    } else if (counterField != 2) {
                        SafeParcelReader.skipUnknownField(parcel, counterHeader);
                    } else {
                        counterFlag = SafeParcelReader.readBoolean(parcel, counterHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, counterEnd);
                return new CounterArgs(counterValue, counterFlag);
            case 5:
                // Two longs, read in constructor-argument order.
                return new AppStartTraceHolder(parcel.readLong(), parcel.readLong());
            case 6:
                String name = parcel.readString();
                // The count comes first. Zero gives an empty map, and a negative count makes the
                // LinkedHashMap constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(size);
                for (int i = 0; i < size; i++) {
                    // Entries keep the parcel order; a repeated key keeps the last value read.
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
                return new StringMapArgs(name, linkedHashMap);
            case 7:
                // The trailing number is optional: a zero marker means it is absent
                return new CountryCodeDomainModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 8:
                return new ChangeOfferArgs(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 9:
                // ParcelData reads its own fields in its constructor.
                return new ParcelData(parcel);
            case 10:
                // Fourteen reads by position, so adding or moving one field in the writer shifts
                // every field after it.
                return new PaymentMethodViewData(parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 11:
                // Level by enum name, then a string list, then an int.
                return new KycRejectionData(KycLevelType.valueOf(parcel.readString()), parcel.createStringArrayList(), parcel.readInt());
            case 12:
                // Nested parcelables are loaded with the owning class's class loader; the amount
                // comes back as a Serializable and is cast to BigDecimal.
                return new GiftCardDestination((OfferDetailsDomainModel) parcel.readParcelable(GiftCardDestination.class.getClassLoader()), (BigDecimal) parcel.readSerializable(), parcel.readInt() != 0);
            case 13:
                return new ProfileDestination(parcel.readString());
            case 14:
                return new UserFeedbackDestination(parcel.readString());
            case 15:
                // The constructor reads the first part of the parcel, and the six fields below
                // follow in this fixed order.
                Object uploadSettings = new UploadSettings(parcel);
                String title = parcel.readString();
                ((UploadSettings) uploadSettings).title = title;
                float scale = parcel.readFloat();
                ((UploadSettings) uploadSettings).scale = scale;
                boolean enabled = false;
                // Unlike the other cases, only exactly 1 reads as true here; for example, a stored
                // 2 reads as false.
                if (parcel.readInt() == 1) {
                    enabled = true;
                }
                ((UploadSettings) uploadSettings).enabled = enabled;
                String label = parcel.readString();
                ((UploadSettings) uploadSettings).label = label;
                int width = parcel.readInt();
                ((UploadSettings) uploadSettings).width = width;
                int height = parcel.readInt();
                ((UploadSettings) uploadSettings).height = height;
                return uploadSettings;
            case 16:
                return new NotificationIntent((PendingIntent) parcel.readParcelable(NotificationIntent.class.getClassLoader()), parcel.readInt() != 0);
            case 17:
                return new StringBottomSheetData(parcel.readString());
            case 18:
                // Ten reads in order, ending with the owner type by enum name.
                return new OfferOwnerData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.createStringArrayList(), parcel.readString(), OfferOwnerType.valueOf(parcel.readString()));
            case 19:
                return new SampleData(parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt());
            case 20:
                return new Login2FAParams(parcel.readString(), parcel.readString(), TwoFactorAuthMethod.valueOf(parcel.readString()), parcel.readString());
            case 21:
                HomeTab tab = HomeTab.valueOf(parcel.readString());
                ArrayList items = null;
                // A zero flag leaves the list null, not empty. Otherwise a count follows and then
                // that many Serializable items; for example, flag 1 and count 2 read two items.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    items = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        items.add(parcel.readSerializable());
                    }
                }
                return new SelectWalletArgs(tab, items);
            case 22:
                return new SelriRo2FaArgs(TwoFactorAuthMethod.valueOf(parcel.readString()), parcel.readString());
            case 23:
                return new MyBankAccount((BankAccountDomainModel) parcel.readParcelable(MyBankAccount.class.getClassLoader()), parcel.readString());
            case 24:
                return new OfferBankAccountBottomSheetData((OfferBankAccountDomainModel) parcel.readParcelable(OfferBankAccountBottomSheetData.class.getClassLoader()));
            case 25:
                // A Uri parcelable, two strings, a float and a string, in that order.
                return new VideoUploadData((Uri) parcel.readParcelable(VideoUploadData.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readString());
            case 26:
                // The support library's creator reads its own format from the parcel.
                Object mediaItem = MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
                return mediaItem;
            case 27:
                // Reads a framework MediaDescription and converts it to the compat class; a null
                // description returns null.
                Object frameworkDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat mediaDescriptionCompat = null;
                if (frameworkDescription != null) {
                    MediaDescription description = (MediaDescription) frameworkDescription;
                    String mediaId = description.getMediaId();
                    CharSequence mediaTitle = description.getTitle();
                    CharSequence mediaSubtitle = description.getSubtitle();
                    CharSequence mediaDescription = description.getDescription();
                    Bitmap iconBitmap = description.getIconBitmap();
                    Uri iconUri = description.getIconUri();
                    Bundle extras = description.getExtras();
                    Uri mediaUri;
                    if (extras != null) {
                        // The bundle's class loader is set before a parcelable is read out of it.
                        extras.setClassLoader(android.support.v4.media.session.MediaSessionCompat.class.getClassLoader());
                        // The media URI may be carried in the extras under this key; with no
                        // extras it stays null.
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    // The media URI was carried in the extras; strip the helper keys again
                    if (mediaUri != null) {
                        // If the extras hold only the two helper keys, as in {MEDIA_URI,
                        // NULL_BUNDLE_FLAG}, the whole bundle becomes null; any other extras keep
                        // their own entries.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // Uses the description's own media URI when the extras carried none.
                    Uri uri = mediaUri == null ? description.getMediaUri() : mediaUri;
                    mediaDescriptionCompat = new MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(mediaTitle).setSubtitle(mediaSubtitle).setDescription(mediaDescription).setIconBitmap(iconBitmap).setIconUri(iconUri).setExtras(extras).setMediaUri(uri).build();
                }
                return mediaDescriptionCompat;
            case 28:
                // The library's creator reads its own format.
                return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
            default:
                // Style is read before value (the library's own creator keeps this read order).
                Object rating = RatingCompat.CREATOR.createFromParcel(parcel);
                return rating;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        // Same unchecked cast as createFromParcel; the array's runtime type comes from index.
        return (T[]) arrayOf(size);
    }

    /**
     * Must list the same type as create for each index, so an array never takes the wrong element
     * type. Indexes outside 0 to 28 give RatingCompat arrays, matching create's default.
     */
    private Object[] arrayOf(int size) {
        switch (index) {
            case 0:
                return new IssuingCountryData[size];
            case 1:
                return new ReleaseCrypto2FaArgs[size];
            case 2:
                return new ToggleArgs[size];
            case 3:
                return new IntentArgs[size];
            case 4:
                return new CounterArgs[size];
            case 5:
                return new AppStartTraceHolder[size];
            case 6:
                return new StringMapArgs[size];
            case 7:
                return new CountryCodeDomainModel[size];
            case 8:
                return new ChangeOfferArgs[size];
            case 9:
                return new ParcelData[size];
            case 10:
                return new PaymentMethodViewData[size];
            case 11:
                return new KycRejectionData[size];
            case 12:
                return new GiftCardDestination[size];
            case 13:
                return new ProfileDestination[size];
            case 14:
                return new UserFeedbackDestination[size];
            case 15:
                return new UploadSettings[size];
            case 16:
                return new NotificationIntent[size];
            case 17:
                return new StringBottomSheetData[size];
            case 18:
                return new OfferOwnerData[size];
            case 19:
                return new SampleData[size];
            case 20:
                return new Login2FAParams[size];
            case 21:
                return new SelectWalletArgs[size];
            case 22:
                return new SelriRo2FaArgs[size];
            case 23:
                return new MyBankAccount[size];
            case 24:
                return new OfferBankAccountBottomSheetData[size];
            case 25:
                return new VideoUploadData[size];
            case 26:
                return new MediaBrowserCompat.MediaItem[size];
            case 27:
                return new MediaDescriptionCompat[size];
            case 28:
                return new MediaMetadataCompat[size];
            default:
                return new RatingCompat[size];
        }
    }
}
