/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package widgets;

public class LayoutWidget {
    public int[] dimensionBehaviors;
    public float dimensionRatio;
    public int[] dimensionRatioSide;
    public boolean hasBaseline;
    public int baselineDistance;

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }
}
