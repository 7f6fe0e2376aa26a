/*
 * Fixed set of shared navigation commands for the account screen, posted to the view model's
 * navigation stream; with no equals of their own, receivers tell them apart by identity, so no new
 * instances should be made.
 */
package account;

public final class AccountNavigation extends AccountCommand {
public static final AccountNavigation close = new AccountNavigation();
public static final AccountNavigation openPhone = new AccountNavigation();
public static final AccountNavigation openLimits = new AccountNavigation();
public static final AccountNavigation openLanguage = new AccountNavigation();
public static final AccountNavigation openBiometric = new AccountNavigation();
public static final AccountNavigation openSupport = new AccountNavigation();
public static final AccountNavigation openPhoneVerification = new AccountNavigation();
public static final AccountNavigation openEmail = new AccountNavigation();
/**
 * The only value the shown code stores in pendingNavigation; onPhoneNumberVerified compares it by
 * identity to resume the security flow.
 */
public static final AccountNavigation openSecurity = new AccountNavigation();
/**
 * Posted when two-factor is on, either alone or ahead of a parked openSecurity.
 */
public static final AccountNavigation showAccountDialog = new AccountNavigation();
// Targets of the account screen's rows that have no destination in navigate yet.
public static final AccountNavigation openSecurityCenter = new AccountNavigation();
public static final AccountNavigation openPersonalApi = new AccountNavigation();
public static final AccountNavigation openPremium = new AccountNavigation();
public static final AccountNavigation openReferAndEarn = new AccountNavigation();
public static final AccountNavigation openSwitchAdmin = new AccountNavigation();
public static final AccountNavigation changePhoto = new AccountNavigation();
public static final AccountNavigation openPaymentMethods = new AccountNavigation();
public static final AccountNavigation openLoginAttempts = new AccountNavigation();
public static final AccountNavigation openNotifications = new AccountNavigation();
public static final AccountNavigation openImportWallet = new AccountNavigation();
}
