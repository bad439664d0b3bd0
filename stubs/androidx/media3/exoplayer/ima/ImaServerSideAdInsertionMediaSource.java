// Stands in for media3-exoplayer-ima's server-side ad insertion (not served): a plain stand-in, as the
// ads are not rebuilt. The ads loader keeps its listeners and player and inserts no ads; the factory
// builds each item's media source with the content factory it is given.
package androidx.media3.exoplayer.ima;

import android.content.Context;

import java.util.Collection;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.common.collect.ImmutableMap;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

/**
 * Builds an ads loader that keeps its listeners and player, and a media source factory that passes
 * every item to the content factory. Unlike media3, no ads are requested, ssai URIs are not
 * wrapped in an ad-inserting source, and a released loader's state is always empty.
 */
public final class ImaServerSideAdInsertionMediaSource {
    private ImaServerSideAdInsertionMediaSource() {
    }

    public static final class AdsLoader {
        public final Context context;
        public final AdViewProvider adViewProvider;
        public final AdErrorEvent.AdErrorListener adErrorListener;
        public final AdEvent.AdEventListener adEventListener;
        public Player player;

        private AdsLoader(Builder builder) {
            context = builder.context;
            adViewProvider = builder.adViewProvider;
            adErrorListener = builder.adErrorListener;
            adEventListener = builder.adEventListener;
        }

        public void setPlayer(Player player) {
            this.player = player;
        }

        /** Frees the loader and gives back its state, for a loader built later to go on from. */
        public State release() {
            player = null;
            return new State(ImmutableMap.of());
        }

        /** The ad playback states of the streams, by stream id; empty, as no ads are inserted. */
        public static final class State {
            public final ImmutableMap<String, AdPlaybackState> adPlaybackStates;

            public State(ImmutableMap<String, AdPlaybackState> adPlaybackStates) {
                this.adPlaybackStates = adPlaybackStates;
            }
        }

        public static final class Builder {
            private final Context context;
            private final AdViewProvider adViewProvider;
            private AdErrorEvent.AdErrorListener adErrorListener;
            private AdEvent.AdEventListener adEventListener;

            public Builder(Context context, AdViewProvider adViewProvider) {
                this.context = context;
                this.adViewProvider = adViewProvider;
            }

            /**
             * The state is ignored here, unlike media3, which restores its ad playback states into
             * the new loader.
             */
            public Builder setAdsLoaderState(State state) {
                return this;
            }

            /**
             * These three settings are dropped, unlike media3, which hands them to the IMA SDK.
             */
            public Builder setImaSdkSettings(ImaSdkSettings imaSdkSettings) {
                return this;
            }

            public Builder setCompanionAdSlots(Collection<CompanionAdSlot> companionAdSlots) {
                return this;
            }

            public Builder setFocusSkipButtonWhenAvailable(boolean focusSkipButtonWhenAvailable) {
                return this;
            }

            public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) {
                adErrorListener = listener;
                return this;
            }

            public Builder setAdEventListener(AdEvent.AdEventListener listener) {
                adEventListener = listener;
                return this;
            }

            public AdsLoader build() {
                return new AdsLoader(this);
            }
        }
    }

    public static final class Factory implements MediaSource.Factory {
        private final AdsLoader adsLoader;
        private final MediaSource.Factory contentMediaSourceFactory;

        public Factory(AdsLoader adsLoader, MediaSource.Factory contentMediaSourceFactory) {
            this.adsLoader = adsLoader;
            this.contentMediaSourceFactory = contentMediaSourceFactory;
        }

        @Override
        public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            contentMediaSourceFactory.setDrmSessionManagerProvider(provider);
            return this;
        }

        @Override
        public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
            contentMediaSourceFactory.setLoadErrorHandlingPolicy(policy);
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return contentMediaSourceFactory.getSupportedTypes();
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return contentMediaSourceFactory.createMediaSource(mediaItem);
        }
    }
}
