/*
 * Builds a window of 15 degrees either side of one colour's hue and tests other hues against it.
 * The constructor converts the packed RGB int to HSL, marks the colour excluded when saturation or
 * lightness is out of range, and precomputes the bounds, splitting the window across 0/360 when
 * needed. PaletteHelper feeds it the chosen accent colour.
 */
package app.albumart.palette;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class HueFilter implements l.r.a.b.c {
    public final float maxHue;
    public final float minHue;
    public final boolean isExcluded;
    public final boolean wrapsHue;

    public HueFilter(int color) {
        float[] hsl = new float[3];
        Intrinsics.checkNotNullParameter(hsl, "outHsl");
        // Alpha bits are ignored, and each channel is scaled to 0..1.
        float r = (color >> 16 & 255) / 255.0f;
        float g = (color >> 8 & 255) / 255.0f;
        float b = (color & 255) / 255.0f;

        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float l2 = (max + min) / 2.0f;
        float h2;
        float s2;
        if (max == min) {
            h2 = 0.0F;
            s2 = 0.0F;
        } else {
            float dd = 1.0F - Math.abs(2.0F * l2 - 1.0F);
            if (max == r) {
                // Java's % keeps the sign, so when blue exceeds green this is negative, for
                // example -0.5, which is fixed up below.
                h2 = (g - b) / delta % 6.0F;
            } else if (max == g) {
                h2 = (b - r) / delta + 2.0F;
            } else {
                h2 = (r - g) / delta + 4.0F;
            }
            s2 = delta / dd;
        }

        float d2 = h2 * 60.0F % 360.0F;
        if (d2 < 0.0F) {
            // Continuing the example, -0.5 * 60 = -30 becomes 330 degrees.
            d2 += 360.0F;
        }

        hsl[0] = RangesKt.coerceIn(d2, 0.0F, 360.0F);
        hsl[1] = RangesKt.coerceIn(s2, 0.0F, 1.0F);
        hsl[2] = RangesKt.coerceIn(l2, 0.0F, 1.0F);
        h2 = hsl[0];
        s2 = hsl[1];
        l2 = hsl[2];
        // greyish, very dark or very light colours filter nothing
        boolean excluded = s2 < 0.2F || !(l2 >= 0.1F) || !(l2 <= 0.9F);
        this.isExcluded = excluded;

        this.wrapsHue = 0.0F <= h2 && h2 <= 15.0F || 345.0F <= h2 && h2 <= 360.0F;
        // For pure red the hue is 0, so minHue is 345 and maxHue is 15, and the window covers
        // 345..360 plus 0..15.
        if (this.wrapsHue && h2 <= 15.0F) {
            this.minHue = 345.0F + h2;
        } else {
            // A hue of 350 lands here with minHue 335, and maxHue below becomes 5. A hue of 120
            // gives a plain 105..135.
            this.minHue = h2 - 15.0F;
        }

        // near 360 the upper bound wraps past 0
        this.maxHue = this.wrapsHue && h2 >= 345.0F ? h2 - 345.0F : h2 + 15.0F;
    }

    // rejects colours whose hue lies within 15 degrees of the given colour
    @Override
    public boolean a(int color, float[] hsl) {
        boolean outOfRange;
        Intrinsics.checkNotNullParameter(hsl, "hsl");
        // Returns false only when hsl[0] falls inside the window. Once excluded, every hue returns
        // true.
        if (!this.isExcluded) {
            if (this.wrapsHue) {
                float minHue0 = this.minHue;
                float h1 = hsl[0];
                if ((minHue0 <= h1 && h1 <= 360.0f)
                        || (0.0f <= h1 && h1 <= this.maxHue)) {
                    outOfRange = false;
                } else {
                    outOfRange = true;
                }
            } else {
                float minHue0 = this.minHue;
                float maxHue0 = this.maxHue;
                float h1 = hsl[0];
                if (minHue0 <= h1 && h1 <= maxHue0) {
                    outOfRange = false;
                } else {
                    outOfRange = true;
                }
            }
            return outOfRange;
        }
        return true;
    }

}
