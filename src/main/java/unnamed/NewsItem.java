/*
 * Holds one news record read from a JsonObject: its title, content id, description and url.
 */
package unnamed;

public final class NewsItem extends NamedItem {

	private String contentId;
	
	/**
	 * This class's own title field, read and written by the getTitle and setTitle overrides below,
	 * so those calls never touch the inherited NamedItem title.
	 */
	private String title;
	private String url;
	private String description;
	
	public NewsItem(JsonObject json){
		this.title = json.getString("title");
		this.contentId = json.getString("content_id");
		this.description = json.getString("description");
		String catagory_id = json.getString("catagory_id");
		String catagory_name = json.getString("catagory_name");
		String source = json.getString("source");
		String source_link = json.getString("source_link");
		this.url = json.getString("url");
		
		
	}
	
	
	public String getContentId() {
		return contentId;
	}

	public String getUrl() {
		return url;
	}

	
	


	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

		public String getDescription() {
		return description;
	}
	
}
