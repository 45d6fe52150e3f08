package app.albumart.palette;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.albumart.AlbumPaletteOption;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;

import m.b.a.o.o_2;
import m.b.a.o.q_2;
import m.b.a.o.u.w;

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
    static final AlbumPalette DEFAULT_PALETTE = new AlbumPalette(0xFF606060, 0xFFFFFFFF, 0xFFFFFFFF, 0xB3FFFFFF, 0xFFFFFFFF);

    @Test
    public void decodeImageFile() throws Exception {
        String image = System.getProperty("image");
        o_2 options = new o_2().set(AlbumPaletteOption.DEFAULT_PALETTE, DEFAULT_PALETTE);
        ByteBuffer buffer = ByteBuffer.wrap(Files.readAllBytes(Paths.get(image)));
        AlbumArt fromBuffer = (AlbumArt) new AlbumArtDecoder(new BufferBitmapDecoder()).a(buffer, 0, 0, options).get();
        System.out.println("buffer decoder: " + fromBuffer.palette);
        try (InputStream stream = new FileInputStream(image)) {
            AlbumArt fromStream = (AlbumArt) new AlbumArtStreamDecoder(new StreamBitmapDecoder()).a(stream, 0, 0, options).get();
            System.out.println("stream decoder: " + fromStream.palette);
        }
    }

    static final class BitmapResource implements w<Bitmap> {
        final Bitmap bitmap;

        BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int b() {
            return bitmap.getAllocationByteCount();
        }

        @Override
        public Class<Bitmap> c() {
            return Bitmap.class;
        }

        @Override
        public void d() {
            bitmap.recycle();
        }
    }

    static BitmapResource resource(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapResource(bitmap);
    }

    static class BufferBitmapDecoder implements q_2<ByteBuffer, Bitmap> {
        @Override
        public w<Bitmap> a(ByteBuffer source, int width, int height, o_2 options) {
            byte[] bytes = new byte[source.remaining()];
            source.get(bytes);
            return resource(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }

        @Override
        public boolean b(ByteBuffer source, o_2 options) {
            return true;
        }
    }

    static final class StreamBitmapDecoder implements q_2<InputStream, Bitmap> {
        @Override
        public w<Bitmap> a(InputStream source, int width, int height, o_2 options) {
            return resource(BitmapFactory.decodeStream(source));
        }

        @Override
        public boolean b(InputStream source, o_2 options) {
            return true;
        }
    }
}
