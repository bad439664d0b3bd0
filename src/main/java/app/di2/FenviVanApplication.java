package app.di2;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.selbeto.fenvivan.view.tvHomeChannels.HomeRecommendedWorker;

import app.adapters.AppModule;
import app.adapters.DispatchingHandler;
import app.di.NetworkModule;
import app.init.PushInitTask;
import app.startup.AppInitializer;
import concurrency.ExecutorProvider;

/**
 * The application: fills AppPackageHelper, builds the dependency graph (AppComponent) that the
 * Hilt bases and entry points read through generatedComponent(), registers the time-zone rules,
 * starts the marketing SDK and gives WorkManager the factory of the app's workers.
 */
public final class FenviVanApplication extends Application
        implements dagger.hilt.internal.GeneratedComponentManager<Object>, Configuration.Provider {
    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        AppPackageHelper.init(this);
        // Firebase from the options in res (google_app_id...): the splash's Remote Config needs it.
        com.google.firebase.FirebaseApp.initializeApp(this);
        AppInitializer.initialize(this);
        // The Firebase module is only null-checked; any kind serves.
        component = new AppComponent(new DispatchingHandler(0), new km.a_2(this),
                new androidx.datastore.preferences.protobuf.h_2(), new NetworkModule(), new AppModule());
        // Any type past 2 is the SDK's initialisation.
        ExecutorProvider.executor().execute(new PushInitTask(this, 3));
    }

    @Override
    public Object generatedComponent() {
        return component;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters params) {
                if (HomeRecommendedWorker.class.getName().equals(workerClassName)) {
                    return ((ScopedHolder) component.switchingProviderLazy.get()).create(context, params);
                }
                // Other workers are built by WorkManager's default factory.
                return null;
            }
        }).build();
    }
}
