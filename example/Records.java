/*
 * Optionally writes every argument after the first as records into the named file, then prints
 * what loads back.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import peldedor.common.SerialRecord;

public class Records {
	public static void main(String[] args) throws Exception{
		File file = new File(args[0]);
		// With only a file argument, nothing is written and the existing file is read.
		if (args.length > 1){
			SerialRecord.writeSerialClassRecords(new FileOutputStream(file), Arrays.asList(args).subList(1, args.length));
		}
		System.out.println(SerialRecord.loadSerialClassRecords(file));
	}
}
