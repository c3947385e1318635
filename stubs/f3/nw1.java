package f3;

import java.util.concurrent.CompletableFuture;

/** Stand-in for the ad SDK's listenable future. */
public class nw1 extends CompletableFuture<Object> {
}
