/*
 * Activation listener for a page tab. It parses the tab's label as the page number, resets every
 * tab's style, records the page in the Pager, highlights this tab and notifies the target. A
 * non-numeric label only prints a message.
 */
package unnamed;

  final class NumberEntryListener implements ActionListener3 {
	  private final Pager pager;
	  private final IndexListener target;
	  private TextButton tab;
	  
	  NumberEntryListener(final TextButton tab, final Pager pager, final IndexListener target) {
		  this.tab = tab;
		  this.pager = pager;
		  this.target = target;
	  }
	  
	  public final void onAction(final EmailValidator o) {
		  try {
	        	final int pageNumber = Integer.parseInt(tab.getText());
	        	
	        	// Must come before styleActiveTab, since styleTabs restyles every TextButton, this
	        	// tab included.
	        	this.pager.styleTabs();
	        	this.pager.setCurrentPage(pageNumber);
	        	Pager.styleActiveTab(tab);
	        	this.target.onIndexChanged(pageNumber);
	        }
	        catch (NumberFormatException e) {
	            System.out.println("Could not parse number to string");
	        }
	  }
  }
