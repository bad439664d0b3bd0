/*
 * Packs a callback and its two arguments into one Runnable: run() casts first and second according
 * to type and performs one small action. The actions include advancing a SerialExecutor after a
 * queued task, applying a player playback update, aligning live DASH ad durations with timeline
 * periods, swapping a video surface, forwarding analytics events, and completing or cancelling
 * work futures. The object keeps no state beyond its three final fields. What each branch needs in
 * first and second is fixed only by its casts, so a mismatched pair fails with ClassCastException
 * when run() executes. SerialExecutor builds type 0 directly and type 23 through the two-argument
 * constructor, and every type without its own case falls to the default branch, which finishes a
 * JobService job.
 */
package app.dispatch2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.f2_2;
import androidx.fragment.app.h2_2;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.y4_2;

import j$.util.Objects;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.fenvivan.callback.DispatchListener;
import app.constraints.ConstraintTracker;
import app.keyvalue.AdInsertionSource;
import app.keyvalue.AdLoader;
import app.keyvalue.AdSlot;
import app.keyvalue.AdTagSession;
import app.keyvalue.AdTimingUtil;
import app.keyvalue.SourceListener;
import app.leanback.dispatch.ErrorEventTask;
import app.leanback.dispatch.EventCollector;
import app.leanback.dispatch.EventStamp;
import app.leanback.dispatch.StringEventTask;
import app.util.SdkHolder;
import app.util4.Logger2;
import app.util4.NetworkMonitor;
import app.util4.Util;

import ads.AdLoaderApi;
import ads.AdSourceHolder;
import ads.AdsComponent;
import ads.AdsSource;

import arch.ObserverIterator;

import bimap.IndexedBiMap;
import bimap.InverseBiMap;

import callbacks.AdPrepareCallback;

import kotlin.jvm.internal.Intrinsics;

import drm.SessionManager;
import drm.SessionReference;

import foreground.ForegroundTask;

import futures.PendingResult;

import invalidation.InvalidationClient;
import invalidation.InvalidationHost;
import invalidation.ObserverEntry;
import invalidation.TableObserver;
import invalidation.TableTracker;

import media.AdGroupState;
import media.AdState;
import media.MediaTimeline;
import media.TimelinePeriod;
import media.TimelineWindow;
import media.TrackFormat;
import media.VideoDimensions;

import monitor.StateReceiver;

import playlist.PlaylistBundle;

import preconditions.LoaderBaseBinding;

import results.RetryResult;

import seeking.SeekIndex;
import seeking.UnseekableIndex;

import settable.CancelledValue;
import settable.ResultFuture;

import source.DurationOverrideIndex;
import source.PeriodId;
import source.ProgressivePeriod;

import sphere.SphereSurface;

import strict.StrictModeConfig;
import strict.StrictPolicy;

import timing.TimeLimiter;

import tracking.StateChangeListener;

import unnamed.OperationStates;

import v1.InfoUpdate;
import v1.PlaybackState;
import v1.PlayerEvents;
import v1.PlayerImpl;
import v1.PlayerInternal;
import v1.PlaylistTimelines;
import v1.SourceSnapshot;
import v1.TargetMessage;

import v4.WorkLauncher;
import v4.WorkRunner;
import v4.WorkToken;

import video.FrameReleaser;
import video.VideoEventSender;
import video.VideoSinkOwner;

import worklog.TrackingTags;

// Runs one of several small callbacks chosen by type; first and second hold its arguments.
public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch in run(); 4, any negative value and any value above 28 all reach the
    * default branch.
    */
   public final int type;
   public final Object first;
   public final Object second;

   /**
    * Nothing is checked here: type must be paired with the argument classes its branch casts to,
    * and a wrong pairing only shows up in run().
    */
   public DispatchRunnable(int type, Object first, Object second) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   /**
    * Runs for type 28. While holding worker.X's monitor it completes worker.Z with a RetryResult
    * when worker.Y is true, and otherwise makes Z follow innerFuture, so the choice and the
    * completion happen as one step for any other code synchronizing on that same object.
    */
   private final void handleWorkerFuture() {
      ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.first;
      PendingResult innerFuture = (PendingResult)this.second;
      Intrinsics.checkNotNullParameter(worker, "this$0");
      Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
      synchronized(worker.X) {
         if (worker.Y) {
            ResultFuture future = worker.Z;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            String tag = TrackingTags.TAG;
            future.set(new RetryResult());
         } else {
            worker.Z.setFuture(innerFuture);
         }
      }
   }

   /**
    * Each branch returns or breaks out of the switch; type 5 always ends by throwing, and type 8
    * throws when delivery fails.
    */
   public void run() {
      switch (this.type) {
         case 0: {
            SerialExecutor executor = (SerialExecutor)this.first;
            Runnable task = (Runnable)this.second;
            executor.getClass();

            // runNext sits in finally so the next queued task reaches the delegate even if this
            // one throws; without it active would stay set, later execute calls would never start
            // work, and the queue would stall.
            try {
               task.run();
            } finally {
               executor.runNext();
            }

            return;
         }
         case 1: {
            y4_2 target = (y4_2)this.first;
            Typeface typeface = (Typeface)this.second;
            target.o(typeface);
            break;
         }
         case 2: {
            h2_2 controller = (androidx.fragment.app.s)this.first;
            f2_2 operation = (f2_2)this.second;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            Intrinsics.checkNotNullParameter(operation, "$operation");
            controller.a(operation);
            return;
         }
         case 3: {
            androidx.fragment.app.q_2 effects = (androidx.fragment.app.q_2)this.first;
            ViewGroup container = (ViewGroup)this.second;
            Intrinsics.checkNotNullParameter(effects, "this$0");
            Intrinsics.checkNotNullParameter(container, "$container");
            // Walks every entry in effects.c and applies each operation's state to the view
            // returned by operation.c inside the container; entries whose view is null are
            // skipped.
            Iterator iterator = effects.c.iterator();

            while(iterator.hasNext()) {
               androidx.fragment.app.r_2 info = (androidx.fragment.app.r_2)iterator.next();
               f2_2 operation = info.a;
               View view = operation.c.getView();
               if (view != null) {
                  OperationStates.applyState(operation.a, view, container);
               }
            }

            return;
         }
         case 5: {
            String fragmentName = (String)this.first;
            Violation violation = (Violation)this.second;
            StrictPolicy policy = StrictModeConfig.defaultPolicy;
            Intrinsics.checkNotNullParameter(violation, "$violation");
            // Logs with the fragment name, then throws the violation from run(), so it propagates
            // on whichever thread runs this task unless something there catches it.
            Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
            throw violation;
         }
         case 6: {
            NetworkMonitor monitor = (NetworkMonitor)this.first;
            ((StateReceiver)this.second).receive(monitor.getState());
            break;
         }
         case 7: {
            PlayerImpl player = (PlayerImpl)this.first;
            InfoUpdate update = (InfoUpdate)this.second;
            // Subtracts the acknowledgements this update carries; its playback info is applied
            // only when the count reaches zero. For example 3 pending minus 2 leaves 1, so this
            // playback info is dropped, but its discontinuity and play-when-ready reasons are
            // still stored for the update that brings the count to 0.
            player.pendingOperationAcks -= update.operationAcks;
            boolean positionDiscontinuity = update.positionDiscontinuity;
            // Keeps the Long.MIN_VALUE + 1 sentinel unless a discontinuity is actually reported
            // below.
            long discontinuityPositionUs = -9223372036854775807L;
            if (positionDiscontinuity) {
               player.pendingDiscontinuityReason = update.discontinuityReason;
               player.pendingDiscontinuity = true;
            }

            if (update.hasPlayWhenReadyChangeReason) {
               player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
            }

            if (player.pendingOperationAcks == 0) {
               MediaTimeline timeline = update.playbackInfo.timeline;
               // Only a change from a non-empty to an empty timeline resets the masked window
               // index and position, to -1 and 0.
               if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                  player.maskingWindowIndex = -1;
                  player.maskingWindowPositionMs = 0L;
               }

               if (!timeline.isEmpty()) {
                  List timelines = Arrays.asList(((PlaylistTimelines)timeline).timelines);
                  // The new timeline must hold exactly one child timeline per source snapshot, in
                  // the same order, because each snapshot takes the child at its own index.
                  LoaderBaseBinding.checkState(timelines.size() == player.sourceSnapshots.size());

                  for(int index = 0; index < timelines.size(); ++index) {
                     ((SourceSnapshot)player.sourceSnapshots.get(index)).timeline = (MediaTimeline)timelines.get(index);
                  }
               }

               boolean reportDiscontinuity;
               if (player.pendingDiscontinuity) {
                  // A pending discontinuity is not reported when the period is unchanged and the
                  // requested content position equals the current position, since playback has not
                  // moved.
                  if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId) && update.playbackInfo.requestedContentPositionUs == player.playbackInfo.positionUs) {
                     reportDiscontinuity = false;
                  } else {
                     reportDiscontinuity = true;
                  }

                  if (reportDiscontinuity) {
                     if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                        PlaybackState info = update.playbackInfo;
                        PeriodId periodId = info.periodId;
                        long requestedPositionUs = info.requestedContentPositionUs;
                        Object periodUid = periodId.periodUid;
                        TimelinePeriod period = player.period;
                        timeline.getPeriodByUid(periodUid, period);
                        // Turns a period-relative position into a window position: a requested
                        // 2,000,000 us in a period that starts 5,000,000 us into the window gives
                        // 7,000,000 us.
                        discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs;
                     } else {
                        // For an ad period or an empty timeline the requested content position is
                        // reported unchanged.
                        discontinuityPositionUs = update.playbackInfo.requestedContentPositionUs;
                     }
                  }
               } else {
                  reportDiscontinuity = false;
               }

               // Cleared before updatePlaybackInfo, so a stored discontinuity is reported at most
               // once.
               player.pendingDiscontinuity = false;
               player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, reportDiscontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
            }

            return;
         }
         case 8: {
            PlayerInternal internal = (PlayerInternal)this.first;
            TargetMessage message = (TargetMessage)this.second;
            // getClass() only forces a NullPointerException if internal is null.
            internal.getClass();

            try {
               // keeps the checked exception catchable here
               if (false) {
                  throw (ExoPlaybackException)null;
               }

               PlayerInternal.deliverMessage(message);
               return;
            } catch (ExoPlaybackException e) {
               // A delivery failure is logged and rethrown unchecked, so it surfaces on the thread
               // running this task.
               Logger2.errorWithThrowable("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
               throw new RuntimeException(e);
            }
         }
         case 9: {
            SdkHolder holder = (SdkHolder)this.first;
            String value = (String)this.second;
            PlayerEvents events = (PlayerEvents)holder.target;
            int sdkInt = Util.SDK_INT;
            // The event is stamped with the collector's current event time and sent under id 1012
            // with StringEventTask variant 0.
            EventCollector collector = (EventCollector)events.player.analyticsCollector;
            EventStamp eventTime = collector.currentEventTime();
            collector.sendEvent(eventTime, 1012, new StringEventTask(eventTime, value, 0));
            break;
         }
         case 10: {
            SessionReference reference = (SessionReference)this.first;
            TrackFormat format = (TrackFormat)this.second;
            SessionManager manager = reference.manager;
            // A session is acquired only while the manager's prepare count is nonzero and this
            // reference is not released; otherwise the task does nothing.
            if (manager.prepareCount != 0 && !reference.released) {
               Looper looper = manager.playbackLooper;
               looper.getClass();
               // The session is acquired on the manager's playback looper, and only then is the
               // reference added to manager.references.
               reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
               manager.references.add(reference);
               return;
            }
            break;
         }
         case 11: {
            PlaylistBundle bundle = (PlaylistBundle)this.first;
            Uri uri = (Uri)this.second;
            // loadPending is already false when loadPlaylist(uri) starts, so any check of the flag
            // made during that load sees no pending request.
            bundle.loadPending = false;
            bundle.loadPlaylist(uri);
            return;
         }
         case 12: {
            SourceListener listener = (SourceListener)this.first;
            MediaTimeline timeline = (MediaTimeline)this.second;
            AdInsertionSource source = listener.source;
            // An equal timeline is ignored. Any other timeline replaces contentTimeline and
            // triggers refreshSourceInfo, and for live DASH streams the ad playback state is
            // adjusted first.
            if (!timeline.equals(source.contentTimeline)) {
               // for live DASH streams, align the ad durations with the periods of the new timeline
               if (source.isLiveStream && Objects.equals(source.streamRequest.getFormat(), StreamRequest.StreamFormat.DASH)) {
                  AdState adState = source.adPlaybackState;
                  TimelineWindow window = timeline.getWindow(0, new TimelineWindow());
                  // Alignment needs more than one period in the window and at least two ad groups;
                  // otherwise the ad state is written back unchanged.
                  if (window.firstPeriodIndex != window.lastPeriodIndex && adState.adGroupCount >= 2) {
                     TimelinePeriod period = new TimelinePeriod();
                     int lastPeriodIndex = window.lastPeriodIndex;
                     // If the last period's duration is still the sentinel, the period before it
                     // is used instead, so the lookup works from a period with a known length.
                     if (timeline.getPeriod(lastPeriodIndex, period, false).durationUs == -9223372036854775807L) {
                        --lastPeriodIndex;
                        timeline.getPeriod(lastPeriodIndex, period);
                     }

                     long windowStartTimeUs = AdTimingUtil.getWindowStartTimeUs(window.windowStartTimeMs, window.positionInFirstPeriodUs);
                     // Finds the ad group covering the start of that period, in the ad state's
                     // time base: window start time plus the period's position in the window.
                     int adGroupIndex = adState.getAdGroupIndexForPositionUs(period.positionInWindowUs + windowStartTimeUs, -9223372036854775807L);
                     if (adGroupIndex != -1) {
                        AdGroupState adGroup = adState.getAdGroup(adGroupIndex);
                        // positionUs becomes the start of the window's first period, window start
                        // minus the offset into that period; for example 100,000,000 - 4,000,000 =
                        // 96,000,000 us.
                        long positionUs = windowStartTimeUs - window.positionInFirstPeriodUs;
                        long adStartUs = adGroup.timeUs;
                        // Only a group whose start plus content resume offset lies after the first
                        // period's start is adjusted.
                        if (adGroup.contentResumeOffsetUs + adStartUs > positionUs) {
                           int adIndex = 0;

                           // Adds each ad's duration to adStartUs until an ad starts at or after
                           // the first period. For example, a group at 90,000,000 us with ads of
                           // 3,000,000 and 4,000,000 us reaches 97,000,000 >= 96,000,000 with
                           // adIndex 2. Meeting an ad whose state is 1 first ends the alignment
                           // for this group.
                           while(true) {
                              long[] durationsUs = adGroup.durationsUs;
                              if (adStartUs >= positionUs) {
                                 int periodIndex = window.firstPeriodIndex;

                                 // Adds period durations from the first period until the
                                 // accumulated position reaches the group's start time; -1 marks
                                 // that no period up to lastPeriodIndex did, and checkState
                                 // rejects that case.
                                 while(true) {
                                    if (periodIndex > lastPeriodIndex) {
                                       periodIndex = -1;
                                       break;
                                    }

                                    if (adGroup.timeUs <= positionUs) {
                                       break;
                                    }

                                    positionUs += timeline.getPeriod(periodIndex, period, false).durationUs;
                                    ++periodIndex;
                                 }

                                 LoaderBaseBinding.checkState(periodIndex != -1);

                                 // Matches ads from adIndex onward one-to-one with consecutive
                                 // periods starting at periodIndex and copies a period's duration
                                 // into its ad where they differ; ads that would fall past
                                 // lastPeriodIndex keep their old durations.
                                 for(int index = adIndex; index < durationsUs.length; ++index) {
                                    int currentPeriodIndex = index - adIndex + periodIndex;
                                    if (currentPeriodIndex > lastPeriodIndex) {
                                       break;
                                    }

                                    timeline.getPeriod(currentPeriodIndex, period);
                                    long periodDurationUs = period.durationUs;
                                    if (periodDurationUs != durationsUs[index]) {
                                       adState = AdTimingUtil.updateAdDurationInAdGroup(adGroupIndex, index, periodDurationUs, adState);
                                    }
                                 }

                                 // Passes the sum of the group's updated ad durations to
                                 // withAdDurationsUs; ads of 3,000,000 and 4,000,000 us give
                                 // 7,000,000 us.
                                 adState = adState.withAdDurationsUs(adGroupIndex, Util.sum(adState.getAdGroup(adGroupIndex).durationsUs));
                                 break;
                              }

                              if (adGroup.states[adIndex] == 1) {
                                 break;
                              }

                              adStartUs += durationsUs[adIndex];
                              ++adIndex;
                           }
                        }
                     }
                  }

                  // The state is stored even when no duration changed, before contentTimeline is
                  // replaced.
                  source.adPlaybackState = adState;
               }

               source.contentTimeline = timeline;
               source.refreshSourceInfo();
            }
            break;
         }
         case 13: {
            ProgressivePeriod period = (ProgressivePeriod)this.first;
            SeekIndex seekIndex = (SeekIndex)this.second;
            // With ICY headers present the period uses an unseekable index with the sentinel
            // duration; otherwise it uses the supplied index.
            period.seekIndex = period.icyHeaders == null ? seekIndex : new UnseekableIndex(-9223372036854775807L);
            // When the supplied index has no duration but the period already has one, the index is
            // wrapped in a DurationOverrideIndex built from the period, and durationUs below is
            // read through that wrapper.
            if (seekIndex.getDurationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
               period.seekIndex = new DurationOverrideIndex(period, period.seekIndex);
            }

            period.durationUs = period.seekIndex.getDurationUs();
            boolean live = false;
            // The period is live only when its length is unknown and the supplied index reports
            // the sentinel duration; dataType is then 7, otherwise 1.
            if (!period.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L) {
               live = true;
            }

            period.isLive = live;
            if (live) {
               period.dataType = 7;
            } else {
               period.dataType = 1;
            }

            long durationUs = period.durationUs;
            boolean seekable = seekIndex.isSeekable();
            boolean isLive = period.isLive;
            period.listener.onSourceInfoRefreshed(durationUs, seekable, isLive);
            // maybeFinishPrepare is called only while the period is not yet prepared, so later
            // seek index updates just refresh source info.
            if (period.prepared) {
               return;
            }

            period.maybeFinishPrepare();
            return;
         }
         case 14: {
            AdPrepareCallback callback = (AdPrepareCallback)this.first;
            PeriodId periodId = (PeriodId)this.second;
            AdsSource source = (AdsSource)callback.source;
            AdLoaderApi loaderApi = source.adsLoader;
            int adGroupIndex = periodId.adGroupIndex;
            AdLoader loader = (AdLoader)loaderApi;
            // Nothing happens while the loader has no player.
            if (loader.player != null) {
               AdTagSession session = (AdTagSession)loader.tagSessions.get(source);
               session.getClass();
               AdSlot slot = new AdSlot(adGroupIndex, periodId.adIndexInAdGroup);
               session.player.getClass();
               IndexedBiMap infoMap = session.adInfoMap;
               // The inverse view of the bimap is built on first use and stored on the map, so
               // later slot-to-media-info lookups reuse it.
               InverseBiMap inverse = infoMap.inverse;
               if (inverse == null) {
                  inverse = new InverseBiMap(infoMap);
                  infoMap.inverse = inverse;
               }

               // A slot with no matching AdMediaInfo is only logged; otherwise every registered
               // VideoAdPlayerCallback receives onLoaded in list order.
               AdMediaInfo info = (AdMediaInfo)inverse.get(slot);
               if (info != null) {
                  for(int index = 0; index < session.adCallbacks.size(); ++index) {
                     ((VideoAdPlayer.VideoAdPlayerCallback)session.adCallbacks.get(index)).onLoaded(info);
                  }
               } else {
                  Logger2.warn("AdTagLoader", "Unexpected prepared ad " + slot);
               }
            }
            break;
         }
         case 15: {
            AdsComponent component = (AdsComponent)this.first;
            AdState adState = (AdState)this.second;
            // Updates that arrive after the component is stopped are dropped.
            if (!component.stopped) {
               AdsSource source = component.source;
               AdState current = source.adPlaybackState;
               if (current == null) {
                  // The first ad state allocates one holder array per ad group, each starting as
                  // the same zero-length array; later states must keep the same group count, which
                  // checkState enforces.
                  source.adSourceHolders = new AdSourceHolder[adState.adGroupCount][];
                  Arrays.fill(source.adSourceHolders, new AdSourceHolder[0]);
               } else {
                  boolean sameGroupCount;
                  if (adState.adGroupCount == current.adGroupCount) {
                     sameGroupCount = true;
                  } else {
                     sameGroupCount = false;
                  }

                  LoaderBaseBinding.checkState(sameGroupCount);
               }

               // The new state is stored first, then ad sources and source info are updated, in
               // that order.
               source.adPlaybackState = adState;
               source.updateAdSources();
               source.updateSourceInfo();
            }
            break;
         }
         case 16:
            ((FrameReleaser)this.first).start();
            return;
         case 17: {
            VideoSinkOwner owner = (VideoSinkOwner)this.first;
            FrameReleaser releaser = (FrameReleaser)this.second;
            owner.getClass();
            // owner.getClass() only null-checks the owner; releaser must also be non-null before
            // stop() runs.
            LoaderBaseBinding.checkNotNull(releaser);
            releaser.stop();
            return;
         }
         case 18: {
            VideoEventSender sender = (VideoEventSender)this.first;
            Exception error = (Exception)this.second;
            sender.getClass();
            int sdkInt = Util.SDK_INT;
            // Uses the same event path as the string events, under id 1030, with the error wrapped
            // in an ErrorEventTask.
            EventCollector collector = (EventCollector)((PlayerEvents)sender.listener).player.analyticsCollector;
            EventStamp eventTime = collector.currentEventTime();
            collector.sendEvent(eventTime, 1030, new ErrorEventTask(eventTime, error, 0));
            return;
         }
         case 19: {
            VideoEventSender sender = (VideoEventSender)this.first;
            VideoDimensions videoSize = (VideoDimensions)this.second;
            sender.getClass();
            int sdkInt = Util.SDK_INT;
            PlayerEvents events = (PlayerEvents)sender.listener;
            // The size is stored on the player before listeners receive event 25, so a listener
            // reading the player sees the new size.
            events.player.videoSize = videoSize;
            DispatchListener event = new DispatchListener(videoSize, 10);
            events.player.listeners.sendEvent(25, event);
            return;
         }
         case 20: {
            VideoEventSender sender = (VideoEventSender)this.first;
            String value = (String)this.second;
            sender.getClass();
            int sdkInt = Util.SDK_INT;
            EventCollector collector = (EventCollector)((PlayerEvents)sender.listener).player.analyticsCollector;
            EventStamp eventTime = collector.currentEventTime();
            // Sent under id 1019 with StringEventTask variant 1, where type 9 uses id 1012 and
            // variant 0.
            collector.sendEvent(eventTime, 1019, new StringEventTask(eventTime, value, 1));
            break;
         }
         case 21: {
            SphereSurface owner = (SphereSurface)this.first;
            SurfaceTexture texture = (SurfaceTexture)this.second;
            SurfaceTexture oldTexture = owner.surfaceTexture;
            Surface oldSurface = owner.surface;
            // The new Surface is installed and given to every listener's player before the old
            // texture and surface are released, so no player is left on a released surface.
            Surface surface = new Surface(texture);
            owner.surfaceTexture = texture;
            owner.surface = surface;
            Iterator iterator = owner.listeners.iterator();

            PlayerEvents events;
            while(iterator.hasNext()) {
               events = (PlayerEvents)iterator.next();
               events.player.setVideoOutput(surface);
            }

            if (oldTexture != null) {
               oldTexture.release();
            }

            if (oldSurface != null) {
               oldSurface.release();
            }
            break;
         }
         case 22: {
            InvalidationClient client = (InvalidationClient)this.first;
            String[] tables = (String[])this.second;
            int instanceCount = InvalidationHost.instanceCount;
            Intrinsics.checkNotNullParameter(client, "this$0");
            Intrinsics.checkNotNullParameter(tables, "$tables");
            TableTracker tracker = client.tracker;
            // Copies the table names, so the observers receive an array separate from the
            // caller's.
            String[] tableCopy = Arrays.copyOf(tables, tables.length);
            tracker.getClass();
            Intrinsics.checkNotNullParameter(tableCopy, "tables");
            // The observerMap lock is held for the whole pass; the loop ends only through the
            // return once the iterator is exhausted, which also releases the lock.
            synchronized(tracker.observerMap) {
               Iterator iterator = tracker.observerMap.iterator();

               while(true) {
                  ObserverIterator entries = (ObserverIterator)iterator;
                  if (!entries.hasNext()) {
                     return;
                  }

                  Map.Entry entry = (Map.Entry)entries.next();
                  Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                  TableObserver observer = (TableObserver)entry.getKey();
                  ObserverEntry wrapper = (ObserverEntry)entry.getValue();
                  // Remote observers are skipped, so a change that came from another instance is
                  // not sent back to it.
                  if (!observer.isRemote()) {
                     wrapper.notifyByTableNames(tableCopy);
                  }
               }
            }
         }
         case 23: {
            SerialExecutor executor = (SerialExecutor)this.first;
            Runnable command = (Runnable)this.second;
            Intrinsics.checkNotNullParameter(command, "$command");
            Intrinsics.checkNotNullParameter(executor, "this$0");

            // Same as type 0: runNext in finally keeps the queue moving even if command throws.
            try {
               command.run();
               return;
            } finally {
               executor.runNext();
            }
         }
         case 24: {
            WorkRunner runner = (WorkRunner)this.first;
            PendingResult future = (PendingResult)this.second;
            // Cancellation of the runner's own result future is passed on to future with
            // cancel(true).
            if (runner.resultFuture.value instanceof CancelledValue) {
               future.cancel(true);
            }

            return;
         }
         case 25: {
            TimeLimiter limiter = (TimeLimiter)this.first;
            WorkToken token = (WorkToken)this.second;
            Intrinsics.checkNotNullParameter(limiter, "this$0");
            Intrinsics.checkNotNullParameter(token, "$token");
            ((WorkLauncher)limiter.launcher).stopWork(token, 3);
            return;
         }
         case 26: {
            List listeners = (List)this.first;
            ConstraintTracker tracker = (ConstraintTracker)this.second;
            Intrinsics.checkNotNullParameter(listeners, "$listenersList");
            Intrinsics.checkNotNullParameter(tracker, "this$0");
            // Each listener receives tracker.currentState as read at the moment that listener is
            // called.
            Iterator iterator = listeners.iterator();

            while(iterator.hasNext()) {
               ((StateChangeListener)iterator.next()).onChanged(tracker.currentState);
            }

            return;
         }
         case 27: {
            ForegroundTask task = (ForegroundTask)this.first;
            ResultFuture foregroundFuture = (ResultFuture)this.second;
            // If task.future has not been cancelled, foregroundFuture follows the worker's
            // foreground-info future; otherwise it is cancelled as well.
            if (!(task.future.value instanceof CancelledValue)) {
               foregroundFuture.setFuture(task.worker.foregroundInfoAsync());
               return;
            }

            foregroundFuture.cancel(true);
            break;
         }
         case 28:
            this.handleWorkerFuture();
            return;
         default: {
            // Any type without its own case, 4 included, finishes the JobService job with
            // needsReschedule false, so the system does not reschedule it for this finish.
            JobService service = (JobInfoSchedulerService)this.first;
            JobParameters parameters = (JobParameters)this.second;
            int ignored = JobInfoSchedulerService.S;
            service.jobFinished(parameters, false);
         }
      }

   }

   /**
    * Shorthand for type 23, the form the enqueue path of SerialExecutor creates.
    */
   public DispatchRunnable(SerialExecutor executor, Runnable command) {
      this.type = 23;
      this.second = command;
      this.first = executor;
   }
}
