/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package app.tasks;

public interface TaskListener {
}
