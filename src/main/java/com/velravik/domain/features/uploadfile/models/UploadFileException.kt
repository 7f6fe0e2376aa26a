/*
 * Sealed family of failures raised while preparing a file upload: opening the URI stream, reading
 * the file name or content type, or a file being too large. Each subclass passes its message to
 * the base constructor and also overrides message to return that same string.
 */
package com.velravik.domain.features.uploadfile.models

/**
 * Declaring message as a String property makes it non-null, unlike Throwable's nullable message.
 */
sealed class UploadFileException(override val message: String) : RuntimeException() {
    class UnableToOpenUriInputStreamException(private val uriStreamErrorMessage: String) : UploadFileException(uriStreamErrorMessage) {
        override val message: String
            get() = uriStreamErrorMessage
    }

    class UnableToReadFileNameException(private val fileNameErrorMessage: String) : UploadFileException(fileNameErrorMessage) {
        override val message: String
            get() = fileNameErrorMessage
    }

    class UnableToReadFileContentTypeException(private val contentTypeErrorMessage: String) : UploadFileException(contentTypeErrorMessage) {
        override val message: String
            get() = contentTypeErrorMessage
    }

    class FileTooLargeException(private val fileTooLargeMessage: String) : UploadFileException(fileTooLargeMessage) {
        override val message: String
            get() = fileTooLargeMessage
    }
}
