/*
 * Category entry whose only state set here is the title passed to the parent.
 */
package unnamed;

public final class ItemCategory extends NamedItem {

	public ItemCategory(String title, String id) {
		super(title);
	
	}

}
