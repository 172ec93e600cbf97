// Stand-in for the Hummer engine's tracker adapter type (com.didi.hummer.adapter.tracker, obfuscated name).
package com.didi.hummer.adapter.tracker;

public interface thirtythreeiwwumcca_2 {
}
