package animation.spline;

/**
 * The fling's position curve, sampled at 100 even steps of time (0 to 1): the share of the whole
 * distance travelled by then. Built once when the class loads.
 */
public final class FlingSpline {
    private static final int SAMPLES = 100;
    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    private static final float P1 = START_TENSION * INFLEXION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLEXION);

    public static final float[] positions = new float[SAMPLES + 1];

    static {
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            // Bisection on the Bezier parameter until its x matches alpha.
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
        }
        positions[SAMPLES] = 1.0f;
    }

    private FlingSpline() {
    }
}
