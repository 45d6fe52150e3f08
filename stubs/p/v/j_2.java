// Stand-in for the Kotlin runtime's range helpers under their shrunk name.
package p.v;

import kotlin.ranges.RangesKt;

public final class j_2 {
    private j_2() {
    }

    // clamps the value to min..max
    public static float c(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
