package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import calrarel.GameTest;

public class FrameTest {

    static final int WHITE = 0xFFFFFFFF;

    int[] target = new int[40 * 40];

    @BeforeClass
    public static void startHost() {
        GameTest.start();
    }

    /** The pixel of a 10×10 source image at sx, sy, opaque and never white. */
    static int source(int sx, int sy) {
        return 0xFF000080 | sx << 16 | sy << 8;
    }

    /** Draws frame data of x, y, srcX, srcY, width, height at 10, 10; returns how many pixels landed. */
    int draw(int transform, int... frame) {
        int[] rgb = new int[100];
        for(int i = 0; i < 100; i++) rgb[i] = source(i % 10, i / 10);
        short[] data = new short[10];
        for(int i = 0; i < 6; i++) data[i] = (short)frame[i];
        m sprite = new m(Image.createRGBImage(rgb, 10, 10, false));
        sprite.setFrame(data);
        Image canvas = Image.createImage(40, 40);
        sprite.draw(canvas.getGraphics(), 10, 10, transform);
        canvas.getRGB(target, 0, 40, 0, 0, 40, 40);
        int drawn = 0;
        for(int i = 0; i < target.length; i++) if(target[i] != WHITE) drawn++;
        return drawn;
    }

    int at(int x, int y) {
        return target[y * 40 + x];
    }

    @Test
    public void plainAndMirroredOffsets() {
        assertEquals(12, draw(0, 5, 6, 2, 3, 4, 3));
        assertEquals(source(2, 3), at(15, 16));
        assertEquals(source(5, 5), at(18, 18));
        // mirrored: drawn x + width to the left of the anchor, the last source column first
        assertEquals(12, draw(2, 5, 6, 2, 3, 4, 3));
        assertEquals(source(5, 3), at(1, 16));
        assertEquals(source(2, 5), at(4, 18));
    }

    @Test
    public void clippedSourcesKeepTheirPixelsInPlace() {
        // 3 columns and 2 rows lie outside on the left and top: 7×4 remain, 3 right and 2 down
        assertEquals(28, draw(0, 5, 6, -3, -2, 10, 6));
        assertEquals(source(0, 0), at(18, 18));
        assertEquals(source(6, 3), at(24, 21));
        assertEquals(WHITE, at(15, 16));
        // 3 columns lie outside on the right
        assertEquals(9, draw(0, 5, 6, 7, 0, 6, 3));
        assertEquals(source(9, 2), at(17, 18));
        assertEquals(0, draw(0, 5, 6, -5, 0, 5, 3));
    }

}
