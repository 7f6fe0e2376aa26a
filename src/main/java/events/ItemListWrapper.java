/*
 * Domain model that wraps exactly one ItemList in a final field.
 */
package events;

import app.core3.DomainModel;

public final class ItemListWrapper implements DomainModel {
    public final ItemList itemList;

    public ItemListWrapper(ItemList itemList) {
        this.itemList = itemList;
    }
}
