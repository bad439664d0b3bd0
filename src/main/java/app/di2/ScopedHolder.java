package app.di2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.selbeto.fenvivan.view.tvHomeChannels.HomeRecommendedWorker;

import app.network.ContentRepository2;

/**
 * The assisted factory of HomeRecommendedWorker that the graph holds (id 0, switchingProviderLazy):
 * builds the worker with the graph's ContentRepository2 (id 1).
 */
public final class ScopedHolder {
    public final SwitchingProvider provider;

    public ScopedHolder(SwitchingProvider provider) {
        this.provider = provider;
    }

    public HomeRecommendedWorker create(Context context, WorkerParameters params) {
        return new HomeRecommendedWorker(context, params, (ContentRepository2) provider.component.homeRepository.get());
    }
}
