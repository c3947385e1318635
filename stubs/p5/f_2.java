package p5;

import java.util.List;

/** Stand-in for ACRA's core configuration: its plugin configurations. */
public class f_2 {

    public final List<c_2> K;

    public f_2(List<c_2> pluginConfigurations) {
        K = pluginConfigurations;
    }
}
