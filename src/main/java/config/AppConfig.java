package config;

/**
 * The app settings that Dependencies pairs with a ComponentHolder; its holders read no members of
 * it, so it has none of its own.
 */
public final class AppConfig {
}
