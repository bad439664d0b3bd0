/*
 * Robolectric tests that drive the marketing SDK through the app's own entry points and then read
 * back what reached the SDK's storage. setUp initialises the SDK against the test application,
 * then takes the default instance from SdkInstanceRegistry and the repository that
 * InstanceProvider gives for that instance. Each test then calls a tracker, an attribute setter,
 * the push-permission sync or the logout. It asserts on the repository's stored events or
 * attributes.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.account.ContentHelper;
import app.moengage.InstanceProvider;
import app.moengage.MoEngageInitializer;
import app.sqs.RandomUtils;
import app.util.EventParams;
import core.InstanceHandlerProvider;
import sdk.SdkInstance;
import storage.InstanceRepository;
import user.ComponentProvider;

@RunWith(RobolectricTestRunner.class)
public class MarketingSdkTest {
    private Context context;
    private SdkInstance instance;
    private InstanceRepository repository;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MoEngageInitializer.initialise(context);
        instance = SdkInstanceRegistry.defaultInstance;
        repository = InstanceProvider.getInstance(context, instance);
    }

    @Test
    public void trackedEventReachesTheStore() {
        // EventParams.add takes the value first and the key second. The assertion below reads
        // "Drama" back under "genre".
        InstanceHandlerProvider.getHandler(instance).trackEvent(context, "Content_Click", new EventParams(0).add("Drama", "genre"));

        // Only the newest stored entry is checked, so anything stored earlier in the run does not
        // affect the test. Each entry pairs an event name with its parameter map.
        Map.Entry<String, Map<String, Object>> event = repository.storage.events.get(repository.storage.events.size() - 1);
        assertEquals("Content_Click", event.getKey());
        assertEquals("Drama", event.getValue().get("genre"));
    }

    @Test
    public void userAttributeAndUniqueIdReachTheStore() {
        ComponentProvider.setUserAttribute(context, "userType", "guest");
        ComponentProvider.setUniqueId(context, "client-7");

        assertEquals("guest", repository.getAttribute("userType").value);
        // The unique id is kept as an ordinary attribute under the name USER_ATTRIBUTE_UNIQUE_ID.
        assertEquals("client-7", repository.getAttribute("USER_ATTRIBUTE_UNIQUE_ID").value);
    }

    @Test
    public void pushOptInStateChanges() {
        // The same attribute is set and then flipped. The opt-in state is stored as the string
        // "true" or "false", not as a boolean.
        RandomUtils.syncPushPermission(context, instance, true, 4);
        assertEquals("true", repository.getAttribute("moe_push_opted").value);
        RandomUtils.syncPushPermission(context, instance, false, 4);
        assertEquals("false", repository.getAttribute("moe_push_opted").value);
    }

    @Test
    public void signingOutClearsTheSdkUser() {
        ComponentProvider.setUniqueId(context, "client-7");
        ContentHelper.logoutUser(context);
        // After logout the unique id attribute is gone entirely, not left with an empty value.
        assertNull(repository.getAttribute("USER_ATTRIBUTE_UNIQUE_ID"));
    }
}
