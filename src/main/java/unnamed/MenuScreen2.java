/*
 * Builds a scrollable menu with one row per basic report category. When a row is chosen, it opens
 * a ReportListScreen for that category with a type code.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

public final class MenuScreen2 extends BribeScreen  {



	private ItemList list;

	private Vector categories;

	public MenuScreen2(BribeMidlet midlet,BaseScreen parent, ItemCategory category) {
		super(midlet,parent);
		this.setLayout(new ScreenLayout(2));
		
		list = new ItemList(new ScreenLayout(2));
		list.setScrollable(true);
		this.setTitleVisible(true);
		addItem(buildTitleBar(BribeStrings.menuTopReportsItem));
		
		this.addItem(list);
		
		
		
		ItemCategory currentCategory = null;

		ListRow previousView = null;

		categories = ReportCategories.getBasicMenu();
		ListRow view;

		// Each row is linked to the row before it through setPrevious; the first row gets null.
		for (int i = 0; i < categories.size(); i++) {
			currentCategory = (ItemCategory) categories.elementAt(i);
			
				view = new ListRow(this,currentCategory);
				view.setPrevious(previousView);
				previousView = view;

				
				list.addItem(view);

		}
		
	
		
		// The screen shows itself at the end of construction, so creating one also displays it.
		super.show();
		
		
		
		
	}
	
	
	
	/**
	 * Maps categories to type codes: paid bribe gives 1, bribe fighter 2 and met honest officer 3,
	 * and any other category falls through to 4. Items that are not categories are ignored.
	 */
	public void handleEvent(NamedItem item) {
		if (item instanceof ItemCategory) {
			ItemCategory category = (ItemCategory) item;
			
			if (category.equals(ReportCategories.paidBribeItem)){
				new ReportListScreen(this.midlet,this,category,1).display();
				return;
				
			}
			if (category.equals(ReportCategories.bribeFighterItem)){
				new ReportListScreen(this.midlet,this,category,2).display();
				return;
				
			}
			if (category.equals(ReportCategories.metHonestOfficerItem)){
				new ReportListScreen(this.midlet,this,category,3).display();
				return;
				
			}
			new ReportListScreen(this.midlet,this,category,4).display();
			
		}

	}



	

}
