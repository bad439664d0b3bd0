/*
 * Declares an interface that has no members, so implementers take on no methods.
 */
package app.profile2;

public interface EditAvatarListener {

}
