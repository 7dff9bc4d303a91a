/*
 * Pairs a city id with a city name, built either from the two strings directly or from the city_id
 * and city_name keys of a JsonObject.
 */
package unnamed;

public final class CityItem extends NamedItem {

	private String cityId;
	private String cityName;

	public CityItem(String cityId, String cityName) {
		this.cityId = cityId;
		this.cityName = cityName;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}
	
	public CityItem(JsonObject json){
		this.cityId = json.getString("city_id");
		this.cityName = json.getString("city_name");
		
		
	}
	
}
