/*
 * Base type for the list items, holding a title that subclasses and callers can set.
 */
package unnamed;

public class NamedItem {

	protected String title;
	
	public NamedItem(){}
	
	public NamedItem (String title){
		this.title = title;
	}
	
public NamedItem (JsonObject json){
		
		// A null json leaves the title null instead of throwing.
		if (json != null){
			this.setTitle(json.getString("title"));
		}else
			return;
	}

public String getTitle() {
	return title;
}

public void setTitle(String title) {
	this.title = title;
}
	
}
