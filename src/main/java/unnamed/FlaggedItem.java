package unnamed;

/**
 * A titled item that carries one boolean flag, false unless it is set.
 */
public final class FlaggedItem extends NamedItem {

	
	private boolean flag = false;

	/**
	 * @return the flag
	 */
	public boolean isFlag() {
		return flag;
	}

	/**
	 * @param flag
	 *            the flag to set
	 */
	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public FlaggedItem(boolean flag,String title) {
		super(title);
		this.flag = flag;
	}

}
