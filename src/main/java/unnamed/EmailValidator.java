/*
 * Offers a static heuristic email check, and instances that hold one data object and a visited
 * flag set by markVisited.
 */
package unnamed;

public class EmailValidator 
{
	private boolean visited;
	private Object data;
	
	public EmailValidator()
	{
		
	}
	
	public static boolean isValidEmail( String email ) 
	{

        // Empty input finds no '@', so it returns false before any charAt call below.
        int length = email.length();

        int emailAtIndex = email.indexOf('@');
        int emailDotIndex = email.indexOf('.');
        if ((emailAtIndex == -1) || (emailDotIndex == -1)) 
        {
            return false;
        }

        // Example: "a@b." passes the first check but fails here because it ends with a dot.
        if (    (email.charAt(0) == '@') 
        	 || (email.charAt( length -1) == '@') 
             || (email.charAt(0) == '.') 
             || (email.charAt(length -1) == '.') ) 
        {
            return false;
        }

        // check for spaces
        boolean hasSpaces = false;
        String emailCopy = email;
        int index = 0;
        for (  ; index < emailCopy.length(); index++ ) 
        {
            if ( emailCopy.charAt( index ) == ' ' ) 
            {
                hasSpaces = true;
                break;
            }
        }

        if (hasSpaces) 
        {
            return false;
        }


        int lastAtIndex = email.lastIndexOf('@');
        int lastDotIndex = email.lastIndexOf('.');

        // Example: "a.b@c" has its last '@' at 3 after its last '.' at 1, so it is rejected.
        if (lastAtIndex > lastDotIndex) 
        {
            return false;
        }

        // well, it looks like its a valid email.
        return true;
	}
	public EmailValidator( Object data)
	{
		this.data = data;
	}
	public EmailValidator( Object data, int n )
	{
		this.data = data;
	}
	public EmailValidator( Object data, int n, int p )
	{
		this.data = data;
	}
	public EmailValidator( Command2 c , Component component, int time, int n)
	{
		this.data = c;
	}
	
	public Object getData()
	{
		return data;
	}
	public void markVisited()
	{
		visited = true;
	}
	public boolean isVisited()
	{
		return visited;
	}
}
