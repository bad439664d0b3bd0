/*
 * Zero-argument Kotlin callback that supplies CreationExtras for a view model whose store owner is
 * held in a kotlin.Lazy. invoke forwards to provideCreationExtras, which gets the owner from
 * com.bumptech.glide.c_2.d and returns that owner's default extras when it offers them. Every
 * variant, whether 0 to 5 or any other value, runs identical code, so variant never changes the
 * result.
 */
package app.livetv;

import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelCreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  /**
   * Stored and switched on, but no branch in either method treats any value differently.
   */
  public final int variant;
  /**
   * Passed to c_2.d on every call; this class keeps no resolved owner of its own.
   */
  public final kotlin.Lazy owner;

  public ViewModelCreationExtrasProvider(kotlin.Lazy owner, int variant) {
    super(0);
    this.variant = variant;
    this.owner = owner;
  }

  /** Falls back to empty extras when the owner supplies no defaults. */
  public final androidx.lifecycle.viewmodel.CreationExtras provideCreationExtras() {
      // Stays null unless the owner is a androidx.lifecycle.HasDefaultViewModelProviderFactory. That check is what lets a plain store owner fall
      // through to androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE instead of failing a cast.
      androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = null;
      // Each case repeats the same three steps: get the owner, test it for the defaults interface,
      // then return its extras or Empty.
      switch (variant) {
          case 0:
          {
              ViewModelStoreOwner storeOwner = com.bumptech.glide.c_2.d(owner);
              // Example: a Fragment or ComponentActivity implements
              // HasDefaultViewModelProviderFactory and yields its own extras, while an owner that
              // only implements ViewModelStoreOwner yields Empty.INSTANCE.
              if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                  defaultsOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
              }
              // Returns the owner's default extras or the shared Empty instance; this method adds
              // no null of its own.
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
          }
          case 1:
          {
              ViewModelStoreOwner storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                  defaultsOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
          }
          case 2:
          {
              ViewModelStoreOwner storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                  defaultsOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
          }
          case 3:
          {
              ViewModelStoreOwner storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                  defaultsOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
          }
          case 4:
          {
              ViewModelStoreOwner storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                  defaultsOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
          }
          case 5:
          {
              ViewModelStoreOwner storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                  defaultsOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
          }
          // Values outside 0 to 5, negatives included, land here and behave exactly like the cases
          // above.
          default:
          {
              ViewModelStoreOwner storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                  defaultsOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
          }
      }
  }

  @Override
  public final Object invoke() {
      // Every branch calls provideCreationExtras, so invoke returns the same extras for any
      // variant; the return type is Object to satisfy Function0.
      switch (variant) {
          case 0:
              return provideCreationExtras();
          case 1:
              return provideCreationExtras();
          case 2:
              return provideCreationExtras();
          case 3:
              return provideCreationExtras();
          case 4:
              return provideCreationExtras();
          case 5:
              return provideCreationExtras();
          default:
              return provideCreationExtras();
      }
  }

}
