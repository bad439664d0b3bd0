/*
 * Mutable holder whose roleCredentials GetRoleCredentialsResponse copies at construction.
 */
package app.messaging;

public final class RoleCredentialsBuilder {
   public LoginContinuation roleCredentials;
}
