/*
 * Static helpers for reading the current date from the device calendar, validating text and
 * sleeping briefly, plus formatDate, which relies on the private split helper.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public final class Localization 
{

	public Localization() 
	{
	}
		public static int getDayOfMonth()
		{
			Date date = new Date();
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			return cal.get(Calendar.DAY_OF_MONTH); 
		}	
	public static int getYear()
	{
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(Calendar.YEAR); 
	}
	public static int getMonth()
	{
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar months are zero-based, so January gives 0 and December 11.
		return cal.get(Calendar.MONTH); 
	}
	/**
	 * Cuts original at every occurrence of separator and then adds the remainder as a last
	 * element: splitting "a,,b" on a comma gives "a", "" and "b", and a string without the
	 * separator gives a one-element array.
	 */
	private static String[] split(String original,String separator) 
	{   
	    Vector nodes = new Vector();

	    // Parse nodes into vector
	    int index = original.indexOf(separator);
	    while(index>=0) 
	    {
	        nodes.addElement( original.substring(0, index) );
	        original = original.substring(index+separator.length());
	        index = original.indexOf(separator);
	    }
	    // Get the last node
	    nodes.addElement( original );

	    // Create splitted string array
	    String[] result = new String[ nodes.size() ];
	    if( nodes.size()>0 ) 
	    {
	        for(int loop=0; loop<nodes.size(); loop++)
	        {
	            result[loop] = (String)nodes.elementAt(loop);
	        }
	    }
	    return result;
	}  
	/*
	 * date string has format 000-00-00 00:00:00
	 */
	public final String formatDate(String dateString)
	{
		String months[] = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		String dateAndTime[] = split(dateString," ");
		String dateParts[] = null;
		// split returns at least one element, so this check passes; a date part with fewer than
		// three hyphen pieces throws instead.
		if( dateAndTime.length >0 )
		{
			dateParts =  split(dateAndTime[0],"-");
			
			int monthIndex = Integer.parseInt( dateParts[1] );
			// A month piece of 03 parses to 3 and becomes months[2], Mar; the result reorders the
			// pieces as day-month-year.
			dateParts[1] = months[ monthIndex-1 ];
		}
		return dateParts[2]+"-"+dateParts[1]+"-"+dateParts[0];
	}

	public static boolean containsInvalidChar(String text)
	{
		boolean bRet = false;
		char c;
		for(int i=0; i < text.length(); i++)
	    {
			c = text.charAt(i);
			// Allowed are ASCII letters, digits, @, dot and underscore; the first other character
			// ends the scan, and an empty string counts as valid.
			if( ( c >= 'a' && c <= 'z') || ( c >= 'A' && c <= 'Z') || c == '@' || c=='.' || c == '_' || ( c>= '0' && c <= '9'))
	    	{
				continue;
	    	}
			else
			{
				System.out.println("character:-" + c);
				bRet=true;
				break;
			}
	    }
		return bRet;
	}
	
	public static void pause()
	{
		try
        {
            Thread.sleep( 200 );
        }
        catch( InterruptedException e )
        {
            e.printStackTrace();
        }
	}
}
