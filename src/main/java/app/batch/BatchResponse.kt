/*
 * Carries a sync result with optional id translations, operations and a retry delay in seconds.
 */
package app.batch

import app.webview.FingerprintStatus as BatchOperation

class BatchResponse(
    val result: SyncResult,
    val idTranslations: Map<String, String>? = null,
    val operations: List<BatchOperation>? = null,
    val retryAfterSeconds: Int? = null
)
