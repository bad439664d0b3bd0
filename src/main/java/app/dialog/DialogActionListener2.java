/*
 * Declares a public interface in the dialog package that has no members.
 */
package app.dialog;

public interface DialogActionListener2 {
}
