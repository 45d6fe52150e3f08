package app.albumart;

import com.bumptech.glide.load.Option;

import app.albumart.palette.AlbumPalette;

/**
 * The decode option that carries the AlbumPalette to use where a colour finds no swatch. It has no
 * default value: the loader must set it.
 */
public final class AlbumPaletteOption {
    public static final Option<AlbumPalette> DEFAULT_PALETTE = Option.memory("app.albumart.AlbumPaletteOption.DEFAULT_PALETTE");

    private AlbumPaletteOption() {
    }
}
