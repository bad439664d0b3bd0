// Stands in for the merged helper class of eb.Preconditions (Hilt's checkState, coroutine launch)
// under this package's name.
package app.checks;

public class Preconditions extends eb.Preconditions {
}
