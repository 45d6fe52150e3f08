package app.albumart.palette;

import android.graphics.Bitmap;

import m.b.a.o.u.w;

import p.s.c.i;

public final class AlbumArtResource implements w<AlbumArt> {

    public final AlbumPalette albumPalette;
    public final w<Bitmap> bitmapResource;


    /**
     * Each call wraps the bitmap in a new AlbumArt that shares the same palette instance.
     */
    @Override
    public AlbumArt get() {
        Bitmap bitmap = this.bitmapResource.get();
        i.d(bitmap, "bitmapResource.get()");
        return new AlbumArt(bitmap, this.albumPalette);
    }

    public AlbumArtResource(AlbumPalette albumPalette, w<Bitmap> bitmapResource) {

        i.e(albumPalette, "albumPalette");
        i.e(bitmapResource, "bitmapResource");
        this.albumPalette = albumPalette;
        this.bitmapResource = bitmapResource;
    }

    // five palette ints on top of the bitmap
    @Override
    public int b() {
        // 4+4+4+4+4 adds 20, one 4-byte int per palette colour.
        return 4+4+4+4+4+this.bitmapResource.b();
    }

    @Override
    public Class<AlbumArt> c() {
        return AlbumArt.class;
    }

    @Override
    public void d() {
        // Only the bitmap resource is forwarded to; the palette holds plain int values.
        this.bitmapResource.d();
    }
}
