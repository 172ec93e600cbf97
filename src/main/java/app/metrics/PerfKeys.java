/*
 * Holds string keys for performance reporting: module tag, init and release events, CPU, memory
 * and time cost.
 */
package app.metrics;

/**
 * 性能检测常用参数
 */
public interface PerfKeys {

    String MODULE_TAG_KEY = "key_module_tag";
    String AOE_EVENT_INIT_KEY = "aoe_event_init";
    String CPU_KEY = "cpu";
    String MEM_KEY = "mem";
    String AOE_EVENT_RELEASE_KEY = "aoe_event_release";
    String TIME_COST_KEY = "timec";

}
