/*
 * Zero-argument Kotlin callback that returns the ViewModelStore of the owner held in a
 * kotlin.Lazy, obtained through com.bumptech.glide.c_2.d on each call. invoke forwards to
 * provideViewModelStore, and all variants run the same code, so variant does not change the store
 * returned.
 */
package app.livetv;

import androidx.lifecycle.ViewModelStore;

public class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final int variant;
  public final kotlin.Lazy owner;

  public ViewModelStoreProvider(kotlin.Lazy owner, int variant) {
    super(0);
    this.variant = variant;
    this.owner = owner;
  }

  public final ViewModelStore provideViewModelStore() {
      // No branch caches the store; each call goes back to the owner.
      switch (variant) {
          case 0:
              return com.bumptech.glide.c_2.d(owner).getViewModelStore();
          case 1:
              return com.bumptech.glide.c_2.d(owner).getViewModelStore();
          case 2:
              return com.bumptech.glide.c_2.d(owner).getViewModelStore();
          case 3:
              return com.bumptech.glide.c_2.d(owner).getViewModelStore();
          case 4:
              return com.bumptech.glide.c_2.d(owner).getViewModelStore();
          case 5:
              return com.bumptech.glide.c_2.d(owner).getViewModelStore();
          default:
              return com.bumptech.glide.c_2.d(owner).getViewModelStore();
      }
  }

  @Override
  public final Object invoke() {
      // Returned as Object to satisfy Function0; every branch yields the result of
      // provideViewModelStore.
      switch (variant) {
          case 0:
              return provideViewModelStore();
          case 1:
              return provideViewModelStore();
          case 2:
              return provideViewModelStore();
          case 3:
              return provideViewModelStore();
          case 4:
              return provideViewModelStore();
          case 5:
              return provideViewModelStore();
          default:
              return provideViewModelStore();
      }
  }

}
