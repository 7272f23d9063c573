package rs.ac.bg.etf.kdp;

import java.io.Serializable;

/**
 * Serializable, so an implementation can be carried by Java serialization, such as inside a
 * process handed to eval.
 */
public interface Linda extends Serializable { 

	/**
	 * Adds the tuple to the tuple space.
	 */
	void out(String tuple[]);
	/**
	 * Blocks until a tuple matches the template, then removes it.
	 */
	void in(String template[]);

	// funkcioniše kao in(), samo pri neuspehu ne blokira dalje izvršavanje procesa,
	// nego vrati false (pri uspehu vraća true)
	boolean inp(String template[]);

	// isto kao in(), osim što ne uklanja n-torku iz tuple space-a
	void rd(String template[]);

	// kao rd(), samo ne blokira izvršavanje
	boolean rdp(String template[]);

	/* pokreće novu JVM instancu na udaljenom računaru i startuje na
	toj instanci nit, cije se ime i kod zadaju kao argumenti ove metode;
	nit se startuje kao UserProcess;
	nit bi trebalo da referiše na svoj tuple space za razmenu n-torki.
	*/
	void eval(String name, Runnable aProcess);

	/* pokreće novu JVM instancu na udaljenom računaru i tamo instancira objekat ciji
	se naziv klase zadaje kao prvi argument ove metode (full class name);
	argumenti za konstruktor zadati su u nizu argumentsOfConstructor;
	na instanci objekta poziva se metoda ciji su naziv i argumenti dati u nastavku
	liste argumenata ove metode.
	*/
	void eval(String className, Object[] argumentsOfConstructor, String methodName, Object[] arguments);
}
