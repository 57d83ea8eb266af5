package unnamed;

import calrarel.CalraRel;

/**
 * Holds no state; it only registers its load with CalraRel.
 */
public final class q {

    static {
        CalraRel.classLoaded("q");
    }


    public q() {
    }


    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("q");
    }


    public static void staticSuperCleaningRoutine() {
    }

}
