/*
 * A ConvertButtons subtype that adds no state or behaviour of its own.
 */
package app.io;

import app.ui4.ConvertButtons;

public final class EmptyResponseBody extends ConvertButtons {
}
