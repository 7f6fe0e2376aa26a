/*
 * The abstract RuntimeException root, so catching it covers every sibling here except the
 * Lightning and Debug types.
 */
package com.velravik.data.exceptions

abstract class VelravikException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
