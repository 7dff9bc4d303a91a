package unnamed;

import java.util.Vector;

/**
 * 
 * Displays a drop down from which a user can choose a value.
 *
 */
public final class SelectBox extends Choice {

    private String caption;
    private Vector options;
    private PostScreen host;

    /**
     * options may be null or empty. Pressing then opens no dialog.
     */
    public SelectBox(PostScreen host, String caption, Vector options) {
        this.setFocusable(true);
        this.caption = caption;
        this.options = options;
        this.host = host;

        final ImageAsset boxImage = PollOption.loadImage("small-select-box-active.png");
        final ImageAsset defaultBoxImage = PollOption.loadImage("small-select-box.png");
        // applyFocusStyle sets the label to caption. A later setHint replaces it.
        this.applyFocusStyle(boxImage);
        this.applyDefaultStyle(defaultBoxImage, boxImage);
    }

    private void applyFocusStyle(ImageAsset image) {
        final Style focused = this.getFocusedStyle();
        
        focused.setBackgroundImage(image);

        focused.setPadding(4);
        focused.setColor(0x931303);
        focused.setFont(Fonts.getCommentFont());

        this.setLabel(caption);
    }

    private void applyDefaultStyle(ImageAsset image, ImageAsset sizeImage) {
        final Style pressed = this.getPressedStyle();
        pressed.setBackgroundImage(image);
        pressed.setPadding(4);
        pressed.setColor(0x0);
        pressed.setFont(Fonts.getCommentFont());

        // The height is fixed at 22. An image height of 20 with a current width of 80 gives a
        // width of 20 + 40 = 60.
        this.setWidth(sizeImage.getHeight() + (this.getWidth() / 2));
        this.setHeight(22);
    }
	
	public final void onKeyReleased(int key){
		// Reacts on key release, and only to key code -5.
		if(key == -5 && (this.options != null && !this.options.isEmpty())){
			 ItemListDialog dialog = new ItemListDialog(this.options, this, this.host);
			 dialog.showDialog();
		}
	}
	
	public final void onPointerPressed(int x, int y){
		if(this.options != null && !this.options.isEmpty()){
			 ItemListDialog dialog = new ItemListDialog(this.options, this, this.host);
			 dialog.showDialog();
		}
		// The press still reaches Choice after the dialog is opened.
		super.onPointerPressed(x,y);
	}

    /**
     * Allows setting different options for this selectBox.
     *
     * @param options the options offered in the drop down
     */
    public final void setOptions(Vector options) {
        // New options are used from the next open. A dialog already open was given the previous
        // vector.
        this.options = options;
    }

    /**
     * @return the value shown, the caption until a value is picked
     */
    public final String getValue() {
        return this.getText();
    }

    /**
     * @param next the select box that gets the focus after this one
     */
    public final void setNext(SelectBox next) {
        this.setNextFocus(next);
    }

    /**
     * @param hint the text to show until a value is picked
     */
    public final void setHint(String hint) {
        this.setLabel(hint);
    }
	
}
