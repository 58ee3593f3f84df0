/*
 * Reads a whole file into memory, or overwrites a file with a byte array, and reports failure as
 * null or false.
 */
package volcano.Java.base;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

public class rg_WenJianDouXieCaoZuoLei {
	/**
	 * Returns null when the file cannot be read.
	 */
	public static byte[] rg_DouRuWenJian(String path) {
		try {
			// The whole file is loaded into one array at once.
			return Files.readAllBytes(new File(path).toPath());
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Replaces the file's content with data. The flag is kept for callers and has no effect.
	 */
	public static boolean rg_XieChuWenJian(String path, byte[] data, boolean flag) {
		// FileOutputStream truncates an existing file and creates a missing one;
		// try-with-resources closes it on both paths.
		try (FileOutputStream os = new FileOutputStream(path)) {
			os.write(data);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
