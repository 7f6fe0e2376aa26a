package app.account

public suspend fun LanguageViewModel.loadLanguagesContinuation() {
  // The flag is cleared only after collecting the language flow returns.
  _loadEvent.value = true
  collectState(repository.value, ::loadLanguages, ::handleError)
  _loadEvent.value = false
}

/** loadLanguagesContinuation in the form the view model launches: the completion argument is not used. */
class LoadLanguagesContinuation(
    private val viewModel: LanguageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadLanguagesContinuation()
}
