/*
 * Pairs a state id with a state name, built from two strings or from the state_id and state_name
 * keys of a JsonObject.
 */
package unnamed;

public final class StateItem extends NamedItem {
	private String stateId;
	private String stateName;
	
	public StateItem(String stateId, String stateName) {
		this.stateId = stateId;
		this.stateName = stateName;
		
	}
	
	public String getStateId() {
		return stateId;
	}
	public String getStateName() {
		return stateName;
	}
	
	public StateItem(JsonObject json) {
		this.stateId = json.getString("state_id");
		this.stateName = json.getString("state_name");
		
	}

}
