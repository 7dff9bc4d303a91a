/*
 * Menu command whose action closes the list dialog it was given when constructed.
 */
package unnamed;

final class CancelButton extends MenuCommand 
{ 
  private ItemListDialog dialog; 
 
  CancelButton(ItemListDialog dialog, String s) 
  { 
    super(s); 
    this.dialog = dialog; 
  } 
 
  public final void onAction(UiEvent e) 
  { 
    this.dialog.close();
  } 
}
