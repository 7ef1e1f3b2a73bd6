/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package database;

public class EntityInserter {
    public void insert(Object entity) {
    }
}
