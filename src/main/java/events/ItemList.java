/*
 * Domain wrapper around a list, kept in a field typed Object.
 */
package events;

import app.core3.DomainModel;

import java.util.List;

public final class ItemList implements DomainModel {
    public final Object items;

    public ItemList(List items) {
        this.items = items;
    }
}
