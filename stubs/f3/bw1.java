package f3;

/** Stand-in for the ad SDK's future that a wrapped executor's tasks belong to. */
public class bw1 extends nw1 {
}
