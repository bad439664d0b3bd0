// Stands in for the marketing SDK's storage log texts (the SDK is not served): o0 tells that the
// optional encrypted storage module is not in the app.
package vj;

import kotlin.jvm.functions.Function0;

public final class m_2 {
    public static final Function0<String> o0 = () -> "Core_StorageUtils encrypted storage module not found";

    private m_2() {
    }
}
