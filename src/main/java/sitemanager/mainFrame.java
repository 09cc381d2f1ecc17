/*
 * Builds a fixed-size Swing window for editing the settings of several OpenControl services and
 * the database. It reads those settings from ../OpenControl.txt at startup and writes them back on
 * Save. The constructor lays out the form, then loadProperties creates p, and initProperties
 * copies each stored key into its field and turns each logger level into a checkbox state. Save
 * sets five logger levels from the checkboxes and rewrites the file through the same p in a fixed
 * key order. When Restore Database is ticked, Save then runs an external restore script and tests
 * a database connection to report the result.
 */
package sitemanager;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * This is a main Server site manager to configure the OpenControl site
 */

public class mainFrame extends JFrame {
	
	/**
	 * Assigned in loadProperties and kept for the life of the frame, so okButtonActionPerformed
	 * writes through the same object that filled the form.
	 */
	FileReadWrite p;
	/**
	 * Read from the rdbmsno key in initProperties and written back unchanged on Save; no control
	 * on the form shows or edits it, so the value only passes from the file back to the file.
	 */
	String rdbmsno;
    /** Creates new form mainFrame */

    public mainFrame() {
        // initComponents has to run first: it creates every component that loadProperties fills,
        // and its pack() call fixes the frame size.
        initComponents();
        // With a null argument the frame is centred on the screen, using the size pack() just
        // computed.
        this.setLocationRelativeTo(null);
        // The client script port label and field keep their place in the layout but are hidden, so
        // the user cannot see or change clientport. initProperties still loads it and Save still
        // writes it, so whatever value the file held is kept.
        jLabel22.setVisible(false);
        txtClientScriptPortNo.setVisible(false);
        setVisible(true);
        // Runs after the frame is already visible, so the fields are filled in after it appears;
        // this is also where p is created, which Save relies on.
        loadProperties();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any is configured, because the focus links and layouts
        // below refer to components declared further down, such as myDBPanel naming jPanel2 and
        // txtDataLogPort naming okButton.
        myDBPanel = new JPanel();
        jLabel1 = new JLabel();
        txtHostIP = new JTextField();
        jLabel3 = new JLabel();
        txtHostPort = new JTextField();
        jLabel4 = new JLabel();
        txtDBUserID = new JTextField();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        txtDriver = new JTextField();
        jLabel7 = new JLabel();
        txtDatabaseName = new JTextField();
        txtDBUserPassword = new JPasswordField();
        jLabel8 = new JLabel();
        txtRDBMS = new JComboBox();
        restoredb = new JCheckBox();
        jPanel2 = new JPanel();
        jLabel13 = new JLabel();
        txtDomainName = new JTextField();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        txtDAUserName = new JTextField();
        txtDAPassword = new JPasswordField();
        okButton = new JButton();
        cancelButton = new JButton();
        jPanel5 = new JPanel();
        txtConPort = new JTextField();
        jLabel9 = new JLabel();
        txtConIP = new JTextField();
        jLabel2 = new JLabel();
        loggingOpcConnector = new JCheckBox();
        jPanel6 = new JPanel();
        jLabel10 = new JLabel();
        txtDAIP = new JTextField();
        jLabel11 = new JLabel();
        txtDAPort = new JTextField();
        loggingDataAccess = new JCheckBox();
        jPanel7 = new JPanel();
        jLabel12 = new JLabel();
        txtAlarmIP = new JTextField();
        jLabel16 = new JLabel();
        txtAlarmPort = new JTextField();
        loggingAlarmGenerator = new JCheckBox();
        jPanel8 = new JPanel();
        jLabel17 = new JLabel();
        txtScriptIP = new JTextField();
        jLabel18 = new JLabel();
        txtScriptPortNo = new JTextField();
        jLabel22 = new JLabel();
        txtClientScriptPortNo = new JTextField();
        loggingScriptService = new JCheckBox();
        jPanel9 = new JPanel();
        jLabel20 = new JLabel();
        txtDataLogIP = new JTextField();
        jLabel21 = new JLabel();
        txtDataLogPort = new JTextField();
        loggingDataLogger = new JCheckBox();

        // Closing the window ends the whole JVM, the same as the Exit button. Because the frame is
        // not resizable, it keeps the size pack() computes at the end of this method.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Server Site Manager");
        setResizable(false);

        myDBPanel.setBorder(BorderFactory.createTitledBorder("Database Settings"));
        // Tab from the database panel as a whole moves to the DA authentication panel; the
        // field-level links set further down join the individual fields.
        myDBPanel.setNextFocusableComponent(jPanel2);

        jLabel1.setText("Host Address");

        jLabel3.setText("Port");

        jLabel4.setText("User Name");

        jLabel5.setText("Password");

        jLabel6.setText("Driver");

        jLabel7.setText("Database");

        // From the database password, Tab goes to the domain, DA user name and DA password fields
        // in turn. A second chain starts at the OPC Connector host and runs through every service
        // host and port to Save, then Exit, then back to the database host. Fields with no link,
        // such as the DA password, follow Swing's default focus order.
        txtDBUserPassword.setNextFocusableComponent(txtDomainName);

        jLabel8.setText("RDBMS");

        restoredb.setText("Restore Database");

        // The database panel has a column of labels, a fixed 10-pixel gap, then a column of fields
        // with the Restore Database checkbox beneath them; the label column is non-resizable, so
        // it takes the width of its widest label.
        GroupLayout myDBPanelLayout = new GroupLayout(myDBPanel);
        myDBPanel.setLayout(myDBPanelLayout);
        myDBPanelLayout.setHorizontalGroup(
            myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(myDBPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4, GroupLayout.DEFAULT_SIZE, 78, Short.MAX_VALUE)
                    .addComponent(jLabel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(10, 10, 10)
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(restoredb)
                    .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(txtDatabaseName, GroupLayout.Alignment.LEADING)
                        .addComponent(txtDriver, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE))
                    .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(txtRDBMS, GroupLayout.Alignment.LEADING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(GroupLayout.Alignment.LEADING, myDBPanelLayout.createSequentialGroup()
                            .addGap(1, 1, 1)
                            .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(txtHostPort, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
                                .addComponent(txtHostIP, GroupLayout.PREFERRED_SIZE, 197, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(txtDBUserPassword, GroupLayout.Alignment.LEADING)
                        .addComponent(txtDBUserID, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 188, Short.MAX_VALUE)))
                .addContainerGap(46, Short.MAX_VALUE))
        );
        // linkSize gives the user, database, driver, host and RDBMS controls one common width, the
        // largest of their preferred widths, which is at least the host field's 197 pixels. The
        // port and password fields are left out and keep their own sizes.
        myDBPanelLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {txtDBUserID, txtDatabaseName, txtDriver, txtHostIP, txtRDBMS});

        // Host, port and RDBMS are stacked as one block beside a block of their three labels
        // spaced 18 pixels apart, so those rows line up only as far as the gaps match the field
        // heights. From Driver down, baseline groups align each label with its field.
        myDBPanelLayout.setVerticalGroup(
            myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(myDBPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(myDBPanelLayout.createSequentialGroup()
                        .addComponent(txtHostIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtHostPort, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(11, 11, 11)
                        .addComponent(txtRDBMS, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(myDBPanelLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel3)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel8)))
                .addGap(13, 13, 13)
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(txtDriver, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(txtDatabaseName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txtDBUserID, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addGap(15, 15, 15)
                .addGroup(myDBPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(txtDBUserPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(restoredb)
                .addContainerGap(16, Short.MAX_VALUE))
        );

        jPanel2.setBorder(BorderFactory.createTitledBorder("OpenControl DA Server Authentication"));

        jLabel13.setText("Domain/Computer Name");

        txtDomainName.setNextFocusableComponent(txtDAUserName);

        jLabel14.setText("DA User Name");

        jLabel15.setText("DA Password");

        txtDAUserName.setNextFocusableComponent(txtDAPassword);

        // Labels sit in one column and fields in a non-resizable column after an unrelated gap.
        // The domain field is fixed at 160 pixels, and the user and password fields stretch to
        // that group width, so all three end up the same size.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel15)
                    .addComponent(jLabel14)
                    .addComponent(jLabel13))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txtDAPassword)
                    .addComponent(txtDAUserName)
                    .addComponent(txtDomainName, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(46, Short.MAX_VALUE))
        );
        // Three baseline-aligned rows: domain, user name, then password, with a 12-pixel gap
        // before the password row.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel13)
                    .addComponent(txtDomainName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel14)
                    .addComponent(txtDAUserName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel15)
                    .addComponent(txtDAPassword, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        okButton.setText("Save");
        okButton.setNextFocusableComponent(cancelButton);
        // Both buttons forward to private handlers. Swing calls these on the event-dispatch
        // thread, so all their work, including the database restore, runs there.
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        // Exit goes straight to System.exit(0) without saving, so any edits not yet saved are
        // discarded.
        cancelButton.setText("Exit");
        cancelButton.setNextFocusableComponent(txtHostIP);
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        // Each of the five service panels follows one pattern: a Host field, a Port field and an
        // Enable Logging checkbox whose state Save turns into a logger level.
        jPanel5.setBorder(BorderFactory.createTitledBorder("OPC Connector"));

        txtConPort.setNextFocusableComponent(txtDAIP);

        jLabel9.setText("Port");

        txtConIP.setNextFocusableComponent(txtConPort);

        jLabel2.setText("Host");

        loggingOpcConnector.setText("Enable Logging");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // Host label, 234-pixel host field, port label and a port field that takes the remaining
        // width share one row, with the logging checkbox in a row below.
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtConIP, GroupLayout.PREFERRED_SIZE, 234, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel9)
                        .addGap(18, 18, 18)
                        .addComponent(txtConPort, GroupLayout.DEFAULT_SIZE, 94, Short.MAX_VALUE))
                    .addComponent(loggingOpcConnector))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(txtConIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtConPort, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(loggingOpcConnector)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Gives the OPC host and port fields one common height so their row lines up.
        jPanel5Layout.linkSize(SwingConstants.VERTICAL, new Component[] {txtConIP, txtConPort});

        jPanel6.setBorder(BorderFactory.createTitledBorder("Data Access"));

        jLabel10.setText("Host");

        txtDAIP.setNextFocusableComponent(txtDAPort);

        jLabel11.setText("Port");

        txtDAPort.setNextFocusableComponent(txtAlarmIP);

        loggingDataAccess.setText("Enable Logging");

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        // Same arrangement as the OPC panel, but with a 12-pixel gap before a port field that
        // prefers 100 pixels.
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(loggingDataAccess)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(jLabel10)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtDAIP, GroupLayout.PREFERRED_SIZE, 234, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel11)
                        .addGap(12, 12, 12)
                        .addComponent(txtDAPort, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // The content group is aligned to the trailing edge, and an 8-pixel gap separates the host
        // row from the logging checkbox.
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10)
                    .addComponent(txtDAIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtDAPort, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11))
                .addGap(8, 8, 8)
                .addComponent(loggingDataAccess)
                .addContainerGap())
        );

        jPanel7.setBorder(BorderFactory.createTitledBorder("Alarm Generator"));

        jLabel12.setText("Host");

        txtAlarmIP.setNextFocusableComponent(txtAlarmPort);

        jLabel16.setText("Port");

        txtAlarmPort.setNextFocusableComponent(txtScriptIP);

        loggingAlarmGenerator.setText("Enable Logging");

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        // Host field fixed at 231 pixels, port field preferring 105 and stretching, logging
        // checkbox below.
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(loggingAlarmGenerator)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addComponent(jLabel12)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtAlarmIP, GroupLayout.PREFERRED_SIZE, 231, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel16)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtAlarmPort, GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // There is no container gap above the first row, so the Alarm host row sits directly under
        // the border title; the same holds for the Data Logger panel.
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12)
                    .addComponent(txtAlarmIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel16)
                    .addComponent(txtAlarmPort, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(loggingAlarmGenerator)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel8.setBorder(BorderFactory.createTitledBorder("Script Service"));

        jLabel17.setText("Host");

        txtScriptIP.setNextFocusableComponent(txtScriptPortNo);

        jLabel18.setText("Port");

        txtScriptPortNo.setNextFocusableComponent(txtDataLogIP);

        jLabel22.setText("Client Port");

        txtClientScriptPortNo.setNextFocusableComponent(txtDataLogIP);

        loggingScriptService.setText("Enable Logging");

        GroupLayout jPanel8Layout = new GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        // Two rows share a right-hand column. The top row holds the host label, a 230-pixel host
        // field and the port label; the bottom row holds the logging checkbox, a stretchable gap
        // and the hidden client-port label. Both port fields sit in the right-hand column at a
        // preferred 106 pixels.
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addComponent(jLabel17)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtScriptIP, GroupLayout.PREFERRED_SIZE, 230, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel18)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED))
                    .addGroup(jPanel8Layout.createSequentialGroup()
                        .addComponent(loggingScriptService)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel22)
                        .addGap(23, 23, 23)))
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(txtClientScriptPortNo, GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                    .addComponent(txtScriptPortNo, GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The port row is baseline-aligned first, then the row with the client port field, the
        // logging checkbox and the hidden client-port label, with 16 pixels of spare space at the
        // bottom.
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txtScriptPortNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel17)
                    .addComponent(jLabel18)
                    .addComponent(txtScriptIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel8Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txtClientScriptPortNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(loggingScriptService)
                    .addComponent(jLabel22))
                .addContainerGap(16, Short.MAX_VALUE))
        );

        jPanel9.setBorder(BorderFactory.createTitledBorder("Data Logger"));

        jLabel20.setText("Host");

        txtDataLogIP.setNextFocusableComponent(txtDataLogPort);

        jLabel21.setText("Port");

        txtDataLogPort.setNextFocusableComponent(okButton);

        loggingDataLogger.setText("Enable Logging");

        GroupLayout jPanel9Layout = new GroupLayout(jPanel9);
        jPanel9.setLayout(jPanel9Layout);
        // Host field fixed at 229 pixels and port field preferring 107, with the logging checkbox
        // below.
        jPanel9Layout.setHorizontalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(loggingDataLogger)
                    .addGroup(jPanel9Layout.createSequentialGroup()
                        .addComponent(jLabel20)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtDataLogIP, GroupLayout.PREFERRED_SIZE, 229, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel21)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtDataLogPort, GroupLayout.DEFAULT_SIZE, 107, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // The port field's preferred height is fixed at 20 pixels rather than its default, and an
        // 18-pixel gap precedes the logging checkbox.
        jPanel9Layout.setVerticalGroup(
            jPanel9Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel9Layout.createSequentialGroup()
                .addGroup(jPanel9Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel20)
                    .addComponent(txtDataLogIP, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel21)
                    .addComponent(txtDataLogPort, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(loggingDataLogger)
                .addContainerGap(9, Short.MAX_VALUE))
        );

        // The content pane puts the database and DA authentication panels in a left column and the
        // five service panels in a right column. Save and Exit sit right-aligned under both
        // columns, with a 56-pixel gap after Exit.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(myDBPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel9, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanel5, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addContainerGap())
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(okButton, GroupLayout.PREFERRED_SIZE, 77, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(cancelButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addGap(56, 56, 56))))
        );
        // Vertically, the database panel stretches to the height of the OPC, Data Access and Alarm
        // panels stacked beside it; the DA panel sits beside the Script panel, the Data Logger
        // panel and the button row.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jPanel7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(myDBPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jPanel9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 23, Short.MAX_VALUE)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(cancelButton)
                            .addComponent(okButton)))
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Gives assistive tools a shorter name than the visible border title.
        jPanel2.getAccessibleContext().setAccessibleName("DA Server Authentication");

        // Sizes the frame to the layout's preferred sizes. The frame cannot be resized, so this is
        // its final size, and the constructor centres it afterwards.
        pack();
    }// </editor-fold>//GEN-END:initComponents

	/**
	 * Applies the five logging levels, rewrites the configuration file from every field, then
	 * optionally restores the database, in that order. For example, with only the Data Access box
	 * ticked, opencontrol.dataaccess gets "all" and the other four loggers get "off", and then the
	 * file is written.
	 */
	private void okButtonActionPerformed(ActionEvent evt) {                                         
	        // OPC Connector
	        if (loggingOpcConnector.isSelected()) {
	            // Each checkbox maps to one logger name: ticked gives "all", unticked gives "off".
	            // initProperties ticks a box whenever the stored level is anything other than
	            // "off", so a level such as "info" shows as ticked and becomes "all" on the next
	            // Save.
	            Logging.setLoggingLevel("opencontrol.opcconnector","all");
	        }
	        else {
	            Logging.setLoggingLevel("opencontrol.opcconnector","off");
	        }
	        // DataAccess
	        if (loggingDataAccess.isSelected()) {
	            Logging.setLoggingLevel("opencontrol.dataaccess","all");
	        }
	        else {
	            Logging.setLoggingLevel("opencontrol.dataaccess","off");
	        }
	        // Alarm
	        if (loggingAlarmGenerator.isSelected()) {
	            Logging.setLoggingLevel("opencontrol.alarmgenerator","all");
	        }
	        else {
	            Logging.setLoggingLevel("opencontrol.alarmgenerator","off");
	        }
	        // DataLogger
	        if (loggingDataLogger.isSelected()) {
	            Logging.setLoggingLevel("opencontrol.datalogger","all");
	        }
	        else {
	            Logging.setLoggingLevel("opencontrol.datalogger","off");
	        }
	        // ScriptService
	        if (loggingScriptService.isSelected()) {
	            Logging.setLoggingLevel("opencontrol.scriptservice","all");
	        }
	        else {
	            Logging.setLoggingLevel("opencontrol.scriptservice","off");
	        }

		// Every call on p from here on runs between initializeWriter and closeWriter. setString
		// receives the header text and empty strings, and setProperty receives each key with its
		// field value, in the order below. Any new key has to be added inside this span.
		p.initializeWriter();
		// getPassword returns a char array, so both passwords are turned into Strings once here
		// for setProperty; the restore code further down reads the database password field again.
		String sDAPass=new String(txtDAPassword.getPassword());
		String sDBPass=new String(txtDBUserPassword.getPassword());
		p.setString("");
		p.setString("#\tThis is an OpenControl configuration file, may you refer to ");
		p.setString("# installation guide for detail information.");
		p.setString("");
		p.setString("#\tConfigure OPC Connector IP address and Port no.");
		// These key names match the ones initProperties reads, which is what lets a saved value
		// reappear the next time the form opens. Renaming a key on only one side would stop that
		// value from round-tripping.
		p.setProperty("OPCConnectorIPaddress",txtConIP.getText());
		p.setProperty("OPCConnectorPortNo",txtConPort.getText());
		p.setString("");
		p.setString("# Configure Open DA IP address and Port no.");
		p.setProperty("OpenDaIPaddress",txtDAIP.getText());
		p.setProperty("OpenDaPortNo",txtDAPort.getText());
		p.setString("");
		p.setString(" Configure Alarm Viewer IP address and Port no.");
		p.setProperty("alarmsrmiurl",txtAlarmIP.getText());
		p.setProperty("alarmsrmiport",txtAlarmPort.getText());
		p.setString("");
		p.setString(" Configure Script IP address and Port no.");
		p.setProperty("scripthost",txtScriptIP.getText());
		p.setProperty("scriptport",txtScriptPortNo.getText());
		// Written from the hidden client-port field, so it goes back exactly as it was loaded.
		p.setProperty("clientport",txtClientScriptPortNo.getText());
		p.setString("");
		p.setString(" Configure Data Logger IP address and Port no.");
		p.setProperty("DataLoggerIP",txtDataLogIP.getText());
		p.setProperty("DataLoggerPort",txtDataLogPort.getText());
		p.setString("");
		p.setString("#\tConfigure how our OpenControl Server will authenticate itself");
		p.setString("# while communicating with OPC Servers.");
		p.setString("# \tImportant Note.");
		p.setString("#\t If you do not want to give any login credentials just");
		p.setString("#      leave the adminUser field blank.");
		p.setProperty("domainName", txtDomainName.getText());
		p.setProperty("adminUser", txtDAUserName.getText());
		p.setProperty("adminPassOPC", sDAPass);
		p.setString("");
		p.setString("#\tConfigure where the Database engine (MySQL 5 or higher) is loacted");
		p.setString("# and other settings.");
		p.setProperty("host",txtHostIP.getText());
		p.setProperty("port",txtHostPort.getText());
		p.setProperty("user",txtDBUserID.getText());
		p.setProperty("password",sDBPass);
		p.setProperty("driver",txtDriver.getText());
		p.setProperty("databasename",txtDatabaseName.getText());
		// The combo box holds only the single item initProperties added, so this writes back the
		// loaded rdbms value. rdbmsno comes straight from the field set at load time.
		p.setProperty("rdbms",(String) txtRDBMS.getSelectedItem());
		p.setProperty("rdbmsno",rdbmsno);
		p.setString("");
		p.setString("#\tConfigure Open DA Client Port no.");
		// The file is finished before any restore starts, so a frame created after a restore
		// failure reloads the values just saved.
		p.closeWriter();

		// command stays null unless a restore should run. The checks below only ever set it, and a
		// null command skips the launch and every result message.
		Process processstate=null;
		String[] command = null;
		// The restore part runs only when the checkbox is ticked; otherwise Save ends after
		// writing the file and shows no message.
		if(restoredb.isSelected()) {
			// os.name must equal "Linux" exactly; any other value takes the batch-file branch. On
			// Linux, ./restoredb is resolved against the working directory and receives host,
			// port, user and password, with no check for an existing database first.
			if(System.getProperty("os.name").equals("Linux")) {
				// Execute Linux Script
				command = new String[] {"./restoredb", txtHostIP.getText(), txtHostPort.getText(), txtDBUserID.getText(), String.valueOf(txtDBUserPassword.getPassword())};
			} else {
				// On other systems, an existing database is detected by trying to connect with the
				// form's driver, host, port, user, password and database name; a successful
				// connection is taken to mean the database exists.
				DBConnection dbcn=new DBConnection();
				boolean status=dbcn.initConnection(txtDriver.getText(),txtHostIP.getText(),txtHostPort.getText(),
						                           txtDBUserID.getText(),String.valueOf(txtDBUserPassword.getPassword()),
						                           txtDatabaseName.getText(),2);
				// If the database exists, the user must confirm the replacement. Answering No or
				// closing the dialog leaves command null, so no script runs and no message
				// follows. The probe connection stays open while the dialog is shown and is closed
				// right after it.
				if(status==true) {
					int response=JOptionPane.showConfirmDialog(null,
										   "Database already exist. Do you want to replace?", 
										   "Confirmation",JOptionPane.YES_NO_OPTION);
					dbcn.closeConnection();
					dbcn=null;
	
					if(response == JOptionPane.YES_OPTION) {
						// The batch script receives user, password and host in that order; unlike
						// the Linux script, it gets no port argument.
						command = new String[] {"restoredb.bat", txtDBUserID.getText(), String.valueOf(txtDBUserPassword.getPassword()), txtHostIP.getText()};
					}
				} else {
					// A failed probe connection is treated as no database, so the restore goes
					// ahead without asking.
					command = new String[] {"restoredb.bat", txtDBUserID.getText(), String.valueOf(txtDBUserPassword.getPassword()), txtHostIP.getText()};
				}
			}

			if(command!=null) {
				try {
					// Runtime.exec with a String array passes each element as its own argument,
					// without a shell, so a password containing spaces stays one argument. A
					// script that cannot be started shows up as the IOException handled below.
					processstate=Runtime.getRuntime().exec(command);
					// Starts at -1, so an interrupted wait leaves a non-zero value and counts as a
					// failed restore in the status check.
					int exitcode=-1;
					try {
						// waitFor blocks this event-dispatch handler until the script exits, so
						// the window does not repaint or respond during the restore. A non-zero
						// exit code counts as a failed restore.
						exitcode=processstate.waitFor();
					}
					catch (InterruptedException ex) {
						// The interruption is logged at SEVERE with no message text, and the
						// method carries on with the exit code still at -1.
						Logger.getLogger(mainFrame.class.getName()).log(Level.SEVERE, null, ex);
					}
					// Check that the restored database can be reached
				    DBConnection dbcn=new DBConnection();
					// Success needs both a zero exit code and a working connection to the named
					// database, and && skips the connection attempt once the script has failed.
					// Example: exit code 1 gives status false and the failure message without
					// connecting; exit code 0 plus a successful connection gives the success
					// message.
					boolean status=exitcode==0 && dbcn.initConnection(txtDriver.getText(),txtHostIP.getText(),txtHostPort.getText(),
                                                       txtDBUserID.getText(),String.valueOf(txtDBUserPassword.getPassword()),
							                           txtDatabaseName.getText(),2);
					if(status==true) {
						JOptionPane.showMessageDialog(null,"Database restored successfully.");
						dbcn.closeConnection();
						dbcn=null;
					} else {
						JOptionPane.showMessageDialog(null,"Database restoration process failed.");
					}
				} catch (IOException ex) {
					// Reached when exec cannot start the script. A marker line goes to standard
					// output and the failure message is shown. A new frame then replaces this one;
					// it reloads the file that was just saved, and this frame is disposed.
					System.out.println("Restoration 2");
					JOptionPane.showMessageDialog(null,"Database restoration process failed.");
					new mainFrame();
					dispose();
				}
			}
		}
}                                        

 private void cancelButtonActionPerformed(ActionEvent evt) {
	 // Ends the JVM at once with status 0; nothing is saved and no confirmation is asked.
	 System.exit(0);
}

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // The frame is built on the event-dispatch thread, as Swing requires. Its constructor
        // already makes it visible, so the setVisible call here repeats that.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new mainFrame().setVisible(true);
            }
        });
    }

    void loadProperties() {
        // The path is relative to the JVM's working directory, so OpenControl.txt must sit in the
        // parent of the directory the tool starts from. Creating p once here lets every later Save
        // reuse it.
        p = new FileReadWrite("../OpenControl.txt");
        initProperties(p);
    }

    /**
     * Copies each key into its field under the same names Save writes. The parameter shadows the
     * field p, so this method reads from whatever object it is given.
     */
    void initProperties(FileReadWrite p) {
		txtConIP.setText(p.getProperty("OPCConnectorIPaddress"));
		txtConPort.setText(p.getProperty("OPCConnectorPortNo"));
		txtDAIP.setText(p.getProperty("OpenDaIPaddress"));
		txtDAPort.setText(p.getProperty("OpenDaPortNo"));
		txtAlarmIP.setText(p.getProperty("alarmsrmiurl"));
		txtAlarmPort.setText(p.getProperty("alarmsrmiport"));
		txtScriptIP.setText(p.getProperty("scripthost"));
		txtScriptPortNo.setText(p.getProperty("scriptport"));
		txtClientScriptPortNo.setText(p.getProperty("clientport"));
		txtDataLogIP.setText(p.getProperty("DataLoggerIP"));
		txtDataLogPort.setText(p.getProperty("DataLoggerPort"));
		txtDomainName.setText(p.getProperty("domainName"));
		txtDAUserName.setText(p.getProperty("adminUser"));
		// setText on a password field loads the stored password, which is shown masked.
		txtDAPassword.setText(p.getProperty("adminPassOPC"));
		txtHostIP.setText(p.getProperty("host"));
		txtHostPort.setText(p.getProperty("port"));
		txtDBUserID.setText(p.getProperty("user"));
		txtDBUserPassword.setText(p.getProperty("password"));
		txtDriver.setText(p.getProperty("driver"));
		txtDatabaseName.setText(p.getProperty("databasename"));
		// initComponents adds no items, so after the first load this value is the combo box's only
		// entry and therefore its selected item, which Save writes back.
		txtRDBMS.addItem(p.getProperty("rdbms"));
	    // Stored only in the field; nothing on the form displays it.
	    rdbmsno=p.getProperty("rdbmsno");
        // Each box is ticked when its logger's current level is anything other than "off": "all"
        // ticks it and "off" clears it. equals is called on the returned value, so getLoggingLevel
        // must return a non-null string here.
        loggingOpcConnector.setSelected(!Logging.getLoggingLevel("opencontrol.opcconnector").equals("off"));
        loggingDataAccess.setSelected(!Logging.getLoggingLevel("opencontrol.dataaccess").equals("off"));
        loggingAlarmGenerator.setSelected(!Logging.getLoggingLevel("opencontrol.alarmgenerator").equals("off"));
        loggingDataLogger.setSelected(!Logging.getLoggingLevel("opencontrol.datalogger").equals("off"));
        loggingScriptService.setSelected(!Logging.getLoggingLevel("opencontrol.scriptservice").equals("off"));
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton cancelButton;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel2;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JCheckBox loggingAlarmGenerator;
    private JCheckBox loggingDataAccess;
    private JCheckBox loggingDataLogger;
    private JCheckBox loggingOpcConnector;
    private JCheckBox loggingScriptService;
    /**
     * Holds the database connection fields and the Restore Database checkbox.
     */
    private JPanel myDBPanel;
    private JButton okButton;
    /**
     * Read only by Save, where ticked means a restore script runs after the file is written; its
     * state is never loaded from or saved to the file.
     */
    private JCheckBox restoredb;
    private JTextField txtAlarmIP;
    private JTextField txtAlarmPort;
    /**
     * Hidden by the constructor together with its label, yet still loaded from and saved under
     * clientport.
     */
    private JTextField txtClientScriptPortNo;
    private JTextField txtConIP;
    private JTextField txtConPort;
    private JTextField txtDAIP;
    /**
     * Password fields are read through getPassword and converted to String for saving and, for the
     * database password, for the restore command and connection checks.
     */
    private JPasswordField txtDAPassword;
    private JTextField txtDAPort;
    private JTextField txtDAUserName;
    private JTextField txtDBUserID;
    private JPasswordField txtDBUserPassword;
    private JTextField txtDataLogIP;
    private JTextField txtDataLogPort;
    private JTextField txtDatabaseName;
    private JTextField txtDomainName;
    private JTextField txtDriver;
    private JTextField txtHostIP;
    private JTextField txtHostPort;
    /**
     * Filled only by initProperties with the single rdbms value; Save reads its selected item back
     * as a String.
     */
    private JComboBox txtRDBMS;
    private JTextField txtScriptIP;
    private JTextField txtScriptPortNo;
    // End of variables declaration//GEN-END:variables
}
