package app.plans;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.model.Provider;
import app.model.SubscriptionPlan;
import kotlin.jvm.internal.Intrinsics;

/**
 * viewType decides how source is read: 0 and 1 as a List<Provider>, any other value as a
 * SubscriptionPlan. A mismatched source fails with ClassCastException on the first call to getSpanSize.
 */
public final class ChannelCardItemType extends GridLayoutManager.SpanSizeLookup {

   public final int viewType;;
   public final Object source;
    public ChannelCardItemType(Object checkAdItem, int lowerCase){
        this.viewType = lowerCase;
        this.source = checkAdItem;
    }
    // Live channel cards get a different value than the other providers at the same position.
    @Override
   public final int getSpanSize(int position) {
        int viewType = this.viewType;
        Object source = this.source;
       int x = switch (viewType) {
           // Case 0 has no null checks, so a null list or provider throws. A position out of range
           // throws in every case.
           case 0 ->
                   !Intrinsics.areEqual(((List<Provider>) source).get(position).getName(), "live_channels_card") ? 1 : 2;
           // A null list or provider here counts as an ordinary provider and gives 1.
           case 1 -> {
               String name = null;
               List<Provider> list = (List<Provider>) source;
               if (list != null) {
                   Provider provider = list.get(position);
                   if (provider != null) {
                       name = provider.getName();
                   }
               }
               yield Intrinsics.areEqual(name, "live_channels_card") ? 3 : 1;
           }
           default -> {
               String name = null;
               ArrayList<Provider> providers = ((SubscriptionPlan) source).getProviders();
               if (providers != null) {
                   Provider provider = providers.get(position);
                   if (provider != null) {
                       name = provider.getName();
                   }
               }
               yield !Intrinsics.areEqual(name, "live_channels_card") ? 1 : 2;
           }
       };
        return x;
   }
}
