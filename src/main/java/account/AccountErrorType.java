/*
 * Four singleton error dialog commands; handleError posts networkError or apiError, and receivers
 * tell them apart by identity.
 */
package account;

public final class AccountErrorType extends MenuCommand {
public static final AccountErrorType apiError = new AccountErrorType();
public static final AccountErrorType networkError = new AccountErrorType();
public static final AccountErrorType cancelled = new AccountErrorType();
public static final AccountErrorType empty = new AccountErrorType();
}
