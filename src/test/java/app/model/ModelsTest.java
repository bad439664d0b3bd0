/*
 * Checks that model classes keep their data across the two ways the app moves them: Gson JSON
 * decoded through Retrofit, and Android Parcels. The first test decodes a profiles response and
 * checks that its snake_case keys reach the Java getters. The other two write objects into a
 * Parcel, rewind it and rebuild them through each CREATOR. They then compare the results by equals
 * or by their Gson JSON.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;

import app.model2.PinValueRequest;
import app.model2.TvDeviceRequest;
import com.google.gson.Gson;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test
    public void profilesResponseIsReadUnderItsJsonNames() throws Exception {
        // The Gson converter that NetworkModule gives the Retrofit behind ApiService.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        // The body uses the wire keys, such as is_profile_locked, profile_type, _id and the nested
        // profile_avatar_id object. These are the names the model's field mapping must match.
        String json = "{\"status\":true,\"statusCode\":200,\"is_profile_locked\":true,\"data\":[{\"user_id\":\"u1\","
                + "\"name\":\"Asha\",\"profile_type\":2,\"is_primary\":true,\"_id\":\"p1\","
                + "\"profile_avatar_id\":{\"_id\":\"a7\",\"avatar_url\":\"https://img.test/a7.png\"}}]}";
        // responseBodyConverter picks the Gson converter for the class and decodes the body
        // directly. No request is sent, so the localhost base URL is never contacted.
        MultipleProfilesResponse response = retrofit.<MultipleProfilesResponse>responseBodyConverter(
                MultipleProfilesResponse.class, new Annotation[0])
                .convert(ResponseBody.create(json, MediaType.get("application/json")));

        assertTrue(response.isProfileLocked());
        MultipleProfilesData profile = response.getData().get(0);
        assertEquals("u1", profile.getUserId());
        assertEquals("p1", profile.getId());
        assertEquals(Integer.valueOf(2), profile.getProfileType());
        assertEquals(Boolean.TRUE, profile.isPrimary());
        // The profile has no is_profile_locked key of its own, so its field stays null. It does
        // not take on the response's true.
        assertNull(profile.isProfileLocked());
        assertEquals("a7", profile.getProfileAvatar().getAvatarId());
        assertEquals("https://img.test/a7.png", profile.getProfileAvatar().getAvatarUrl());
    }

    @Test
    public void languagePreferencesSurviveAParcelRoundTrip() {
        Language hindi = new Language("l1", "Hindi", "hi", "https://img.test/hi.png");
        // The second LanguageRank has a null language and type, so nullable fields go through the
        // parcel too.
        LangListResponse prefs = new LangListResponse(1, 2, 10, null, 1, null,
                new ArrayList<>(Arrays.asList(new LanguageRank(1, hindi, "movie", true), new LanguageRank(2, null, null, false))),
                new ArrayList<>(Arrays.asList("hi")), null, null, null, null, null, null, null,
                new ArrayList<>(Arrays.asList(new MovieDetails("m1", "Film", 2020, null))));

        Parcel parcel = Parcel.obtain();
        prefs.writeToParcel(parcel, 0);
        // Recording where writing stopped lets the check below prove that createFromParcel reads
        // exactly as much as writeToParcel wrote.
        int written = parcel.dataPosition();
        // The parcel must be rewound to its start before anything can be read back from it.
        parcel.setDataPosition(0);
        LangListResponse back = LangListResponse.CREATOR.createFromParcel(parcel);

        assertEquals(written, parcel.dataPosition());
        parcel.recycle();
        // This relies on LangListResponse's equals comparing contents, including the nested lists.
        assertEquals(prefs, back);
    }

    @Test
    public void requestBodiesKeepTheirFieldsThroughAParcel() {
        PinValueRequest pin = new PinValueRequest();
        pin.setPinValue("4321");
        TvDeviceRequest device = new TvDeviceRequest();
        device.setDeviceId("d1");
        device.setDeviceName("Living room");
        device.setToken("t1");

        Parcel parcel = Parcel.obtain();
        // Both objects go into one parcel back to back and are read in the same order. Each
        // CREATOR must consume exactly its own fields, or the second read starts at the wrong
        // place.
        pin.writeToParcel(parcel, 0);
        device.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PinValueRequest pinBack = PinValueRequest.CREATOR.createFromParcel(parcel);
        TvDeviceRequest deviceBack = TvDeviceRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The JSON bodies that ApiService sends.
        Gson gson = new Gson();
        // Comparing the Gson output checks every serialised field without relying on equals in the
        // request classes.
        assertEquals(gson.toJson(pin), gson.toJson(pinBack));
        assertEquals(gson.toJson(device), gson.toJson(deviceBack));
    }
}
