package app.livetv;

import k1.b1_2;

/**
 * Supplies creation extras from the same owner lookup as ViewModelStoreProvider. All seven
 * branches are identical, so the variant never changes the result.
 */
public final class ViewModelCreationExtrasProvider extends xn.i_2 implements wn.a_2 {
  public final int variant;
  public final jn.c_2 owner;

  public ViewModelCreationExtrasProvider(jn.c_2 owner, int variant) {
    super(0);
    this.variant = variant;
    this.owner = owner;
  }

  /** Falls back to empty extras when the owner supplies no defaults. */
  public final l1.c_2 provideCreationExtras() {
      // Stays null unless the owner is a k1.j_2. That check is what lets a plain store owner fall
      // through to l1.a_2.b instead of failing a cast.
      k1.j_2 defaultsOwner = null;
      switch (variant) {
          case 0:
          {
              // The owner is looked up again on each call, so the extras follow whatever owner is
              // current then.
              b1_2 storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof k1.j_2) {
                  defaultsOwner = (k1.j_2) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : l1.a_2.b;
          }
          case 1:
          {
              b1_2 storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof k1.j_2) {
                  defaultsOwner = (k1.j_2) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : l1.a_2.b;
          }
          case 2:
          {
              b1_2 storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof k1.j_2) {
                  defaultsOwner = (k1.j_2) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : l1.a_2.b;
          }
          case 3:
          {
              b1_2 storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof k1.j_2) {
                  defaultsOwner = (k1.j_2) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : l1.a_2.b;
          }
          case 4:
          {
              b1_2 storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof k1.j_2) {
                  defaultsOwner = (k1.j_2) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : l1.a_2.b;
          }
          case 5:
          {
              b1_2 storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof k1.j_2) {
                  defaultsOwner = (k1.j_2) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : l1.a_2.b;
          }
          default:
          {
              b1_2 storeOwner = com.bumptech.glide.c_2.d(owner);
              if (storeOwner instanceof k1.j_2) {
                  defaultsOwner = (k1.j_2) storeOwner;
              }
              return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : l1.a_2.b;
          }
      }
  }

  @Override
  public final Object invoke() {
      // All branches call the same method, so any int, including an unlisted one, gives the same
      // extras.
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
