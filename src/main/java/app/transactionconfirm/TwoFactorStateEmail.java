/*
 * Four stateless screen states held as shared singletons. With no equals override they match only
 * by reference. TransactionConfirmViewModel moves screenState among them as a send is attempted,
 * fails or succeeds.
 */
package app.transactionconfirm;

public final class TwoFactorStateEmail extends TwoFactorStatusUiState {
    public static final TwoFactorStateEmail first = new TwoFactorStateEmail();
    public static final TwoFactorStateEmail second = new TwoFactorStateEmail();
    public static final TwoFactorStateEmail third = new TwoFactorStateEmail();
    public static final TwoFactorStateEmail fourth = new TwoFactorStateEmail();

    /** The same instances by meaning: code entry, wrong code, sending, accepted. */
    public static final TwoFactorStateEmail idle = first;
    public static final TwoFactorStateEmail failure = second;
    public static final TwoFactorStateEmail loading = third;
    public static final TwoFactorStateEmail success = fourth;
}
