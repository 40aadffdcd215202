// Stand-in for the Firebase realtime database client: one in-process tree of values, see README.
package database;

import core.DataPath;
import core.Repository;
import query.QueryOptions;

import java.util.Collections;

public final class DatabaseClient {
    private static DatabaseClient instance;
    private final Repository repo = new Repository();

    public static synchronized DatabaseClient getInstance() {
        if (instance == null) {
            instance = new DatabaseClient();
        }
        return instance;
    }

    public DatabaseQuery getReference() {
        return new DatabaseQuery(repo, new DataPath(Collections.emptyList()), QueryOptions.DEFAULT);
    }
}
