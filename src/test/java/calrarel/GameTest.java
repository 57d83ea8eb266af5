/*
 * Runs CalraRel in headless MicroEmulator and checks startup, pause and resume, exit and a second
 * start, and the return of key events to a canvas. Each test starts the program afresh and waits
 * for the screen, n, to be current with exactly one started player in l.players. That player
 * registry is how the tests observe sound. Waiting goes through await, which polls instead of
 * sleeping a fixed time.
 */
package calrarel;

import static org.junit.Assert.*;

import java.util.concurrent.Callable;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import unnamed.j;
import unnamed.l;
import unnamed.n;

/**
 * The game's jobs, with CalraRel started as MicroEmulator starts it, headless.
 */
public class GameTest {

    /** Starts CalraRel in MicroEmulator; a MIDlet still running there is destroyed first. */
    public static CalraRel start() {
        Headless.main(new String[] {"--appclassloader", "system", "calrarel.CalraRel"});
        // The instance MicroEmulator just created is the one returned, so each call yields a new
        // CalraRel whose first startApp reinitializes the recorded classes.
        return (CalraRel)MIDletBridge.getCurrentMIDlet();
    }

    public static void await(Callable<Boolean> done) throws Exception {
        for(int i = 0; !done.call(); i++) {
            // 400 checks 25 ms apart allow about ten seconds before the test fails.
            assertTrue("timed out", i < 400);
            Thread.sleep(25);
        }
    }

    /** The game screen, once it is current and the title theme plays. */
    public static n screen(CalraRel midlet) throws Exception {
        // The player check is part of the wait because o's showNotify starts the title through
        // play and run once the screen is shown.
        await(() -> Display.getDisplay(midlet).getCurrent() instanceof n && onlyPlayer() != null
                && onlyPlayer().getState() == Player.STARTED);
        return (n)Display.getDisplay(midlet).getCurrent();
    }

    /** The one registered player, or null when there are none or several. */
    public static Player onlyPlayer() {
        return l.players.size() == 1 ? (Player)l.players.elementAt(0) : null;
    }

    @Test
    public void startShowsTheScreenAndPlaysTheTitle() throws Exception {
        n screen = screen(start());
        // The canvas fills the whole display because o's constructor turns on full-screen mode.
        assertEquals(176, screen.getWidth());
        assertEquals(220, screen.getHeight());
    }

    @Test
    public void pauseStopsTheMusicAndResumeStartsTheTitleAgain() throws Exception {
        CalraRel midlet = start();
        screen(midlet);
        Player title = onlyPlayer();
        MIDletAccess access = MIDletBridge.getMIDletAccess(midlet);
        access.pauseApp();
        for(int i = 0; i < l.players.size(); i++) {
            assertNotEquals(Player.STARTED, ((Player)l.players.elementAt(i)).getState());
        }
        // The game is already set, so this only calls the game's startApp; the test expects it to
        // build a new title player rather than restart the old one.
        access.startApp();
        assertNotSame(title, onlyPlayer());
        assertEquals(Player.STARTED, onlyPlayer().getState());
    }

    @Test
    public void exitClosesAndCleansAndASecondStartPlaysAgain() throws Exception {
        CalraRel midlet = start();
        screen(midlet);
        Player title = onlyPlayer();
        MIDletBridge.getMIDletAccess(midlet).destroyApp(true);
        // destroyApp ran cleanClass over every recorded class, after which the title is closed and
        // l's player list is expected to be null.
        assertEquals(Player.CLOSED, title.getState());
        assertNull(l.players);
        screen(start());
    }

    /**
     * Records each key callback in call order so the test can compare the whole sequence as one
     * string.
     */
    static class Keys extends j {
        StringBuffer seen = new StringBuffer();

        public void __keyPressed(int key) {
            seen.append("pressed " + key + ";");
        }

        public void __keyReleased(int key) {
            seen.append("released " + key + ";");
        }

        public void __keyRepeated(int key) {
            seen.append("repeated " + key + ";");
        }
    }

    @Test
    public void keysComeBackToTheCanvas() throws Exception {
        CalraRel midlet = start();
        screen(midlet);
        Keys canvas = new Keys();
        Display.getDisplay(midlet).setCurrent(canvas);
        await(() -> Display.getDisplay(midlet).getCurrent() == canvas);
        DisplayAccess display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        // 53 is the MIDP key code of the 5 key.
        display.keyPressed(53);
        display.keyRepeated(53);
        display.keyReleased(53);
        await(() -> canvas.seen.toString().equals("pressed 53;repeated 53;released 53;"));
    }

}
