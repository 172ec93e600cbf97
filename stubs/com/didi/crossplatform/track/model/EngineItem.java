// Stand-in for the cross-platform track SDK's model (com.didi.crossplatform.track.model.EngineItem):
// the indicators (named steps) an engine tracker reports.
package com.didi.crossplatform.track.model;

public class EngineItem {

    public static class CommonIndicator {
        public final String name;

        public CommonIndicator(String name) {
            this.name = name;
        }
    }
}
