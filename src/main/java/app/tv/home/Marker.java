/*
 * Declares no members, so a type that implements it gains no methods or state.
 */
package app.tv.home;

public interface Marker {}
