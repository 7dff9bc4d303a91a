package unnamed;

final class CancelButton extends MenuCommand 
{ 
  private ItemListDialog td; 
 
  CancelButton(ItemListDialog td, String s) 
  { 
    super(s); 
    this.td = td; 
  } 
 
  public final void onAction(UiEvent cc) 
  { 
    this.td.close();
  } 
}
