/*
 * Registers its name with CalraRel on class initialization and from staticClinitSuperClone;
 * cleanup is empty.
 */
package unnamed;

import calrarel.CalraRel;

public final class i {

    static {
        CalraRel.classLoaded("i");
    }


    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("i");
    }


    public static void staticSuperCleaningRoutine() {
    }

}
