// Stands in for kotlinx.coroutines' launch under this name; the member is eb.Preconditions'.
package coroutines;

public class CoroutineLauncher extends eb.Preconditions {
}
