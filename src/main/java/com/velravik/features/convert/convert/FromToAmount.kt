/*
 * Pairs the source and target amount fields in one value.
 */
package com.velravik.features.convert.convert

data class FromToAmount(val from: AmountField, val to: AmountField)
