package f3;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Stand-in for the executor that reports a rejected task to the future it belongs to. */
public class pw1 implements Executor {

    private final Executor executor;

    private final bw1 future;

    public pw1(Executor executor, bw1 future) {
        this.executor = executor;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            executor.execute(command);
        } catch (RejectedExecutionException e) {
            future.completeExceptionally(e);
        }
    }
}
