// Stand-in for the palette target under its shrunk name; hands on to androidx.palette's Target.
package l.r.a;

import androidx.palette.graphics.Target;

public final class c {
    // saturation minimum, target and maximum
    public final float[] a = new float[3];
    // lightness minimum, target and maximum
    public final float[] b = new float[3];
    // saturation, lightness and population weights
    public final float[] c = new float[3];
    public boolean d;

    // a target at the library's defaults
    public c() {
        this(new Target.Builder().build());
    }

    public c(Target target) {
        a[0] = target.getMinimumSaturation();
        a[1] = target.getTargetSaturation();
        a[2] = target.getMaximumSaturation();
        b[0] = target.getMinimumLightness();
        b[1] = target.getTargetLightness();
        b[2] = target.getMaximumLightness();
        c[0] = target.getSaturationWeight();
        c[1] = target.getLightnessWeight();
        c[2] = target.getPopulationWeight();
        d = target.isExclusive();
    }

    // the library's target with these values
    public Target target() {
        return new Target.Builder()
                .setMinimumSaturation(a[0]).setTargetSaturation(a[1]).setMaximumSaturation(a[2])
                .setMinimumLightness(b[0]).setTargetLightness(b[1]).setMaximumLightness(b[2])
                .setSaturationWeight(c[0]).setLightnessWeight(c[1]).setPopulationWeight(c[2])
                .setExclusive(d)
                .build();
    }
}
