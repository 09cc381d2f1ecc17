package sitemanager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads and writes the configuration file, one "key=value" line a setting. Blank lines, lines
 * that start with "#" and lines without "=" are not settings. Values are kept exactly as written.
 */
public class FileReadWrite {

	String path;
	Map<String, String> properties = new HashMap<String, String>();
	PrintWriter writer;

	/** Reads the file. A file that cannot be read is logged and reads as empty. */
	public FileReadWrite(String path) {
		this.path = path;
		try (BufferedReader reader = new BufferedReader(new FileReader(path, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				int equals = line.indexOf('=');
				// Split at the first "=": "password= p=a#s" gives key "password" and value "
				// p=a#s". Nothing is trimmed, and a later duplicate key replaces an earlier one.
				if (equals >= 0 && !line.startsWith("#")) {
					properties.put(line.substring(0, equals), line.substring(equals + 1));
				}
			}
		} catch (IOException ex) {
			Logger.getLogger(FileReadWrite.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/** Returns the value of the key as it was read, or null when the file has no such key. */
	public String getProperty(String key) {
		return properties.get(key);
	}

	/** Opens the same file anew for writing. Where it cannot be opened, the lines go nowhere. */
	public void initializeWriter() {
		try {
			// FileWriter empties the file at once, but properties still holds the values read
			// before.
			writer = new PrintWriter(new FileWriter(path, StandardCharsets.UTF_8));
		} catch (IOException ex) {
			Logger.getLogger(FileReadWrite.class.getName()).log(Level.SEVERE, null, ex);
			writer = new PrintWriter(OutputStream.nullOutputStream());
		}
	}

	public void setString(String line) {
		writer.println(line);
	}

	public void setProperty(String key, String value) {
		// Written unescaped, so the constructor's first-"=" split reads it back unchanged.
		setString(key + "=" + value);
	}

	public void closeWriter() {
		writer.close();
		// PrintWriter never throws. Write and close failures only set the flag read here.
		if (writer.checkError()) {
			Logger.getLogger(FileReadWrite.class.getName()).log(Level.SEVERE, "Could not write {0}", path);
		}
	}
}
