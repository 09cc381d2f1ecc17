package sitemanager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A connection to the site database, used to check that it can be reached.
 */
public class DBConnection {

	Connection connection;

	/**
	 * Loads the driver class and connects to jdbc:mysql://host:port/databaseName, waiting at most
	 * timeout seconds. Returns true when connected; a failure is logged and returns false.
	 */
	public boolean initConnection(String driver, String host, String port, String user, String password,
			String databaseName, int timeout) {
		try {
			// Loading the class registers the driver with DriverManager for the URL below.
			Class.forName(driver);
			// timeout is in seconds and connectTimeout takes milliseconds, so 10 becomes 10000.
			connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + databaseName
					+ "?connectTimeout=" + timeout * 1000, user, password);
			return true;
		} catch (ClassNotFoundException | SQLException ex) {
			Logger.getLogger(DBConnection.class.getName()).log(Level.SEVERE, null, ex);
			return false;
		}
	}

	/**
	 * Call only after initConnection returned true; until then connection is null.
	 */
	public void closeConnection() {
		try {
			connection.close();
		} catch (SQLException ex) {
			Logger.getLogger(DBConnection.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
}
