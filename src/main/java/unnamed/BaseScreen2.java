/*
 * Abstract container and cell renderer exposing a Choice with white text and opaque background.
 */
package unnamed;

public abstract class BaseScreen2 extends Container implements CellRenderer
{	
	protected Choice label = new Choice("");
	public BaseScreen2()
	{
		label.getStyle().setFgColor( 0xffffff );
		label.getStyle().setBgTransparency( 0xff );
	}
	public final Component getLabel()
	{
		return label;
	}
}
