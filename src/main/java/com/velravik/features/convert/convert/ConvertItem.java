/*
 * Marker for convert items, a narrower BaseConvertItem. CombinedConvertFlow passes one to its
 * collector.
 */
package com.velravik.features.convert.convert;

public interface ConvertItem extends BaseConvertItem {
}
