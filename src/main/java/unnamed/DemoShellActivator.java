/*
 * Registers its name with CalraRel when the class initializes and again from
 * staticClinitSuperClone; cleanup does nothing.
 */
package unnamed;

import calrarel.CalraRel;

public final class DemoShellActivator {

    static {
        CalraRel.classLoaded("DemoShellActivator");
    }


    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("DemoShellActivator");
    }


    public static void staticSuperCleaningRoutine() {
    }

}
