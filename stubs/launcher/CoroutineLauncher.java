// Stands in for kotlinx.coroutines' launch under this name; the member is eb.Preconditions'.
package launcher;

public class CoroutineLauncher extends eb.Preconditions {
}
