// Stands in for the AWS SDK's SQS client config builder: the region (d) and the credentials
// provider (f) that the code sets.
package r6

import k5.c1_2

class b_2 {
    @JvmField
    var d: String? = null

    @JvmField
    var f: c1_2? = null
}
