/*
 * Hilt injection base for a leanback vertical-grid fragment. On attach it builds one i_2 from the
 * host context and, only once, casts the lazily created Hilt component to
 * GenreLanguageDetailFragmentInjector. getContext() and onGetLayoutInflater() hand out i_2-based
 * values rather than the raw host context.
 */
package app.genre;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.i_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends VerticalGridSupportFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked lock in generatedComponent() hands other threads a fully built holder.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    public final Object componentManagerLock = new Object();
    public i_2 componentManager;
    public boolean disableGetContextFix;
    public boolean injected=false;

    /**
     * Creates componentManager on the first call only, reading disableGetContextFix from the host
     * context at that moment, so later calls do nothing even after a re-attach.
     */
    public final void initComponentManager() {
        if(this.componentManager==null){
            Context context  = super.getContext();
            this.componentManager=new i_2(context,this);
            this.disableGetContextFix=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the holder exists; the second check under
        // the lock stops two racing threads from each creating a FragmentComponentManager.
        if(this.componentManagerHolder==null){
            synchronized (this.componentManagerLock){
                if(this.componentManagerHolder==null){
                    this.componentManagerHolder=new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When there is no host context and the fix is enabled, a detached fragment reports no
        // context. disableGetContextFix stays false until initComponentManager runs, so before the
        // first attach this returns null.
        if(super.getContext()==null&&!this.disableGetContextFix){
            return null;
        }else{
            this.initComponentManager();
            return (Context)this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default ViewModel factory with k0_2.k, so ViewModels created with
        // the default factory go through that wrapper.
        return k0_2.k(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        // Both onAttach overloads can run for one attach, so injected makes the cast and check
        // happen only once.
        if(!this.injected){
            this.injected=true;
            // The injector has no members to set on this fragment
            GenreLanguageDetailFragmentInjector injector = (GenreLanguageDetailFragmentInjector) generatedComponent();
            GenreLanguageDetailFragment fragment = (GenreLanguageDetailFragment) this;
            // Throws NullPointerException if generatedComponent() returned null; the casts above
            // throw ClassCastException if the component or this fragment is not of the expected
            // type.
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = this.getLayoutInflater(savedInstanceState);
        // Clones the inflater onto a new i_2 made from that inflater and this fragment, so
        // inflation for this fragment goes through that object.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper  = this.componentManager;
        boolean flag=true;

        // On the first attach componentManager is still null, so flag stays true; a later attach
        // to an activity other than the one found from the existing manager fails the check and
        // throws.
        if(contextWrapper!=null&& FragmentComponentManager.findActivity(contextWrapper)!=activity){
            flag=false;
        }
        Preconditions.checkState(flag,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if(!this.injected){
            this.injected=true;
            // The injector has no members to set on this fragment
            GenreLanguageDetailFragmentInjector injector = (GenreLanguageDetailFragmentInjector) this.generatedComponent();
            GenreLanguageDetailFragment fragment = (GenreLanguageDetailFragment) this;
            injector.getClass();
        }
    }
}
