package html

/** One element of an HTML text: its tag name and its attributes, as i_2.elementText reads them. */
interface HtmlElement {
    val tagName: String

    fun attributes(): Map<String, Any?>
}
