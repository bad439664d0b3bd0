// Stands in for the marketing and push SDK's push payload data (the SDK is not served); nothing is
// read from it.
package data;

public final class PayloadData {
}
