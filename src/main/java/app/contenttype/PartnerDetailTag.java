/*
 * Declares an empty marker interface with no methods.
 */
package app.contenttype;

public interface PartnerDetailTag {}
