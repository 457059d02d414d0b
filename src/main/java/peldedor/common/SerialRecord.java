/*
 * Saves and loads a list of objects using Java serialization. The writer sends each element
 * through one object stream in list order. The loader reads objects back in that same order until
 * the stream ends and returns them as a list of the caller's type.
 */
package peldedor.common;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class SerialRecord {
	public static <T> List<T> loadSerialClassRecords(File file) throws ClassNotFoundException, IOException, FileNotFoundException{
		if (file.exists()){
			List<T> list = new ArrayList<T>();
			try {
				T record;
				FileInputStream is = new FileInputStream(file);
				try {
					ObjectInputStream ois = new ObjectInputStream(is);
					// Reading stops at a null object or at end of stream. The cast is unchecked,
					// so a wrong element type shows up only when the caller uses that element.
					while ((record = (T)ois.readObject()) != null){
						list.add(record);
					}
					ois.close();
				} finally {
					is.close();
				}
			} catch (FileNotFoundException fne) {
				throw fne;
			} catch (EOFException eofe) {
				// end of the stream: all records have been read
			} catch (StreamCorruptedException sce) {
				throw sce;
			} catch (IOException ioe) {
				throw ioe;
			} catch (ClassNotFoundException cnfe) {
				throw cnfe;
			}
			// Returns the records read before end of stream. An empty file ends at the stream
			// header and gives an empty list.
			return list;
		}
		// A missing file throws here, with no message, before any stream is opened.
		throw new FileNotFoundException();
	}
	
	public static <T> void writeSerialClassRecords(FileOutputStream os, List<T> records) throws IOException{
		try {
			ObjectOutputStream oos = new ObjectOutputStream(os);
			for (T data: records){
				oos.writeObject(data);
			}
			// Closing the object stream also closes the caller's output stream.
			oos.close();
		} catch (FileNotFoundException fne) {
			throw fne;
		} catch (IOException ioe) {
			throw ioe;
		}
	}
}
