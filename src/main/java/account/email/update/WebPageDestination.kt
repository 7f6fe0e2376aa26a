/*
 * An email-update event that carries the OpenUrlData of the page to open, with equality and
 * hashCode both taken from that data so equal events hash alike.
 */
package account.email.update

import com.velravik.core.common.OpenUrlData

/**
 * Event that opens a web page.
 */
public class WebPageDestination(public val data: OpenUrlData) : EmailUpdateEvent() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebPageDestination) return false
        if (data != other.data) return false
        return true
    }

    public override fun hashCode(): Int {
        return data.hashCode()
    }

    public override fun toString(): String {
        return "WebPage(data=" + data + ")"
    }
}
