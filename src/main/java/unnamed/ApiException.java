/*
 * Checked exception keeping its message; showError prints it and returns a fixed "Connection
 * Error" string.
 */
package unnamed;

public final class ApiException extends Exception
{
	private String message;
	public ApiException(String msg) 
	{
	  super(msg);
	  message = msg;
	}
	
	public final String showError()
	{
		System.out.println("Error:" + message);
		return "Connection Error";
	}
}
