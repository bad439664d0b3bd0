// Stands in for the program-guide library's holder of a guide (com.egeniq.androidtvprogramguide is
// not served), as a schedule cell's click listener keeps it.
package app.ui.clicks;

public interface CyneRenHolder {
}
