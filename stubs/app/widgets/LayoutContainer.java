// Stands in for the constraint layout solver's container widget, as the bundled optimizer step
// (ResourceUtils.resolveWrapSize) reads it: a widget whose size its children are pinned within.
package app.widgets;

public class LayoutContainer extends AccountFragment {
}
