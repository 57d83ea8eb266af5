/*
 * Static registry of k wrappers. createPlayer adds each new one, k.close removes it through
 * removePlayer, and k.start calls stopOthers. The static initializer or staticClinitSuperClone
 * creates the Vector, and staticSuperCleaningRoutine sets it to null, so every method here throws
 * NullPointerException between cleanup and reinit.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

import calrarel.CalraRel;

public final class l {

    public static Vector players;


    static {
        CalraRel.classLoaded("l");
        players = new Vector();
    }


    public static final void removePlayer(k player) {
        int i;
        for(i = 0; i < players.size(); i++) {
            // Matches by reference, not by equals.
            if(players.elementAt(i) == player) {
                players.removeElementAt(i);
            }
        }
    }


    public static final Player createPlayer(InputStream s, String type) throws IOException, MediaException {
        k player = null;
        Player pl;
        if((pl = Manager.createPlayer(s, type)) != null) {
            player = new k(pl);
            players.addElement(player);
        }
        return player;
    }


    public static final void stopOthers(k player) throws MediaException {
        int i;
        for(i = 0; i < players.size(); i++) {
            k val;
            if((val = (k)players.elementAt(i)) != player) {
                // Stops each other registered wrapper, whatever its state. The first
                // MediaException ends the loop and reaches the caller.
                val.stop();
            }
        }
    }


    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("l");
        players = new Vector();
    }


    public static void staticSuperCleaningRoutine() {
        players = null;
    }

}
