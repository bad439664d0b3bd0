// Stands in for the AWS SDK runtime's platform provider of the JVM (the bundled copy holds only its
// pieces), as sessions.Defaults reads it: DEFAULT gives this process's environment variables and
// system properties, and collect reads a whole file (null when there is none) on the IO dispatcher.
package sessions

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionService private constructor() : Api {
    override fun getenv(key: String): String? = System.getenv(key)

    override fun getAllEnvVars(): Map<String, String> = System.getenv()

    override fun getProperty(key: String): String? = System.getProperty(key)

    override fun getAllProperties(): Map<String, String> =
        System.getProperties().entries.associate { it.key.toString() to it.value.toString() }

    suspend fun collect(path: String): ByteArray? = withContext(Dispatchers.IO) {
        File(path).takeIf { it.exists() }?.readBytes()
    }

    companion object {
        @JvmField
        val DEFAULT = SessionService()
    }
}
