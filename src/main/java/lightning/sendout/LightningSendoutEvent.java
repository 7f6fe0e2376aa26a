package lightning.sendout;

/** A button press on the Lightning sendout address screen; distinct instances told apart by identity. */
public final class LightningSendoutEvent implements ChatEvent {
    public static final LightningSendoutEvent PRIMARY = new LightningSendoutEvent();
    public static final LightningSendoutEvent SECONDARY = new LightningSendoutEvent();
    public static final LightningSendoutEvent TERTIARY = new LightningSendoutEvent();
}
