/*
 * Defines the app's menu entries as shared static items and assembles them into the ordered lists
 * each menu screen shows. Every ItemCategory pairs a BribeStrings label with a fixed id string
 * from 1 to 22, and the three TitledPair entries are created later by initViewItems. Each get*Menu
 * call builds a fresh Vector over the same item instances and also stores it in a static field, so
 * the latest list replaces the earlier one there.
 */
package unnamed;

import java.util.Vector;

public final class ReportCategories 
{	
	/**
	 * Null until initViewItems runs; until then the three two-entry menus below contain nulls.
	 */
	public static TitledPair viewReportItem,filterReportsItem,postReportsItem;
	/**
	 * Ids are strings and unique across the items; resetMenuItems recreates each item with the
	 * same label field and id, so the two lists must stay in step.
	 */
	public static ItemCategory paidBribeItem = new ItemCategory( BribeStrings.menuPaidBribe, "1" );
	public static ItemCategory bribeFighterItem = new ItemCategory( BribeStrings.menuBribeFighter, "2" );
	public static ItemCategory metHonestOfficerItem = new ItemCategory( BribeStrings.menuMetHonestOfficer, "3" );
	public static ItemCategory askQuestionItem = new ItemCategory( BribeStrings.menuAskQuestion, "4" );
	public static ItemCategory readReportsItem = new ItemCategory( BribeStrings.menuReadReports, "5" );
	public static ItemCategory newsTodayItem = new ItemCategory( BribeStrings.menuNewsToday, "6" );
	public static ItemCategory aboutUsItem = new ItemCategory( BribeStrings.menuAboutUs, "7" );
	public static ItemCategory topBribeReportsItem = new ItemCategory( BribeStrings.menuTopBribeReports, "8" );
	public static ItemCategory latestBribeReportsItem = new ItemCategory( BribeStrings.menuLatestBribeReports, "9" );
	public static ItemCategory allReportsItem = new ItemCategory( BribeStrings.menuAllReports, "10" );
	public static ItemCategory editorialsItem = new ItemCategory( BribeStrings.menuEditorials, "11" );
	public static ItemCategory bribeEyeItem = new ItemCategory( BribeStrings.menuBribeEye, "12" );
	public static ItemCategory commentPiecesItem = new ItemCategory( BribeStrings.menuCommentPieces, "13" );
	public static ItemCategory shareGyaanItem = new ItemCategory( BribeStrings.menuShareGyaan, "14" );
	public static ItemCategory howToItem = new ItemCategory( BribeStrings.menuHowTo, "15" );
	public static ItemCategory pollsItem = new ItemCategory( BribeStrings.menuPolls, "16" );
	
	public static ItemCategory bribeInNewsItem = new ItemCategory( BribeStrings.menuBribeInNews, "17" );
	public static ItemCategory aboutIpabItem = new ItemCategory( BribeStrings.menuAboutIpab, "18" );
	public static ItemCategory aboutOrganizationItem = new ItemCategory( BribeStrings.menuAboutOrganization, "19" );
	public static ItemCategory partnerWithUsItem = new ItemCategory( BribeStrings.menuPartnerWithUs, "20" );
	public static ItemCategory disclaimerItem = new ItemCategory( BribeStrings.menuDisclaimer, "21" );
	public static ItemCategory privacyPolicyItem = new ItemCategory( BribeStrings.menuPrivacyPolicy, "22" );

	private static Vector fullMenuList;
	/**
	 * Shared by the three two-entry menu builders; each call replaces it with a new Vector.
	 */
	private static Vector tempMenuList;
	private static Vector homeMenuList;
	private static Vector reportMenuList;
	private static Vector adminMenuList;
	private static Vector basicMenuList;
	
	/**
	 * Must run before the view, filter and post menus are requested.
	 */
	public static void initViewItems( )
	{
		// A screen height of 300 or more gets the 320 image set and anything lower the 240 set, so
		// a height of 299 picks the 240 images.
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
	
	/**
	 * Post, then filter; the caller keeps the Vector it received even after a later call moves
	 * tempMenuList to a new one.
	 */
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
	
	
	/**
	 * Rebuilds every category from the current values of the BribeStrings fields; Vectors built
	 * earlier keep referring to the old instances, and only menus built after this call see the
	 * new ones.
	 */
	public static void resetMenuItems()
	{	
		paidBribeItem = new ItemCategory( BribeStrings.menuPaidBribe, "1" );
		bribeFighterItem = new ItemCategory( BribeStrings.menuBribeFighter, "2" );
		metHonestOfficerItem = new ItemCategory( BribeStrings.menuMetHonestOfficer, "3" );
		askQuestionItem = new ItemCategory( BribeStrings.menuAskQuestion, "4" );
		readReportsItem = new ItemCategory( BribeStrings.menuReadReports, "5" );
		newsTodayItem = new ItemCategory( BribeStrings.menuNewsToday, "6" );
		aboutUsItem = new ItemCategory( BribeStrings.menuAboutUs, "7" );
		topBribeReportsItem = new ItemCategory( BribeStrings.menuTopBribeReports, "8" );
		latestBribeReportsItem = new ItemCategory( BribeStrings.menuLatestBribeReports, "9" );
		allReportsItem = new ItemCategory( BribeStrings.menuAllReports, "10" );
		editorialsItem = new ItemCategory( BribeStrings.menuEditorials, "11" );
		bribeEyeItem = new ItemCategory( BribeStrings.menuBribeEye, "12" );
		commentPiecesItem = new ItemCategory( BribeStrings.menuCommentPieces, "13" );
		shareGyaanItem = new ItemCategory( BribeStrings.menuShareGyaan, "14" );
		howToItem = new ItemCategory( BribeStrings.menuHowTo, "15" );
		pollsItem = new ItemCategory( BribeStrings.menuPolls, "16" );
		
		bribeInNewsItem = new ItemCategory( BribeStrings.menuBribeInNews, "17" );
		aboutIpabItem = new ItemCategory( BribeStrings.menuAboutIpab, "18" );
		aboutOrganizationItem = new ItemCategory( BribeStrings.menuAboutOrganization, "19" );
		partnerWithUsItem = new ItemCategory( BribeStrings.menuPartnerWithUs, "20" );
		disclaimerItem = new ItemCategory( BribeStrings.menuDisclaimer, "21" );
		privacyPolicyItem = new ItemCategory( BribeStrings.menuPrivacyPolicy, "22" );
	}
	/**
	 * Paid bribe, fighter, honest officer, question and read reports come first, then optionally
	 * How To, then news and about us.
	 */
	public static Vector getFullMenu() 
	{	
		fullMenuList  =  new Vector();		
		fullMenuList.addElement( paidBribeItem );
		fullMenuList.addElement( bribeFighterItem );
		fullMenuList.addElement( metHonestOfficerItem );
		fullMenuList.addElement( askQuestionItem );
		fullMenuList.addElement( readReportsItem );
		
		// The How To entry is left out only when the stored setting equals Hindi; a null setting
		// keeps it, giving eight entries instead of seven.
		String language = SettingsStore.loadString();
		if( !"Hindi".equals( language ) )
			fullMenuList.addElement( howToItem );
		
		fullMenuList.addElement( newsTodayItem );
		fullMenuList.addElement( aboutUsItem );
		
		return fullMenuList;
	}
	
	/**
	 * The first four entries of the full menu, in the same order.
	 */
	public static Vector getBasicMenu() 
	{	
		basicMenuList  =  new Vector();		
		basicMenuList.addElement( paidBribeItem );
		basicMenuList.addElement( bribeFighterItem );
		basicMenuList.addElement( metHonestOfficerItem );
		basicMenuList.addElement( askQuestionItem );
		
		return basicMenuList;
	}
	
	
		
	/**
	 * Top, latest and all reports, in that order; the extra braces change nothing.
	 */
	public static Vector getHomeMenu()
	{
		{
			homeMenuList  =  new Vector();
			homeMenuList.addElement( topBribeReportsItem );
			homeMenuList.addElement( latestBribeReportsItem );
			homeMenuList.addElement( allReportsItem );
		}		
		return homeMenuList;
	}
	
	/**
	 * Five entries with ids 12, 13, 14, 11 and 16, so display order differs from id order.
	 */
	public static Vector getReportMenu() 
	{  
		reportMenuList  =  new Vector();
		reportMenuList.addElement( bribeEyeItem );
		reportMenuList.addElement( commentPiecesItem );
		reportMenuList.addElement( shareGyaanItem );
		reportMenuList.addElement( editorialsItem );
		reportMenuList.addElement( pollsItem );
		
	    return reportMenuList;   
	}

	/**
	 * Five entries with ids 17 to 20 and 22.
	 */
	public static Vector getAdminMenu() 
	{  
		adminMenuList  =  new Vector();
		
		adminMenuList.addElement( bribeInNewsItem );
		adminMenuList.addElement( aboutIpabItem );
		adminMenuList.addElement( aboutOrganizationItem );
		adminMenuList.addElement( partnerWithUsItem );
		adminMenuList.addElement( privacyPolicyItem );
		
	    return adminMenuList;   
	}
}
