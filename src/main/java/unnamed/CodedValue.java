/*
 * Wraps a single int given at construction and read back through getValue.
 */
package unnamed;

public final class CodedValue {

	private int value;
	
	
	public CodedValue(int value, String stringValue) {
		this.value = value;
		
	}
	public int getValue() {
		return value;
	}


}
