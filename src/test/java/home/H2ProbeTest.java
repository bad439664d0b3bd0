package home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Temporary (H2): deleted before the report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class H2ProbeTest {
    @Test
    public void probe() {
        System.out.println("PROBE uptime=" + android.os.SystemClock.uptimeMillis());
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.SECONDS);
        android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("PROBE started=" + i);
    }
}
