package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

/* A screen that reacts when one of its listed items is picked. */

public abstract class BribeScreen extends BaseScreen
{

    public BribeScreen(BribeMidlet midlet, BaseScreen parent)
    {
        super(midlet, parent);
    }

    public abstract void handleEvent(NamedItem ni);
}
