/*
 * Player that delegates every call to a wrapped Player while keeping the registry in l consistent.
 * Instances come from l.createPlayer, which registers them. start first stops every other
 * registered wrapper, so one plays at a time. close unregisters the wrapper once the wrapped
 * player reports CLOSED.
 */
package unnamed;

import javax.microedition.media.Control;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import calrarel.CalraRel;

public final class k
implements Player {

    public Player player;
    public q stateHolder = new q();


    static {
        CalraRel.classLoaded("k");
    }


    /**
     * The wrapper does not register itself; only l.createPlayer adds it to l.players.
     */
    public k(Player player) {
        this.player = player;
    }


    public final void addPlayerListener(PlayerListener listener) {
        player.addPlayerListener(listener);
    }


    public final void close() {
        player.close();
        // Unregistering depends on the state after close: if the wrapped player is not CLOSED, the
        // wrapper stays in l.players.
        if(player.getState() == CLOSED) l.removePlayer(this);
    }


    public final void deallocate() {
        player.deallocate();
    }


    public final String getContentType() {
        return player.getContentType();
    }


    public final Control getControl(String s) {
        return player.getControl(s);
    }


    public final Control[] getControls() {
        return player.getControls();
    }


    public final long getDuration() {
        return player.getDuration();
    }


    public final long getMediaTime() {
        return player.getMediaTime();
    }


    public final int getState() {
        return player.getState();
    }


    public final void prefetch() throws MediaException {
        player.prefetch();
    }


    public final void realize() throws MediaException {
        player.realize();
    }


    public final void removePlayerListener(PlayerListener listener) {
        player.removePlayerListener(listener);
    }


    public final void setLoopCount(int count) {
        player.setLoopCount(count);
    }


    public final long setMediaTime(long time) throws MediaException {
        return player.setMediaTime(time);
    }


    public final void start() throws MediaException {
        // The others are stopped first. If stopping one throws MediaException, the exception
        // propagates and this player is not started.
        l.stopOthers(this);
        player.start();
    }


    public final void stop() throws MediaException {
        player.stop();
    }


    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("k");
    }


    public static void staticSuperCleaningRoutine() {
    }

}
