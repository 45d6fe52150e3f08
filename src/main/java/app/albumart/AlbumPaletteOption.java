package app.albumart;

/**
 * The decode option that carries the AlbumPalette to use where a colour finds no swatch. It has no
 * default value: the loader must set it.
 */
public final class AlbumPaletteOption {
    public static final AlbumPaletteOption INSTANCE = new AlbumPaletteOption();
    public static final String DEFAULT_PALETTE = "app.albumart.AlbumPaletteOption.DEFAULT_PALETTE";

    private AlbumPaletteOption() {
    }
}
