package app.media.mapper

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import app.media.DocumentUris
import net.WebLink
import java.io.File
import java.nio.ByteBuffer

/**
 * Maps input data depending on [type]:
 * * 0: wraps a byte array into a [ByteBuffer]
 * * 1: if [Uri] points to a file, converts it to a local [File], otherwise null
 * * 2: takes the url of a [WebLink]
 * * 3: converts a resource id into an android.resource [Uri]
 * * 4: resolves a named android.resource [Uri] into one with a numeric resource id
 * * otherwise: converts string to [Uri]
 */
class UriMapper(
    val type: Int,
) {
    /**
     * Each branch casts data to the input type it expects, so data of the wrong type for type
     * throws ClassCastException.
     */
    fun map(data: Any, options: MapperContext): Any? {
        return when (type) {
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> uriToLocalFile(data as Uri)
            2 -> (data as WebLink).toString()
            3 -> resourceToPublicUri(options.context, (data as Number).toInt())
            4 -> resolveAndroidResourceUri(data as Uri, options.context)
            else -> parseIntoJavaUri(data)
        }
    }

    private fun uriToLocalFile(uri: Uri): File? {
        // Document uris are never turned into a File, even when they would otherwise qualify
        // below.
        if (DocumentUris.isDocumentUri(uri)) return null

        // Only uris without a scheme or with the file scheme are handled
        if (uri.scheme != null && uri.scheme != "file") return null

        // The path must contain a '/' and have at least one segment, so a uri like "foo" maps to
        // null.
        return if (uri.path.orEmpty().contains('/') && uri.pathSegments.firstOrNull() != null) {
            if (uri.scheme == "file") {
                uri.path?.let { File(it) }
            } else {
                // Without a scheme, the whole uri string is used as the file path.
                File(uri.toString())
            }
        } else {
            null
        }
    }

    private fun resolveAndroidResourceUri(uri: Uri, context: Context): Uri? {
        return when {
            uri.scheme != "android.resource" -> null
            uri.authority.isNullOrBlank() || uri.pathSegments.size != 2 -> null
            else -> {
                val authority = uri.authority.orEmpty()
                val resources = context.packageManager.getResourcesForApplication(authority)
                val pathSegments = uri.pathSegments
                // Path segments are the resource type and the resource name
                val id = resources.getIdentifier(pathSegments[1], pathSegments[0], authority)
                // getIdentifier returns 0 for an unknown name, which is raised as
                // IllegalStateException rather than mapped to null.
                if (id == 0) {
                    error("Invalid android.resource URI: $uri")
                }
                Uri.parse("android.resource://$authority/$id")
            }
        }
    }

    private fun resourceToPublicUri(context: Context, id: Int): Uri? {
        try {
            // An unknown id throws NotFoundException, which is mapped to null like a missing entry
            // name.
            if (context.resources.getResourceEntryName(id) == null) return null
        } catch (e: Resources.NotFoundException) {
            return null
        }
        return Uri.parse("android.resource://${context.packageName}/$id")
    }

    private fun parseIntoJavaUri(o: Any) =
        Uri.parse(o as String)
}
