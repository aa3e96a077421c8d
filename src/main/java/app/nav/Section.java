/*
 * Enum of four navigation section constants: MAIN, FAV, GUIDE and MORE.
 */
package app.nav;

public enum Section {
    MAIN, FAV, GUIDE, MORE
}
