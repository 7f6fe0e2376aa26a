/*
 * A VerificationIdEvent carrying a URL string. Events compare equal and hash alike exactly when
 * their URLs match, and toString labels it "WebIdVerification".
 */
package app.verification4

class WebIdVerificationAction(@JvmField val url: String) : VerificationIdEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WebIdVerificationAction) {
            return false
        }
        if (url != other.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "WebIdVerification(url=" + url + ")"
    }
}
