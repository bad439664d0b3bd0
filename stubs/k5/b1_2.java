// Stands in for the AWS SDK's StaticCredentialsProvider.Builder under the name the code calls: the
// access key id (a) and its secret (b) that a configure block sets.
package k5;

public final class b1_2 {
    public String a;
    public String b;
}
