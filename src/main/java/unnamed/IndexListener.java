/*
 * Callback with one method that passes a new integer index to the implementer.
 */
package unnamed;

public interface IndexListener 
{

	public void onIndexChanged( int index  );
}
