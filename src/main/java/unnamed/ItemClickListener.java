/*
 * Handles a click on one menu entry by reporting its titled pair to the wrapped listener, then
 * restyling the list and marking that entry selected.
 */
package unnamed;

 final class ItemClickListener implements ActionListener3 {
	  private final ActionListener listener;
	  private final TitledPair item;
	  private final MenuItem menuItem;
	  private ItemList list;
	  
	  ItemClickListener(final ItemList list, final ActionListener listener, final TitledPair item, final MenuItem menuItem) {
		  this.list = list;
	        this.listener = listener;
	        this.item = item;
	        this.menuItem = menuItem; //for restyling
	    }
	  
	  public final void onAction(final EmailValidator o) {
	        this.listener.onMenuItemSelected(this.item);
	        // Runs before onItemSelected, so the clicked item is marked after the list is
	        // restyled.
	        ItemList.styleItems(this.list);
	        ItemList.onItemSelected(list, this.menuItem);
	  }
  }
