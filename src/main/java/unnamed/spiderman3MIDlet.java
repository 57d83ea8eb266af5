/*
 * Drives one screen through the MIDlet lifecycle. The first startApp creates an n, keeps it as o
 * and shows it via FakeDisplay; later starts call showNotify. pauseApp calls hideNotify, and
 * destroyApp calls changeState(3).
 */
package unnamed;

import calrarel.FakeDisplay;
import calrarel.FakeMIDlet;
import calrarel.CalraRel;

public class spiderman3MIDlet
extends FakeMIDlet {

    private o screen;


    static {
        CalraRel.classLoaded("spiderman3MIDlet");
    }


    public final void startApp() {
        if(screen == null) {
            screen = new n(this);
            FakeDisplay.getDisplay(this).setCurrent(screen);
        } else {
            screen.showNotify();
        }
    }


    public final void destroyApp(boolean unconditional) {
        // Requires an earlier startApp; otherwise screen is null.
        screen.changeState(3);
    }


    public final void pauseApp() {
        screen.hideNotify();
    }


    public spiderman3MIDlet() {
    }


    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("spiderman3MIDlet");
    }


    public static void staticSuperCleaningRoutine() {
    }

}
