/*
 * Shows a message in white text, plus an OK push button added to the content panel whose listener
 * closes the dialog. Two placement methods compute a screen offset from the given size, clamp
 * negative results to zero, and pass them to the base show.
 */
package unnamed;

public final class MessageDialog extends BaseDialog 
{ 
  public MessageDialog(String message) 
  { 
    super(); 
    
    this.setLayout(new AxisLayout(2));

    Widget messageLabel = new TextLabel(message);
    messageLabel.getStyle().setTextColor(0x00FFFFFF);
    messageLabel.getStyle().setAlignment(4);
    this.add(messageLabel);

    this.getStyle().setAlignment(4); 
 
    PushButton okButton = new PushButton(BribeStrings.actionOk);
    okButton.getSelectedStyle().setFont(Fonts.getCommentFont());
    
    okButton.getSelectedStyle().setBorder(Borders.create(5, 5, 0));
    okButton.getUnselectedStyle().setBorder(Borders.create(5, 5, 0));

    okButton.setWidth(60);
    okButton.getSelectedStyle().setMargins(0, 0, 70, 70);
    okButton.getUnselectedStyle().setMargins(0, 0, 70, 70);

    // Clicking OK closes this dialog through a CloseListener that holds this instance.
    okButton.addListener(new CloseListener(this));
    
    this.getContentPanel().add(okButton);

    this.getDialogStyle().setBorder(Borders.create(10, 10, 0));
  }

  public final void centerOnScreen(int w, int h) {
    // For a width of 240, x is (240 - 120) / 2 = 60; any width under 120 gives zero.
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
