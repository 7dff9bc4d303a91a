// Replacement of LWUIT's rendering (the UI toolkit this app was written on): presents the top dialog or the
// current form as a javax.microedition.lcdui.Form built from the component tree, and turns the user's
// lcdui acts into toolkit acts queued on the toolkit's event thread. Used only after Bootstrap.init.
package unnamed;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

class LcduiBridge implements javax.microedition.lcdui.CommandListener, ItemStateListener {
    private final ScreenManager m;
    private final Display display;
    private final Timer timer = new Timer();
    /** The lcdui Form shown, and the screen it shows (read by the tests to wait for the phone). */
    javax.microedition.lcdui.Form form;
    ScreenBase shown;
    /** lcdui Item -> Component, or -> Vector of RadioButtons for a radio group. */
    private Hashtable items = new Hashtable();
    /** Shown ChoiceGroup of buttons/rows -> Vector of their components. */
    private Hashtable acts = new Hashtable();
    /** Shown popup ChoiceGroup -> the index it held when last handed on. */
    private final Hashtable picks = new Hashtable();
    /** lcdui Command -> toolkit Command, or the dialog an OK closes. */
    private Hashtable commands = new Hashtable();
    boolean pending;
    private boolean quiet;
    /** The thread rebuilding the form: the model changes it makes itself (rendering items) are not changes. */
    private Thread rebuilding;

    LcduiBridge(ScreenManager m, MIDlet midlet) {
        this.m = m;
        display = Display.getDisplay(midlet);
        javax.microedition.lcdui.Canvas c = new javax.microedition.lcdui.Canvas() {
            protected void paint(javax.microedition.lcdui.Graphics g) {
            }
        };
        m.width = c.getWidth();
        m.height = c.getHeight();
        timer.schedule(new TimerTask() {
            public void run() {
                syncChoices();
            }
        }, 250, 250);
    }

    /**
     * A pick in a popup choice reaches the ItemStateListener before the choice holds it (MicroEmulator), so the
     * shown drop-downs are watched and a new pick is handed on.
     */
    private void syncChoices() {
        Hashtable its = items;
        for (java.util.Enumeration e = its.keys(); e.hasMoreElements();) {
            Object it = e.nextElement();
            final Object o = its.get(it);
            if (o instanceof ChoiceField && picks.get(it) != null) {
                final int i = ((ChoiceGroup) it).getSelectedIndex();
                if (i != ((Integer) picks.get(it)).intValue()) {
                    picks.put(it, new Integer(i));
                    m.callSerially(new Runnable() {
                        public void run() {
                            // picking in a drop-down presses it first, as ScreenManager.activate does
                            ((ChoiceField) o).requestFocus();
                            ((ChoiceField) o).setSelectedIndex(i);
                        }
                    });
                }
            }
        }
    }

    /** The model changed: rebuild the shown form shortly (changes within 100 ms make one rebuild). */
    synchronized void dirty() {
        if (pending || quiet || Thread.currentThread() == rebuilding) {
            return;
        }
        later(100);
    }

    private synchronized void later(int ms) {
        pending = true;
        timer.schedule(new TimerTask() {
            public void run() {
                rebuilding = Thread.currentThread();
                try {
                    rebuild();
                } catch (Throwable t) {
                    t.printStackTrace();
                } finally {
                    rebuilding = null;
                }
            }
        }, ms);
    }

    private void rebuild() {
        synchronized (this) {
            pending = false;
        }
        ScreenBase s = m.getCurrent();
        if (s == null) {
            return;
        }
        if (s == shown && form != null && display.getCurrent() != form) {
            // the user is in one of the form's own screens (a popup choice, a text editor): update after it
            later(300);
            return;
        }
        // always a new Form: MicroEmulator's Form keeps its focus index over deleteAll, on an item that has no
        // focus; a new Form is given the item to focus before it is shown (see focus)
        javax.microedition.lcdui.Form f =
                new javax.microedition.lcdui.Form(s instanceof Dialog ? ((Dialog) s).title : null);
        f.setCommandListener(this);
        f.setItemStateListener(this);
        Hashtable its = new Hashtable();
        Hashtable cmds = new Hashtable();
        if (s instanceof ImageCanvas && s.style.background instanceof Image
                && ((Image) s.style.background).lcdui() != null) {
            f.append(new javax.microedition.lcdui.ImageItem(null, ((Image) s.style.background).lcdui(),
                    Item.LAYOUT_CENTER, ""));
        }
        picks.clear();
        acts = new Hashtable();
        walk(s, f, its);
        for (int i = 0; i < s.commands.size(); i++) {
            Command c = (Command) s.commands.elementAt(i);
            javax.microedition.lcdui.Command lc =
                    new javax.microedition.lcdui.Command(c.label, javax.microedition.lcdui.Command.SCREEN, i + 1);
            cmds.put(lc, c);
            f.addCommand(lc);
        }
        if (s instanceof BaseDialog && s.commands.isEmpty()) {
            javax.microedition.lcdui.Command ok =
                    new javax.microedition.lcdui.Command("OK", javax.microedition.lcdui.Command.OK, 1);
            cmds.put(ok, s);
            f.addCommand(ok);
        } else if (s instanceof LoadingView && !(s instanceof Dialog && !s.commands.isEmpty())) {
            f.append(new StringItem(null, "Loading..."));
        }
        items = its;
        commands = cmds;
        form = f;
        shown = s;
        // the focus goes on the item showing the focused component, or on the first one inside a focused container
        int at = -1;
        for (int i = 0; i < f.size() && at < 0 && s.focused != null; i++) {
            Item it = f.get(i);
            Object o = its.get(it);
            Vector group = (Vector) acts.get(it);
            Vector v = group != null ? group : o instanceof Vector ? (Vector) o : null;
            boolean focusable = !(it instanceof StringItem || it instanceof javax.microedition.lcdui.ImageItem);
            for (int j = 0; focusable && j < (v == null ? 1 : v.size()) && at < 0; j++) {
                Component c = (Component) (v == null ? o : v.elementAt(j));
                if (s.focused.isIn(c) || c.isIn(s.focused)) {
                    at = i;
                    if (group != null) {
                        // a button or row is an element of its group: the group's highlight goes on it
                        ((ChoiceGroup) it).setSelectedIndex(j, true);
                    }
                }
            }
        }
        if (at >= 0) {
            focus(f, at);
        }
        display.setCurrent(f);
    }

    /**
     * MicroEmulator's Display.setCurrentItem does nothing: the Form not yet shown is given the item to focus in its
     * own fields, as its traversal sets them, so showing it keeps that focus and scrolls to it.
     */
    private static void focus(javax.microedition.lcdui.Form f, int at) {
        try {
            java.lang.reflect.Field index = javax.microedition.lcdui.Form.class.getDeclaredField("focusItemIndex");
            java.lang.reflect.Method set = Item.class.getDeclaredMethod("setFocus", new Class[] {boolean.class});
            index.setAccessible(true);
            set.setAccessible(true);
            index.setInt(f, at);
            set.invoke(f.get(at), new Object[] {Boolean.TRUE});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void walk(Component c, javax.microedition.lcdui.Form f, Hashtable its) {
        if (c == null || !c.visible) {
            return;
        }
        String text = c.text == null || c.text.trim().length() == 0 ? null : c.text.trim();
        if (c instanceof TextArea || c instanceof Label2 && c.editable) {
            if (!c.editable) {
                add(f, its, new StringItem(null, c.text), c);
                return;
            }
            int max = c instanceof TextArea && ((TextArea) c).maxSize > 0 ? ((TextArea) c).maxSize : 1000;
            String t = c.text == null ? "" : c.text;
            add(f, its, new TextField(c instanceof TextArea ? ((TextArea) c).hint : null,
                    t.length() > max ? t.substring(0, max) : t, max, TextField.ANY), c);
        } else if (c instanceof ChoiceField) {
            ChoiceField cf = (ChoiceField) c;
            ChoiceGroup g = new ChoiceGroup(text, ChoiceGroup.POPUP);
            for (int i = 0; i < cf.getItemCount(); i++) {
                g.append(cf.getItemText(i), null);
            }
            if (cf.getSelectedIndex() >= 0) {
                g.setSelectedIndex(cf.getSelectedIndex(), true);
            }
            picks.put(g, new Integer(g.getSelectedIndex()));
            add(f, its, g, c);
        } else if (c instanceof DateField) {
            javax.microedition.lcdui.DateField d = new javax.microedition.lcdui.DateField(null,
                    javax.microedition.lcdui.DateField.DATE);
            d.setDate(((DateField) c).date);
            add(f, its, d, c);
        } else if (c instanceof RadioButton) {
            RadioButton r = (RadioButton) c;
            int n = f.size();
            Object last = n > 0 ? its.get(f.get(n - 1)) : null;
            ChoiceGroup g;
            if (r.group != null && last instanceof Vector && ((Vector) last).firstElement() instanceof RadioButton
                    && ((RadioButton) ((Vector) last).firstElement()).group == r.group) {
                g = (ChoiceGroup) f.get(n - 1);
            } else {
                g = new ChoiceGroup(null, ChoiceGroup.EXCLUSIVE);
                add(f, its, g, new Vector());
            }
            ((Vector) its.get(g)).addElement(r);
            g.append(text == null ? "" : text, null);
            if (r.selected) {
                g.setSelectedIndex(g.size() - 1, true);
            }
        } else if (c instanceof CheckBox) {
            ChoiceGroup g = new ChoiceGroup(null, ChoiceGroup.MULTIPLE);
            g.append(text == null ? "" : text, null);
            g.setSelectedIndex(0, ((CheckBox) c).selected);
            add(f, its, g, c);
        } else if (c instanceof Container && !(c.focusable && c.getClass() != Container.class
                && c.getClass() != Panel.class && !(c instanceof ScreenBase))) {
            Container k = (Container) c;
            for (int i = 0; i < k.getComponentCount(); i++) {
                walk(k.getComponent(i), f, its);
            }
        } else if (c instanceof Container) {
            StringBuffer b = new StringBuffer();
            collect(c, b);
            act(f, its, b.toString().trim(), null, c);
        } else {
            javax.microedition.lcdui.Image img = c.icon == null ? null : c.icon.lcdui();
            if (c.focusable) {
                act(f, its, text == null ? "" : text, text == null ? img : null, c);
            } else {
                if (img != null) {
                    add(f, its, new javax.microedition.lcdui.ImageItem(null, img, Item.LAYOUT_DEFAULT, ""), c);
                }
                if (text != null) {
                    add(f, its, new StringItem(null, text), c);
                }
            }
        }
    }

    private static void collect(Component c, StringBuffer b) {
        if (c.visible && c.text != null) {
            b.append(c.text.trim()).append(' ');
        }
        if (c instanceof Container) {
            Container k = (Container) c;
            for (int i = 0; i < k.getComponentCount(); i++) {
                Component x = k.getComponent(i);
                if (x != null) {
                    collect(x, b);
                }
            }
        }
    }

    /**
     * Buttons, rows and tabs: MicroEmulator's StringItems and ImageItems take no focus, so consecutive ones are the
     * elements of one exclusive ChoiceGroup, and choosing an element activates its component.
     */
    private void act(javax.microedition.lcdui.Form f, Hashtable its, String label, javax.microedition.lcdui.Image img,
            Component c) {
        Item last = f.size() > 0 ? f.get(f.size() - 1) : null;
        if (last == null || acts.get(last) == null) {
            last = new ChoiceGroup(null, ChoiceGroup.EXCLUSIVE);
            acts.put(last, new Vector());
            add(f, its, last, c);
        }
        ((Vector) acts.get(last)).addElement(c);
        ((ChoiceGroup) last).append(label, img);
    }

    private static void add(javax.microedition.lcdui.Form f, Hashtable its, Item it, Object model) {
        if (!(it instanceof StringItem && ((StringItem) it).getText() == null)) {
            it.setLayout(Item.LAYOUT_NEWLINE_AFTER);
            f.append(it);
            its.put(it, model);
        }
    }

    /** A soft key: the toolkit command runs, or the OK of a message dialog closes it. */
    public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
        final Object o = commands.get(c);
        if (o instanceof BaseDialog) {
            m.callSerially(new Runnable() {
                public void run() {
                    ((BaseDialog) o).close();
                }
            });
        } else if (o != null) {
            m.activate(o);
        }
    }

    /** An edit, pick or choice reaches its component on the event thread. */
    public void itemStateChanged(final Item item) {
        final Object o = items.get(item);
        Vector group = (Vector) acts.get(item);
        if (group != null) {
            m.activate(group.elementAt(((ChoiceGroup) item).getSelectedIndex()));
        } else if (o instanceof TextArea || o instanceof Label2) {
            final String t = ((TextField) item).getString();
            m.callSerially(new Runnable() {
                public void run() {
                    synchronized (LcduiBridge.this) {
                        quiet = true;
                    }
                    try {
                        ((Component) o).setText(t);
                    } finally {
                        synchronized (LcduiBridge.this) {
                            quiet = false;
                        }
                    }
                }
            });
        } else if (o instanceof DateField) {
            final java.util.Date date = ((javax.microedition.lcdui.DateField) item).getDate();
            m.callSerially(new Runnable() {
                public void run() {
                    ((DateField) o).pick(date);
                }
            });
        } else if (o instanceof CheckBox) {
            if (((ChoiceGroup) item).isSelected(0) != ((CheckBox) o).selected) {
                m.activate(o);
            }
        } else if (o instanceof Vector) {
            RadioButton r = (RadioButton) ((Vector) o).elementAt(((ChoiceGroup) item).getSelectedIndex());
            if (!r.selected) {
                m.activate(r);
            }
        }
    }
}
