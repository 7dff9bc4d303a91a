/*
 * Holds a country id and name read from the country_id and country_name keys of a JsonObject, with
 * no setters to change them later.
 */
package unnamed;

public final class CountryItem extends NamedItem {

	private String countryId;
	private String countryName;
	public CountryItem(JsonObject json) {
	this.countryId = json.getString("country_id");
	this.countryName = json.getString("country_name");
	}
	public String getCountryId() {
		return countryId;
	}
	public String getCountryName() {
		return countryName;
	}

}
