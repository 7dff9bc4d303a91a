/*
 * Timer task that runs its owner's execute method and records whether a run is in progress and
 * when the last run ended.
 */
package unnamed;

import java.util.TimerTask;

final class PeriodicTask extends TimerTask {
    
    private final TaskRunner owner;
    /**
     * True only while execute is running; if execute throws, it stays true.
     */
    public boolean running;

    public long lastRun;

    PeriodicTask(TaskRunner owner) {
        this.owner = owner;
        // Starts at construction time so it has a value before the first run.
        this.lastRun = System.currentTimeMillis();
    }

    public final void run() {
        this.running = true;
        this.owner.execute();
        this.running = false;
        this.lastRun = System.currentTimeMillis();
    }
}
