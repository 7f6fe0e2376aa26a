/*
 * Menu list item for converting one currency. Its title is the currency name, and getViewType
 * returns a constant that differs from the Send and Receive items.
 */
package app.state4

class Convert(val currencyName: String, val currencyCode: String) : ListItem() {
  override fun getTitle(): String {
    return this.currencyName
  }

  // Drawable resource of the menu icon
  override fun getViewType(): Int {
    return 2131231136
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Both the name and the code must match. A Send or Receive item holding the same values is
    // never equal to this one.
    if (other !is Convert) {
      return false
    }
    if (currencyName != other.currencyName) {
      return false
    }
    if (currencyCode != other.currencyCode) {
      return false
    }
    return true
  }

  /**
   * The fixed constant adds the same amount to every Convert hash, so it never changes which
   * Convert items collide; Int arithmetic wraps on overflow.
   */
  override fun hashCode(): Int = (currencyName.hashCode() * 31 + 2131231136) * 31 + currencyCode.hashCode()

  override fun toString(): String = "Convert(currencyName=$currencyName, icon=2131231136, currencyCode=$currencyCode)"
}
