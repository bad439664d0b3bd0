// Stands in for the marketing and push SDK's SdkInstance (the SDK is not served): one instance's
// id, its init config (the network settings with encryption and JWT off), its logger and its
// task queue. The bundled database code takes it as zj.l_2 (a = instanceMeta, b = initConfig).
package sdk;

import config.NetworkAuthorizationConfig;
import config.NetworkDataSecurityConfig;
import config.NetworkRequestConfig;
import config.StorageConfig;
import config.StorageEncryptionConfig;
import logging.SdkLogger;

public final class SdkInstance extends zj.l_2 {
    public final InstanceMeta instanceMeta;
    public final InitConfig initConfig;
    public final SdkLogger logger;
    public final TaskHandler taskHandler = new TaskHandler();
    /** The logger and the task queue under the names that the source-update code reads. */
    public final SdkLogger taskScheduler;
    public final TaskHandler taskQueue = taskHandler;
    /** The instance's config as the SDK's servers last sent it: the stand-in gets none, so nothing is disabled. */
    public final SdkConfig config;

    public SdkInstance(String appId, boolean isDefaultInstance) {
        super(new InstanceMeta(appId, isDefaultInstance), new InitConfig(appId));
        this.instanceMeta = a;
        this.initConfig = b;
        this.logger = new SdkLogger("MoE_" + appId);
        this.taskScheduler = logger;
        this.config = new SdkConfig(appId);
    }

    public static final class InstanceMeta {
        public final String instanceId;
        public final boolean isDefaultInstance;

        public InstanceMeta(String instanceId, boolean isDefaultInstance) {
            this.instanceId = instanceId;
            this.isDefaultInstance = isDefaultInstance;
        }
    }

    public static final class InitConfig {
        public final String appId;
        public final NetworkRequestConfig networkRequestConfig = new NetworkRequestConfig(new NetworkDataSecurityConfig(false), new NetworkAuthorizationConfig());
        /** The storage security config: storage encryption off. */
        public final StorageConfig m = new StorageConfig(new StorageEncryptionConfig());

        public InitConfig(String appId) {
            this.appId = appId;
        }
    }

    public static final class SdkConfig {
        /** The app id the config belongs to. */
        public final String appId;
        public final RemoteConfig remote = new RemoteConfig();

        public SdkConfig(String appId) {
            this.appId = appId;
        }
    }

    public static final class RemoteConfig {
        /** The event names the servers disabled. */
        public final java.util.Set<String> disabledKeys = new java.util.HashSet<>();
    }

    /** Runs each job at once on the caller's thread, in the order they come. */
    public static final class TaskHandler {
        public boolean execute(tasks.SyncTask job) {
            job.runnable.run();
            return true;
        }

        public boolean submit(tasks.SyncTask job) {
            return execute(job);
        }
    }
}
