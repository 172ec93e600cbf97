/*
 * Declares a single method that returns names as a String array.
 */
package app.config5;

public interface NameProvider {

    public String[] getNames();

}
