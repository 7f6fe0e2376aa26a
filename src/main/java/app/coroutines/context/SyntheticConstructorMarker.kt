/*
 * Declares a class whose constructor takes a nullable marker argument and stores nothing.
 */
package app.coroutines.context

import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("UNUSED_PARAMETER")
class SyntheticConstructorMarker(marker: DefaultConstructorMarker?)
