/*
 * Derives an AlbumPalette from a bitmap in two passes, each on a fresh l.r.a.b.b_2 made from it.
 * The first pass is limited to the bottom fifth of the image with accentTarget as its only target,
 * and its swatch gives the accent colour. A HueFilter centred on that accent is added to a second
 * pass, which has no region and only textTarget. Where a target yields no swatch, the matching
 * colours of the default palette are used.
 */
package app.albumart.palette;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaletteHelper {


    public static final l.r.a.c accentTarget;
    public static final l.r.a.c textTarget;

    public static final AlbumPalette extractPalette(Bitmap bitmap, AlbumPalette defaultPalette) {
        l.r.a.b.b_2 albumPaletteBuilder = new l.r.a.b.b_2(bitmap);

        // the accent is sampled from the bottom fifth of the bitmap only
        int regionTop = bitmap.getHeight() * 4 / 5;
        int regionRight = bitmap.getWidth();
        int regionBottom = bitmap.getHeight();
        if (albumPaletteBuilder.a != null) {
            if (albumPaletteBuilder.g == null) {
                albumPaletteBuilder.g = new Rect();
            }
            albumPaletteBuilder.g.set(0, 0, albumPaletteBuilder.a.getWidth(), albumPaletteBuilder.a.getHeight());
            // This runs only when field a is non-null. Its bounds are intersected in place with
            // the region, and no overlap throws.
            if (!albumPaletteBuilder.g.intersect(0, regionTop, regionRight, regionBottom)) {
                throw new IllegalArgumentException("The given region must intersect with the Bitmap's dimensions.");
            }
        }
        albumPaletteBuilder.d = 32000;
        albumPaletteBuilder.e = -1;
        // Clearing f and b_3 before adding accentTarget leaves that target as the only entry this
        // pass uses.
        albumPaletteBuilder.f.clear();
        List<l.r.a.c> accentTargets = albumPaletteBuilder.b_3;
        if (accentTargets != null) {
            accentTargets.clear();
        }
        l.r.a.c accent = accentTarget;
        if (!albumPaletteBuilder.b_3.contains(accent)) {
            albumPaletteBuilder.b_3.add(accent);
        }
        l.r.a.b accentPalette = albumPaletteBuilder.a();
        Intrinsics.checkNotNullExpressionValue(accentPalette, "Palette.from(bitmap)\n   \u2026RGET)\n        .generate()");

        int fallbackAccent = defaultPalette.accentColor;
        l.r.a.b.d_2 selectedSwatch = accentPalette.c_3.get(accent);
        // When no accent swatch exists, this falls back to defaultPalette.accentColor, and the
        // HueFilter below is then centred on that fallback.
        final int accentColor = selectedSwatch != null ? selectedSwatch.d : fallbackAccent;

        // the text palette skips hues close to the accent
        final HueFilter hueFilter = new HueFilter(accentColor);
        final l.r.a.b.b_2 bodyTextBuilder = new l.r.a.b.b_2(bitmap);
        List<l.r.a.c> textTargets = bodyTextBuilder.b_3;
        if (textTargets != null) {
            textTargets.clear();
        }
        l.r.a.c text = textTarget;
        if (!bodyTextBuilder.b_3.contains(text)) {
            bodyTextBuilder.b_3.add(text);
        }
        // Only this second pass gets the HueFilter, and its region is left unset.
        bodyTextBuilder.f.add(hueFilter);
        final l.r.a.b bodyTextPalette = bodyTextBuilder.a();
        Intrinsics.checkNotNullExpressionValue(bodyTextPalette, "Palette.from(bitmap)\n   \u2026lter)\n        .generate()");

        int accentTitleColor;
        int accentBodyColor;
        int textColor;
        int textTitleColor;
        l.r.a.b.d_2 accentSwatch = accentPalette.a(accent);
        l.r.a.b.d_2 textSwatch = bodyTextPalette.a(text);

        // Accent title and body colours fall back together, independently of the text pair and of
        // the accent colour chosen above.
        if (accentSwatch != null) {
            accentSwatch.a();
            // a() is called on each swatch before its g or h field is read, so keep that order
            // when changing these reads.
            int titleColor = accentSwatch.g;
            accentSwatch.a();
            accentTitleColor = titleColor;
            accentBodyColor = accentSwatch.h;
        } else {
            accentTitleColor = defaultPalette.accentTitleColor;
            accentBodyColor = defaultPalette.accentBodyColor;
        }

        if (textSwatch != null) {
            textColor = textSwatch.d;
            textSwatch.a();
            textTitleColor = textSwatch.g;

        } else {
            textColor = defaultPalette.textColor;
            textTitleColor = defaultPalette.textTitleColor;
        }
        return new AlbumPalette(accentColor, textColor, accentTitleColor, accentBodyColor, textTitleColor);
    }

    // writes the int big-endian at the given offset
    public static final void writeInt(byte[] byteArray, int offset, int data) {
        byteArray[offset] = (byte) (data >>> 24);
        byteArray[offset+1] = (byte) (data >>> 16);
        byteArray[offset+2] = (byte) (data >>> 8);
        byteArray[offset+3] = (byte) data;
    }

    static {
        // Both targets are built once at class load and shared by every extractPalette call, which
        // also uses them as the keys when looking up the resulting swatches.
        l.r.a.c accentBuilder = new l.r.a.c();
        accentBuilder.c[2] = 0.7f;
        accentBuilder.c[0] = 0.3f;
        accentBuilder.a[1] = 0.6f;
        accentBuilder.c[1] = 0.0f;
        accentBuilder
                .d = false;
        Intrinsics.checkNotNullExpressionValue(accentBuilder, "Target.Builder()\n    .se\u2026usive(false)\n    .build()");
        accentTarget = accentBuilder;
        l.r.a.c textBuilder = new l.r.a.c();
        textBuilder.c[2] = 0.1f;
        textBuilder.c[0] = 0.5f;
        textBuilder.c[1] = 0.4f;
        textBuilder.a[0] = 0.2f;
        textBuilder.a[1] = 0.7f;
        textBuilder.b[0] = 0.3f;
        textBuilder.b[1] = 0.6f;
        textBuilder.b[2] = 0.8f;
        textBuilder
                .d = false;
        Intrinsics.checkNotNullExpressionValue(textBuilder, "Target.Builder()\n    .se\u2026usive(false)\n    .build()");
        textTarget = textBuilder;
    }
}
