// Replacement of LWUIT's Display (the UI toolkit this app was written on): the current form, the stack of
// open dialogs, the toolkit's event thread (EDT) with its queue, and modal blocking like LWUIT.
package unnamed;

import java.util.Vector;

public class ScreenManager implements Runnable {
    private static ScreenManager instance;

    private final Vector queue = new Vector();
    private final Vector dialogs = new Vector();
    private ScreenBase current;
    private Thread edt;
    int width = 240;
    int height = 320;
    LcduiBridge bridge;

    public static synchronized ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
            instance.edt = new Thread(instance, "EDT");
            instance.edt.setDaemon(true);
            instance.edt.start();
        }
        return instance;
    }

    /** @return the open dialog on top, else the current form. */
    public synchronized ScreenBase getCurrent() {
        return dialogs.isEmpty() ? current : (ScreenBase) dialogs.lastElement();
    }

    /** @return the current form, under any open dialogs. */
    public synchronized ScreenBase getCurrentForm() {
        return current;
    }

    public int getDisplayWidth() {
        return width;
    }

    public int getDisplayHeight() {
        return height;
    }

    /** Shows a form; like LWUIT, the dialogs open over the old one lose the screen and stop blocking. */
    void setCurrent(ScreenBase form) {
        synchronized (this) {
            current = form;
            for (int i = 0; i < dialogs.size(); i++) {
                // its owner's dispose is still to come
                ((LoadingView) dialogs.elementAt(i)).earlyDisposes = -1;
            }
            dialogs.removeAllElements();
            notifyAll();
        }
        changed();
    }

    /** Called on every model change: the shown lcdui screen is rebuilt (debounced). */
    void changed() {
        if (bridge != null) {
            bridge.dirty();
        }
    }

    synchronized boolean isOpen(LoadingView d) {
        return dialogs.contains(d);
    }

    void openDialog(LoadingView d, boolean modal) {
        synchronized (this) {
            if (d.earlyDisposes > 0) {
                d.earlyDisposes--;
                return;
            }
            if (!dialogs.contains(d)) {
                dialogs.addElement(d);
            }
        }
        changed();
        if (modal) {
            if (isEventThread()) {
                pump(d);
            } else {
                synchronized (this) {
                    while (dialogs.contains(d)) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            }
        }
    }

    void closeDialog(LoadingView d) {
        synchronized (this) {
            if (!dialogs.removeElement(d)) {
                d.earlyDisposes++;
            }
            notifyAll();
        }
        changed();
    }

    /** @return true on the toolkit's event thread. */
    public boolean isEventThread() {
        return Thread.currentThread() == edt;
    }

    /** Queues r to run on the event thread, like LWUIT Display.callSerially. */
    public void callSerially(Runnable r) {
        synchronized (this) {
            queue.addElement(r);
            notifyAll();
        }
    }

    /** Runs r on the event thread and waits until it has run, or blocks in a modal dialog it opened. */
    public void callSeriallyAndWait(Runnable r) {
        if (isEventThread()) {
            r.run();
            return;
        }
        callSerially(r);
        callSeriallyAndWaitIdle();
    }

    /** Waits until the event thread has run everything queued before this call. */
    public void callSeriallyAndWaitIdle() {
        if (isEventThread()) {
            return;
        }
        final boolean[] done = new boolean[1];
        callSerially(new Runnable() {
            public void run() {
                synchronized (done) {
                    done[0] = true;
                    done.notifyAll();
                }
            }
        });
        synchronized (done) {
            while (!done[0]) {
                try {
                    done.wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /**
     * The user's act on o, queued on the event thread: a Command is chosen (its callbacks run), a Component
     * is activated like a FIRE key (onKeyPressed(-5) then onKeyReleased(-5)).
     */
    public void activate(final Object o) {
        callSerially(new Runnable() {
            public void run() {
                if (o instanceof Command) {
                    ((Command) o).fire(getCurrent());
                } else if (o instanceof Component) {
                    Component c = (Component) o;
                    ScreenBase s = c.getScreen();
                    if (s != null) {
                        s.setFocus(c);
                    }
                    c.onKeyPressed(-5);
                    c.onKeyReleased(-5);
                }
            }
        });
    }

    public void run() {
        pump(null);
    }

    /** Runs queued events until the dialog d is closed (forever when d is null). */
    private void pump(LoadingView d) {
        while (true) {
            Runnable r;
            synchronized (this) {
                while (true) {
                    if (d != null && !dialogs.contains(d)) {
                        return;
                    }
                    if (!queue.isEmpty()) {
                        break;
                    }
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                r = (Runnable) queue.elementAt(0);
                queue.removeElementAt(0);
            }
            try {
                r.run();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
