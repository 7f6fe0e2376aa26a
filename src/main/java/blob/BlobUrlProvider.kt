package blob

/** Gives the URL at which an uploaded file is stored, from the key the upload returned. */
interface BlobUrlProvider {
    fun blobUrl(key: String): String
}
