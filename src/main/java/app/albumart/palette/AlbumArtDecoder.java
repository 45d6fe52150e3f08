/*
 * Glide ResourceDecoder that turns a ByteBuffer into an AlbumArtResource. If the buffer ends in a
 * 23-byte palette trailer, it lowers the limit so the wrapped bitmap decoder never sees the
 * trailer, then reads the stored palette back after decoding. Without a trailer,
 * PaletteHelper.extractPalette computes the palette from the decoded bitmap, seeded by the
 * DEFAULT_PALETTE option.
 */
package app.albumart.palette;

import android.graphics.Bitmap;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.albumart.AlbumPaletteOption;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumArtDecoder implements ResourceDecoder {
    public final ResourceDecoder<ByteBuffer, Bitmap> bitmapDecoder;

    public AlbumArtDecoder(ResourceDecoder<ByteBuffer, Bitmap> bitmapDecoder) {
        Intrinsics.checkNotNullParameter(bitmapDecoder, "bitmapDecoder");
        this.bitmapDecoder = bitmapDecoder;
    }

    @Override
    public boolean handles(Object source, Options options) {
        Intrinsics.checkNotNullParameter((ByteBuffer) source, "source");
        Intrinsics.checkNotNullParameter(options, "options");
        // Every source is claimed, and a source that is not a ByteBuffer fails the cast above with
        // ClassCastException.
        return true;
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        Intrinsics.checkNotNullParameter(buffer, "source");
        Intrinsics.checkNotNullParameter(options, "options");
        int isAlbumArt;
        // a stored palette is appended as "ART" followed by five ints
        int colorStart = buffer.capacity() - 23;
        if (buffer.get(colorStart) != 65
            || buffer.get(colorStart+1) != 82
            || buffer.get((colorStart+2)) != 84) {
            isAlbumArt = 0;
        } else {
            isAlbumArt = 1;
        }
        boolean hasPalette = isAlbumArt != 0;
        if (hasPalette) {
            ((Buffer) buffer).limit(colorStart);
        }
        Resource<Bitmap> bitmapResource = this.bitmapDecoder.decode(buffer, width, height, options);
        Resource albumArtResource;
        if (bitmapResource != null) {
            Intrinsics.checkNotNullExpressionValue(bitmapResource, "bitmapDecoder.decode(sou\u2026, options) ?: return null");
            AlbumPalette albumPalette;
            if (hasPalette) {
                ((Buffer) buffer).limit(buffer.capacity());
                ((Buffer) buffer).position(colorStart+3);
                albumPalette = new AlbumPalette(buffer.getInt(),
                        buffer.getInt(),
                        buffer.getInt(),
                        buffer.getInt(),
                        buffer.getInt());
            } else {
                Object value = options.get(AlbumPaletteOption.DEFAULT_PALETTE);
                // A missing DEFAULT_PALETTE option fails only here, after a bitmap without a
                // trailer was decoded.
                if (value == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                AlbumPalette defaultPalette = (AlbumPalette) value;
                Object bitmap = bitmapResource.get();
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmapResource.get()");
                albumPalette = PaletteHelper.extractPalette((Bitmap) bitmap, defaultPalette);
            }
            albumArtResource = new AlbumArtResource(albumPalette, bitmapResource);
        } else {
            // A null bitmap result propagates as null, and no palette is read or computed.
            albumArtResource = null;
        }
        return albumArtResource;
    }
}
