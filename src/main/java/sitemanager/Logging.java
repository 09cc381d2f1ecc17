package sitemanager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads and sets the services' logging levels, kept beside the configuration file in
 * ../log4j.properties as "log4j.logger.<logger>=<level>".
 */
public class Logging {

	/**
	 * Resolved against the working directory, like the configuration file.
	 */
	static final String FILE = "../log4j.properties";

	/** Returns the logger's level, or "off" when it has none. */
	public static String getLoggingLevel(String logger) {
		return load().getProperty("log4j.logger." + logger, "off");
	}

	/** Sets the logger's level and keeps the file's other settings. */
	public static void setLoggingLevel(String logger, String level) {
		Properties properties = load();
		properties.setProperty("log4j.logger." + logger, level);
		// store rewrites the whole file in Properties format, so comments and line order are not
		// kept. When load failed, the file ends up holding only this key.
		try (FileOutputStream out = new FileOutputStream(FILE)) {
			properties.store(out, null);
		} catch (IOException ex) {
			Logger.getLogger(Logging.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	static Properties load() {
		Properties properties = new Properties();
		try (FileInputStream in = new FileInputStream(FILE)) {
			properties.load(in);
		} catch (FileNotFoundException ex) {
			// No file yet: every logger reads as off.
		} catch (IOException ex) {
			Logger.getLogger(Logging.class.getName()).log(Level.SEVERE, null, ex);
		}
		return properties;
	}
}
