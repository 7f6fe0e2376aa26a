package sendout3;

import app.auth4.AuthErrorHandler;
import app.request.RequestRepository;
import app.solronix.domain.BankDetails;
import app.solronix.domain.FileAttachment;
import app.solronix.domain.OnlineWalletQrCode;
import app.solronix.domain.Text;
import app.solronix.domain.SolroNixMessageDomainModel;
import app.solronix.sync.MessageFormatter;
import app.ui.components2.MessageTextProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import solronix.SolroNixResolver;

/**
 * Keeps the repository, formatter, resolver and analytics handler it is given; every field is
 * final and set once.
 */
public final class PaymentRequestValidator {

    public final RequestRepository repository;
    public final MessageFormatter formatter;
    public final SolroNixResolver resolver;
    public final AuthErrorHandler analytics;

    public PaymentRequestValidator(
            RequestRepository repository,
            MessageFormatter formatter,
            SolroNixResolver resolver,
            AuthErrorHandler analytics) {
        this.repository = repository;
        this.formatter = formatter;
        this.resolver = resolver;
        this.analytics = analytics;
    }

    // Only text messages are checked; the other known content kinds yield false
    public static final boolean hasNonBlankText(PaymentRequestValidator validator, SolroNixMessageDomainModel message) {
        // Null content, or any content type other than the four listed, throws
        // NoWhenBranchMatchedException, because instanceof is false for null.
        boolean result;
        MessageTextProvider content = message.content;
        if (content instanceof Text) {
            String text = ((Text) content).text;
            result = StringsKt.isBlank(text);
        } else if (!(content instanceof BankDetails) && !(content instanceof FileAttachment) && !(content instanceof OnlineWalletQrCode)) {
            throw new NoWhenBranchMatchedException();
        } else {
            result = false;
        }

        return result;
    }

}
