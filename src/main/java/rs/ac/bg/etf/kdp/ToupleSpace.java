/*
 * Shares one static Linda instance, a LocalLinda until setLinda replaces it.
 */
package rs.ac.bg.etf.kdp;

public class ToupleSpace {
    static Linda linda = new LocalLinda();

    public static Linda getLinda() {
        return linda;
    }

    public static void setLinda(Linda l) {
        linda = l;
    }
}
