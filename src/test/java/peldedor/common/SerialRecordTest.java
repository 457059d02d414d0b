/*
 * Checks that records survive a save and load, and how loading fails. JUnit's temporary folder
 * gives each test fresh files and removes them afterwards.
 */
package peldedor.common;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.StreamCorruptedException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SerialRecordTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void savedRecordsLoadBackInOrder() throws Exception{
		File file = tmp.newFile();
		List<Object> records = Arrays.asList("apple", 42);
		SerialRecord.writeSerialClassRecords(new FileOutputStream(file), records);
		// Comparing with the original list shows that order and both element types survive the
		// write and load.
		assertEquals(records, SerialRecord.loadSerialClassRecords(file));
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFileThrows() throws Exception{
		SerialRecord.loadSerialClassRecords(new File(tmp.getRoot(), "missing"));
	}

	@Test(expected = StreamCorruptedException.class)
	public void plainTextThrows() throws Exception{
		File file = tmp.newFile();
		// Plain text is not an object stream, so the load is expected to throw
		// StreamCorruptedException.
		Files.writeString(file.toPath(), "not an object stream");
		SerialRecord.loadSerialClassRecords(file);
	}
}
