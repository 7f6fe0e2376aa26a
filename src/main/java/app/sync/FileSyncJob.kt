/*
 * Fetches one file and stores it in a shared sync state, retrying on failure. The loop runs while
 * the state's loading flag is false, and a success does not leave it, so it ends only when that
 * flag turns true or onRetry refuses another attempt. After the loop, a failure is reported unless
 * the state is already done.
 */
package app.sync

import android.content.Context
import app.common.fetchFile
import app.state.StateHolder
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fileSyncJob(
  context: Context,
  settings: SyncSettings,
  folder: String?,
  subfolder: String?,
  extension: String,
  fileName: String?,
  cacheHolder: StateHolder<SyncState>,
  onRetry: suspend (Int, Throwable?) -> Boolean
) {
  var attempt = 0
  var lastError: Throwable? = null
  while (!cacheHolder.value.loading.value) {
    // After a failure, each new attempt first asks whether to retry.
    if (attempt != 0 && !onRetry(attempt, lastError)) break
    try {
      val folderPath = folder?.takeIf { it.isNotBlank() }?.let {
        // A blank folder becomes null, and any other folder gets one trailing slash, so docs gives
        // docs/.
        if (it.endsWith('/')) it else "$it/"
      }
      val subfolderPath = subfolder?.takeIf { it.isNotBlank() }?.let {
        if (it.endsWith('/')) it else "$it/"
      }
      // pdf becomes .pdf, while .pdf and blank values pass unchanged.
      val ext = if (extension.isNotBlank() && !extension.startsWith(".")) ".$extension" else extension
      val data = fetchFile(context, settings, folderPath, subfolderPath, ext, fileName)
      val state = cacheHolder.value
      // The done check and the write happen under the state's lock, so a state already marked done
      // is neither overwritten nor notified again.
      synchronized(state) {
        if (!state.done.value) {
          state.result.value = data
          state.listener.onLoaded(data)
        }
      }
    } catch (e: Throwable) {
      lastError = e
      attempt++
    }
  }
  // A later success does not reset lastError, so done decides whether a past failure is reported.
  if (!cacheHolder.value.done.value && lastError != null) {
    cacheHolder.value.reportFailure(lastError)
  }
}
