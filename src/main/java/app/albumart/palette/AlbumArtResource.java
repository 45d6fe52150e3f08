/*
 * Glide Resource that carries a precomputed AlbumPalette beside a decoded bitmap resource and
 * hands both out together as AlbumArt.
 */
package app.albumart.palette;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumArtResource implements Resource<AlbumArt> {

    public final AlbumPalette albumPalette;
    public final Resource<Bitmap> bitmapResource;


    @Override
    public AlbumArt get() {
        // Each call builds a fresh AlbumArt, but every one of them shares the same Bitmap and
        // palette instances.
        Bitmap bitmap = this.bitmapResource.get();
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmapResource.get()");
        return new AlbumArt(bitmap, this.albumPalette);
    }

    public AlbumArtResource(AlbumPalette albumPalette, Resource<Bitmap> bitmapResource) {

        Intrinsics.checkNotNullParameter(albumPalette, "albumPalette");
        Intrinsics.checkNotNullParameter(bitmapResource, "bitmapResource");
        this.albumPalette = albumPalette;
        this.bitmapResource = bitmapResource;
    }

    // five palette ints on top of the bitmap
    @Override
    public int getSize() {
        // For example, a bitmap resource reporting 1000 bytes gives 1020.
        return 4+4+4+4+4+this.bitmapResource.getSize();
    }

    @Override
    public Class<AlbumArt> getResourceClass() {
        return AlbumArt.class;
    }

    @Override
    public void recycle() {
        // Recycling is delegated entirely to the wrapped bitmap resource.
        this.bitmapResource.recycle();
    }
}
