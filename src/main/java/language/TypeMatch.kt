package language

import app.currency.domain.LanguageDomainModel

/**
 * The languages that the app's texts ship in.
 */
class TypeMatch {
    companion object {
        @JvmStatic
        fun supportedLanguages(): List<LanguageDomainModel> = listOf(LanguageDomainModel("en", "English"))
    }
}
