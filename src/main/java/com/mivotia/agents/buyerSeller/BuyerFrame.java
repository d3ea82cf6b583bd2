/*
 * Builds and runs an AWT window through which a user directs a buyer agent. Picking a product and
 * a quantity and pressing Shop sends a forward message with a PriceQuote request through the
 * PacCommSystem, and pressing Quit sends an achieve message. The agent side feeds the window by
 * calling addProduct to fill the product menu, and displayMessage, displayPriceQuote,
 * displayInventory and displayAccount to show results. The constructor creates the product menu,
 * inventory area and account field, but run creates the message area and lays out every component,
 * so run must be called before either message display method.
 */
package com.mivotia.agents.buyerSeller;

import com.mivotia.agentBuilder.agent.perception.KqmlMessage;
import com.mivotia.agentBuilder.agent.perception.PacCommSystem;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
	A graphical user interface for a buyer agent.
	This GUI consists of a list of available products,
	a quantity input field, a messages area, and inventory area,
	and an account balance.
	<p>
	Usage:
	<br><code>
	BuyerFrame buyerFrame = new BuyerFrame(pacCommSystem, "John Doe");<br>
	buyerFrame.run();
	</code>
*/
public class BuyerFrame 
	extends Frame
	implements 
		Runnable,
		Cloneable,
		ActionListener
{
	/**
	 * Starts a buyer window on its own thread with a comm system, then a seller window on this
	 * thread.
	 */
	public static void main(String argv[])
	{
		// Gives the buyer window its own thread, so the buyer's window is built on the new thread
		// and the seller's on the calling one.
		BuyerFrame b = new BuyerFrame(new PacCommSystem(), "whatever");
		Thread t = new Thread(b);
		t.start();
		(new SellerFrame("Fred's Store")).run();
	}

	public BuyerFrame(
		PacCommSystem pacCommSystem,
		String buyerName)
	{
		// Used only by actionPerformed, which sends every button message through it.
		_pacCommSystem = pacCommSystem;
		_buyerName = buyerName;

		_productTable = new Hashtable();
		_inventoryTable = new Hashtable();

		_productChoice = new Choice();
		// The placeholder label takes index 0 of the menu, which actionPerformed treats as no
		// product chosen.
		_productChoice.add(PRODUCT_CHOICE_LABEL);

		// Created here rather than in run, so displayInventory and displayAccount can be called
		// before the window is shown.
		_inventoryTextArea = new TextArea(EMPTY_STRING, INV_TEXT_AREA_ROWS, INV_TEXT_AREA_COLS, TextArea.SCROLLBARS_VERTICAL_ONLY);

		_accountTextField = new TextField(EMPTY_STRING);
	}

	public void displayMessage(String message)
	{
		// Relies on run having created the message area; calling this earlier throws
		// NullPointerException.
		_messageTextArea.append(message + '\n');
	}

	public void displayPriceQuote(PriceQuote priceQuote)
	{
		// Writes one line such as "Fred's Store: apple 1.5" from the quote's store, product and
		// price.
		_messageTextArea.append(priceQuote.getStoreName() + ": " +
								priceQuote.getProductName() + " " +
								priceQuote.getPrice() +
								'\n');
	}

	public void displayInventory(Product product)
	{
		String productName = product.getName();
		// The product with this name replaces any earlier entry, so the table holds the latest
		// Product for each name.
		_inventoryTable.remove(productName);
		_inventoryTable.put(productName, product);

		// The area is cleared and rebuilt from the whole table on each call, in Hashtable
		// enumeration order, which is not sorted; a product named apple with quantity 3 and unit
		// pound becomes the line "apple: 3 pound(s)".
		_inventoryTextArea.setText(EMPTY_STRING);
		Enumeration elements = _inventoryTable.elements();
		while (elements.hasMoreElements())
		{
			try
			{
				Product p = (Product)elements.nextElement();
				String prodString = p.getName() + ": " + Integer.toString(p.getQuantity()) + " " + p.getUnitName() + "(s)" + '\n';
				_inventoryTextArea.append(prodString);
			}
			catch (NoSuchElementException e) {}
		}
	}

	public void displayAccount(float accountBalance)
	{
		// A balance of 12.5 shows as "$ 12.5"; Float.toString gives no fixed number of decimals.
		_accountTextField.setText("$ " + Float.toString(accountBalance));
	}

	public void addProduct(Product product)
	{
		String productName = product.getName();
		// The table maps the menu text back to the Product, so actionPerformed can read its unit
		// name.
		_productTable.put(productName, product);
		_productChoice.addItem(productName);
	}

	public void run()
	{
		// Create the layout grid.
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		// Row 0 holds the product menu, quantity label, quantity field and Shop button in columns
		// 0 to 3; rows 1 and 2 hold the message area across three columns; row 3 holds the
		// inventory label; row 4 the inventory area; row 5 the account label, account field and
		// Quit button.
		setLayout(gbl);

		// Create the fonts.
		Font textFont = new Font(TEXT_FONT_NAME, TEXT_FONT_STYLE, TEXT_FONT_SIZE);
		Font buttonFont = new Font(BUTTON_FONT_NAME, BUTTON_FONT_STYLE, BUTTON_FONT_SIZE);

		// Add the choice for selecting the product;
		_productChoice.setFont(buttonFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbl.setConstraints(_productChoice, gbc);
		add(_productChoice);

		// Add the quantity label;
		Component qLabel = new Label(QUANTITY_LABEL, Label.RIGHT);
		qLabel.setFont(buttonFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.EAST;
		gbl.setConstraints(qLabel, gbc);
		add(qLabel);

		// Add the quantity text input field.
		_quantityTextField = new TextField(EMPTY_STRING, QUANT_TEXT_FIELD_COLS);
		_quantityTextField.setEditable(true);
		_quantityTextField.setFont(textFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(_quantityTextField, gbc);
		add(_quantityTextField);

		// Add " Shop! " button
		Button shopButton = new Button(SHOP_BUTTON_LABEL);
		shopButton.setFont(buttonFont);
		shopButton.setActionCommand(SHOP_BUTTON_LABEL);
		// Both buttons route to actionPerformed, which tells them apart by their action command,
		// set to the label text.
		shopButton.addActionListener(this);
		gbc = new GridBagConstraints();
		gbc.gridx = 3;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbl.setConstraints(shopButton, gbc);
		add(shopButton);

		// Add the message area.
		_messageTextArea = new TextArea(EMPTY_STRING, MSSG_TEXT_AREA_ROWS, MSSG_TEXT_AREA_COLS, TextArea.SCROLLBARS_VERTICAL_ONLY);
		_messageTextArea.setEditable(false);
		_messageTextArea.setFont(textFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 3;
		gbc.gridheight = 2;
		gbl.setConstraints(_messageTextArea, gbc);
		add(_messageTextArea);

		// Add the Inventory label.
		Component inventoryLabel = new Label(INVENTORY_LABEL, Label.LEFT);
		inventoryLabel.setFont(buttonFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 3;
		gbl.setConstraints(inventoryLabel, gbc);
		add(inventoryLabel);

		// Add the inventory area.
		_inventoryTextArea.setEditable(false);
		_inventoryTextArea.setFont(textFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbl.setConstraints(_inventoryTextArea, gbc);
		add(_inventoryTextArea);

		// Add the account label.
		Component accountLabel = new Label(ACCOUNT_LABEL, Label.LEFT);
		accountLabel.setFont(buttonFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 5;
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(accountLabel, gbc);
		add(accountLabel);

		// Add the account text field.
		_accountTextField.setEditable(false);
		_accountTextField.setFont(textFont);
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 5;
		// RELATIVE makes the field the next-to-last cell in its row, leaving the last cell for the
		// Quit button, which uses REMAINDER.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(_accountTextField, gbc);
		add(_accountTextField);

		// Add " Quit " button
		Button quitButton = new Button(QUIT_BUTTON_LABEL);
		quitButton.setFont(buttonFont);
		quitButton.setActionCommand(QUIT_BUTTON_LABEL);
		quitButton.addActionListener(this);
		gbc = new GridBagConstraints();
		gbc.gridx = 3;
		gbc.gridy = 5;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.SOUTHEAST;
		gbl.setConstraints(quitButton, gbc);
		add(quitButton);

		// Set the title of the frame.
		String frameTitle = null;
		String localHostName = null;
		// If the host name cannot be resolved this is null, and the title reads, for example,
		// "John Doe agent on null".
		localHostName = getCurrentHostName();
		if (_buyerName != null)
			frameTitle = _buyerName + " agent on " + localHostName;
		else
			frameTitle = "Agent on " + localHostName;
		setTitle(frameTitle);

		addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					// Disposing releases the window but does not stop the program or tell the
					// agent; only the Quit button sends a message.
					BuyerFrame.this.dispose();
				}
			}
		);

		// pack sizes the frame to its components' preferred sizes before it is made visible.
		pack();
		show();
	}

	public Object clone()
	{
		return this;
	}

	public void actionPerformed(ActionEvent e)
	{
		// One message object is built per click and sent at the end, whichever button was pressed.
		KqmlMessage kqmlMessage = new KqmlMessage();
		if (e.getActionCommand().equals(SHOP_BUTTON_LABEL))
		{
			// Index 0 is the placeholder label, so nothing is sent until a real product is
			// selected.
			if (_productChoice.getSelectedIndex() == 0)
				return;

			// Construct a forward message.
			String selectedProduct = _productChoice.getSelectedItem();
			Product product = (Product)_productTable.get(selectedProduct);
			// An empty field means one unit; text that is not an integer makes parseInt throw
			// NumberFormatException, which leaves the field as it is and sends nothing.
			int quantity = 1; // Default quantity.
			String quantityString = _quantityTextField.getText().trim();
			if (!quantityString.equals(EMPTY_STRING))
				quantity = Integer.parseInt(quantityString);
			String unit = product.getUnitName();

			// The quote carries only the product, quantity and unit; its price stays 0 and its
			// store name empty.
			PriceQuote desire = new PriceQuote(selectedProduct, quantity, unit);
			kqmlMessage.setPerformative("forward");
			kqmlMessage.setContent(desire);

			// Reset the quantity-desired text field to empty.
			_quantityTextField.setText(EMPTY_STRING);
		}
		else if (e.getActionCommand().equals(QUIT_BUTTON_LABEL))
		{
			kqmlMessage.setPerformative("achieve");
			kqmlMessage.setContent("Quit");
		}

		// Goes to the agent through the comm system given to the constructor.
		_pacCommSystem.sendKqmlMessageToAgent(kqmlMessage);
	}

	public static String getCurrentHostName()
	{
		// Returns the local machine's host name, or null when InetAddress.getLocalHost fails,
		// after printing a note to standard output.
		InetAddress localAddress = null;
		String localHostName = null;

		try { localAddress = InetAddress.getLocalHost(); }
		catch (UnknownHostException e)
			{ System.out.println("getHostName UnknownHostException"); }
		if (localAddress != null)
			localHostName = localAddress.getHostName();

		return localHostName;
	}

	public static final int FRAME_WIDTH = 800;
	public static final int FRAME_HEIGHT = 600;

	public static final int INV_TEXT_AREA_ROWS = 5;
	public static final int INV_TEXT_AREA_COLS = 48;

	public static final int MSSG_TEXT_AREA_ROWS = 8;
	public static final int MSSG_TEXT_AREA_COLS = 48;

	public static final int QUANT_TEXT_FIELD_COLS = 8;

	public static final String EMPTY_STRING = "";
	public static final String SHOP_BUTTON_LABEL = " Shop! ";
	public static final String QUIT_BUTTON_LABEL = " Quit ";
	public static final String PRODUCT_CHOICE_LABEL = "Product ";
	public static final String QUANTITY_LABEL = "    Quantity:";
	public static final String INVENTORY_LABEL = "Inventory:";
	public static final String ACCOUNT_LABEL = "Account:";

	public static final String BUTTON_FONT_NAME = "SansSerif";
	public static final int BUTTON_FONT_STYLE = Font.BOLD;
	public static final int BUTTON_FONT_SIZE = 18;

	public static final String TEXT_FONT_NAME = "SansSerif";
	public static final int TEXT_FONT_STYLE = Font.PLAIN;
	public static final int TEXT_FONT_SIZE = 16;

	private Choice _productChoice;
	private TextField _quantityTextField;
	private TextArea _messageTextArea;
	private TextArea _inventoryTextArea;
	private TextField _accountTextField;

	private Hashtable _productTable;
	private Hashtable _inventoryTable;

	private PacCommSystem _pacCommSystem;
	private String _buyerName;
}
