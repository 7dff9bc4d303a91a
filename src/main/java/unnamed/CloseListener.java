package unnamed;

final class CloseListener implements UiListener
{
  private MessageDialog mbd; 

  CloseListener(MessageDialog mbd)
  {
    this.mbd = mbd; 
  }
  
  public final void onAction(UiEvent ui)
  {
    this.mbd.close();
  }
}
