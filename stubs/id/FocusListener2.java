// Stands in for Firebase Sessions' SessionSubscriber (the library is not in this build): a
// subscriber that a session dependency waits for; nothing here subscribes to sessions.
package id;

public interface FocusListener2 {
}
