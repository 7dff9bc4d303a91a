package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

/**
 * This screen displays the list of report categories.
 */
public final class MenuScreen extends BribeScreen {
	private Vector items;
	private Panel list;

	public MenuScreen(BribeMidlet midlet, BaseScreen parent) {
		super(midlet, parent);

		// configure screen layout and add a list panel
		setLayout(new LayoutManager(2));
		// Rows are added to this inner panel, and the panel is added to the screen.
		list = new Panel(new LayoutManager(2));
		list.setSelectable(true);

		// add the title bar
		setTitleVisible(true);
		add(buildTitleBar(BribeStrings.menuReadReportsItem));
		add(list);
		// add the menu items and set up the key navigation
		
		items = ReportCategories.getHomeMenu();

		ListRow row;
		
		ListRow prevRow = null;
		
		// Each row is linked to the row before it for key navigation. The first row's previous is
		// null.
		for(int i = 0; i < items.size(); i++){
			row = new ListRow(this,(ItemCategory)items.elementAt(i));
			row.setPrevious(prevRow);
			prevRow = row;
			list.add(row);
		}
		
		// The constructor shows the screen, so creating it is enough to display it.
		super.display();
	}

	/**
	 * Top reports opens a submenu. Latest and all reports open the list with type -1. Any other
	 * category is ignored.
	 */
	public final void handleEvent(NamedItem item) {
		if(item instanceof ItemCategory){
			ItemCategory category = (ItemCategory)item;
			if(category.equals(ReportCategories.topBribeReportsItem)){
				new MenuScreen2(midlet,this,category).display();
			}else if(category.equals(ReportCategories.latestBribeReportsItem)){
				new ReportListScreen2(midlet,this,category,-1).show();
			}else if(category.equals(ReportCategories.allReportsItem)){
				new ReportListScreen2(midlet,this,category,-1).show();
			}
		}
	}
}
