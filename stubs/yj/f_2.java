// Stands in for the marketing SDK's instance logger (the SDK is not served) under the name the
// bundled task handler calls: a logs with a throwable, b is the default-argument form (mask bit 0
// takes the default level); d is its companion. logging.SdkLogger is the logger itself.
package yj;

public abstract class f_2 {
    /**
     * The logger's companion, whose static logging mg.m_2.X does; the bundled database code reads
     * it into a local that it types by the merged name app.adapters.q3_2 and never uses.
     */
    public static final app.adapters.q3_2 d = new app.adapters.q3_2();

    public abstract void a(int level, Throwable throwable, Object message);

    public static void b(f_2 logger, int level, Object message, int mask) {
        logger.a((mask & 1) != 0 ? 5 : level, null, message);
    }
}
