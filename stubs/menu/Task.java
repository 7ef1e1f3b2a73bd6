/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package menu;

public class Task implements Runnable {
    public Task(Object owner, Entry next, Result result, Token token, int kind) {
    }

    @Override
    public void run() {
    }
}
