/*
 * Value type holding three packed color longs: background, title and timestamp. Equality, hashing
 * and text all cover the three fields in that order, through the ColorValue, ColorHasher and
 * BoolFormatter helpers.
 */
package app.chat;

import app.draw.ColorValue;

import app.util2.ColorHasher;

import formatting.BoolFormatter;

public final class ChatMessageBubbleColors {

    public final long background;
    public final long title;
    public final long timestamp;

    public ChatMessageBubbleColors(long j, long j2, long j3) {
        this.background = j;
        this.title = j2;
        this.timestamp = j3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageBubbleColors)) {
            return false;
        }
        ChatMessageBubbleColors chatMessageBubbleColors = (ChatMessageBubbleColors) obj;
        // Compares the fields one by one and returns false at the first mismatch, so timestamp is
        // compared only when background and title already match.
        if (!ColorValue.isSameColor(this.background, chatMessageBubbleColors.background)) {
            return false;
        }
        if (ColorValue.isSameColor(this.title, chatMessageBubbleColors.title)) {
            return ColorValue.isSameColor(this.timestamp, chatMessageBubbleColors.timestamp);
        }
        return false;
    }

    public final int hashCode() {
        int seed = ColorValue.hashSeed;
        // The background hash is multiplied by 31 and combined with title through combineHash,
        // then the timestamp hash is added, so all three fields affect the result.
        int hash = BoolFormatter.combineHash(ColorHasher.hash(this.background) * 31, 31, this.title);
        return ColorHasher.hash(this.timestamp) + hash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ChatMessageBubbleColors(background=");
        // Each appendField call gets one color and the label of the field after it, so the text
        // lists background, title and timestamp in order and is closed by ')'.
        BoolFormatter.appendField(this.background, ", title=", builder);
        BoolFormatter.appendField(this.title, ", timestamp=", builder);
        return builder.append((Object) ColorValue.toColorString(this.timestamp)).append(')').toString();
    }
}
