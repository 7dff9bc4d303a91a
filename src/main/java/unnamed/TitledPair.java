/*
 * Holds two strings plus a title; the title is passed up to NamedItem, so the inherited getTitle
 * returns it.
 */
package unnamed;

public final class TitledPair extends NamedItem {

	private String first;
	private String second;

	public TitledPair(String first, String second, String title) {
		super(title);
		this.first = first;
		this.second = second;
	}
	
	public String getFirst() {
		return first;
	}

	public String getSecond() {
		return second;
	}

}
