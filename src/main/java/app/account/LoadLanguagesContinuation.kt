package app.account

public suspend fun LanguageViewModel.loadLanguagesContinuation() {
  // The flag is cleared only after collecting the language flow returns.
  _loadEvent.value = true
  repository.languagesFlow().collectState(::loadLanguages, ::handleError)
  _loadEvent.value = false
}
