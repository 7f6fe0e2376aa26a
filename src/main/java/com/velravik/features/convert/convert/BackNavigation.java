/*
 * Back navigation effect with value equality. Every BackNavigation equals any other, the hash is
 * fixed and it prints as "Back".
 */
package com.velravik.features.convert.convert;

public final class BackNavigation implements ConvertNavigationAction {
    public static final BackNavigation INSTANCE = new BackNavigation();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats all instances as equal.
        return 1230083317;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
