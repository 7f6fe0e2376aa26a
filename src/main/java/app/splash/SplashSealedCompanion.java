package app.splash;

/** The companion of SplashSealed: holds nothing. */
public final class SplashSealedCompanion {
}
