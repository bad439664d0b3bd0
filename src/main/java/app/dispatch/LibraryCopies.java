// Copies of library internals that came with app/dispatch/SwitchingDispatcher.java: media3's image
// decoding with its EXIF rotation, extractor and codec factories and release hooks, Firebase's
// component registrars and sessions event encoding, a protobuf message serializer, the marketing
// SDK's result and event callbacks and Play services task continuations. Nothing in the app calls
// them, and the classes they name are internal to those libraries or not served, so this file
// stays on pending.txt.
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.image.ImageDecoderException;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.protobuf.i_2;
import app.util4.ItemAction;
import app.util4.ResultListener;
import app.listener.Listener;
import app.dispatch3.PaymentViaFragment;
import com.google.android.gms.tasks.Task;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.protobuf.i_2;
import analytics.PlaybackObserver;
import callback.Callback;
import codec.CodecInfo;
import codec.CodecReleasable;
import codec.CodecUtil;
import common.ResultSink;
import app.util4.SdkConfig;
import app.util4.Util;
import components.FragmentPinSetupBinding;
import config.ExtractorConfig;
import content.ContentListener;
import defaults.MediaDefaults;
import encoding.EventEncoders;
import engine.PlayerEngine;
import exif.ExifReader;
import exif.ExifTag;
import extractor.Extractor;
import extractor.ExtractorConstants;
import extractor.ExtractorProvider;
import extractor.ParamsBinder;
import lifecycle.Releasable;
import listener.ChangeEvent;
import livetv.FetchLiveTvContinuation;
import platform.ComponentSet;
import platform.ProviderSingleton;
import platform.SetProvider;
import playback.PlaybackCallback;
import playback.PlaybackReleasable;
import player.ChannelNumberBinding;
import player.EventFlags;
import proto.ProtoMessage;
import sessiondata.SessionEvents;
import sessions.YesNoClickListener;
import settings.ConfigInput;
import settings.ValueInput;
import streams.StreamExtractor;
import subscribers.NoOpSubscriber;
import tasks.LoginContinuation;
import tasks.Task2;
import tasks.TaskCompleteListener;

/**
 * kind is fixed at construction and picks the branch in every method that switches on it; the
 * other methods ignore it. The same number means different things in different methods: kind 4 is
 * the timeout path in invoke and the NoOpSubscriber in createComponent.
 */
final class LibraryCopies implements ComponentProvider, Listener, Callback, LoginContinuation, ContentListener, TaskCompleteListener, ItemAction, ResultListener, ResultSink, PlaybackReleasable, CodecReleasable, ExtractorProvider, ParamsBinder, Releasable, ComponentFactory {
    public final int kind;

    LibraryCopies(int kind) {
        this.kind = kind;
    }

    /**
     * Decodes the first length bytes, then rotates the bitmap upright from its EXIF orientation.
     */
    public static Bitmap deserialize(final int length, final byte[] data) throws ImageDecoderException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        // BitmapFactory returns null rather than throwing on unreadable data; that null becomes an
        // ImageDecoderException whose message shows both the buffer size and the used length.
        if (bitmap == null) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = "
                    + data.length + ", input length = " + length + ")");
        }
        final ExifReader exifReader;
        // Reads EXIF from the same byte range that was decoded; try-with-resources closes the
        // stream, and an IOException is rethrown as ImageDecoderException.
        try (InputStream stream = new ByteArrayInputStream(data, 0, length)) {
            exifReader = new ExifReader(stream);
        } catch (IOException e) {
            throw new ImageDecoderException(e);
        }
        final ExifTag tag = exifReader.getTag("Orientation");
        // Defaults to 1, so a missing tag or a non-numeric value leaves the bitmap unrotated.
        int orientation = 1;
        if (tag != null) {
            try {
                orientation = tag.getIntValue(exifReader.byteOrder);
            } catch (final NumberFormatException e2) {
                // no op
            }
        }
        // Orientation maps to an angle as follows: 3 and 4 give 180, 5 and 8 give 270, 6 and 7
        // give 90, and 0 to 2 or anything else give none.
        int angle = 0;
        switch (orientation) {
            case 3: // 0x3
            case 4: // 0x4
                angle = 180;
                break;
            case 5: // 0x5
            case 8: // 0x8
                angle = 270;
                break;
            case 6: // 0x6
            case 7: // 0x7
                angle = 90;
                break;
            case 0: // 0x0
            case 1: // 0x1
            case 2: // 0x2
            default:
                break;
        }
        if (angle != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            // Rotating by 90 or 270 swaps the sides; a 1920x1080 image tagged 6 comes back
            // 1080x1920. The final false turns off filtering.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }


    /**
     * Kinds 7, 8 and 9 call onLoaded, onRestored and onRemoved on a PlaybackCallback. Any other
     * kind treats obj as a FetchLiveTvContinuation and releases its resource. An argument of the
     * wrong type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 7:
                ((PlaybackCallback) obj).onLoaded();
                return;
            case 8:
                ((PlaybackCallback) obj).onRestored();
                return;
            case 9:
                ((PlaybackCallback) obj).onRemoved();
                return;
            default:
                ((FetchLiveTvContinuation) obj).resource.release();
                return;
        }
    }

    /**
     * Kind 13 encodes the event to a string with EventEncoders.ENCODER and returns its UTF-8
     * bytes. Any other kind serializes a ProtoMessage into an array sized in advance by h(null).
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 13:
                YesNoClickListener yesNoClickListener = (YesNoClickListener) obj;
                SessionEvents.INSTANCE.getClass();
                return EventEncoders.ENCODER.encode(yesNoClickListener).getBytes(Charset.forName("UTF-8"));
            default:
                ProtoMessage protoStream = (ProtoMessage) obj;
                protoStream.getClass();
                try {
                    int size = protoStream.h(null);
                    byte[] array = new byte[size];
                    i_2 output = new i_2(array, size);
                    protoStream.i(output);
                    // A nonzero difference between output's k and l after writing fails with
                    // IllegalStateException instead of returning the array.
                    if (output.k - output.l != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }
                    return array;
                } catch (IOException e) {
                    // An IOException is wrapped unchecked, so callers of apply see no checked
                    // exception.
                    throw new RuntimeException("Serializing " + ProtoMessage.class.getName() + " to a byte array threw an IOException (should never happen).", e);
                }
        }
    }

    /**
     * The argument is ignored; returning this lets builder-style chains continue on the same
     * object.
     */
    @Override
    public final ParamsBinder withDefaults(MediaDefaults defaults) {
        return this;
    }

    /**
     * Only the cast runs, so a non-PlaybackObserver argument throws ClassCastException and
     * anything else is ignored.
     */
    @Override
    public final void onEvent(Object obj, EventFlags flags) {
        PlaybackObserver observer = (PlaybackObserver) obj;
    }

    /**
     * Each kind hands the container to one registrar factory. Kinds 1, 2 and 3 instead return
     * ExecutorsRegistrar fields a, c and b, each cast to ScheduledExecutorService. Kind 4 returns
     * NoOpSubscriber.INSTANCE without using the executor it reads.
     */
    @Override
    public final Object createComponent(FragmentPinSetupBinding container) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                ExecutorProvider executorProvider = ExecutorsRegistrar.a;
                return (ScheduledExecutorService) executorProvider.get();
            case 2:
                ExecutorProvider executorProvider2 = ExecutorsRegistrar.c;
                return (ScheduledExecutorService) executorProvider2.get();
            case 3:
                ExecutorProvider executorProvider3 = ExecutorsRegistrar.b;
                return (ScheduledExecutorService) executorProvider3.get();
            case 4:
                ExecutorProvider executorProvider4 = ExecutorsRegistrar.a;
                return NoOpSubscriber.INSTANCE;
            case 5:
                return DatabaseRegistrar.a(container);
            case 6:
                return TransportRegistrar.b(container);
            case 7:
                return TransportRegistrar.c(container);
            case 8:
                return TransportRegistrar.a(container);
            case 9:
                return FirebaseInstallationsRegistrar.a(container);
            case 10:
                return FirebasePerfRegistrar.a(container);
            case 11:
                Set components = container.setOf(ComponentSet.class);
                ProviderSingleton providerSingleton = ProviderSingleton.instance;
                // The instance is checked outside the lock and again inside it, so threads that
                // race here construct at most one ProviderSingleton and later calls skip the lock.
                if (providerSingleton == null) {
                    synchronized (ProviderSingleton.class) {
                        providerSingleton = ProviderSingleton.instance;
                        if (providerSingleton == null) {
                            providerSingleton = new ProviderSingleton(0);
                            ProviderSingleton.instance = providerSingleton;
                        }
                    }
                }
                return new SetProvider(components, providerSingleton);
            case 12:
                return FirebaseSessionsRegistrar.d(container);
            case 13:
                return FirebaseSessionsRegistrar.a(container);
            case 14:
                return FirebaseSessionsRegistrar.e(container);
            case 15:
                return FirebaseSessionsRegistrar.b(container);
            case 16:
                return FirebaseSessionsRegistrar.c(container);
            // Kinds above 16, and negative ones, fall through to FirebaseSessionsRegistrar.f.
            default:
                return FirebaseSessionsRegistrar.f(container);
        }
    }

    @Override
    public final List getComponents(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    /**
     * Only theme goes to Checks.checkParameter; the events list is not read.
     */
    @Override
    public final void onEvents(SdkConfig theme, List events) {
        int i = PaymentViaFragment.CLASS_INIT;
        Checks.checkParameter(theme, "<anonymous parameter 0>");
    }

    /**
     * Ranks codec names. Kind 14 scores names starting "OMX.google" or "c2.android" as 1, scores
     * "OMX.MTK.AUDIO.DECODER.RAW" as -1 on SDK below 26, and scores the rest 0. So
     * "c2.android.aac.decoder" scores 1 here but 0 under any other kind, where only the
     * "OMX.google" prefix scores 1.
     */
    @Override
    public final int score(Object obj) {
        Pattern pattern;
        switch (this.kind) {
            case 14:
                CodecInfo codecInfo = (CodecInfo) obj;
                pattern = CodecUtil.PATTERN;
                String str = codecInfo.name;
                if (!str.startsWith("OMX.google") && !str.startsWith("c2.android")) {
                    return (Util.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
                }
                return 1;
            default:
                CodecInfo codecInfo2 = (CodecInfo) obj;
                pattern = CodecUtil.PATTERN;
                return !codecInfo2.name.startsWith("OMX.google") ? 0 : 1;
        }
    }

    @Override
    public final void onChange(ChangeEvent changeEvent) {
    }

    @Override
    public final ParamsBinder withFlag(boolean enabled) {
        return this;
    }

    /**
     * Kind 4 wraps an ExoTimeoutException in an ExoPlaybackException and reports it through
     * onPlayerError; any other kind calls onChanged.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 4:
                ChannelNumberBinding binding = (ChannelNumberBinding) obj;
                int i = PlayerEngine.CLASS_INIT;
                ExoTimeoutException timeout = new ExoTimeoutException(1);
                binding.onPlayerError(new ExoPlaybackException(2, timeout, 1003));
                return;
            default:
                ((ChannelNumberBinding) obj).onChanged();
                return;
        }
    }

    /**
     * The uri and headers are ignored; every call gets the same extractor set.
     */
    @Override
    public final Extractor[] extractorsFor(Uri uri, Map responseHeaders) {
        return createExtractors();
    }

    public final Extractor[] createExtractors() {
        ExtractorConfig extractorConfig = MediaDefaults.DEFAULT_CONFIG;
        // A new one-element array is built on each call, so callers may keep or change it freely.
        return new Extractor[]{new StreamExtractor(32, extractorConfig)};
    }

    /**
     * Kind 19 looks up FlacExtractor's int-argument constructor only when FlacLibrary.isAvailable
     * returns true, and returns null otherwise. Any other kind returns MidiExtractor's no-argument
     * constructor, and throws ClassNotFoundException when that class is absent.
     */
    public final Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 19:
                int[] order = ExtractorConstants.DEFAULT_ORDER;
                // isAvailable is static, hence the null receiver; TRUE.equals treats a null result
                // the same as false.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                }
                return null;
            default:
                int[] order2 = ExtractorConstants.DEFAULT_ORDER;
                Class<?> cls = Class.forName("androidx.media3.decoder.midi.MidiExtractor");
                return cls.asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                Checks.checkParameter(task, "it");
                // getResult is read only after success; the result is cast to Boolean for the log
                // line.
                if (task.isSuccessful()) {
                    Log.d("RemoteConfigUtil", "Config params updated: " + ((Boolean) task.getResult()));
                } else {
                    Log.d("RemoteConfigUtil", "Config params Error:");
                }
                return;
            // Kinds other than 0 only check the parameter.
            case 1:
                Checks.checkParameter(task, "it");
                return;
            default:
                Checks.checkParameter(task, "it");
                return;
        }
    }



    /**
     * Both branches ignore their input and return Checks.forResult(null).
     */
    @Override
    public final Task2 then(Object obj) {
        switch (this.kind) {
            case 16:
                ConfigInput configInput = (ConfigInput) obj;
                return Checks.forResult(null);
            default:
                ValueInput valueInput = (ValueInput) obj;
                return Checks.forResult(null);
        }
    }

    /**
     * Empty, so releasing this object has no effect.
     */
    @Override
    public final void release() {
    }
}
