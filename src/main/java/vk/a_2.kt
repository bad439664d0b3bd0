package vk

import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler

object a_2 {
    // Loaded by reflection; stays null when the encrypted storage module is not present.
    @JvmField
    var a: EncryptedStorageHandler? = try {
        Class.forName("com.moengage.core.storage.encrypted.internal.EncryptedStorageHandlerImpl")
            .newInstance() as EncryptedStorageHandler
    } catch (e: Throwable) {
        // Any Throwable, including a failed cast, is logged here instead of propagating.
        mg.m_2.Y(3, vj.m_2.o0, 2)
        null
    }
}
