package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.media.Player;

import calrarel.CalraRel;

public final class r
implements Runnable {

    private o owner;
    private int slotCount;
    private volatile boolean stopped;
    private int pendingIndex;
    private int currentIndex;
    private byte[][] dataBlocks;
    private int[] loopCounts;
    private int[] priorities;
    private byte[] types;
    private Player[] players;
    private Player currentPlayer;
    private int[] queue;
    private int queueSize;
    private int lastIndex;
    public long lastPlayTime = 0;


    static {
        CalraRel.classLoaded("r");
    }


    public final synchronized void stopAll() {
        if(!stopped) unload(-1);
    }


    public final boolean isReady() {
        owner.updateSoundState(false);
        return !stopped && owner.soundEnabled;
    }


    public static final String mimeTypeOf(byte type) {
        if(type == 1) {
            return "audio/x-wav";
        }
        if(type == 2) {
            return "audio/mpeg";
        }
        if(type == 3) {
            return "audio/amr";
        }
        if(type == 8) {
            return "audio/x-tone-seq";
        }
        if(type == 9) {
            return "audio/imelody";
        }
        return "audio/midi";
    }


    public final synchronized void run() {
        int newIdx;
        if(!isReady() || (newIdx = pendingIndex) < 0) return;
        if(lastIndex != newIdx) {
            if(lastIndex >= 0) {
                Player p = players[lastIndex];
                if(p != null) {
                    try {
                        p.deallocate();
                    } catch(Throwable e) {
                    }
                }
            }
            lastIndex = newIdx;
        }
        pendingIndex = -1;
        Player player = players[newIdx];
        if(player != null && player.getState() == Player.UNREALIZED) {
            try {
                player.realize();
            } catch(Throwable e) {
                player.close();
                player = null;
                players[newIdx] = null;
                int i;
                for(i = 0; i < queueSize; i++) {
                    if(queue[i] == newIdx) {
                        for(int j = i + 1; j < queueSize; j++) {
                            queue[j - 1] = queue[j];
                        }
                        queueSize--;
                        break;
                    }
                }
            }
        }
        if(player == null) {
            // free a queued player of the same media type before creating a new one
            int i;
            for(i = 0; i < queueSize; i++) {
                int s;
                if(types[newIdx] == types[s = queue[i]] && players[s] != null) {
                    players[s].close();
                    players[s] = null;
                    for(int j  = i + 1; j < queueSize; j++) {
                        queue[j - 1] = queue[j];
                    }
                    queueSize--;
                    break;
                }
            }
            try {
                player = l.createPlayer(new ByteArrayInputStream(dataBlocks[newIdx]), mimeTypeOf(types[newIdx]));
                players[newIdx] = player;
                player.realize();
            } catch(Throwable e) {
                return;
            }
        }
        int i;
        for(i = 0; i < queueSize; i++) {
            if(queue[i] == newIdx) {
                for(int j = i + 1; j < queueSize; j++) {
                    queue[j - 1] = queue[j];
                }
                queueSize--;
                break;
            }
        }
        queue[queueSize++] = newIdx;
        try {
            player.prefetch();
        } catch(Throwable e) {
            return;
        }
        if(types[newIdx] != 0) {
            if(types[newIdx] != 9) { // imelody
                try {
                    if(player.getState() == Player.PREFETCHED) {
                        player.setMediaTime(0L);
                    }
                } catch(Throwable e) {
                }
            }
        }
        try {
            player.setLoopCount(loopCounts[newIdx]);
        } catch(Throwable e) {
        }
        try {
            player.start();
        } catch(Throwable e) {
            return;
        }
        currentIndex = newIdx;
        currentPlayer = player;
    }


    public final synchronized void loadFromBank(int newIdx, int bank, int loops, int priority) {
        if(stopped) return;
        loopCounts[newIdx] = loops;
        priorities[newIdx] = priority;
        if(players[newIdx] == null) {
            try {
                byte[] d = owner.getResourceData(bank);
                types[newIdx] = owner.resourceTypes[bank & 0x3FF];
                System.gc();
                dataBlocks[newIdx] = d;
                players[newIdx] = l.createPlayer(new ByteArrayInputStream(d), mimeTypeOf(types[newIdx]));
            } catch(Throwable e) {
            }
        }
    }


    public final synchronized void loadResource(int newIdx, String res, int loops, int priority) {
        loopCounts[newIdx] = loops;
        priorities[newIdx] = priority;
        InputStream in = null;
        try {
            if((in = CalraRel.getResourceAsStream(getClass(), res, "r")) == null) return;
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte d[] = new byte[13621];
            for(int n; (n = in.read(d)) > 0; ) all.write(d, 0, n);
            d = all.toByteArray();
            System.gc();
            dataBlocks[newIdx] = d;
            players[newIdx] = l.createPlayer(new ByteArrayInputStream(d), "audio/midi");
        } catch(Throwable e) {
            CalraRel.out.println("Exception: " + e);
        } finally {
            try {
                if(in != null) in.close();
            } catch(Throwable e) {
            }
        }
    }
    

    public final synchronized void unload(int sfx) {
        int i;
        if(sfx == -1) {
            for(i = 0; i < slotCount; i++) {
                unload(i);
            }
            return;
        }
        if(players[sfx] != null) {
            players[sfx].close();
            players[sfx] = null;
            System.gc();
        }
    }


    public final void play(int pri, int sfx) {
    	lastPlayTime = System.currentTimeMillis();
    	
    	if (sfx >= 0 && sfx <= 3) closeAll();
    	
    	if(sfx == 0) loadFromBank(0, 0x417, -1, 6);
    	if(sfx == 1) loadResource(sfx, "/InGame1.mid", 1, 6);
    	if(sfx == 2) loadResource(sfx, "/InGame2.mid", 1, 6);
    	if(sfx == 3) loadResource(sfx, "/Boss.mid", 1, 6);

        if(!isReady()) return;
        if(dataBlocks[sfx] == null) return;
        if(pendingIndex >= 0 && priorities[pendingIndex] > priorities[sfx]) return;
        int s = currentIndex;
        Player p;
        if((p = currentPlayer) != null) {
            if(p.getState() == Player.STARTED) {
                if(priorities[s] > priorities[sfx]) return;
            }
        }
        pendingIndex = sfx;
    }

    private void closeAll() {
		try{
			for(int i = 0; i < players.length; i++){
				if(players[i] != null) players[i].close();
				players[i] = null;
			}
		}
		catch(Exception e){
			
		}
	}


	public final synchronized void stopPlayer(int sfx) {
        if(!o.allowStopAll && sfx == -1) return;
        Player player = currentPlayer;
        try {
            if(player != null && player.getState() == Player.STARTED) {
                player.stop();
            }
        } catch(Throwable e) {
        }
        currentPlayer = null;
        currentIndex = pendingIndex = -1;
    }


    public r(o owner, int slots) {
        this.owner = owner;
        currentIndex = pendingIndex = -1;
        slotCount = slots;
        loopCounts = new int[slots];
        priorities = new int[slots];
        types = new byte[slots];
        dataBlocks = new byte[slots][];
        queue = new int[slots];
        players = new Player[slots];
        lastIndex = -1;
        owner.soundPlayer = this;
    }


    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("r");
    }


    public static void staticSuperCleaningRoutine() {
    }

}
