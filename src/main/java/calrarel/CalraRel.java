/*
 * Runs the game's FakeMIDlet, a spiderman3MIDlet, inside this real MIDlet and passes each
 * lifecycle call on to it. Game classes report their names through classLoaded into one static
 * list that all instances share. destroyApp calls the game's destroyApp first and then
 * ClassManager.cleanClass for every listed name. A startApp that finds no game yet calls
 * ClassManager.reinitClass for each listed name before creating the game.
 */
package calrarel;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

import calrarel.misc.PublicKeys;
import unnamed.spiderman3MIDlet;

/**
 * The MIDlet that the host starts. It runs the game's MIDlet class, records which game classes
 * have loaded, and resets their statics through ClassManager on exit and on the next start.
 */
public class CalraRel
extends MIDlet {

    public static PrintStream out = System.out;

    private static Vector loadedClasses = new Vector();

    private FakeMIDlet game;


    public static void classLoaded(String className) {
        if(!loadedClasses.contains(className)) loadedClasses.addElement(className);
    }


    public static void globalKeyPressed(PublicKeys canvas, int keyCode) {
        canvas.__keyPressed(keyCode);
    }


    public static void globalKeyReleased(PublicKeys canvas, int keyCode) {
        canvas.__keyReleased(keyCode);
    }


    public static void globalKeyRepeated(PublicKeys canvas, int keyCode) {
        canvas.__keyRepeated(keyCode);
    }


    /**
     * A missing resource returns null after its name and the requesting class are printed to out,
     * which callers may replace to capture the message.
     */
    public static InputStream getResourceAsStream(Class c, String name, String className) {
        InputStream in = c.getResourceAsStream(name);
        if(in == null) out.println(className + ": resource " + name + " not found");
        return in;
    }


    public void startApp() {
        // Only the first startApp on an instance reinitializes and creates the game; a resume
        // after pauseApp reaches game.startApp directly.
        if(game == null) {
            for(int i = 0; i < loadedClasses.size(); i++) {
                ClassManager.reinitClass((String)loadedClasses.elementAt(i));
            }
            game = new spiderman3MIDlet();
            game.midlet = this;
        }
        game.startApp();
    }


    public void pauseApp() {
        game.pauseApp();
    }


    public void destroyApp(boolean unconditional) {
        game.destroyApp(unconditional);
        for(int i = 0; i < loadedClasses.size(); i++) {
            ClassManager.cleanClass((String)loadedClasses.elementAt(i));
        }
    }

}
