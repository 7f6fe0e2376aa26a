package comparators

import items.Item
import items.Items
import kotlin.jvm.internal.Lambda

class ItemComparator(arity: Int) : Lambda<Int>(arity), (Item, Item) -> Int {
   // Compares two items, treating an undecided comparison as equal.
   override fun invoke(first: Item, second: Item): Int {
      val result = Items.compare(first, second)
      // A null result counts as a tie, so the two items compare equal.
      return result ?: 0
   }

   companion object {
      @JvmField
      val instance = ItemComparator(2)
   }
}
