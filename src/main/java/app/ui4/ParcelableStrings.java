package app.ui4;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui4.a6_2;
import app.ui4.a_2;

/**
 * Fields go out under tags 2 to 15, one tag per field; renumbering a tag changes the written
 * layout for that field.
 */
public final class ParcelableStrings extends J5.a_2 {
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
        int header = a6_2.j(dest, 20293);
        a6_2.f(dest, 2, this.token);
        a6_2.f(dest, 3, this.email);
        a6_2.f(dest, 4, this.phone);
        a6_2.f(dest, 5, this.firstName);
        a6_2.f(dest, 6, this.lastName);
        a6_2.f(dest, 7, this.country);
        a6_2.f(dest, 8, this.city);
        a6_2.f(dest, 9, this.address);
        a6_2.f(dest, 10, this.postcode);
        a6_2.f(dest, 11, this.birthDate);
        a6_2.f(dest, 12, this.bankName);
        a6_2.f(dest, 13, this.accountNumber);
        a6_2.f(dest, 14, this.iban);
        a6_2.f(dest, 15, this.reference);
        a6_2.k(dest, header);
    }

    public ParcelableStrings() {
        super(0);
    }
}
