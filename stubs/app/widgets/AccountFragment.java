// Stands in for the constraint layout solver's widget, as the bundled optimizer step
// (ResourceUtils.resolveWrapSize) reads it: its anchors, margins, size limits, the dimension
// behaviour of each axis (4 = match parent) and the resolution it reaches on each axis (2 = fixed).
package app.widgets;

public class AccountFragment {
    public final int[] dimensionBehaviors = new int[2];
    public final ConstraintAnchor leftAnchor = new ConstraintAnchor();
    public final ConstraintAnchor rightAnchor = new ConstraintAnchor();
    public final ConstraintAnchor topAnchor = new ConstraintAnchor();
    public final ConstraintAnchor bottomAnchor = new ConstraintAnchor();
    public final ConstraintAnchor baselineAnchor = new ConstraintAnchor();
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    public int leftMargin;
    public int topMargin;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    public int baselineOffset;
    public int visibility;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
