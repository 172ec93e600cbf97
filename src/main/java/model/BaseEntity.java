package model;

/**
 * An entity with an id.
 */
public class BaseEntity {
    public String id = "";
}
