package unnamed;

public final class ApiConfig 
{
	public static String SECURITY_ERROR	= "Please allow application to open the web link";
	public static int displayLimit =20;
}
