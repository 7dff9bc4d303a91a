/*
 * Listener that closes the message dialog it holds when an action event arrives.
 */
package unnamed;

final class CloseListener implements UiListener
{
  private MessageDialog dialog; 

  CloseListener(MessageDialog dialog)
  {
    this.dialog = dialog; 
  }
  
  public final void onAction(UiEvent ui)
  {
    this.dialog.close();
  }
}
