/*
 * Contract for clearing, handling Bundles, toggling an enabled flag and checking campaign ids.
 */
package campaign;

import android.os.Bundle;

public interface CampaignStore {
    void clear();

    int handle(Bundle bundle);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean hasCampaign(String campaignId);
}
