/*
 * Mutable static settings: a web-link permission prompt and a display limit.
 */
package unnamed;

public final class ApiConfig 
{
	public static String webLinkPermissionMessage	= "Please allow application to open the web link";
	public static int displayLimit =20;
}
