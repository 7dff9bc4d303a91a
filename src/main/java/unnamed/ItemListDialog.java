package unnamed;

import java.util.Vector;

public final class ItemListDialog extends BaseDialog 
{ 
  private Panel list;
 
  public ItemListDialog(Vector v, SelectBox source, PostScreen handler) 
  { 
    super();
    
    this.setLayout(new AxisLayout(2));
    this.list = new Panel(new AxisLayout(2));
    this.list.setScrollable(true);  
    // Each element becomes one entry in vector order; elements that are neither CodedValue nor
    // Integer are skipped without an entry, so an empty or mixed vector yields fewer rows.
    for (int i=0; i<v.size(); i++) 
    {
    	if (v.elementAt(i) instanceof CodedValue) 
        { 
	      CodedValue c = (CodedValue)v.elementAt(i);
	      // A CodedValue contributes the result of getValue(), while an Integer below contributes
	      // its unwrapped int.
	      ItemEntry entry = new ItemEntry(this, c.getValue(), source, handler); 
	      this.list.add(entry);
    	}
    	else 
        if (v.elementAt(i) instanceof Integer) 
        { 
		  int c = ((Integer)v.elementAt(i)).intValue();
	      ItemEntry entry = new ItemEntry(this, c, source, handler); 
	      this.list.add(entry);
	    }      
    } 
    // Cancel is a command on the dialog, outside the scrolling entry panel.
    this.addCommand(new CancelButton(this, "Cancel"));
    this.add(this.list); 
  } 
}
