package app.tv;

/** The search screen as the recent searches and suggestions report a picked query to it. */
public interface RecentSearchCallback {
}
