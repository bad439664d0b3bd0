// Stands in for library pieces merged under one name: lifecycle's ViewModelProvider built from
// (store, factory, extras), with r(modelClass, key) as get(key, modelClass); data binding's
// IncludedLayouts built from a slot count, with y() as setIncludes (t0.n_2.i hands it on); and j/k,
// the bind(View) that generated bindings call on included layouts for its checks alone.
package cg;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class a_2 {
    public final ViewModelProvider provider;
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public a_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
        this.layouts = null;
        this.indexes = null;
        this.layoutIds = null;
    }

    public a_2(int bindingCount) {
        this.provider = null;
        this.layouts = new String[bindingCount][];
        this.indexes = new int[bindingCount][];
        this.layoutIds = new int[bindingCount][];
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModel r(KClass modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }

    public void y(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        this.layouts[index] = layouts;
        this.indexes[index] = indexes;
        this.layoutIds[index] = layoutIds;
    }

    public static void j(View view) {
    }

    public static void k(View view) {
    }
}
