/*
 * Event carrying a Telegram URL, equal to another TelegramUrl exactly when the urls match;
 * hashCode uses only url, so it agrees with equals.
 */
package app.notificationpreferences

class TelegramUrl(val url: String) : EmailUpdateEvent() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return if (other !is app.notificationpreferences.TelegramUrl) {
                false
            } else if (url != other.url) {
                false
            } else {
                true
            }
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "Telegram(url=" + url + ")"
    }

}
