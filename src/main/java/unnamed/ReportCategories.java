package unnamed;

import java.util.Vector;

public final class ReportCategories 
{	
	public static TitledPair viewReportItem,filterReportsItem,postReportsItem;
	public static ItemCategory menuItemOne = new ItemCategory( BribeStrings.menuPaidBribe, "1" );
	public static ItemCategory menuItemTwo = new ItemCategory( BribeStrings.menuBribeFighter, "2" );
	public static ItemCategory menuItemThree = new ItemCategory( BribeStrings.menuMetHonestOfficer, "3" );
	public static ItemCategory menuItemFour = new ItemCategory( BribeStrings.menuAskQuestion, "4" );
	public static ItemCategory menuItemFive = new ItemCategory( BribeStrings.menuReadReports, "5" );
	public static ItemCategory menuItemSix = new ItemCategory( BribeStrings.menuNewsToday, "6" );
	public static ItemCategory menuItemSeven = new ItemCategory( BribeStrings.menuAboutUs, "7" );
	public static ItemCategory menuItemEight = new ItemCategory( BribeStrings.menuTopBribeReports, "8" );
	public static ItemCategory menuItemNine = new ItemCategory( BribeStrings.menuLatestBribeReports, "9" );
	public static ItemCategory menuItemTen = new ItemCategory( BribeStrings.menuAllReports, "10" );
	public static ItemCategory menuItemEleven = new ItemCategory( BribeStrings.menuEditorials, "11" );
	public static ItemCategory menuItemTwelve = new ItemCategory( BribeStrings.menuBribeEye, "12" );
	public static ItemCategory menuItemThirteen = new ItemCategory( BribeStrings.menuCommentPieces, "13" );
	public static ItemCategory menuItemFourteen = new ItemCategory( BribeStrings.menuShareGyaan, "14" );
	public static ItemCategory menuItemFifteen = new ItemCategory( BribeStrings.menuHowTo, "15" );
	public static ItemCategory menuItemSixteen = new ItemCategory( BribeStrings.menuPolls, "16" );
	
	public static ItemCategory menuItemSeventeen = new ItemCategory( BribeStrings.menuBribeInNews, "17" );
	public static ItemCategory menuItemEighteen = new ItemCategory( BribeStrings.menuAboutIpab, "18" );
	public static ItemCategory menuItemNineteen = new ItemCategory( BribeStrings.menuAboutOrganization, "19" );
	public static ItemCategory menuItemTwenty = new ItemCategory( BribeStrings.menuPartnerWithUs, "20" );
	public static ItemCategory menuItemTwentyOne = new ItemCategory( BribeStrings.menuDisclaimer, "21" );
	public static ItemCategory menuItemTwentyTwo = new ItemCategory( BribeStrings.menuPrivacyPolicy, "22" );

	private static Vector fullMenuList;
	private static Vector tempMenuList;
	private static Vector homeMenuList;
	private static Vector reportMenuList;
	private static Vector adminMenuList;
	private static Vector basicMenuList;
	
	public static void initViewItems( )
	{
		if( ApiUrls.screenHeight>=300 )
		{
			viewReportItem = new TitledPair( BribeStrings.imageViewReportDefault320, BribeStrings.imageViewReport320, "View Report" );
			filterReportsItem = new TitledPair( BribeStrings.imageFilterReportDefault320, BribeStrings.imageFilterReport320, "Filter Reports" );
			postReportsItem = new TitledPair( BribeStrings.imagePostReportDefault320, BribeStrings.imagePostReport320, "Post Reports" );
		}
		else
		{
			viewReportItem = new TitledPair( BribeStrings.imageViewReportDefault240, BribeStrings.imageViewReport240, "View Report" );
			filterReportsItem = new TitledPair( BribeStrings.imageFilterReportDefault240, BribeStrings.imageFilterReport240, "Filter Reports" );
			postReportsItem = new TitledPair( BribeStrings.imagePostReportDefault240, BribeStrings.imagePostReport240, "Post Reports" );
		}
	}
	
	public static Vector getPostReportMenu()
	{
		tempMenuList = new Vector();
		tempMenuList.addElement(postReportsItem);
		tempMenuList.addElement(filterReportsItem);
		return tempMenuList;
	}
	
	public static Vector getViewFilterMenu()
	{
		tempMenuList = new Vector();
		tempMenuList.addElement(viewReportItem);
		tempMenuList.addElement(filterReportsItem);
		return tempMenuList;
	}
	
	public static Vector getViewPostMenu()
	{
		tempMenuList = new Vector();
		tempMenuList.addElement(viewReportItem);
		tempMenuList.addElement(postReportsItem);
		return tempMenuList;
	}
	
	
	public static void resetMenuItems()
	{	
		menuItemOne = new ItemCategory( BribeStrings.menuPaidBribe, "1" );
		menuItemTwo = new ItemCategory( BribeStrings.menuBribeFighter, "2" );
		menuItemThree = new ItemCategory( BribeStrings.menuMetHonestOfficer, "3" );
		menuItemFour = new ItemCategory( BribeStrings.menuAskQuestion, "4" );
		menuItemFive = new ItemCategory( BribeStrings.menuReadReports, "5" );
		menuItemSix = new ItemCategory( BribeStrings.menuNewsToday, "6" );
		menuItemSeven = new ItemCategory( BribeStrings.menuAboutUs, "7" );
		menuItemEight = new ItemCategory( BribeStrings.menuTopBribeReports, "8" );
		menuItemNine = new ItemCategory( BribeStrings.menuLatestBribeReports, "9" );
		menuItemTen = new ItemCategory( BribeStrings.menuAllReports, "10" );
		menuItemEleven = new ItemCategory( BribeStrings.menuEditorials, "11" );
		menuItemTwelve = new ItemCategory( BribeStrings.menuBribeEye, "12" );
		menuItemThirteen = new ItemCategory( BribeStrings.menuCommentPieces, "13" );
		menuItemFourteen = new ItemCategory( BribeStrings.menuShareGyaan, "14" );
		menuItemFifteen = new ItemCategory( BribeStrings.menuHowTo, "15" );
		menuItemSixteen = new ItemCategory( BribeStrings.menuPolls, "16" );
		
		menuItemSeventeen = new ItemCategory( BribeStrings.menuBribeInNews, "17" );
		menuItemEighteen = new ItemCategory( BribeStrings.menuAboutIpab, "18" );
		menuItemNineteen = new ItemCategory( BribeStrings.menuAboutOrganization, "19" );
		menuItemTwenty = new ItemCategory( BribeStrings.menuPartnerWithUs, "20" );
		menuItemTwentyOne = new ItemCategory( BribeStrings.menuDisclaimer, "21" );
		menuItemTwentyTwo = new ItemCategory( BribeStrings.menuPrivacyPolicy, "22" );
	}
	public static Vector getFullMenu() 
	{	
		fullMenuList  =  new Vector();		
		fullMenuList.addElement( menuItemOne );
		fullMenuList.addElement( menuItemTwo );
		fullMenuList.addElement( menuItemThree );
		fullMenuList.addElement( menuItemFour );
		fullMenuList.addElement( menuItemFive );
		
		String language = SettingsStore.loadString();
		if( !"Hindi".equals( language ) )
			fullMenuList.addElement( menuItemFifteen );
		
		fullMenuList.addElement( menuItemSix );
		fullMenuList.addElement( menuItemSeven );
		
		return fullMenuList;
	}
	
	public static Vector getBasicMenu() 
	{	
		basicMenuList  =  new Vector();		
		basicMenuList.addElement( menuItemOne );
		basicMenuList.addElement( menuItemTwo );
		basicMenuList.addElement( menuItemThree );
		basicMenuList.addElement( menuItemFour );
		
		return basicMenuList;
	}
	
	
		
	public static Vector getHomeMenu()
	{
		{
			homeMenuList  =  new Vector();
			homeMenuList.addElement( menuItemEight );
			homeMenuList.addElement( menuItemNine );
			homeMenuList.addElement( menuItemTen );
		}		
		return homeMenuList;
	}
	
	public static Vector getReportMenu() 
	{  
		reportMenuList  =  new Vector();
		reportMenuList.addElement( menuItemTwelve );
		reportMenuList.addElement( menuItemThirteen );
		reportMenuList.addElement( menuItemFourteen );
		reportMenuList.addElement( menuItemEleven );
		reportMenuList.addElement( menuItemSixteen );
		
	    return reportMenuList;   
	}

	public static Vector getAdminMenu() 
	{  
		adminMenuList  =  new Vector();
		
		adminMenuList.addElement( menuItemSeventeen );
		adminMenuList.addElement( menuItemEighteen );
		adminMenuList.addElement( menuItemNineteen );
		adminMenuList.addElement( menuItemTwenty );
		adminMenuList.addElement( menuItemTwentyTwo );
		
	    return adminMenuList;   
	}
}
