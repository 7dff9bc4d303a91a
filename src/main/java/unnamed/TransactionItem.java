/*
 * Holds a transaction id and name read from the tran_id and tran_name keys of a JsonObject.
 */
package unnamed;

public final class TransactionItem extends NamedItem {

	private String tranId;
	private String tranName;
	public TransactionItem(JsonObject json) {
	this.tranId = json.getString("tran_id");
	this.tranName = json.getString("tran_name");
	}
	public String getTranId() {
		return tranId;
	}
	public String getTranName() {
		return tranName;
	}

}
