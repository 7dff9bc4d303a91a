/*
 * Callback that receives the NamedItem produced as a result.
 */
package unnamed;

public interface ResultListener 
{
	public void onResult( NamedItem value );
}
