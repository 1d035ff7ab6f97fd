/*
 * Integer linear interpolation for animation values.
 */
package animation;

/**
 * Values between two ends at an animation's fraction.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /** start at fraction 0, end at fraction 1, rounded to the nearest int in between. */
    public static int lerp(float fraction, int start, int end) {
        // Fraction 0.5 from 10 to 20 gives 10 + round(5.0) = 15; fractions outside 0..1
        // extrapolate beyond the ends.
        return start + Math.round(fraction * (end - start));
    }
}
