// Stands in for the merged helper class of eb.Preconditions under this package's name.
package coroutines;

public class Preconditions extends eb.Preconditions {
}
