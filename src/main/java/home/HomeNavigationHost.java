package home;

/** The activity that hosts the home screens and opens the deep links of their cards. */
public interface HomeNavigationHost {
}
