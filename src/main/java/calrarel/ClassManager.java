/*
 * Maps a class name string to that class's static reinitialization or cleanup routine, so a caller
 * holding only a name can reset or release that class's static state. Each method is an if-else
 * chain over the same simple class names. The match is exact and case-sensitive. A name outside
 * the chain does nothing, and a null name throws NullPointerException from equals.
 */
package calrarel;

import unnamed.DemoShellActivator;
import unnamed.a;
import unnamed.f;
import unnamed.g;
import unnamed.h;
import unnamed.i;
import unnamed.j;
import unnamed.k;
import unnamed.l;
import unnamed.m;
import unnamed.n;
import unnamed.o;
import unnamed.q;
import unnamed.r;
import unnamed.spiderman3MIDlet;

public abstract class ClassManager {
	/**
	 * Calls staticClinitSuperClone, which in the classes whose code is shown reruns the static
	 * initializer's work: it reports the load to CalraRel and, for l, also creates a fresh players
	 * Vector.
	 */
	public static void reinitClass(String className) {
		if(className.equals("DemoShellActivator"))
			DemoShellActivator.staticClinitSuperClone();
		else if(className.equals("a"))
			a.staticClinitSuperClone();
		else if(className.equals("f"))
			f.staticClinitSuperClone();
		else if(className.equals("g"))
			g.staticClinitSuperClone();
		else if(className.equals("h"))
			h.staticClinitSuperClone();
		else if(className.equals("i"))
			i.staticClinitSuperClone();
		else if(className.equals("j"))
			j.staticClinitSuperClone();
		else if(className.equals("k"))
			k.staticClinitSuperClone();
		else if(className.equals("l"))
			l.staticClinitSuperClone();
		else if(className.equals("m"))
			m.staticClinitSuperClone();
		else if(className.equals("n"))
			n.staticClinitSuperClone();
		else if(className.equals("o"))
			o.staticClinitSuperClone();
		else if(className.equals("q"))
			q.staticClinitSuperClone();
		else if(className.equals("r"))
			r.staticClinitSuperClone();
		else if(className.equals("spiderman3MIDlet"))
			spiderman3MIDlet.staticClinitSuperClone();
	}

	/**
	 * Calls staticSuperCleaningRoutine. Among the shown classes only l does anything there: it
	 * sets its players Vector to null, so l needs reinitClass("l") before it can be used again.
	 */
	public static void cleanClass(String className) {
		if(className.equals("DemoShellActivator"))
			DemoShellActivator.staticSuperCleaningRoutine();
		else if(className.equals("a"))
			a.staticSuperCleaningRoutine();
		else if(className.equals("f"))
			f.staticSuperCleaningRoutine();
		else if(className.equals("g"))
			g.staticSuperCleaningRoutine();
		else if(className.equals("h"))
			h.staticSuperCleaningRoutine();
		else if(className.equals("i"))
			i.staticSuperCleaningRoutine();
		else if(className.equals("j"))
			j.staticSuperCleaningRoutine();
		else if(className.equals("k"))
			k.staticSuperCleaningRoutine();
		else if(className.equals("l"))
			l.staticSuperCleaningRoutine();
		else if(className.equals("m"))
			m.staticSuperCleaningRoutine();
		else if(className.equals("n"))
			n.staticSuperCleaningRoutine();
		else if(className.equals("o"))
			o.staticSuperCleaningRoutine();
		else if(className.equals("q"))
			q.staticSuperCleaningRoutine();
		else if(className.equals("r"))
			r.staticSuperCleaningRoutine();
		else if(className.equals("spiderman3MIDlet"))
			spiderman3MIDlet.staticSuperCleaningRoutine();
	}

}
