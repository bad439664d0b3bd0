package start;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The TV's own settings as the app reads them (registered in robolectric.properties): a TV has no touch screen, so
 * config_defaultInTouchMode is false, and a view not yet in a window, which asks that setting, is out of touch mode
 * as the windows are. The other settings are Robolectric's.
 */
@Implements(Resources.class)
public class TvResources extends ShadowResources {
    @RealObject private Resources resources;

    @Implementation
    protected boolean getBoolean(int id) {
        return id != com.android.internal.R.bool.config_defaultInTouchMode && reflector(Real.class, resources).getBoolean(id);
    }

    @ForType(Resources.class)
    interface Real {
        @Direct
        boolean getBoolean(int id);
    }
}
