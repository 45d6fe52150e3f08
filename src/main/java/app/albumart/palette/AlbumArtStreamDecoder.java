package app.albumart.palette;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

import app.albumart.AlbumPaletteOption;

import m.b.a.o.o_2;
import m.b.a.o.q_2;
import m.b.a.o.u.w;

import p.s.c.i;

public final class AlbumArtStreamDecoder implements q_2 {
    public final q_2<InputStream, Bitmap> bitmapDecoder;

    public AlbumArtStreamDecoder(q_2<InputStream, Bitmap> bitmapDecoder) {
        i.e(bitmapDecoder, "bitmapDecoder");
        this.bitmapDecoder = bitmapDecoder;
    }
    @Override
    public boolean b(Object source, o_2 options) {
        i.e((InputStream) source, "source");
        i.e(options, "options");
        return true;
    }
    @Override
    public w a(Object source, int width, int height, o_2 options) throws IOException {
        InputStream stream = (InputStream) source;
        i.e(stream, "source");
        i.e(options, "options");

        w<Bitmap> decoded = this.bitmapDecoder.a(stream, width, height, options);
        w albumArtResource;
        if (decoded != null) {
            w<Bitmap> bitmapResource = decoded;
            i.d(bitmapResource, "bitmapDecoder.decode(sou\u2026, options) ?: return null");
            AlbumPaletteOption albumPaletteOption = AlbumPaletteOption.INSTANCE;
            Object value = options.c(AlbumPaletteOption.DEFAULT_PALETTE);
            // A missing default palette throws IllegalStateException even though a bitmap was
            // decoded.
            if (value == null) {
                throw new IllegalStateException("Required value was null.");
            }
            AlbumPalette defaultPalette = (AlbumPalette) value;
            value = bitmapResource.get();
            i.d(value, "bitmapResource.get()");
            albumArtResource = new AlbumArtResource(PaletteHelper.extractPalette((Bitmap) value, defaultPalette), bitmapResource);
        } else {
            // A null bitmap result returns null and the palette option is never read.
            albumArtResource = null;
        }

        return albumArtResource;
    }
}
