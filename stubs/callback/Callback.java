package callback;

/** Stand-in declaration: a type the carried copies of library code name; it has no members they call. */
public interface Callback {
}
