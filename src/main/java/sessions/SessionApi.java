/*
 * Joins ClickListener2 and SessionObserver into one type without adding members.
 */
package sessions;

public interface SessionApi extends ClickListener2, SessionObserver {
}
