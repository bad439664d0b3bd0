/*
 * Runs one of several small deferred actions or value builders, chosen by an integer kind and
 * applied to one target object, behind a single no-argument invoke. Kinds 0, 1, 3, 4, 5, 14 and 15
 * perform side effects through runAction and return Unit; kinds 6 to 11 return log-message
 * prefixes through describe; kinds 2, 12 and 13 return a value built from the target. Any other
 * kind lists classpath roots: file directories, plus each jar holding a manifest, opened as a
 * ZipFileSystem by parsing the archive's end record and central directory. Checked exceptions from
 * any branch leave invoke unchanged through sneakyThrow.
 */
package app.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.sportsTab.newUI.NewSportsRowFragment;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;

import app.dispatch2.ZipEndRecord;

import okio.FileHandle;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipEntry;

import app.coroutines.job.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import app.model.PostExpiryRenewalDetails;

import app.viewmodel.jobs.SettingFetchContinuation2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance pairs one target with a kind code; the target must have the class that its kind
 * casts it to, otherwise invoke throws ClassCastException at call time, not at construction.
 */
public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements app.functions.NullaryFunction {
    /**
     * Not checked when set: a kind outside 0 to 15 is not rejected but reaches the classpath
     * branch of invoke.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind inside runAction, describe and invoke.
     */
    public final Object target;

    public DispatchLambda(Object target, int kind) {
        // Arity 0 matches the no-argument invoke this lambda exposes.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called only from invoke, for kinds 0, 1, 3, 4, 5, 14 and 15; kind 15 has no case of its own
     * and lands in the default web socket cancel.
     */
    public final void runAction() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Branches on whether k0_2.l returns a non-null PostExpiryRenewalDetails for that
                // key; both branches need the fragment to be attached, since requireContext throws
                // otherwise.
                if ((PostExpiryRenewalDetails) k0_2.l(PostExpiryRenewalDetails.class, "post_expiry_renewal_details") != null) {
                    Context context = ((androidx.fragment.app.Fragment) target).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Non-null result: opens the purchase flow with the "ShowDetail" source label;
                    // the other arguments are passed as fixed values.
                    app.metadata.Navigator.openPurchase(context, null, null, true, "ShowDetail", null, false, null, 228);
                } else {
                    Context context = ((androidx.fragment.app.Fragment) target).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Null result: starts the home activity with "initial_menu" set to
                    // "category-subscribe", so the home screen opens on that menu.
                    Intent intent = new Intent(context, TvNewHomeActivity.class);
                    intent.putExtra("initial_menu", "category-subscribe");
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                }
                return;
            case 1:
                {
                    app.settings.NewSettingFragment fragment = (app.settings.NewSettingFragment) target;
                    int unusedMarker = app.settings.NewSettingFragment.DEFAULT_STATE;
                    fragment.getClass();
                    // The settings fetch only runs when k0_2.p returns true for the logged-in key;
                    // otherwise this kind does nothing.
                    if (k0_2.p("is_user_logged_in", false)) {
                        SettingViewModal viewModel = fragment.langViewModel;
                        // langViewModel is filled in later than construction; reading it before
                        // then throws the uninitialized-property exception instead of launching
                        // with null.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("langViewModel");
                            throw null;
                        }
                        // Fire-and-forget: the launch returns at once and
                        // SettingFetchContinuation2 runs on the IO dispatcher in the scope
                        // CommonUtils.scopeOf gives for the view model.
                        BuildersKt.launch(CommonUtils.scopeOf(viewModel), Dispatchers.getIO(),
                                CoroutineStart.DEFAULT,
                                new SettingFetchContinuation2(viewModel, null));
                    }
                    return;
                }
            case 3:
                {
                    Context context = ((app.sports.SportsTabFragment) target).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Same home-activity intent and flags as kind 0, but without the initial_menu
                    // extra.
                    Intent intent = new Intent(context, TvNewHomeActivity.class);
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                    return;
                }
            case 4:
                {
                    androidx.fragment.app.DialogFragment dialog = (app.help.SupportFaqFragment) target;
                    int unusedMarker = app.help.SupportFaqFragment.DEFAULT_INDEX;
                    // Cancelable is set to true before dismissing, so the dialog ends up
                    // cancelable even if it was not.
                    dialog.setCancelable(true);
                    dialog.dismiss();
                    return;
                }
            case 5:
                {
                    cj.YouTubeEmbedView view = (cj.YouTubeEmbedView) target;
                    // Until the player reports ready, the stored initializer runs instead of any
                    // resume.
                    if (!view.playerReady) {
                        ((app.functions.NullaryFunction) view.initializer).invoke();
                    } else {
                        // Resume the last video after an HTML5 player error
                        cj.YouTubeWebPlayer player = view.getYouTubePlayer$app_googleProductionRelease();
                        // getClass here only forces a NullPointerException when resumer is null.
                        youtube.YouTubePlayerListener resumer = view.resumer;
                        resumer.getClass();
                        Intrinsics.checkNotNullParameter(player, "youTubePlayer");
                        String videoId = resumer.videoId;
                        // With no remembered video id nothing is reloaded, but playerType is still
                        // cleared below.
                        if (videoId != null) {
                            boolean playing = resumer.playing;
                            Handler handler = player.mainHandler;
                            // Playing on the HTML5 player: when ready, the video loads directly at
                            // currentSecond; otherwise the same load is posted to the player's
                            // main handler as a PlayerCommand.
                            if (playing && resumer.playerType == yi.d_2.HTML_5_PLAYER) {
                                boolean canLoad = resumer.ready;
                                float second = resumer.currentSecond;
                                if (canLoad) {
                                    player.loadVideo(videoId, second);
                                } else {
                                    handler.post(new cj.PlayerCommand(player, videoId, second, 0));
                                }
                            } else if (!playing && resumer.playerType == yi.d_2.HTML_5_PLAYER) {
                                float second = resumer.currentSecond;
                                handler.post(new cj.PlayerCommand(player, videoId, second, 0));
                            }
                        }
                        // Clearing playerType makes a later call skip both resume branches until
                        // playerType is set again, so one error triggers at most one resume.
                        resumer.playerType = null;
                    }
                    return;
                }
            case 14:
                {
                    // The degraded ping of an HTTP/2 connection: a failed ping does not escape
                    // runAction, as writePing hands the IOException to the connection's failure.
                    okhttp3.internal.http2.Http2Connection connection = (okhttp3.internal.http2.Http2Connection) target;
                    connection.writePing(false, 2, 0);
                    return;
                }
            default:
                {
                    // A web socket's forced cancel: its call must be set by now, else this throws
                    // rather than being skipped.
                    ((okhttp3.internal.ws.RealWebSocket) target).cancel();
                    return;
                }
        }
    }

    /**
     * Called only from invoke for kinds 6 to 11; kind 11 has no case and returns the default
     * ClickActionHandler prefix.
     */
    public final String describe() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6:
                // Each prefix is built by WindowUtils.concat from a new StringBuilder, the
                // target's tag and a fixed method-name suffix.
                return unnamed.WindowUtils.concat(new StringBuilder(), ((app.core.AttributeSaver) target).tag, " addAttributeInternal() : ");
            case 7:
                return unnamed.WindowUtils.concat(new StringBuilder(), ((config.ConfigManager) target).tag, " parseConfigApiResponse() : ");
            case 8:
                // ComponentHolder's secondary field is cast to String, so a non-String value there
                // throws ClassCastException.
                return unnamed.WindowUtils.concat(new StringBuilder(), (String) ((app.keyvalue.ComponentHolder) target).secondary, " execute(): ");
            case 9:
                {
                    ((app.ui.menu.AppMenuHelper) target).getClass();
                    return "PushBase_7.0.2_MoEPushHelper isFromMoEngagePlatform() : ";
                }
            case 10:
                return unnamed.WindowUtils.concat(new StringBuilder(), (String) ((app.init.BatchContext) target).tag,
                        " getBitmapFromUrl(): Image Url is Blank");
            default:
                return unnamed.WindowUtils.concat(new StringBuilder(), ((app.init.ClickActionHandler) target).tag, " onClick() : ");
        }
    }

    @Override
    public final Object invoke() {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    // Side-effect kinds return Unit after runAction.
                    runAction();
                    return unit;
                case 1:
                    runAction();
                    return unit;
                case 2:
                    {
                        // requireParentFragment throws IllegalStateException when the row fragment
                        // is not nested in another fragment, so kind 2 needs a parent.
                        androidx.fragment.app.Fragment parent = ((NewSportsRowFragment) target).requireParentFragment();
                        Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment(...)");
                        return parent;
                    }
                case 3:
                    runAction();
                    return unit;
                case 4:
                    runAction();
                    return unit;
                case 5:
                    runAction();
                    return unit;
                case 6:
                    return describe();
                case 7:
                    return describe();
                case 8:
                    return describe();
                case 9:
                    return describe();
                case 10:
                    return describe();
                case 11:
                    return describe();
                case 12:
                    {
                        bm.EventModule module = (DefaultEventModule) target;
                        EventCollector collector = module.collector;
                        // Collector and event bus are each null-checked before the pipeline is
                        // built, so a missing one fails here with the parameter name.
                        Intrinsics.checkNotNullParameter(collector, "collector");
                        sdk.event.AppEventBus eventBus = module.eventBus;
                        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
                        return new bm.EventPipeline(collector, eventBus);
                    }
                case 13:
                    // Kind 13 returns whatever the holder's delegate produces, on each call;
                    // nothing is cached here.
                    return ((to.LazyValueHolder) target).delegate.produce();
                case 14:
                    runAction();
                    return unit;
                case 15:
                    runAction();
                    return unit;
                default:
                    {
                        // Collects the classpath roots: plain directories and the jar files holding a manifest
                        fp.ClasspathFileSystem fileSystem = (fp.ClasspathFileSystem) target;
                        ClassLoader classLoader = fileSystem.classLoader;
                        // Resources for the empty name are the classpath root locations; only
                        // those with the "file" protocol become directory roots, the rest are
                        // dropped.
                        Enumeration<URL> resources = classLoader.getResources("");
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                        Iterable iterable = Collections.list(resources);
                        Intrinsics.checkNotNullExpressionValue(iterable, "list(this)");
                        ArrayList directoryRoots = new ArrayList<>();
                        Iterator iterator = iterable.iterator();
                        FileSystem systemFileSystem;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            systemFileSystem = fileSystem.systemFileSystem;
                            if (!hasNext) {
                                break;
                            }
                            URL url = (URL) iterator.next();
                            Intrinsics.checkNotNull(url);
                            kotlin.Pair root;
                            if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                                root = null;
                            } else {
                                String separator = Path.DIRECTORY_SEPARATOR;
                                // toURI can throw a checked URISyntaxException, which leaves
                                // invoke through sneakyThrow.
                                URI uri = url.toURI();
                                Path path = Path.get(new File(uri));
                                root = new kotlin.Pair(systemFileSystem, path);
                            }
                            if (root != null) {
                                directoryRoots.add(root);
                            }
                        }
                        // Each manifest URL identifies one archive on the classpath; every URL not
                        // of the "jar:file:" form is skipped below.
                        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                        Intrinsics.checkNotNullExpressionValue(manifests, "getResources(...)");
                        Iterable manifestList = Collections.list(manifests);
                        Intrinsics.checkNotNullExpressionValue(manifestList, "list(this)");
                        ArrayList jarRoots = new ArrayList<>();
                        Iterator nextIterator;
                        for (Iterator manifestIterator = manifestList.iterator(); manifestIterator.hasNext(); manifestIterator = nextIterator) {
                            URL url = (URL) manifestIterator.next();
                            Intrinsics.checkNotNull(url);
                            String urlText = url.toString();
                            Intrinsics.checkNotNullExpressionValue(urlText, "toString(...)");
                            FileSystem currentFileSystem;
                            kotlin.Pair root;
                            resolve: {
                                // Example: "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" passes; a
                                // URL without "!" gives a null root and is skipped.
                                if (kotlin.text.StringsKt.startsWith(urlText, "jar:file:", false)) {
                                    int bangIndex = urlText.lastIndexOf("!");
                                    if (bangIndex != -1) {
                                        String separator = Path.DIRECTORY_SEPARATOR;
                                        // For the example above, substring from 4 to the last "!"
                                        // drops "jar:" and gives "file:/libs/a.jar", which becomes
                                        // the archive path.
                                        String jarPath = urlText.substring(4, bangIndex);
                                        Intrinsics.checkNotNullExpressionValue(jarPath, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                        URI uri = URI.create(jarPath);
                                        Path archivePath = Path.get(new File(uri));
                                        Intrinsics.checkNotNullParameter(systemFileSystem, "fileSystem");
                                        // The handle is closed by closeFinally on every path:
                                        // after the index is built on success, or in the finally
                                        // below when any step fails.
                                        FileHandle handle = systemFileSystem.openReadOnly(archivePath);
                                        Throwable failure;
                                        read: {
                                            okio.BufferedSource eocdSource;
                                            Throwable eocdFailure;
                                            eocd: {
                                                long scanOffset;
                                                int diskNumber;
                                                int centralDirDisk;
                                                long entriesOnDisk;
                                                FileSystem archiveFileSystem;
                                                long totalEntries;
                                                try {
                                                    // The scan starts 22 bytes before the end, where an
                                                    // end record with an empty comment would begin; a
                                                    // 1000-byte file starts at 978, a file under 22
                                                    // bytes fails at once.
                                                    scanOffset = handle.size() - 22;
                                                    if (scanOffset < 0L) {
                                                        String message = "not a zip: size=" + handle.size();
                                                        throw new IOException(message);
                                                    }
                                                    // Scan backwards for the end of central directory record
                                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                                    while (true) {
                                                        // Each probe opens a fresh source at scanOffset and
                                                        // reads a little-endian int; on a mismatch that
                                                        // source is closed and the scan steps back one byte.
                                                        eocdSource = Okio.buffer(handle.source(scanOffset));
                                                        try {
                                                            if (eocdSource.readIntLe() == 101010256) {
                                                                // The 16-bit counts are masked with 0xffff so values
                                                                // above 32767 stay positive.
                                                                diskNumber = eocdSource.readShortLe() & 0xffff;
                                                                centralDirDisk = eocdSource.readShortLe() & 0xffff;
                                                                entriesOnDisk = eocdSource.readShortLe() & 0xffff;
                                                                short totalEntriesShort = eocdSource.readShortLe();
                                                                archiveFileSystem = systemFileSystem;
                                                                totalEntries = totalEntriesShort & 0xffff;
                                                                break;
                                                            }
                                                        } catch (Throwable t) {
                                                            eocdFailure = t;
                                                            break eocd;
                                                        }
                                                        Iterator savedIterator = manifestIterator;
                                                        FileSystem savedFileSystem = systemFileSystem;
                                                        eocdSource.close();
                                                        scanOffset += -1L;
                                                        if (scanOffset < stopOffset) {
                                                            throw new IOException("not a zip: end of central directory signature not found");
                                                        }
                                                        systemFileSystem = savedFileSystem;
                                                        manifestIterator = savedIterator;
                                                    }
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break read;
                                                }
                                                ZipEndRecord record;
                                                String archiveComment;
                                                try {
                                                    // Disk numbers must be 0 and the entries on this
                                                    // disk must equal the total, so multi-disk archives
                                                    // fail with IOException.
                                                    if (entriesOnDisk != totalEntries || diskNumber != 0 || centralDirDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // The four skipped bytes are the central directory
                                                    // size, which is not used.
                                                    eocdSource.skip(4L);
                                                    // Masking keeps a 32-bit offset above 2^31 positive
                                                    // as a long.
                                                    long centralDirOffset = eocdSource.readIntLe() & 0xffffffffL;
                                                    int commentLength = eocdSource.readShortLe() & 0xffff;
                                                    record = new ZipEndRecord(entriesOnDisk, centralDirOffset, commentLength);
                                                    // Reads the comment, the last field of the record,
                                                    // before the source is closed.
                                                    archiveComment = eocdSource.readUtf8(record.commentByteCount);
                                                } catch (Throwable t) {
                                                    eocdFailure = t;
                                                    break eocd;
                                                }
                                                long entryIndex;
                                                zip64: {
                                                    okio.BufferedSource locatorSource;
                                                    try {
                                                        // The end-record source is closed before the locator
                                                        // probe opens its own source.
                                                        eocdSource.close();
                                                        // The zip64 locator sits 20 bytes before the end
                                                        // record; if that offset is 0 or less there is no
                                                        // room for it and the plain record is kept.
                                                        long locatorOffset = scanOffset - 20;
                                                        // Entry counting starts at 0 on both the zip64 and
                                                        // plain paths.
                                                        entryIndex = 0L;
                                                        if (locatorOffset <= 0L) {
                                                            break zip64;
                                                        }
                                                        locatorSource = Okio.buffer(handle.source(locatorOffset));
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break read;
                                                    }
                                                    locator: {
                                                        Throwable locatorFailure;
                                                        zip64Record: {
                                                            okio.BufferedSource zip64Source;
                                                            try {
                                                                // Zip64 end of central directory locator
                                                                if (locatorSource.readIntLe() != 117853008) {
                                                                    // Without the locator signature the plain end record
                                                                    // stays in use.
                                                                    break locator;
                                                                }
                                                                int locatorDisk = locatorSource.readIntLe();
                                                                long zip64Offset = locatorSource.readLongLe();
                                                                // The total-disks field must be 1 and the record's
                                                                // disk 0, else the archive is spanned.
                                                                if (locatorSource.readIntLe() != 1 || locatorDisk != 0) {
                                                                    throw new IOException("unsupported zip: spanned");
                                                                }
                                                                // The zip64 end record is read at the absolute
                                                                // offset the locator gives.
                                                                zip64Source = Okio.buffer(handle.source(zip64Offset));
                                                            } catch (Throwable t) {
                                                                locatorFailure = t;
                                                                break zip64Record;
                                                            }
                                                            ZipEndRecord zip64EndRecord;
                                                            try {
                                                                int signature = zip64Source.readIntLe();
                                                                if (signature != 101075792) {
                                                                    String message = "bad zip: expected "
                                                                            + v8.ZipReading.toHexString(101075792) + " but was "
                                                                            + v8.ZipReading.toHexString(signature);
                                                                    throw new IOException(message);
                                                                }
                                                                // The 12 skipped bytes are the record's 8-byte size
                                                                // and two 2-byte version fields.
                                                                zip64Source.skip(12L);
                                                                int zip64DiskNumber = zip64Source.readIntLe();
                                                                int zip64CentralDirDisk = zip64Source.readIntLe();
                                                                long zip64EntriesOnDisk = zip64Source.readLongLe();
                                                                if (zip64EntriesOnDisk != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirDisk != 0) {
                                                                    throw new IOException("unsupported zip: spanned");
                                                                }
                                                                // Skips the 8-byte central directory size, then
                                                                // reads the 64-bit offset.
                                                                zip64Source.skip(8L);
                                                                long zip64CentralDirOffset = zip64Source.readLongLe();
                                                                // The comment length is carried over from the plain
                                                                // record.
                                                                int commentLength = record.commentByteCount;
                                                                zip64EndRecord = new ZipEndRecord(zip64EntriesOnDisk, zip64CentralDirOffset, commentLength);
                                                            } catch (Throwable t) {
                                                                Throwable primary = t;
                                                                try {
                                                                    throw primary;
                                                                } catch (Throwable rethrown) {
                                                                    Throwable pending = rethrown;
                                                                    try {
                                                                        cg.CommonExtensions.closeFinally(zip64Source, primary);
                                                                        throw pending;
                                                                    } catch (Throwable closeFailure) {
                                                                        locatorFailure = closeFailure;
                                                                        break zip64Record;
                                                                    }
                                                                }
                                                            }
                                                            try {
                                                                cg.CommonExtensions.closeFinally(zip64Source, null);
                                                                // On success the zip64 values replace the plain
                                                                // record's count and offset.
                                                                record = zip64EndRecord;
                                                                break locator;
                                                            } catch (Throwable t) {
                                                                locatorFailure = t;
                                                            }
                                                        }
                                                        // A locator or zip64 failure closes the locator
                                                        // source with that failure, then ends this archive's
                                                        // read as a failure.
                                                        Throwable primary = locatorFailure;
                                                        try {
                                                            throw primary;
                                                        } catch (Throwable rethrown) {
                                                            try {
                                                                cg.CommonExtensions.closeFinally(locatorSource, primary);
                                                                throw rethrown;
                                                            } catch (Throwable closeFailure) {
                                                                failure = closeFailure;
                                                                break read;
                                                            }
                                                        }
                                                    }
                                                    try {
                                                        cg.CommonExtensions.closeFinally(locatorSource, null);
                                                    } catch (Throwable t) {
                                                        failure = t;
                                                        break read;
                                                    }
                                                }
                                                ArrayList entries;
                                                okio.BufferedSource centralSource;
                                                try {
                                                    entries = new ArrayList<>();
                                                    // The central directory is read from the offset of
                                                    // whichever record won, plain or zip64.
                                                    centralSource = Okio.buffer(handle.source(record.centralDirectoryOffset));
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break read;
                                                }
                                                try {
                                                    long entryCount = record.entryCount;
                                                    // Exactly entryCount entries are read; a short
                                                    // central directory fails inside readCentralEntry
                                                    // rather than stopping early.
                                                    while (entryIndex < entryCount) {
                                                        ZipEntry entry = v8.ZipReading.readCentralEntry(centralSource);
                                                        long localHeaderOffset = entry.getOffset();
                                                        Iterator savedIterator = manifestIterator;
                                                        // An entry whose local header starts at or after the
                                                        // central directory is rejected, failing the whole
                                                        // archive.
                                                        if (localHeaderOffset >= record.centralDirectoryOffset) {
                                                            throw new IOException("bad zip: local file header offset >= central directory offset");
                                                        }
                                                        Path classpathRoot = fp.ClasspathFileSystem.ROOT;
                                                        // Only entries for which keepPath accepts the
                                                        // canonical path go into the index; the rest are
                                                        // read but dropped.
                                                        if (Boolean.valueOf(fp.ClasspathFileSystem.keepPath(entry.getCanonicalPath()))) {
                                                            entries.add(entry);
                                                        }
                                                        entryIndex += 1L;
                                                        manifestIterator = savedIterator;
                                                    }
                                                } catch (Throwable t) {
                                                    Throwable primary = t;
                                                    try {
                                                        throw primary;
                                                    } catch (Throwable rethrown) {
                                                        try {
                                                            cg.CommonExtensions.closeFinally(centralSource, primary);
                                                            throw rethrown;
                                                        } catch (Throwable closeFailure) {
                                                            failure = closeFailure;
                                                            break read;
                                                        }
                                                    }
                                                }
                                                ZipFileSystem zipFileSystem;
                                                try {
                                                    nextIterator = manifestIterator;
                                                    cg.CommonExtensions.closeFinally(centralSource, null);
                                                    // The index is built only after the central source
                                                    // is closed.
                                                    LinkedHashMap index = v8.ZipReading.buildIndex(entries);
                                                    currentFileSystem = archiveFileSystem;
                                                    // The file system gets the archive path, the system
                                                    // file system, the kept-entry index and the comment
                                                    // read earlier.
                                                    zipFileSystem = new ZipFileSystem(archivePath, currentFileSystem, index, archiveComment);
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break read;
                                                }
                                                // ZipFileSystem receives the path and file system,
                                                // not this handle, so the handle can be closed here.
                                                cg.CommonExtensions.closeFinally(handle, null);
                                                Path rootPath = fp.ClasspathFileSystem.ROOT;
                                                // Each archive is rooted at ClasspathFileSystem.ROOT
                                                // inside its own zip file system.
                                                root = new kotlin.Pair(zipFileSystem, rootPath);
                                                break resolve;
                                            }
                                            // End-record failures first close the probe source,
                                            // then join the common failure path.
                                            try {
                                                eocdSource.close();
                                                throw eocdFailure;
                                            } catch (Throwable t) {
                                                failure = t;
                                            }
                                        }
                                        Throwable pendingFailure = failure;
                                        try {
                                            // The failure is rethrown after closing the handle, so
                                            // one unreadable archive fails the whole listing
                                            // instead of being skipped.
                                            throw pendingFailure;
                                        } finally {
                                            cg.CommonExtensions.closeFinally(handle, pendingFailure);
                                        }
                                    }
                                }
                                // Reached for URLs not of the jar form or without "!"; they add no
                                // root.
                                nextIterator = manifestIterator;
                                currentFileSystem = systemFileSystem;
                                root = null;
                            }
                            if (root != null) {
                                jarRoots.add(root);
                            }
                            // currentFileSystem is the system file system on every path, so each
                            // next archive opens through the same file system.
                            systemFileSystem = currentFileSystem;
                        }
                        // Archive roots come first in the result, followed by directory roots.
                        return CollectionsKt.plus(jarRoots, directoryRoots);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
            // check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as
        // is.
        throw (T) thrown;
    }
}
