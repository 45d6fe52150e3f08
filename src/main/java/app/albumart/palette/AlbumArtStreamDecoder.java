/*
 * Glide ResourceDecoder for InputStream sources. It decodes the bitmap through the wrapped stream
 * decoder, then always derives the palette from the pixels with PaletteHelper.extractPalette,
 * seeded by the DEFAULT_PALETTE option. Unlike the ByteBuffer decoder, it never looks for a stored
 * palette trailer.
 */
package app.albumart.palette;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

import app.albumart.AlbumPaletteOption;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumArtStreamDecoder implements ResourceDecoder {
    public final ResourceDecoder<InputStream, Bitmap> bitmapDecoder;

    public AlbumArtStreamDecoder(ResourceDecoder<InputStream, Bitmap> bitmapDecoder) {
        Intrinsics.checkNotNullParameter(bitmapDecoder, "bitmapDecoder");
        this.bitmapDecoder = bitmapDecoder;
    }
    @Override
    public boolean handles(Object source, Options options) {
        Intrinsics.checkNotNullParameter((InputStream) source, "source");
        Intrinsics.checkNotNullParameter(options, "options");
        // Every source is accepted, and one that is not an InputStream fails the cast with
        // ClassCastException.
        return true;
    }
    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        InputStream stream = (InputStream) source;
        Intrinsics.checkNotNullParameter(stream, "source");
        Intrinsics.checkNotNullParameter(options, "options");

        // Decoding happens before the option lookup, so a null bitmap result returns null even
        // when DEFAULT_PALETTE is absent.
        Resource<Bitmap> decoded = this.bitmapDecoder.decode(stream, width, height, options);
        Resource albumArtResource;
        if (decoded != null) {
            Resource<Bitmap> bitmapResource = decoded;
            Intrinsics.checkNotNullExpressionValue(bitmapResource, "bitmapDecoder.decode(sou\u2026, options) ?: return null");
            Object value = options.get(AlbumPaletteOption.DEFAULT_PALETTE);
            if (value == null) {
                // Once a bitmap exists, a missing DEFAULT_PALETTE is fatal, because extractPalette
                // needs its colours as fallbacks.
                throw new IllegalStateException("Required value was null.");
            }
            AlbumPalette defaultPalette = (AlbumPalette) value;
            value = bitmapResource.get();
            Intrinsics.checkNotNullExpressionValue(value, "bitmapResource.get()");
            albumArtResource = new AlbumArtResource(PaletteHelper.extractPalette((Bitmap) value, defaultPalette), bitmapResource);
        } else {
            albumArtResource = null;
        }

        return albumArtResource;
    }
}
