package app.dispatch3;

/** What an activity component injects into ApplyCouponActivity; ViewModelComponent is one. */
public interface ApplyCouponActivityComponent {
}
