/*
 * Builds and runs an AWT window showing a seller agent's name, messages, inventory with prices,
 * and account balance; unlike the buyer window it has no inputs and sends nothing. addProduct
 * records a product and its unit price, and displayInventory redraws the inventory list from the
 * recorded products. The constructor creates the inventory area and account field, but the message
 * area exists only after run, so run must come before displayMessage.
 */
package com.mivotia.agents.buyerSeller;

import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
	A graphical user interface for a seller agent.
	This GUI consists of a inventory list,
	a messages area, and an account balance.
	<p>
	Usage:
	<br><code>
	SellerFrame sellerFrame = new SellerFrame("Bill's Super Store");<br>
	sellerFrame.run();
	</code>
*/
public class SellerFrame 
	extends Frame
	implements
		Runnable,
		Cloneable
{
	public SellerFrame(String sellerName)
	{
		_sellerName = sellerName;

		// Both tables are keyed by product name; the price table keeps each unit price as recorded
		// by addProduct, apart from the Product objects.
		_inventoryTable = new Hashtable();
		_priceTable = new Hashtable();

		_inventoryTextArea = new TextArea(EMPTY_STRING, INV_TEXT_AREA_ROWS, INV_TEXT_AREA_COLS, TextArea.SCROLLBARS_VERTICAL_ONLY);

		_accountTextField = new TextField(EMPTY_STRING);
	}

	public void displayMessage(String message)
	{
		// Throws NullPointerException if run has not yet created the message area.
		_messageTextArea.append(message + '\n');
	}

	public void displayInventory(Product product)
	{
		String productName = product.getName();
		// Replaces the stored product of the same name, and then the whole list is rebuilt.
		_inventoryTable.remove(productName);
		_inventoryTable.put(productName, product);

		_inventoryTextArea.setText(EMPTY_STRING);
		Enumeration elements = _inventoryTable.elements();
		while (elements.hasMoreElements())
		{
			try
			{
				Product p = (Product)elements.nextElement();
				// The price comes from the price table, not from the product passed in, so it
				// stays at the value recorded by addProduct; a name never passed to addProduct
				// shows as "Price = null".
				Float price = (Float)_priceTable.get(p.getName());
				// Gives lines such as "apple: 3 pound(s)   Price = 1.5/pound".
				String prodString = p.getName() + ": " + Integer.toString(p.getQuantity()) + " " + p.getUnitName() + "(s)   Price = " + price + "/" + p.getUnitName() + '\n';
				_inventoryTextArea.append(prodString);
			}
			catch (NoSuchElementException e) {}
		}
	}

	public void displayAccount(float accountBalance)
	{
		_accountTextField.setText("$ " + Float.toString(accountBalance));
	}

	public void addProduct(Product product)
	{
		String productName = product.getName();
		_inventoryTable.put(productName, product);
		// Nothing is redrawn here; the product appears in the list at the next displayInventory
		// call.
		_priceTable.put(productName, new Float(product.getUnitPrice()));
	}

	public void run()
	{
		// Create the layout grid.
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		// Row 0 holds the seller name across two columns, row 1 the message area across four, row
		// 2 the inventory label, row 3 the inventory area across four, and row 4 the account label
		// with the account field filling the rest of the row.
		setLayout(gbl);

		// Create the fonts.
		Font textFont = new Font(TEXT_FONT_NAME, TEXT_FONT_STYLE, TEXT_FONT_SIZE);
		Font labelFont = new Font(LABEL_FONT_NAME, LABEL_FONT_STYLE, LABEL_FONT_SIZE);

		// Display the seller name.
		Component sellerLabel = new Label(_sellerName, Label.LEFT);
		sellerLabel.setFont(labelFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 2;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbl.setConstraints(sellerLabel, gbc);
		add(sellerLabel);

		// Add the message area.
		_messageTextArea = new TextArea(EMPTY_STRING, MSSG_TEXT_AREA_ROWS, MSSG_TEXT_AREA_COLS, TextArea.SCROLLBARS_VERTICAL_ONLY);
		_messageTextArea.setEditable(false);
		_messageTextArea.setFont(textFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 4;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(_messageTextArea, gbc);
		add(_messageTextArea);

		// Add the Inventory label.
		Component inventoryLabel = new Label(INVENTORY_LABEL, Label.LEFT);
		inventoryLabel.setFont(labelFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(inventoryLabel, gbc);
		add(inventoryLabel);

		// Add the inventory area.
		_inventoryTextArea.setEditable(false);
		_inventoryTextArea.setFont(textFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.gridwidth = 4;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(_inventoryTextArea, gbc);
		add(_inventoryTextArea);

		// Add the account label.
		Component accountLabel = new Label(ACCOUNT_LABEL, Label.LEFT);
		accountLabel.setFont(labelFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(accountLabel, gbc);
		add(accountLabel);

		// Add the account text field.
		_accountTextField.setEditable(false);
		_accountTextField.setFont(textFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 4;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(_accountTextField, gbc);
		add(_accountTextField);

		// Set the title of the frame.
		String frameTitle = null;
		String localHostName = null;
		// Reuses the buyer window's host lookup, so an unresolved host gives a title ending in "on
		// null".
		localHostName = BuyerFrame.getCurrentHostName();
		if (_sellerName != null)
			frameTitle = _sellerName + " agent on " + localHostName;
		else
			frameTitle = "Agent on " + localHostName;
		setTitle(frameTitle);

		addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					// Closing only disposes this window; other windows and threads keep running.
					SellerFrame.this.dispose();
				}
			}
		);

		// Sizes the frame to its components' preferred sizes, then makes it visible.
		pack();
		show();
	}

	public Object clone()
	{
		return this;
	}

	public static final int FRAME_WIDTH = 800;
	public static final int FRAME_HEIGHT = 600;

	public static final int INV_TEXT_AREA_ROWS = 8;
	public static final int INV_TEXT_AREA_COLS = 48;

	public static final int MSSG_TEXT_AREA_ROWS = 8;
	public static final int MSSG_TEXT_AREA_COLS = 48;

	public static final int QUANT_TEXT_FIELD_COLS = 8;

	public static final String EMPTY_STRING = "";
	public static final String INVENTORY_LABEL = "Inventory:";
	public static final String ACCOUNT_LABEL = "Account:";
	public static final int ACC_TEXT_FIELD_COLS = 32;

	public static final String LABEL_FONT_NAME = "SansSerif";
	public static final int LABEL_FONT_STYLE = Font.BOLD;
	public static final int LABEL_FONT_SIZE = 18;

	public static final String TEXT_FONT_NAME = "SansSerif";
	public static final int TEXT_FONT_STYLE = Font.PLAIN;
	public static final int TEXT_FONT_SIZE = 16;

	private TextArea _messageTextArea;
	private TextArea _inventoryTextArea;
	private TextField _accountTextField;

	private int _numberOfProducts;
	private Hashtable _inventoryTable;
	private Hashtable _priceTable;

	private String _sellerName;

	private static final int MAX_PRODUCTS = 10;
}
