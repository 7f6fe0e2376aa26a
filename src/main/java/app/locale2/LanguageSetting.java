/*
 * Reads and writes a language value as a non-null String.
 */
package app.locale2;

import org.jetbrains.annotations.NotNull;

public interface LanguageSetting {

    @NotNull
    String getLanguage();

    void setLanguage(@NotNull String language);
}
