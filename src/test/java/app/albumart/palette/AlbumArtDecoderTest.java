/*
 * Checks both album-art decoders on real PNG images. A buffer with the ART trailer gives the
 * stored palette, and the inner decoder sees only the image bytes. A plain image gets a palette
 * extracted from its colours. A grey image falls back to the default's text colours. A missing
 * default option fails, while undecodable input gives null. The hue filter's 15-degree window is
 * checked at its edges and across 0.
 */
package app.albumart.palette;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import app.albumart.AlbumPaletteOption;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode runs real bitmap encoding and pixel reads, which the PNG round trips and
 * getPixel checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumArtDecoderTest {
    private static final AlbumPalette DEFAULT = AlbumArtExample.DEFAULT_PALETTE;
    /**
     * The tests that decode an image without a trailer pass these options, since those decodes
     * fail without a default palette.
     */
    private final Options options = new Options().set(AlbumPaletteOption.DEFAULT_PALETTE, DEFAULT);

    // Top to bottom: a teal green at hue 160 (half the rows), a purple at hue 276 (three tenths),
    // and a green at hue 150 in the bottom fifth.
    private static byte[] png(int... bandColors) {
        Bitmap bitmap = Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888);
        // One colour fills all 100 rows; otherwise the bands end at rows 50, 80 and 100, so
        // callers pass one colour or three.
        int[] bandEnds = bandColors.length == 1 ? new int[] { 100 } : new int[] { 50, 80, 100 };
        for (int y = 0, band = 0; y < 100; y++) {
            // The band advances at its first row: at y = 50 it becomes 1, and at y = 80 it becomes
            // 2.
            band = y < bandEnds[band] ? band : band + 1;
            for (int x = 0; x < 50; x++) {
                bitmap.setPixel(x, y, bandColors[band]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so decoded pixels equal the colours set here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static final int TEAL = 0xFF50E0B0;
    private static final int PURPLE = 0xFFA040E0;
    private static final int GREEN = 0xFF28C878;

    @Test
    public void bufferWithTrailerGivesTheStoredPalette() throws Exception {
        byte[] image = png(TEAL, PURPLE, GREEN);
        // The trailer adds 23 bytes: three for ART and four for each of the five colours.
        byte[] source = Arrays.copyOf(image, image.length + 23);
        source[image.length] = 'A';
        source[image.length + 1] = 'R';
        source[image.length + 2] = 'T';
        // Colours with half alpha, a small value, -1 and Integer.MIN_VALUE check that all 32 bits
        // of each int survive, sign bit included.
        int[] colors = { 0xFF112233, 0x80445566, 7, -1, Integer.MIN_VALUE };
        for (int i = 0; i < 5; i++) {
            PaletteHelper.writeInt(source, image.length + 3 + 4 * i, colors[i]);
        }
        byte[][] seen = new byte[1][];
        ResourceDecoder<ByteBuffer, Bitmap> recording = new AlbumArtExample.BufferBitmapDecoder() {
            @Override
            public Resource<Bitmap> decode(ByteBuffer buffer, int width, int height, Options options) {
                seen[0] = new byte[buffer.remaining()];
                // Reads from a duplicate, so the buffer's position is unchanged when the real
                // decoder reads it.
                buffer.duplicate().get(seen[0]);
                return super.decode(buffer, width, height, options);
            }
        };
        // Empty Options: with a trailer no default palette is needed, while the last decode test
        // shows that a plain image throws without one.
        Resource<?> resource = new AlbumArtDecoder(recording).decode(ByteBuffer.wrap(source), 50, 100, new Options());
        AlbumArt art = (AlbumArt) resource.get();

        assertArrayEquals(image, seen[0]);
        assertEquals(new AlbumPalette(0xFF112233, 0x80445566, 7, -1, Integer.MIN_VALUE), art.palette);
        // Row 60 lies in the middle band, rows 50 to 79, so the pixel is PURPLE.
        assertEquals(PURPLE, art.bitmap.getPixel(10, 60));
        // The size is the bitmap's bytes plus 20, for the five 4-byte colours.
        assertEquals(art.bitmap.getAllocationByteCount() + 20, resource.getSize());
        assertSame(AlbumArt.class, resource.getResourceClass());
    }

    @Test
    public void bufferWithoutTrailerExtractsAccentFromBottomAndTextAwayFromItsHue() throws Exception {
        AlbumArt art = (AlbumArt) new AlbumArtDecoder(new AlbumArtExample.BufferBitmapDecoder())
                .decode(ByteBuffer.wrap(png(TEAL, PURPLE, GREEN)), 50, 100, options).get();
        Palette.Swatch accent = new Palette.Swatch(GREEN, 1);
        Palette.Swatch text = new Palette.Swatch(PURPLE, 1);
        // The bottom band, GREEN at hue 150, is the accent. TEAL at hue 160 lies within 15 degrees
        // of it, so the text colour is PURPLE at hue 276. Swatches of the same colours give the
        // expected title and body text colours.
        assertEquals(new AlbumPalette(GREEN, PURPLE, accent.getTitleTextColor(), accent.getBodyTextColor(),
                text.getTitleTextColor()), art.palette);
    }

    @Test
    public void streamOfGreyImageTakesTextColoursFromTheDefault() throws Exception {
        int grey = 0xFF808080;
        AlbumArt art = (AlbumArt) new AlbumArtStreamDecoder(new AlbumArtExample.StreamBitmapDecoder())
                .decode(new ByteArrayInputStream(png(grey)), 50, 100, options).get();
        // The image's only colour becomes the accent, and the text colours are expected from
        // DEFAULT, the palette used where a colour finds no swatch.
        assertEquals(grey, art.palette.accentColor);
        assertEquals(DEFAULT.textColor, art.palette.textColor);
        assertEquals(DEFAULT.textTitleColor, art.palette.textTitleColor);
    }

    @Test
    public void missingDefaultPaletteFailsAndMissingBitmapGivesNull() throws Exception {
        byte[] image = png(GREEN);
        try {
            new AlbumArtDecoder(new AlbumArtExample.BufferBitmapDecoder()).decode(ByteBuffer.wrap(image), 50, 100, new Options());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Required value was null.", e.getMessage());
        }
        try {
            new AlbumArtStreamDecoder(new AlbumArtExample.StreamBitmapDecoder()).decode(new ByteArrayInputStream(image), 50, 100, new Options());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Required value was null.", e.getMessage());
        }
        byte[] notAnImage = new byte[40];
        // Forty zero bytes decode to no bitmap. Null comes back even without the default palette,
        // so the bitmap is decoded before the option is required.
        assertNull(new AlbumArtDecoder(new AlbumArtExample.BufferBitmapDecoder()).decode(ByteBuffer.wrap(notAnImage), 1, 1, new Options()));
        assertNull(new AlbumArtStreamDecoder(new AlbumArtExample.StreamBitmapDecoder()).decode(new ByteArrayInputStream(notAnImage), 1, 1, new Options()));
    }

    private static float[] hue(float degrees) {
        // Saturation and lightness stay at 0.5, so the probes differ only by hue.
        return new float[] { degrees, 0.5f, 0.5f };
    }

    @Test
    public void hueFilterRejectsHuesWithin15DegreesUnlessTheColourIsGreyDarkOrLight() {
        HueFilter green = new HueFilter(0xFF00FF00);
        // Pure green has hue 120, so the expectations reject 105 through 135, both bounds
        // included, and accept 104 and 136.
        assertFalse(green.a(0, hue(105)));
        assertFalse(green.a(0, hue(135)));
        assertTrue(green.a(0, hue(104)));
        assertTrue(green.a(0, hue(136)));
        HueFilter red = new HueFilter(0xFFFF0000);
        // Red has hue 0; 350 and 15 are within 15 degrees across the wrap, while 16 and 344 are
        // not.
        assertFalse(red.a(0, hue(350)));
        assertFalse(red.a(0, hue(15)));
        assertTrue(red.a(0, hue(16)));
        assertTrue(red.a(0, hue(344)));
        // hue 355: the window 340 to 10 wraps past 0
        HueFilter crimson = new HueFilter(0xFFFF0015);
        // This colour's exact hue is about 355.06, so the window runs from 340.06 to 10.06: 10 and
        // 341 fall inside it, and 340 and 11 fall outside.
        assertFalse(crimson.a(0, hue(10)));
        assertFalse(crimson.a(0, hue(341)));
        assertTrue(crimson.a(0, hue(11)));
        assertTrue(crimson.a(0, hue(340)));
        for (int excluded : new int[] { 0xFF808080, 0xFF100000, 0xFFFFF0F0 }) {
            // Grey, a near-black at lightness 0.03 and a near-white at 0.97 each give a filter
            // that accepts even hue 0.
            assertTrue(new HueFilter(excluded).a(0, hue(0)));
        }
    }
}
