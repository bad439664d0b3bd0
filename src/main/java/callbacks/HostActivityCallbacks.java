package callbacks;

/** The home activity as a screen hosted by it calls it back when its content is shown. */
public interface HostActivityCallbacks {
}
