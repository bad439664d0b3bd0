// Stands in for the marketing SDK's query parameters (the SDK is not served), under the obfuscated
// name the bundled database code (app.core.db.DatabaseManager.queryTable) reads them by: c the
// columns, d the where clause (im.c_2), e group by, f having, g order by, b the limit (-1 = none).
package androidx.appcompat.widget;

import im.c_2;

public final class s {
    public final String[] c;
    public final c_2 d;
    public final String e;
    public final String f;
    public final String g;
    public final int b;

    public s(String[] columns, c_2 whereClause, String groupBy, String having, String orderBy, int limit) {
        this.c = columns;
        this.d = whereClause;
        this.e = groupBy;
        this.f = having;
        this.g = orderBy;
        this.b = limit;
    }
}
