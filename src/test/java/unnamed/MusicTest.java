package unnamed;

import static calrarel.GameTest.onlyPlayer;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.microedition.media.Player;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import org.junit.Before;
import org.junit.Test;

import calrarel.CalraRel;
import calrarel.GameTest;

/**
 * The game screen's sound player, on the screen as the program creates it, the title theme playing.
 */
public class MusicTest {

    /**
     * Each test begins with a new screen whose only registered player is the started title theme.
     */
    r music;

    @Before
    public void startGame() throws Exception {
        music = GameTest.screen(GameTest.start()).soundPlayer;
    }

    @Test
    public void eachTunePlaysAlone() {
        // Tunes 1 to 3 are started the same way showNotify starts the title; each must close the
        // previous player and leave a new one as the only registered one.
        for(int sfx = 1; sfx <= 3; sfx++) {
            Player before = onlyPlayer();
            music.play(0, sfx);
            music.run();
            assertEquals(Player.CLOSED, before.getState());
            assertNotSame(before, onlyPlayer());
            assertEquals(Player.STARTED, onlyPlayer().getState());
        }
    }

    @Test
    public void aMissingTunePlaysNothingAndIsTold() {
        PrintStream out = CalraRel.out;
        ByteArrayOutputStream told = new ByteArrayOutputStream();
        // An autoflushing stream replaces CalraRel.out so the not-found message is captured; the
        // finally block restores it even if loading throws.
        CalraRel.out = new PrintStream(told, true);
        try {
            music.loadResource(1, "/Missing.mid", 1, 6);
        } finally {
            CalraRel.out = out;
        }
        assertTrue(told.toString(), told.toString().contains("/Missing.mid"));
        // The failed load leaves the title playing and adds no player.
        assertEquals(Player.STARTED, onlyPlayer().getState());
    }

    @Test
    public void aTuneLargerThanTheReadBufferPlaysWhole() throws Exception {
        Sequence song = new Sequence(Sequence.PPQ, 24);
        // 20000 bytes of text, then a minute of silence
        Track track = song.createTrack();
        // Meta type 1 is a text event; its 20000 bytes make the file larger than 20000 bytes.
        track.add(new MidiEvent(new MetaMessage(1, new byte[20000], 20000), 0));
        // At 24 ticks per quarter note and the default 120 beats per minute, 120 quarter notes
        // last 60 seconds.
        track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 60, 0), 24 * 120));
        // Written at the root of the test classpath so it can be loaded as /Long.mid.
        MidiSystem.write(song, 0, new File(new File(getClass().getResource("/").toURI()), "Long.mid"));
        music.loadResource(1, "/Long.mid", 1, 6);
        // The newly loaded tune is taken as the last registered player.
        Player tune = (Player)l.players.lastElement();
        tune.realize();
        tune.prefetch();
        tune.start();
        // Media time above zero shows playback really advanced after the whole file was read.
        GameTest.await(() -> tune.getMediaTime() > 0);
        assertEquals(Player.STARTED, tune.getState());
    }

    @Test
    public void stopPlayerStopsTheTuneUnlessStopAllIsBarred() {
        Player title = onlyPlayer();
        o.allowStopAll = false;
        try {
            music.stopPlayer(-1);
        } finally {
            // Restored in finally so a failure here cannot leave stopping barred for later tests.
            o.allowStopAll = true;
        }
        assertEquals(Player.STARTED, title.getState());
        music.stopPlayer(-1);
        // A stopped player goes back to PREFETCHED under the MMAPI player lifecycle.
        assertEquals(Player.PREFETCHED, title.getState());
    }

    @Test
    public void startingOnePlayerStopsTheOthersAndClosingUnregisters() throws Exception {
        Player title = onlyPlayer();
        Player boss = l.createPlayer(getClass().getResourceAsStream("/Boss.mid"), "audio/midi");
        boss.realize();
        boss.prefetch();
        boss.start();
        // Starting the boss tune stopped the title, leaving it PREFETCHED, not closed.
        assertEquals(Player.PREFETCHED, title.getState());
        assertEquals(Player.STARTED, boss.getState());
        boss.close();
        // Closing removes the player from the registry, so the title is the only one again.
        assertFalse(l.players.contains(boss));
        assertEquals(title, onlyPlayer());
    }

    @Test
    public void mimeTypes() {
        assertEquals("audio/x-wav", r.mimeTypeOf((byte)1));
        assertEquals("audio/mpeg", r.mimeTypeOf((byte)2));
        assertEquals("audio/amr", r.mimeTypeOf((byte)3));
        assertEquals("audio/x-tone-seq", r.mimeTypeOf((byte)8));
        assertEquals("audio/imelody", r.mimeTypeOf((byte)9));
        // Type 0 maps to MIDI.
        assertEquals("audio/midi", r.mimeTypeOf((byte)0));
    }

}
