/*
 * A final subclass of o whose constructor ignores its MIDlet argument; it registers itself with
 * CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

public final class n
extends o {

    static {
        CalraRel.classLoaded("n");
    }


    public n(spiderman3MIDlet midlet) {
    }


    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("n");
    }


    public static void staticSuperCleaningRoutine() {
    }

}
