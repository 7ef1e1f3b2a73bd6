/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package insets;

public class InsetsBuilderLegacy {
    public InsetsBuilderLegacy() {
    }

    public InsetsBuilderLegacy(WindowInsetsData insets) {
    }
}
