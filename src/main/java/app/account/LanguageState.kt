/*
 * UI state variant carrying the chosen language. Equality and hashCode depend only on
 * selectedLanguage, so two instances for the same language compare equal.
 */
package app.account

import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage

public class LanguageState(
  public val selectedLanguage: ChangeLanguage,
) : ChangeLanguageUiState() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LanguageState) return false
    if (selectedLanguage != other.selectedLanguage) return false
    return true
  }

  public override fun hashCode(): Int = selectedLanguage.hashCode()

  public override fun toString(): String = "Language(selectedLanguage=$selectedLanguage)"
}
