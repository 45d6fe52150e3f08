// Stand-in for the generated palette, its builder, filter and swatch under their shrunk names;
// hands on to androidx.palette's Palette.
package l.r.a;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class b {
    // the swatch chosen for each target
    public final Map<l.r.a.c, d_2> c_3 = new HashMap<>();

    // the swatch for the target, or null
    public d_2 a(l.r.a.c target) {
        return c_3.get(target);
    }

    // a filter of the colours that the palette may use
    public interface c {
        boolean a(int rgb, float[] hsl);
    }

    public static final class d_2 {
        public final Palette.Swatch swatch;
        public final int d;
        public int g;
        public int h;

        public d_2(Palette.Swatch swatch) {
            this.swatch = swatch;
            this.d = swatch.getRgb();
        }

        // makes sure the title (g) and body (h) text colours exist
        public void a() {
            g = swatch.getTitleTextColor();
            h = swatch.getBodyTextColor();
        }
    }

    public static final class b_2 {
        private static final c DEFAULT_FILTER = defaultFilter();

        public final Bitmap a;
        public Rect g;
        // the library's default resize area
        public int d = 112 * 112;
        public int e = -1;
        public final List<c> f = new ArrayList<>(Arrays.asList(DEFAULT_FILTER));
        public final List<l.r.a.c> b_3 = new ArrayList<>(Arrays.asList(
                new l.r.a.c(Target.LIGHT_VIBRANT), new l.r.a.c(Target.VIBRANT), new l.r.a.c(Target.DARK_VIBRANT),
                new l.r.a.c(Target.LIGHT_MUTED), new l.r.a.c(Target.MUTED), new l.r.a.c(Target.DARK_MUTED)));

        public b_2(Bitmap bitmap) {
            this.a = bitmap;
        }

        // generates the palette
        public b a() {
            Palette.Builder builder = new Palette.Builder(a).clearFilters().clearTargets();
            if (g != null) {
                builder.setRegion(g.left, g.top, g.right, g.bottom);
            }
            if (e > 0) {
                builder.resizeBitmapSize(e);
            } else {
                builder.resizeBitmapArea(d);
            }
            for (c filter : f) {
                builder.addFilter(filter::a);
            }
            Map<l.r.a.c, Target> targets = new LinkedHashMap<>();
            for (l.r.a.c target : b_3) {
                targets.put(target, target.target());
                builder.addTarget(targets.get(target));
            }
            Palette palette = builder.generate();
            b result = new b();
            for (Map.Entry<l.r.a.c, Target> target : targets.entrySet()) {
                Palette.Swatch swatch = palette.getSwatchForTarget(target.getValue());
                if (swatch != null) {
                    result.c_3.put(target.getKey(), new d_2(swatch));
                }
            }
            return result;
        }

        // the library's own default filter, which is not public
        private static c defaultFilter() {
            try {
                Field field = Palette.class.getDeclaredField("DEFAULT_FILTER");
                field.setAccessible(true);
                Palette.Filter filter = (Palette.Filter) field.get(null);
                return filter::isAllowed;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
