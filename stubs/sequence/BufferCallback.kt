// The smithy-kotlin HTTP response dump's header writer (a lambda of the library) under the name
// MiscUtils.sendWithLogging gives it: each header as "name: value1;value2" and a line break.
package sequence

import aws.smithy.kotlin.runtime.io.SdkBuffer

class BufferCallback(private val buffer: SdkBuffer, @Suppress("UNUSED_PARAMETER") kind: Int) : (String, List<String>) -> Unit {
    override fun invoke(name: String, values: List<String>) {
        buffer.writeUtf8("$name: ${values.joinToString(separator = ";")}\r\n")
    }
}
