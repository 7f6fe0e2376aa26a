/*
 * Base type for events posted on the documents stream, such as the picker-open event.
 */
package feature.verification;

public abstract class DocumentEvent {
}
