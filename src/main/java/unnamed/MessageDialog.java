package unnamed;

public final class MessageDialog extends BaseDialog 
{ 
  public MessageDialog(String message) 
  { 
    super(); 
    
    this.setLayout(new AxisLayout(2));

    Widget lx = new TextLabel(message);
    lx.getStyle().setTextColor(0x00FFFFFF);
    lx.getStyle().setAlignment(4);
    this.add(lx);

    this.getStyle().setAlignment(4); 
 
    PushButton cmd = new PushButton(BribeStrings.actionOk);
    cmd.getSelectedStyle().setFont(Fonts.getCommentFont());
    
    cmd.getSelectedStyle().setBorder(Borders.create(5, 5, 0));
    cmd.getUnselectedStyle().setBorder(Borders.create(5, 5, 0));

    cmd.setWidth(60);
    cmd.getSelectedStyle().setMargins(0, 0, 70, 70);
    cmd.getUnselectedStyle().setMargins(0, 0, 70, 70);

    cmd.addListener(new CloseListener(this));
    
    this.getContentPanel().add(cmd);

    this.getDialogStyle().setBorder(Borders.create(10, 10, 0));
  }

  public final void centerOnScreen(int w, int h) {
    int x = ((w - 120) / 2);
    int y = ((h - 200) / 2);
    if (x < 0) x = 0;
    if (y < 0) y = 0;
	super.show(x, x, y, y, true, true);
  }

  public final void placeAtScreenEdge(int w, int h, boolean left) {
    int x = ((w - 150) / 4);
    int y = ((h - 200) / 2);
    if (x < 0) x = 0;
    if (y < 0) y = 0;

    super.show(x, x, y, y, true, true);
  }
}
