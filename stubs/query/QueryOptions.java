// Stand-in for the Firebase realtime database's query options: only the default query (no order, no limit), see README.
package query;

public final class QueryOptions {
    public static final QueryOptions DEFAULT = new QueryOptions();
}
