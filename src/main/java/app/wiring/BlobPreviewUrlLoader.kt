/*
 * Turns a blob key into a preview URL through a cold flow that does the lookup only when it is
 * collected and emits once.
 */
package app.wiring

import app.selledor.SolroNixAttachmentPreviewUrl
import blob.BlobUrlProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BlobPreviewUrlLoader(
    private val blobUrlProvider: BlobUrlProvider
) {

    fun create(args: BlobKeyArgs): Flow<SolroNixAttachmentPreviewUrl> = flow {
        // The provider's URL gets a blob: prefix, so a key whose URL is u emits blob:u.
        emit(SolroNixAttachmentPreviewUrl("blob:" + blobUrlProvider.blobUrl(args.key)))
    }
}
