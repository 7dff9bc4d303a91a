/*
 * Keeps a single string in the record store "bribeapilanguage". saveString deletes every existing
 * record before adding one, so loadString can simply return the first record it enumerates. Each
 * call opens and closes the store itself and swallows store errors, loadString answering null.
 */
package unnamed;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SettingsStore {
    private static String storeName = "bribeapilanguage";

    public static String loadString() {
        RecordStore rs = null;
        try {
            // Opening with createIfNecessary false throws when nothing was ever saved; that
            // exception is a RecordStoreException, so the method answers null.
            rs = RecordStore.openRecordStore(storeName, false);
            RecordEnumeration re = rs.enumerateRecords(null, null, false);
            if (re.hasNextElement()) {
                // The bytes are decoded with the platform's default charset, the same one
                // saveString encodes with.
                byte[] bytes = re.nextRecord();
                return new String(bytes);
            } else
                return null;
        } catch (RecordStoreException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (rs != null) {
                try {
                    rs.closeRecordStore();
                } catch (RecordStoreException e) {
                }
            }
        }
    }

    public static void saveString(String str) {
        RecordStore rs = null;
        try {
			// clear the old records before the new value is written
			RecordStore oldStore = null;
			// A failure here, including the store not existing yet on first save, is ignored so
			// the write below still runs.
			try {
				oldStore = RecordStore.openRecordStore(storeName, false);
				RecordEnumeration re = oldStore.enumerateRecords(null, null, false);
				while (re.hasNextElement()) {
					oldStore.deleteRecord(re.nextRecordId());
				}
			} catch (RecordStoreException e) {
			} finally {
				if (oldStore != null) {
					try {
						oldStore.closeRecordStore();
					} catch (RecordStoreException e) {
					}
				}
			}
			
            // Opening with createIfNecessary true creates the store on the first save.
            rs = RecordStore.openRecordStore(storeName, true);
            byte[] bytes = str.getBytes();
            rs.addRecord(bytes, 0, bytes.length);

        } catch (RecordStoreException e) {
        } finally {
            if (rs != null) {
                try {
                    rs.closeRecordStore();
                } catch (RecordStoreException e) {
                }
            }
        }
    }
}
