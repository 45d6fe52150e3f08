/*
 * Immutable value type for the five colours. equals and hashCode cover all five ints in field
 * order, so two palettes are equal only when every colour matches, and the decoder test's
 * assertEquals checks rely on that.
 */
package app.albumart.palette;

/**
 * The five colours drawn from an album's art, in the order that a stored trailer holds them.
 */
public final class AlbumPalette {
    /**
     * Constructor arguments follow field order. The decoder test writes five ints after the ART
     * marker and expects the first back as accentColor and the fifth as textTitleColor.
     */
    public final int accentColor;
    public final int textColor;
    public final int accentTitleColor;
    public final int accentBodyColor;
    public final int textTitleColor;

    public AlbumPalette(int accentColor, int textColor, int accentTitleColor, int accentBodyColor, int textTitleColor) {
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.accentTitleColor = accentTitleColor;
        this.accentBodyColor = accentBodyColor;
        this.textTitleColor = textTitleColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumPalette)) {
            return false;
        }
        AlbumPalette palette = (AlbumPalette) other;
        return accentColor == palette.accentColor && textColor == palette.textColor
                && accentTitleColor == palette.accentTitleColor && accentBodyColor == palette.accentBodyColor
                && textTitleColor == palette.textTitleColor;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with factor 31 and wraps on overflow; for example, (1, 0, 0,
        // 0, 0) hashes to 31^4 = 923521.
        return (((accentColor * 31 + textColor) * 31 + accentTitleColor) * 31 + accentBodyColor) * 31 + textTitleColor;
    }

    @Override
    public String toString() {
        // %08X prints all 32 bits as eight hex digits, so -1 shows as FFFFFFFF and the alpha byte
        // stays visible.
        return String.format("AlbumPalette(accentColor=#%08X, textColor=#%08X, accentTitleColor=#%08X, accentBodyColor=#%08X, textTitleColor=#%08X)",
                accentColor, textColor, accentTitleColor, accentBodyColor, textTitleColor);
    }
}
