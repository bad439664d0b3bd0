package home;

/** The screen that a channel list's picks go to (ChannelsAndCategoriesFragment); the list keeps it. */
public interface OptionSelection {
}
