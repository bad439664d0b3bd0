// Stands in for the merged helper class of eb.Preconditions (Hilt's checkState, coroutine launch)
// under this package's name.
package app.core;

public class Preconditions extends eb.Preconditions {
}
