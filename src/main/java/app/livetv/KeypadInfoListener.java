/*
 * Declares KeypadInfoListener as an interface with no members.
 */
package app.livetv;

public interface KeypadInfoListener {
}
