// Stand-in for the remote-toggle SDK's toggle (com.didichuxing.apollo.sdk.IToggle), with the
// obfuscated member names that callers use beside the readable ones.
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean allow();

    IExperiment getExperiment();

    default boolean isOn() {
        return allow();
    }

    /** A remote config is valid while its toggle is on. */
    default boolean valid() {
        return allow();
    }

    default IExperiment experiment() {
        return getExperiment();
    }

    default boolean thirtythreeiwwumcca() {
        return allow();
    }

    default IExperiment thirtythreeafxwt() {
        return getExperiment();
    }
}
