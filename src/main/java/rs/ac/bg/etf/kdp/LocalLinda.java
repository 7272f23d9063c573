/*
 * A tuple space kept in one shared list of string arrays and guarded by this object's monitor. out
 * stores a copy and wakes every waiting thread. in, inp, rd and rdp all go through find, which
 * returns the first tuple of equal length whose fields equal the template's non-null fields and
 * copies it into the template; in and inp also remove it. The blocking variants wait and rescan
 * after each out.
 */
package rs.ac.bg.etf.kdp;

import java.beans.Expression;
import java.util.ArrayList;

/**
 * The tuple space of this JVM.
 */
public class LocalLinda implements Linda {

	private final ArrayList<String[]> tuples = new ArrayList<>();

	public synchronized void out(String tuple[]) {
		// The clone keeps later changes to the caller's array from altering the stored tuple.
		tuples.add(tuple.clone());
		notifyAll();
	}

	public void in(String template[]) {
		find(template, true, true);
	}

	public boolean inp(String template[]) {
		return find(template, true, false);
	}

	public void rd(String template[]) {
		find(template, false, true);
	}

	public boolean rdp(String template[]) {
		return find(template, false, false);
	}

	public void eval(String name, Runnable aProcess) {
		new Thread(aProcess, name).start();
	}

	public void eval(String className, Object[] argumentsOfConstructor, String methodName, Object[] arguments) {
		eval(className, () -> {
			try {
				// The inner Expression builds an instance through "new", and the outer one calls
				// the method on it; any failure is wrapped and thrown in the new thread.
				new Expression(new Expression(Class.forName(className), "new", argumentsOfConstructor).getValue(),
						methodName, arguments).getValue();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	private synchronized boolean find(String template[], boolean remove, boolean block) {
		while (true) {
			for (String[] tuple : tuples) {
				if (tuple.length != template.length)
					continue;
				int i = 0;
				// A null template field matches any value.
				while (i < tuple.length && (template[i] == null || template[i].equals(tuple[i])))
					i++;
				if (i == tuple.length) {
					if (remove)
						tuples.remove(tuple);
					// This fills the null fields: a template {"a", null} matched against {"a",
					// "1"} becomes {"a", "1"}.
					System.arraycopy(tuple, 0, template, 0, i);
					return true;
				}
			}
			if (!block)
				return false;
			try {
				// wait releases the monitor so out can add tuples, and the outer loop then scans
				// the whole list again.
				wait();
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
