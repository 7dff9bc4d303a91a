/*
 * Holds one report built from a JSON object, either through the constructor or through loadFrom,
 * which read different key sets. Each path copies string values into fields and then builds a
 * one-line summary for list rows. The constructor also builds city, department and transaction
 * objects from the same JSON. A failing key stops the rest of the reading, and the exception is
 * printed rather than thrown.
 */
package unnamed;

public final class IncidentReport extends NamedItem {

	

	private String contentId;
	private String summary;
	private String viewCount;
	private String url;
	private String reportedDate;
	private String incidentDate;
	private String description;
	private CityItem city;
	private DepartmentItem dept;
	private TransactionItem transaction;
	private String amountPaid;
	
	public IncidentReport(JsonObject json) {
		super(json);
		if (json !=  null){
			try {
			
				// Reads happen in sequence, so a missing key leaves the fields after it at their
				// earlier values.
				this.contentId = json.getString("content_id");
				
				this.reportedDate = json.getString("reported_date");
				this.description = json.getString("description");
				city = new CityItem(json);
				this.dept = new DepartmentItem(json);
				StateItem stateItem = new StateItem(json);
				CountryItem countryItem = new CountryItem(json);
				
				this.transaction = new TransactionItem(json);
				this.amountPaid = json.getString("amountpaid");
				
				this.incidentDate = json.getString("incident_date");
				this.reportedDate = json.getString("reported_date");
				this.url = json.getString("url");
				
				// The summary joins the city name, the department name and the reported date with
				// " | ", for example "CityA | DeptB | " followed by the date string.
				if(city !=  null)
				this.summary = city.getCityName();
				if(dept !=  null)
					this.summary += " | " + dept.getDeptName();
				
				this.summary += " | " + reportedDate;
				
			} catch(Exception e)
			{
				// Errors are swallowed here, so the object is still built with whatever fields
				// were read before the failure.
				e.printStackTrace();
			}
		
		}
	}

	

	public IncidentReport() {
		
	}

	

	public String getContentId() {
		return contentId;
	}

	public String getSummary() {
		return summary;
	}

	public String getUrl() {
		return url;
	}
	
	
	public String getIncidentDate() {
		return incidentDate;
	}
	
	public String getDescription() {
		return description;
	}
	public CityItem getCity() {
		return city;
	}
	public DepartmentItem getDept() {
		return dept;
	}
	public TransactionItem getTransaction() {
		return transaction;
	}
	
	public String getAmountPaid() {
		return amountPaid;
	}



	
	
	/**
	 * Fills the report from a differently shaped JSON: the "date" key becomes the incident date.
	 * The summary becomes the view count plus the formatted date, for example "12 views | "
	 * followed by the date that Localization formats.
	 */
	public void loadFrom(JsonObject json) {
		if (json !=  null){
			try {
			
				Localization dateFormatter = new Localization();
				this.contentId = json.getString("content_id");
				String type = json.getString("type");
				this.viewCount = json.getString("No_of_Views");
				this.title = json.getString("title");
				this.description = json.getString("description");
				
				System.out.println("title:" + title);
				this.incidentDate = json.getString("date");
				this.url = json.getString("url");
				this.summary = this.viewCount + " views";
				this.summary += " | " + dateFormatter.formatDate(this.incidentDate);
			} catch(Exception e)
			{
				e.printStackTrace();
			}
		
		}
	}
		

}
