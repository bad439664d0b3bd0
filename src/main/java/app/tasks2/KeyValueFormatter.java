/*
 * Builds a log message of the form prefix [ key = value ] when invoked, so the string is only
 * assembled when a caller asks for it.
 */
package app.tasks2;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

/**
 * Format key|value pairs with a prefix message.
 */
public final class KeyValueFormatter extends Lambda implements NullaryFunction
{
    public final int   index;
    public final Object value;
    public final String prefix;
    public final String key;

    public KeyValueFormatter(int index, Object value, String prefix, String key)
    {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.index = index;
        this.prefix = prefix;
        this.key = key;
        this.value = value;
    }

    /**
     * Both branches build the same text, so index does not change the output; prefix "Init", key
     * "id" and value 5 give Init [ id = 5 ], and a null value prints as null.
     */
    public final String format()
    {
        switch (index)
        {
            default:
            case 1:
                return prefix + " [ " + key + " = " + value + " ]";
            case 0:
                return prefix + " [ " + key + " = " + value + " ]";
        }
    }

    @Override
    public final Object invoke()
    {
        return format();
    }
}
