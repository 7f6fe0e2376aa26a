package animation.spline;

/** The outcome of a fling: its start velocity, the distance it travels and how long it lasts (ms). */
public final class DialogResultCallback {
    public final float velocity;
    public final float distance;
    public final long duration;

    public DialogResultCallback(float velocity, float distance, long duration) {
        this.velocity = velocity;
        this.distance = distance;
        this.duration = duration;
    }
}
