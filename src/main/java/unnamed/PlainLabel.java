package unnamed;

/**
 * A plain, disabled and non-focusable label using the sub-text font.
 *
 */
public final class PlainLabel extends Label2 {

	public PlainLabel(){
        initStyle();
    }

    private void initStyle(){

            Style normal = this.getNormalStyle();
            normal.setFont(Fonts.getSubTextFont());
            
            this.setEnabled(false);
            this.setFocusable(false);
    }

}
