/*
 * Three priority levels as int constants, from low 1 to high 3.
 */
package app.tracker;

public interface PriorityCodes {
    int priorityLow = 1;
    int priorityMid = 2;
    int priorityHigh = 3;
}
