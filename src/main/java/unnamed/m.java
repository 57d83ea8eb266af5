/*
 * One frame of a sprite sheet image. setFrame loads its placement and source rectangle. draw blits
 * that region at an offset from the given anchor, mirroring the offset for transform bits and
 * clipping the region to the image. getAnchoredX and getAnchoredY return the same offsets that
 * draw uses.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class m {

    private Image image;

    public short x;
    public short y;
    public short width;
    public short height;
    public short padLeft;
    public short padTop;
    public short padRight;
    public short padBottom;

    private short srcX;
    private short srcY;


    static {
        CalraRel.classLoaded("m");
    }


    public m(Image img) {
        this.image = img;
    }


    /**
     * Expects at least ten values, in this order: x and y offsets; source x, y, width and height;
     * then left, top, right and bottom padding.
     */
    public final void setFrame(short[] data) {
        x = data[0];
        y = data[1];
        this.srcX = data[2];
        this.srcY = data[3];
        this.width = data[4];
        this.height = data[5];
        padLeft = data[6];
        padTop = data[7];
        padRight = data[8];
        padBottom = data[9];
    }


    public final void draw(Graphics g, int x, int y, int transform) {
        // Only values 0 to 3 reach drawRegion. Bit 2 flips the horizontal offset and bit 1 the
        // vertical one. With x=5, width=10 and transform 2, the frame starts 15 pixels left of the
        // anchor.
        transform &= 3;
        x += (transform & 2) != 0 ? -(this.x + width) : this.x;
        y += (transform & 1) != 0 ? -(this.y + height) : this.y;
        short srcX = this.srcX;
        short srcY = this.srcY;
        int width = this.width;
        int height = this.height;
        // With srcX=-3 and width=10, width becomes 7 and the destination moves 3 right.
        if(srcX < 0) {
            width += srcX;
            x -= srcX;
            srcX = 0;
        }
        if(srcY < 0) {
            height += srcY;
            y -= srcY;
            srcY = 0;
        }
        // clip the region to the source image bounds
        int cutoff = (srcX + width) - image.getWidth();
        if(cutoff > 0) width -= cutoff;
        cutoff = srcY + height - image.getHeight();
        if(cutoff > 0) height -= cutoff;
        if(width > 0 && height > 0) g.drawRegion(image, srcX, srcY, width, height, transform, x, y, Graphics.TOP | Graphics.LEFT);
    }


    public final int getAnchoredX(int transform) {
        return (transform & 2) == 0 ? x : -(x + width);
    }


    public final int getAnchoredY(int transform) {
        return (transform & 1) == 0 ? y : -(y + height);
    }


    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("m");
    }


    public static void staticSuperCleaningRoutine() {
    }

}
