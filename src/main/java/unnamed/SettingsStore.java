package unnamed;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SettingsStore {
    private static String storeName = "bribeapilanguage";

    public static String loadString() {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(storeName, false);
            RecordEnumeration re = rs.enumerateRecords(null, null, false);
            if (re.hasNextElement()) {
                byte[] bytes = re.nextRecord();
                String s  = new String(bytes);
                return s;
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
			RecordStore rs2 = null;
			try {
				rs2 = RecordStore.openRecordStore(storeName, false);
				RecordEnumeration re = rs2.enumerateRecords(null, null, false);
				while (re.hasNextElement()) {
					rs2.deleteRecord(re.nextRecordId());
				}
			} catch (RecordStoreException e) {
			} finally {
				if (rs2 != null) {
					try {
						rs2.closeRecordStore();
					} catch (RecordStoreException e) {
					}
				}
			}
			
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
