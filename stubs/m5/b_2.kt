// Stands in for the AWS SDK's SQS client builder: p() is the config that the caller fills in,
// build() the client (the stand-in of f7.k_2).
package m5

import f7.k_2

class b_2(kind: Int) {
    private val config = r6.b_2()

    fun p(): r6.b_2 = config

    fun build(): Any = k_2(config)
}
