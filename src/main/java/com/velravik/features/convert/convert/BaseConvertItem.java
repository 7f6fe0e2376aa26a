/*
 * Empty root marker for convert items; ConvertItem extends it.
 */
package com.velravik.features.convert.convert;

public interface BaseConvertItem {
}
