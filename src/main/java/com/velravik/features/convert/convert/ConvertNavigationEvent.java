/*
 * Navigation effects of the event kind, the sibling of ConvertNavigationAction under
 * ConvertNavigation.
 */
package com.velravik.features.convert.convert;

public interface ConvertNavigationEvent extends ConvertNavigation {
}
