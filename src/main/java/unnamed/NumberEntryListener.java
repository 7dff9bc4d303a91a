package unnamed;

  final class NumberEntryListener implements ActionListener3 {
	  private final Pager pager;
	  private final IndexListener target;
	  private TextButton field;
	  
	  NumberEntryListener(final TextButton field, final Pager pager, final IndexListener target) {
		  this.field = field;
		  this.pager = pager;
		  this.target = target;
	  }
	  
	  public final void onAction(final EmailValidator o) {
		  try {
	        	final int pageNumber = Integer.parseInt(field.getText());
	        	
	        	this.pager.styleTabs();
	        	this.pager.setCurrentPage(pageNumber);
	        	Pager.styleActiveTab(field);
	        	this.target.onIndexChanged(pageNumber);
	        }
	        catch (NumberFormatException e) {
	            System.out.println("Could not parse number to string");
	        }
	  }
  }
