/*
 * Canvas that paints nothing, reports a width of 176 and, in full-screen mode, a height of 220,
 * and passes every key event with itself to CalraRel's global handlers. The double-underscore
 * methods reach the Canvas key handlers that these overrides bypass.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

/**
 * Canvas that forwards key events to CalraRel and reports a fixed screen size.
 */
public class j
extends Canvas
implements PublicKeys {

    /**
     * Mirrors the last mode passed to setFullScreenMode; getHeight reads it.
     */
    public boolean fullScreen = false;

    static {
        CalraRel.classLoaded("j");
    }


    public void paint(Graphics g) {
    }


    public final int getWidth() {
        return 176;
    }


    public void hideNotify() {
        super.hideNotify();
    }


    public void showNotify() {
        super.showNotify();
    }


    /**
     * Keys are not handled here. CalraRel receives them along with this canvas.
     */
    public void keyPressed(int keyCode) {
        CalraRel.globalKeyPressed(this, keyCode);
    }


    public void keyReleased(int keyCode) {
        CalraRel.globalKeyReleased(this, keyCode);
    }


    public void keyRepeated(int keyCode) {
        CalraRel.globalKeyRepeated(this, keyCode);
    }


    public final void setFullScreenMode(boolean mode) {
        fullScreen = mode;
        // The flag is set before the superclass switches modes, so a getHeight call made during
        // the switch already sees the new mode.
        super.setFullScreenMode(mode);
    }


    public final int getHeight() {
        return fullScreen ? 220 : super.getHeight();
    }


    public j() {
    }


    /**
     * Repeats the static initializer's load report, for ClassManager.reinitClass.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("j");
    }


    public void __keyPressed(int keyCode) {
        super.keyPressed(keyCode);
    }


    public void __keyRepeated(int keyCode) {
        super.keyRepeated(keyCode);
    }


    public void __keyReleased(int keyCode) {
        super.keyReleased(keyCode);
    }


    public static void staticSuperCleaningRoutine() {
    }

}
