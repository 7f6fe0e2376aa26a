/*
 * Base type whose getText picks a display string by runtime subtype. Text returns its text,
 * FileAttachment joins its files one per line, OnlineWalletQrCode gives the wallet URL and
 * BankDetails gives the bank name. The type also holds [min, max] bounds for longitude and
 * latitude.
 */
package app.ui.components2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import app.compose.content.FieldValidator;
import app.solronix.domain.BankDetails;
import app.solronix.domain.FileAttachment;
import app.solronix.domain.OnlineWalletQrCode;
import app.solronix.domain.Text;

public abstract class MessageTextProvider {

    public static final Double[] longitudeRange = {Double.valueOf(-180.0d), Double.valueOf(180.0d)};
    public static final Double[] latitudeRange = {Double.valueOf(-90.0d), Double.valueOf(90.0d)};

    public String getText() {
        String result;
        if (this instanceof Text) {
            result = ((Text) this).text;
        } else if (this instanceof FileAttachment) {
            // A limit of -1 means no truncation, so the "..." marker is never added.
            result = CollectionsKt.joinToString(((FileAttachment) this).files, "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) new FieldValidator(16));
        } else if (this instanceof OnlineWalletQrCode) {
            result = ((OnlineWalletQrCode) this).code.getWalletUrl();
        } else {
            if (!(this instanceof BankDetails)) {
                // Any other subtype lands here, so a new subclass needs its own branch above.
                throw new NoWhenBranchMatchedException();
            }
            result = ((BankDetails) this).bankDetails.getAccount().getBankName();
            // A missing bank name becomes an empty string, so this branch never returns null.
            if (result == null) {
                result = "";
            }
        }
        return result;
    }
}
