// Stand-in for the Firebase realtime database's query description, see README.
package query;

import core.DataPath;

public final class QueryDescriptor {
    public final DataPath path;
    public final QueryOptions params;

    public QueryDescriptor(DataPath path, QueryOptions params) {
        this.path = path;
        this.params = params;
    }

    public static QueryDescriptor forPath(DataPath path) {
        return new QueryDescriptor(path, QueryOptions.DEFAULT);
    }

    public boolean isDefault() {
        // Identity with DEFAULT only; the library compares the options' content.
        return params == QueryOptions.DEFAULT;
    }
}
