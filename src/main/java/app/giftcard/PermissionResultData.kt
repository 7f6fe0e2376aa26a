package app.giftcard

/** The answer to one permission request of the upload screen (documents, gallery or camera). */
data class PermissionResultData(val requestCode: Int, val granted: Boolean)
