package app.remote;

/**
 * The value that app.offer.bankaccounts.ConfigHolder keeps; no member of it is read yet.
 */
public final class ConfigEvent {
}
