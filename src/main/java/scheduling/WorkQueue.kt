package scheduling

/**
 * A plain Int alias, so any Int is accepted; 3 (STEAL_ANY) sets both bits 1 and 2.
 */
internal typealias StealingMode = Int

// Tasks of mode 1 are blocking ones, everything else is CPU-bound
internal val Task.maskForStealingMode: Int
    /**
     * Only mode 1 maps to blocking; any other mode, unknown ones too, counts as CPU-bound.
     */
    inline get() = when (context.mode) {
        1 -> STEAL_BLOCKING_ONLY
        else -> STEAL_CPU_ONLY
    }

/** Log2 of the work queue buffer's capacity */
internal const val BUFFER_CAPACITY_BASE = 7

/** Capacity of the work queue buffer */
internal const val BUFFER_CAPACITY = 1 shl BUFFER_CAPACITY_BASE

/** Index modulo buffer's size */
internal const val MASK = BUFFER_CAPACITY - 1

// Stealing modes for tasks

/** Steal only tasks submitted for blocking execution */
internal const val STEAL_BLOCKING_ONLY: StealingMode = 1

/** Steal only tasks submitted for CPU-bound execution */
internal const val STEAL_CPU_ONLY: StealingMode = 2

/** Allows to steal any task */
internal const val STEAL_ANY: StealingMode = 3
// Interaction with scheduler

/** Signal to scheduler that a task was stolen */
internal const val TASK_STOLEN = -1L

/** Signal to scheduler that there is nothing to steal */
internal const val NOTHING_TO_STEAL = -2L
