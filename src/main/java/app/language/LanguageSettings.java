/*
 * Reads and writes the language held in the user properties model, and falls back to the device
 * language when none is stored.
 */
package app.language;

import app.locale2.LanguageSetting;

import com.onesignal.core.internal.language.impl.LanguageProviderDevice;
import com.onesignal.user.internal.properties.PropertiesModelStore;

import org.jetbrains.annotations.NotNull;

public final class LanguageSettings implements LanguageSetting {

    @NotNull
    private final PropertiesModelStore _propertiesModelStore;

    @NotNull
    private LanguageProviderDevice deviceLanguageProvider;

    public LanguageSettings(@NotNull PropertiesModelStore _propertiesModelStore) {
        this._propertiesModelStore = _propertiesModelStore;
        this.deviceLanguageProvider = new LanguageProviderDevice();
    }

    @Override
    @NotNull
    public String getLanguage() {
        // The model is fetched again on every call. A null stored language returns the device
        // language, which is not written back to the model.
        String currentLanguage = this._propertiesModelStore.getModel().getLanguage();
        return currentLanguage == null ? this.deviceLanguageProvider.getLanguage() : currentLanguage;
    }

    @Override
    public void setLanguage(@NotNull String language) {
        this._propertiesModelStore.getModel().setLanguage(language);
    }
}
