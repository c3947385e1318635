package f3;

import java.util.concurrent.Executor;

/** Stand-in for the direct executor: each task runs at once on the caller's thread. */
public enum zv1 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
