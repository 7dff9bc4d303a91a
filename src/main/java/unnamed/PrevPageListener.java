package unnamed;

 final class PrevPageListener implements ActionListener3 {
	  private final IndexListener host;
	  private Pager pager;
	  
	  PrevPageListener(final Pager pager, final IndexListener pageListener) {
		  this.pager = pager;
	        this.host = pageListener;
	    }
	  
	  /**
	   * Shifts the visible tabs back by one page: tabs 2..6 become 1..5.
	   */
	  public final void onAction(final EmailValidator o) {
		  final TextButton firstTab = (TextButton) this.pager.tabStrip.getComponent(0);
	        //the page number that will get pushed off the tabStrip
	        final Button lastTab = (Button) this.pager.tabStrip.getComponent(Pager.visiblePages - 1);
	        
	        try {
	        	//The first TextButton in the tabStrip holds the lowest page number shown.
	            int min = Integer.parseInt(firstTab.getText());
	            
	            // Stops once the first tab shows page 1.
	            if (min <= 1) {
	                return;
	            }
	            
	            // remove the last tab, which is shifted out of view
	            this.pager.tabStrip.remove(lastTab);
	            
	            min--;
	            
	            //Insert a tab for the preceding page at the front of the tabStrip.
	            final TextButton tb = new TextButton(String.valueOf(min), this.host, this.pager);
	            // Inserting at index 0 keeps the tabs in ascending order.
	            this.pager.tabStrip.insert(0, tb);
	            
	            // The new tab is highlighted only if it is the current page. A non-numeric tab
	            // text leaves the strip as it is.
	            if (min == Pager.getCurrentPage(this.pager)) {
	            	Pager.styleActiveTab(tb);
	            }
	            //re-calculate the layout to fit the tabStrip/pager.
	            this.pager.relayout();
	        }
	        catch (NumberFormatException e) {
	        }
	  }
  }
