// Stand-in for an async task library's result (handing on to the JDK's CompletableFuture), see README.
package async;

import java.util.concurrent.CompletableFuture;

public class AsyncResult extends CompletableFuture<Object> {
}
