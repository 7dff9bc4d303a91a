/*
 * Holds one article record read from a JsonObject: its title, creation date, content id,
 * description, thumbnail and url. It can also carry a Vector of items that is attached separately.
 * The creation date is stored as given and is passed through a Localization formatter each time it
 * is read.
 */
package unnamed;

import java.util.Vector;

public final class ArticleItem extends NamedItem  {


	private String title;
	private String createdDate;
	private String contentId;
	private String description;
	private String thumbnail;
	private String url;
	private Localization dateFormatter = new Localization();

	/**
	 * Stays null until setItems is called, because neither constructor fills it.
	 */
	private Vector items;
	
	public ArticleItem(JsonObject json){
		
		// Stored in this class's own title field, which the getTitle override below reads, so the
		// inherited NamedItem title is not set here.
		this.title = json.getString("title");
		
		this.createdDate = json.getString("created_date");
		this.contentId = json.getString("content_id");
		String type = json.getString("type");
		this.description = json.getString("description");
		String sourceValue = json.getString("source_value");
		this.thumbnail = json.getString("thumbnail_value");
		String deptId = json.getString("dept_id");
		String deptName = json.getString("dept_name");
		String cityId = json.getString("city_id");
		String cityName = json.getString("city_name");
		this.url = json.getString("url");
		
	}
	
	public ArticleItem(){
		
	}

	public Vector getItems() {
		return items;
	}

	public void setItems(Vector items) {
		this.items = items;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the formatted form rather than the stored created_date string, and runs the
	 * formatter on every call.
	 */
	public String getCreatedDate() {
		
		return this.dateFormatter.formatDate(createdDate);
	}

	public String getContentId() {
		return contentId;
	}

	public String getDescription() {
		return description;
	}


	
	public String getThumbnail() {
		return thumbnail;
	}

	public String getUrl() {
		return url;
	}
		
}
