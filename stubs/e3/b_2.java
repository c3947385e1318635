package e3;

import f3.nw1;
import f3.t30;

/** Stand-in for the ad SDK's future watcher: a failure is logged under the given name. */
public final class b_2 {

    private b_2() {
    }

    public static void c(nw1 future, final String name) {
        future.whenComplete((value, failure) -> {
            if (failure != null) t30.h(name, failure);
        });
    }
}
