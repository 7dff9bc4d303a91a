package unnamed;

/**
 * Runs the task of a PeriodicTask.
 */
public interface TaskRunner {
    /**
     * Does the work of one run of the periodic task.
     */
    void execute();
}
