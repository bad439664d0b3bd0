package labels;

import app.util.EventParams;

/** EventParams under the name the connection states use: a label bag, value first, key second. */
public final class StateLabel extends EventParams {

    public StateLabel(int type) {
        super(type);
    }
}
