package app.kyc2;

/**
 * The companion of KycLevelCheckFragment as its Java callers read it, KycLevelCheckFragment.Companion.
 */
public final class KycLevelDialogCompanion {
}
