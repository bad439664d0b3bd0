// Stands in for the AWS SSO client's RoleCredentials, the value that a GetRoleCredentialsResponse
// holds (the code reads no member of it).
package app.messaging;

public final class LoginContinuation {
}
