/*
 * Immutable response that wraps one roleCredentials value taken from a RoleCredentialsBuilder.
 * Equality, hash and text form all derive from that one field, and null is allowed throughout.
 */
package app.messaging;

import kotlin.jvm.internal.Intrinsics;

public final class GetRoleCredentialsResponse {
   public final LoginContinuation roleCredentials;

   public GetRoleCredentialsResponse(RoleCredentialsBuilder builder) {
      // Only the reference is copied, so later assignments on the builder do not change this
      // response.
      roleCredentials = builder.roleCredentials;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other == null) {
         return false;
      }
      // The exact class must match first; the field is then compared null-safely, so two responses
      // with null credentials are equal.
      if (GetRoleCredentialsResponse.class != other.getClass()) {
         return false;
      }
      else {
         GetRoleCredentialsResponse rhs = (GetRoleCredentialsResponse)other;
         if (!Intrinsics.areEqual(roleCredentials, rhs.roleCredentials)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      LoginContinuation credentials = roleCredentials;
      // A null field hashes to 0, which agrees with equals treating two nulls as equal.
      return credentials != null ? credentials.hashCode() : 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("roleCredentials=" + roleCredentials);
      // With null credentials this yields "GetRoleCredentialsResponse(roleCredentials=null)".
      String s = "GetRoleCredentialsResponse(" + builder + ")";
      Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply(builderAction).toString()");
      return s;
   }
}
