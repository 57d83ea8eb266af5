package calrarel;

import javax.microedition.midlet.MIDlet;

/**
 * The game's MIDlet class: CalraRel creates it, hands it the real MIDlet and passes on its
 * lifecycle calls.
 */
public abstract class FakeMIDlet {

    public MIDlet midlet;


    public abstract void startApp();


    public abstract void pauseApp();


    public abstract void destroyApp(boolean unconditional);

}
