package calrarel;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * The display of the real MIDlet that a FakeMIDlet holds.
 */
public class FakeDisplay {

    private Display display;


    public static FakeDisplay getDisplay(FakeMIDlet m) {
        FakeDisplay d = new FakeDisplay();
        d.display = Display.getDisplay(m.midlet);
        return d;
    }


    public void setCurrent(Displayable d) {
        display.setCurrent(d);
    }

}
