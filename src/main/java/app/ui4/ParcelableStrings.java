package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui4.a_2;

/**
 * Fields go out under tags 2 to 15, one tag per field; renumbering a tag changes the written
 * layout for that field.
 */
public final class ParcelableStrings extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStrings> CREATOR = new a_2(27);
    public String token;
    public String email;
    public String phone;
    public String firstName;
    public String lastName;
    public String country;
    public String city;
    public String address;
    public String postcode;
    public String birthDate;
    public String bankName;
    public String accountNumber;
    public String iban;
    public String reference;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is passed to the last call, so these two calls must enclose
        // every field write.
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 2, this.token);
        ParcelWriter.writeString(dest, 3, this.email);
        ParcelWriter.writeString(dest, 4, this.phone);
        ParcelWriter.writeString(dest, 5, this.firstName);
        ParcelWriter.writeString(dest, 6, this.lastName);
        ParcelWriter.writeString(dest, 7, this.country);
        ParcelWriter.writeString(dest, 8, this.city);
        ParcelWriter.writeString(dest, 9, this.address);
        ParcelWriter.writeString(dest, 10, this.postcode);
        ParcelWriter.writeString(dest, 11, this.birthDate);
        ParcelWriter.writeString(dest, 12, this.bankName);
        ParcelWriter.writeString(dest, 13, this.accountNumber);
        ParcelWriter.writeString(dest, 14, this.iban);
        ParcelWriter.writeString(dest, 15, this.reference);
        ParcelWriter.finishObjectHeader(dest, header);
    }

    public ParcelableStrings() {
        super();
    }
}
