/*
 * Pairs a department id with a name, taken either from two strings or from the dept_id and
 * dept_name keys of a JsonObject.
 */
package unnamed;

public final class DepartmentItem extends NamedItem {

	private String deptId;
	private String deptName;
	public DepartmentItem(String deptId, String deptName) {
		this.deptId = deptId;
		this.deptName = deptName;
	}
	
	public DepartmentItem(JsonObject json){
		this.deptId = json.getString("dept_id");
		this.deptName = json.getString("dept_name");
		
		
	}
	public String getDeptId() {
		return deptId;
	}
	public String getDeptName() {
		return deptName;
	}
	
	
}
