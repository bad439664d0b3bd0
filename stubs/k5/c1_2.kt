// Stands in for the AWS SDK's StaticCredentialsProvider under the name the code calls; it hands on
// to the SDK's own.
package k5

import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider

class c1_2(credentials: Credentials) : CredentialsProvider by StaticCredentialsProvider(credentials)
