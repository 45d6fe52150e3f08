/*
 * Decodes one image file, whose path comes from the image system property, twice: once from a
 * ByteBuffer of all its bytes through AlbumArtDecoder and once from a FileInputStream through
 * AlbumArtStreamDecoder, printing each result's palette. Each album-art decoder wraps a bitmap
 * decoder that turns its source into a Bitmap with BitmapFactory and wraps it as a Glide resource.
 * Both calls share one Options instance carrying DEFAULT_PALETTE, and the test runs under
 * Robolectric's native graphics mode.
 */
package app.albumart.palette;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.albumart.AlbumPaletteOption;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's example: does an image loader's part, and no more, for the image file named by
 * -Dimage: decodes it through both album-art decoders, with bitmap decoders over BitmapFactory and a
 * default palette in the options, and prints the palettes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumArtExample {
    /**
     * Reaches both decode calls through the one Options instance built in decodeImageFile.
     */
    static final AlbumPalette DEFAULT_PALETTE = new AlbumPalette(0xFF606060, 0xFFFFFFFF, 0xFFFFFFFF, 0xB3FFFFFF, 0xFFFFFFFF);

    @Test
    public void decodeImageFile() throws Exception {
        // Without -Dimage this is null, and Paths.get then throws before any decoding.
        String image = System.getProperty("image");
        Options options = new Options().set(AlbumPaletteOption.DEFAULT_PALETTE, DEFAULT_PALETTE);
        // wrap gives a buffer at position 0 with every byte remaining, which BufferBitmapDecoder
        // drains in one decode.
        ByteBuffer buffer = ByteBuffer.wrap(Files.readAllBytes(Paths.get(image)));
        // Width and height of 0 are passed on, and neither bitmap decoder here reads them; get()
        // unwraps the resource before the cast.
        AlbumArt fromBuffer = (AlbumArt) new AlbumArtDecoder(new BufferBitmapDecoder()).decode(buffer, 0, 0, options).get();
        System.out.println("buffer decoder: " + fromBuffer.palette);
        // try-with-resources closes the stream after the second decode, even if that decode
        // throws.
        try (InputStream stream = new FileInputStream(image)) {
            AlbumArt fromStream = (AlbumArt) new AlbumArtStreamDecoder(new StreamBitmapDecoder()).decode(stream, 0, 0, options).get();
            System.out.println("stream decoder: " + fromStream.palette);
        }
    }

    /**
     * BitmapPoolAdapter is Glide's pool that keeps no bitmaps, so recycling this resource returns
     * nothing to a shared pool.
     */
    static Resource<Bitmap> resource(Bitmap bitmap) {
        return BitmapResource.obtain(bitmap, new BitmapPoolAdapter());
    }

    static class BufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
        @Override
        public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) {
            // Copies from the buffer's position to its limit; get advances the position, so a
            // second decode of the same buffer would see no bytes.
            byte[] bytes = new byte[source.remaining()];
            source.get(bytes);
            return resource(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }

        @Override
        public boolean handles(ByteBuffer source, Options options) {
            // Accepts every source without reading from it.
            return true;
        }
    }

    static final class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
        @Override
        public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) {
            // BitmapFactory returns null for data it cannot decode, and that result is handed to
            // resource unchecked.
            return resource(BitmapFactory.decodeStream(source));
        }

        @Override
        public boolean handles(InputStream source, Options options) {
            // Accepts every stream without reading from it, so its position is untouched before
            // decode.
            return true;
        }
    }
}
