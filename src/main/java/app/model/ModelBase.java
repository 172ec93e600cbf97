/*
 * Empty class with no members, adding nothing beyond what Object provides.
 */
package app.model;

public class ModelBase {
}
