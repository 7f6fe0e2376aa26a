package app.lightning.sendout;

/** A step of the Lightning sendout flow; distinct instances told apart by identity. */
public final class LightningSendoutStep {
    public static final LightningSendoutStep PRIMARY = new LightningSendoutStep();
    public static final LightningSendoutStep SECONDARY = new LightningSendoutStep();
    public static final LightningSendoutStep TERTIARY = new LightningSendoutStep();
    public static final LightningSendoutStep QUATERNARY = new LightningSendoutStep();
}
