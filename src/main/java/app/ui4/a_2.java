package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The Parcelable creator of this package's safe-parcelable records; kind picks the record type
 * (6: ParcelableRecord, 27: ParcelableStrings). Each reads back the numbered fields its record's
 * writeToParcel writes and skips any number it does not know.
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (this.kind) {
            case 6: {
                ParcelableRecord record = new ParcelableRecord();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: record.title = SafeParcelReader.createString(parcel, header); break;
                        case 3: record.subtitle = SafeParcelReader.createString(parcel, header); break;
                        case 4: record.version = SafeParcelReader.readInt(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return record;
            }
            case 27: {
                ParcelableStrings strings = new ParcelableStrings();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int id = SafeParcelReader.getFieldId(header);
                    if (id < 2 || id > 15) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    String value = SafeParcelReader.createString(parcel, header);
                    switch (id) {
                        case 2: strings.token = value; break;
                        case 3: strings.email = value; break;
                        case 4: strings.phone = value; break;
                        case 5: strings.firstName = value; break;
                        case 6: strings.lastName = value; break;
                        case 7: strings.country = value; break;
                        case 8: strings.city = value; break;
                        case 9: strings.address = value; break;
                        case 10: strings.postcode = value; break;
                        case 11: strings.birthDate = value; break;
                        case 12: strings.bankName = value; break;
                        case 13: strings.accountNumber = value; break;
                        case 14: strings.iban = value; break;
                        default: strings.reference = value; break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return strings;
            }
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 6:
                return new ParcelableRecord[size];
            case 27:
                return new ParcelableStrings[size];
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + this.kind);
        }
    }
}
