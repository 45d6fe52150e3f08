/*
 * Immutable value that pairs a decoded Bitmap with the AlbumPalette chosen for it.
 * AlbumArtResource.get builds a new one on each call, and equality, hash and text form all cover
 * both fields.
 */
package app.albumart.palette;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumArt  {
    public final Bitmap bitmap;
    public final AlbumPalette palette;

    public AlbumArt(Bitmap bitmap, AlbumPalette palette) {
        // Both fields are non-null from here on, so the null branches in hashCode never run for
        // instances built through this constructor.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(palette, "palette");
        this.bitmap = bitmap;
        this.palette = palette;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AlbumArt) {
                AlbumArt otherAlbumArt = (AlbumArt) other;
                // Intrinsics.areEqual is a null-safe equals, so equality follows Bitmap.equals and
                // AlbumPalette.equals.
                if (Intrinsics.areEqual(this.bitmap, otherAlbumArt.bitmap) && Intrinsics.areEqual(this.palette, otherAlbumArt.palette))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Bitmap bitmap0 = this.bitmap;
        // This is the usual 31-multiplier combine: 31 * bitmapHash + paletteHash.
        int result = ((bitmap0 != null) ? bitmap0.hashCode() : 0) * 31;
        AlbumPalette albumPalette = this.palette;
        return result + ((albumPalette != null) ? albumPalette.hashCode() : 0);
    }
    @Override
    public String toString() {
        StringBuilder outString = new StringBuilder();
        outString.append("AlbumArt(bitmap=");
        outString.append(this.bitmap);
        outString.append(", palette=");
        outString.append(this.palette);
        outString.append(")");
        return outString.toString();
    }


}
