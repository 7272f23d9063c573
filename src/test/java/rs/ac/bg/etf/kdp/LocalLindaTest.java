/*
 * The tests check template matching, a blocking in fed by an eval thread, and reflective eval that
 * constructs an object and calls one of its methods.
 */
package rs.ac.bg.etf.kdp;

import static org.junit.Assert.*;

import org.junit.Test;

public class LocalLindaTest {

	Linda linda = ToupleSpace.getLinda();

	@Test
	public void matchingFillsTemplate() {
		linda.out(new String[] { "a", "1" });
		String[] template = { "a", null };
		linda.rd(template);
		assertEquals("1", template[1]);
		// The lengths differ, so the tuple does not match.
		assertFalse(linda.rdp(new String[] { "a" }));
		assertFalse(linda.inp(new String[] { "a", "2" }));
		assertTrue(linda.inp(template));
		// The inp above removed the tuple, so rdp no longer finds it.
		assertFalse(linda.rdp(template));
	}

	@Test
	public void inWaitsForProcess() {
		linda.eval("worker", () -> linda.out(new String[] { "b", Thread.currentThread().getName() }));
		String[] template = { "b", null };
		// in blocks until the worker thread adds the tuple; eval names that thread "worker".
		linda.in(template);
		assertEquals("worker", template[1]);
	}

	/**
	 * Public and static with a public constructor, so reflective eval can create it from its class
	 * name.
	 */
	public static class Producer {
		String tag;

		public Producer(String tag) {
			this.tag = tag;
		}

		public void put(int n) {
			ToupleSpace.getLinda().out(new String[] { tag, "" + n });
		}
	}

	@Test
	public void evalCreatesObjectAndCallsMethod() {
		// 7 is boxed to Integer, and Expression resolves it to put(int).
		linda.eval(Producer.class.getName(), new Object[] { "c" }, "put", new Object[] { 7 });
		String[] template = { "c", null };
		linda.in(template);
		assertEquals("7", template[1]);
	}
}
