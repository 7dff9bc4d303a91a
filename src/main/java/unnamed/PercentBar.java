/*
 * Draws a progress bar: a dark strip, a white track inset by ten pixels, and a yellow fill scaled
 * by the parsed percentage.
 */
package unnamed;

public final class PercentBar extends Widget 
{ 
  private int percent;
  
  public PercentBar(String percent) 
  { 
    super(); 
    try {
    	// Text that is not a number leaves percent at zero, so no fill is drawn.
    	this.percent = Integer.parseInt(percent); 
    } catch (NumberFormatException e) {}
  } 
 
  public final void paint(Painter painter) 
  { 
    int width = ApiUrls.screenHeight - 20;
	
    painter.setColor(0x00424242);

    painter.fillRect(0,	this.getY(), width + 20, 25); 
    painter.setColor(0x00FFFFFF);

    painter.fillRect(10, this.getY(), width, 25); 
    // Multiplying before dividing keeps precision, so 220 * 45 / 100 gives 99.
    width = width * percent / 100;

    painter.setColor(0x00FFE600);
    painter.fillRect(10, this.getY(), width, 25); 
  } 

  protected final Size preferredSize() 
  { 
    return new Size(ApiUrls.screenHeight, 10); 
  } 
}
