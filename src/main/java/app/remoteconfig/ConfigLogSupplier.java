/*
 * Produces log-message text for ConfigManager's loadConfig and syncConfig steps as a zero-argument
 * function. The id fixed at construction picks which text invoke returns, and each text is passed
 * with the manager's tag to WindowUtils.buildString.
 */
package app.remoteconfig;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import config.ConfigManager;
import unnamed.WindowUtils;

public final class ConfigLogSupplier extends Lambda implements NullaryFunction {

    public final int id;

    public final ConfigManager configManager;

    public ConfigLogSupplier(ConfigManager configManager, int i) {
        // Arity 0 matches the argument-free invoke below.
        super(0);
        this.id = i;
        // Only the manager is kept, and its tag is read each time invoke runs, so a tag changed
        // after construction shows up in later messages.
        this.configManager = configManager;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 give loadConfig texts and 2 to 5 give syncConfig texts; any other id,
        // negatives included, falls to the default syncConfig text.
        switch (this.id) {
            case 0:
                return WindowUtils.buildString(new StringBuilder(), this.configManager.tag, " loadConfig() : Loading config from Disk.");
            case 1:
                return WindowUtils.buildString(new StringBuilder(), this.configManager.tag, " loadConfig() : ");
            case 2:
                return WindowUtils.buildString(new StringBuilder(), this.configManager.tag, " syncConfig() :");
            case 3:
                return WindowUtils.buildString(new StringBuilder(), this.configManager.tag,
                        " syncConfig() : App id missing cannot make config api call.");
            case 4:
                return WindowUtils.buildString(new StringBuilder(), this.configManager.tag, " syncConfig() : Will try to Syncing config");
            case 5:
                return WindowUtils.buildString(new StringBuilder(), this.configManager.tag, " syncConfig() : SDK Disabled.");
            default:
                return WindowUtils.buildString(new StringBuilder(), this.configManager.tag, " syncConfig() : ");
        }
    }
}
