/*
 * Opens the settings window on the event thread and reaches its private widgets through
 * reflection, checking that the configuration file and the logging-level file survive an open,
 * edit and save round trip and that the restore option reports success or failure. Before each
 * test keepFiles copies both files into memory. Afterwards restoreFiles writes them back, or
 * deletes them where they were absent, and disposes every window. Tests may therefore overwrite or
 * delete the files freely.
 */
package sitemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the window the way the program does, from bin/ (see pom.xml), against the files one level
 * up and the MariaDB at 127.0.0.1:3306 that the sample configuration names.
 */
public class mainFrameTest {

	static final Path CONFIG = Paths.get("../OpenControl.txt");
	static final Path LEVELS = Paths.get("../log4j.properties");
	static final String[] LOGGERS = {"loggingOpcConnector", "loggingDataAccess", "loggingAlarmGenerator",
			"loggingDataLogger", "loggingScriptService"};
	/**
	 * Null means the file did not exist before the test, so restore deletes whatever the test left
	 * there.
	 */
	byte[] config;
	byte[] levels;

	@Before
	public void keepFiles() throws Exception {
		config = Files.exists(CONFIG) ? Files.readAllBytes(CONFIG) : null;
		levels = Files.exists(LEVELS) ? Files.readAllBytes(LEVELS) : null;
	}

	@After
	public void restoreFiles() throws Exception {
		restore(CONFIG, config);
		restore(LEVELS, levels);
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
	}

	@Test
	public void openShowsTheFileAndSaveWritesItBack() throws Exception {
		// The password value holds '=', '#', a backslash and leading and trailing spaces, and the
		// assertions expect all of them back unchanged. The heading line has no '=' and, like the
		// blank line, is not a setting.
		Files.write(CONFIG, List.of(" Configure heading", "", "host=db.site",
				"password= p=a#s\\s ", "rdbms=MySQL", "rdbmsno=7"));
		mainFrame frame = open();
		assertEquals("db.site", text(frame, "txtHostIP"));
		assertEquals(" p=a#s\\s ", text(frame, "txtDBUserPassword"));
		assertEquals("MySQL", this.<JComboBox<?>>field(frame, "txtRDBMS").getSelectedItem());

		this.<JTextField>field(frame, "txtConPort").setText("6001");
		save(frame);
		List<String> lines = Files.readAllLines(CONFIG);
		// The port field is saved under OPCConnectorPortNo. rdbmsno is set by no field here, yet
		// it must still be written back.
		assertTrue(lines.contains("OPCConnectorPortNo=6001"));
		assertTrue(lines.contains("rdbmsno=7"));

		mainFrame again = open();
		assertEquals("6001", text(again, "txtConPort"));
		assertEquals("db.site", text(again, "txtHostIP"));
		assertEquals(" p=a#s\\s ", text(again, "txtDBUserPassword"));
	}

	@Test
	public void missingFileOpensWithEmptyFields() throws Exception {
		// Files.delete throws NoSuchFileException when the file is absent, so this test needs the
		// configuration file to exist beforehand. restoreFiles puts it back afterwards.
		Files.delete(CONFIG);
		mainFrame frame = open();
		assertEquals("", text(frame, "txtHostIP"));
		assertEquals("", text(frame, "txtDAPassword"));
	}

	@Test
	public void loggingBoxesAreSavedAndShownAgain() throws Exception {
		// Only the opc connector logger has a level, so the other boxes open unticked. The root
		// logger line must come through the save untouched.
		Files.write(LEVELS, List.of("log4j.rootLogger=INFO, stdout", "log4j.logger.opencontrol.opcconnector=DEBUG"));
		mainFrame frame = open();
		assertTrue(box(frame, "loggingOpcConnector").isSelected());
		assertFalse(box(frame, "loggingDataAccess").isSelected());

		box(frame, "loggingOpcConnector").setSelected(false);
		box(frame, "loggingDataAccess").setSelected(true);
		box(frame, "loggingScriptService").setSelected(true);
		save(frame);
		Properties saved = new Properties();
		try (FileInputStream in = new FileInputStream(LEVELS.toFile())) {
			saved.load(in);
		}
		assertEquals("INFO, stdout", saved.getProperty("log4j.rootLogger"));
		// A cleared box is saved as "off" and a ticked one as "all", whatever level the file held
		// before.
		assertEquals("off", saved.getProperty("log4j.logger.opencontrol.opcconnector"));
		assertEquals("all", saved.getProperty("log4j.logger.opencontrol.dataaccess"));
		assertEquals("off", saved.getProperty("log4j.logger.opencontrol.alarmgenerator"));
		assertEquals("off", saved.getProperty("log4j.logger.opencontrol.datalogger"));
		assertEquals("all", saved.getProperty("log4j.logger.opencontrol.scriptservice"));

		mainFrame again = open();
		// The entries follow the order of LOGGERS: only data access and script service were ticked
		// before the save.
		boolean[] ticked = {false, true, false, false, true};
		for (int i = 0; i < LOGGERS.length; i++) {
			assertEquals(LOGGERS[i], ticked[i], box(again, LOGGERS[i]).isSelected());
		}
	}

	@Test
	public void restoreDatabaseCreatesTheNamedDatabase() throws Exception {
		String url = "jdbc:mysql://127.0.0.1:3306/";
		// Needs a root account with an empty password at that address. Dropping the database first
		// makes sure the restore really creates it.
		try (Connection connection = DriverManager.getConnection(url, "root", "")) {
			connection.createStatement().execute("DROP DATABASE IF EXISTS sitemanager_test");
		}
		mainFrame frame = open();
		this.<JTextField>field(frame, "txtDatabaseName").setText("sitemanager_test");
		box(frame, "restoredb").setSelected(true);
		assertEquals("Database restored successfully.", saveAndCloseDialog(frame));
		// getConnection throws if the database does not exist, so getting past this line shows the
		// restore created it.
		DriverManager.getConnection(url + "sitemanager_test", "root", "").close();

		// A user who may read the existing database but not replace it: the script fails.
		try (Connection connection = DriverManager.getConnection(url, "root", "")) {
			connection.createStatement().execute("CREATE USER IF NOT EXISTS sitemanager_reader IDENTIFIED BY 'r'");
			connection.createStatement().execute("GRANT SELECT ON sitemanager_test.* TO sitemanager_reader");
		}
		this.<JTextField>field(frame, "txtDBUserID").setText("sitemanager_reader");
		this.<JPasswordField>field(frame, "txtDBUserPassword").setText("r");
		assertEquals("Database restoration process failed.", saveAndCloseDialog(frame));

		// Resolved against the working directory. Moving the script away makes the restore fail,
		// and the finally block moves it back even when the assertion fails.
		Path script = Paths.get("restoredb");
		Files.move(script, Paths.get("restoredb.moved"));
		try {
			assertEquals("Database restoration process failed.", saveAndCloseDialog(frame));
		} finally {
			Files.move(Paths.get("restoredb.moved"), script);
		}
		try (Connection connection = DriverManager.getConnection(url, "root", "")) {
			connection.createStatement().execute("DROP USER sitemanager_reader");
			connection.createStatement().execute("DROP DATABASE sitemanager_test");
		}
	}

	mainFrame open() throws Exception {
		// A one-element array lets the lambda pass the frame it builds on the event thread back to
		// this thread.
		mainFrame[] frame = new mainFrame[1];
		SwingUtilities.invokeAndWait(() -> frame[0] = new mainFrame());
		return frame[0];
	}

	void save(mainFrame frame) throws Exception {
		JButton save = field(frame, "okButton");
		SwingUtilities.invokeAndWait(save::doClick);
	}

	/** Clicks Save, waits for the modal message it shows, closes it and returns its text. */
	String saveAndCloseDialog(mainFrame frame) throws Exception {
		JButton save = field(frame, "okButton");
		// invokeLater rather than invokeAndWait: the modal dialog would block the event thread
		// call until it closed, and this thread has to find and close it.
		SwingUtilities.invokeLater(save::doClick);
		// 300 tries of 100 ms each, about 30 seconds, before the test fails.
		for (int i = 0; i < 300; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()) {
					// Assumes that the dialog's first content component is the option pane. Any
					// other component throws ClassCastException.
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					SwingUtilities.invokeAndWait(window::dispose);
					return (String) pane.getMessage();
				}
			}
			Thread.sleep(100);
		}
		fail("Save showed no message");
		return null;
	}

	String text(mainFrame frame, String name) throws Exception {
		return this.<JTextField>field(frame, name).getText();
	}

	JCheckBox box(mainFrame frame, String name) throws Exception {
		return field(frame, name);
	}

	@SuppressWarnings("unchecked")
	<T> T field(mainFrame frame, String name) throws Exception {
		// getDeclaredField finds only fields declared in mainFrame itself, not inherited ones.
		// setAccessible lets private widgets be read.
		Field field = mainFrame.class.getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(frame);
	}

	static void restore(Path path, byte[] data) throws Exception {
		if (data == null) {
			Files.deleteIfExists(path);
		} else {
			Files.write(path, data);
		}
	}
}
