package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import calrarel.CalraRel;

/**
 * The game screen: a full-screen j that owns the sound player r and reads the sound packs.
 */
public class o
extends j {

    public static boolean allowStopAll = true;

    public boolean soundEnabled;
    public r soundPlayer;
    public byte[] resourceTypes = new byte[0x400];

    private boolean shown;


    static {
        CalraRel.classLoaded("o");
    }


    public o() {
        setFullScreenMode(true);
        new r(this, 4);
    }


    public void showNotify() {
        super.showNotify();
        shown = true;
        soundPlayer.play(0, 0);
        soundPlayer.run();
    }


    public void hideNotify() {
        super.hideNotify();
        shown = false;
        updateSoundState(true);
    }


    public void updateSoundState(boolean stop) {
        soundEnabled = shown;
        if(stop && !soundEnabled) soundPlayer.stopPlayer(-1);
    }


    /**
     * A pack is an unsigned short count, then for each entry a type byte, an int length and that
     * many bytes. The low ten bits of the bank pick the entry, the rest name the pack.
     */
    public byte[] getResourceData(int bank) throws IOException {
        int index = bank & 0x3FF;
        DataInputStream in = new DataInputStream(CalraRel.getResourceAsStream(getClass(), "/" + (bank >> 10), "o"));
        try {
            int count = in.readUnsignedShort();
            for(int i = 0; i < count; i++) {
                byte type = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                if(i == index) {
                    resourceTypes[index] = type;
                    return data;
                }
            }
            return null;
        } finally {
            in.close();
        }
    }


    public void changeState(int state) {
        if(state == 3) soundPlayer.stopAll();
    }


    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("o");
        allowStopAll = true;
    }


    public static void staticSuperCleaningRoutine() {
    }

}
