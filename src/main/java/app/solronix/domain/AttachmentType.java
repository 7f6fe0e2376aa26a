/*
 * Six attachment kinds, including UNKNOWN; they carry no data.
 */
package app.solronix.domain;

public enum AttachmentType {

    IMAGE,
    LEGACY,
    PDF,
    VIDEO,
    AUDIO,
    UNKNOWN

}
