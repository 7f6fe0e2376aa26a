/*
 * Navigation effects of the action kind, such as BackNavigation, under ConvertNavigation.
 */
package com.velravik.features.convert.convert;

public interface ConvertNavigationAction extends ConvertNavigation {
}
