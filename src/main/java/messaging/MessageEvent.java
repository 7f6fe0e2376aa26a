package messaging;

import proto.NumberedEnum;

public enum MessageEvent implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    /**
     * getNumber returns this value, not the ordinal; 0 is UNKNOWN_EVENT.
     */
    public final int number;

    MessageEvent(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
