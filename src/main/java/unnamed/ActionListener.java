/*
 * Callback that receives the TitledPair of a selected menu item.
 */
package unnamed;

public interface ActionListener 
{
	public void onMenuItemSelected( TitledPair item );
}
