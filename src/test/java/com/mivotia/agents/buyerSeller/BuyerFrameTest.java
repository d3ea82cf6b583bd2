/*
 * Drives a buyer window and checks what it sends and shows. Each test gets a fresh window whose
 * comm system records each outgoing message's KQML text in _sent, so assertions read messages in
 * send order. Widgets are found by type and position among the frame's direct children, which ties
 * the tests to the order the frame adds them.
 */
package com.mivotia.agents.buyerSeller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivotia.agentBuilder.agent.perception.KqmlMessage;
import com.mivotia.agentBuilder.agent.perception.PacCommSystem;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BuyerFrameTest
{
	@Before
	public void openBuyer()
	{
		_sent = new ArrayList<String>();
		_buyer = new BuyerFrame(new PacCommSystem()
			{
				public void sendKqmlMessageToAgent(KqmlMessage kqmlMessage)
				{
					_sent.add(kqmlMessage.toString());
				}
			}, "John Doe");
		_buyer.addProduct(new Product("apples", "pound", 0.5f));
		_buyer.addProduct(new Product("milk", "gallon", 2.25f));
		_buyer.run();
	}

	@After
	public void closeBuyer()
	{
		_buyer.dispose();
	}

	@Test
	public void shopSendsPriceQuoteRequestForSelectedProduct()
	{
		Choice productChoice = (Choice)components(_buyer, Choice.class).get(0);
		TextField quantityField = (TextField)components(_buyer, TextField.class).get(0);

		// Index 1 is the first added product, apples; selecting index 0 sends nothing, as the
		// final count of 2 shows.
		productChoice.select(1);
		quantityField.setText("3");
		press(SHOP);
		assertEquals("(forward :content {Product Name = apples, Quantity = 3 pound, Price = 0.0, Store Name = })", _sent.get(0));
		// The field must clear after a send, and a Shop with it empty then requests quantity 1, as
		// the milk message shows.
		assertEquals("", quantityField.getText());

		productChoice.select(2);
		press(SHOP);
		assertEquals("(forward :content {Product Name = milk, Quantity = 1 gallon, Price = 0.0, Store Name = })", _sent.get(1));

		// Neither index 0 nor a non-numeric quantity may add a message; a NumberFormatException is
		// tolerated so only the count decides.
		productChoice.select(0);
		press(SHOP);
		productChoice.select(1);
		quantityField.setText("lots");
		try
		{
			press(SHOP);
		}
		catch (NumberFormatException e) {}
		assertEquals(2, _sent.size());
	}

	@Test
	public void quitSendsAchieveQuit()
	{
		press(BuyerFrame.QUIT_BUTTON_LABEL);
		assertEquals("(achieve :content Quit)", _sent.get(0));
	}

	@Test
	public void displaysInventoryAccountMessagesAndQuotes()
	{
		List<Component> areas = components(_buyer, TextArea.class);
		TextArea messageArea = (TextArea)areas.get(0);
		TextArea inventoryArea = (TextArea)areas.get(1);

		_buyer.displayInventory(new Product("apples", "pound", 0.5f, 2));
		_buyer.displayInventory(new Product("milk", "gallon", 2.25f, 1));
		_buyer.displayInventory(new Product("apples", "pound", 0.5f, 5));
		String inventory = inventoryArea.getText();
		assertTrue(inventory.contains("apples: 5 pound(s)\n"));
		assertTrue(inventory.contains("milk: 1 gallon(s)\n"));
		// Showing apples again must replace its line, leaving two lines, not three.
		assertEquals(2, inventory.split("\n").length);

		_buyer.displayAccount(12.5f);
		// The account is the second TextField; the first is the quantity field.
		assertEquals("$ 12.5", ((TextField)components(_buyer, TextField.class).get(1)).getText());

		_buyer.displayMessage("Welcome");
		_buyer.displayPriceQuote(new PriceQuote("apples", 1.5f, "Fred's Store"));
		// Messages and quotes share the first TextArea, one line each.
		assertEquals("Welcome\nFred's Store: apples 1.5\n", messageArea.getText());
	}

	@Test
	public void windowsAreTitledAndCloseOnWindowClosing()
	{
		SellerFrame seller = new SellerFrame("Fred's Store");
		seller.run();
		String host = BuyerFrame.getCurrentHostName();
		assertEquals("John Doe agent on " + host, _buyer.getTitle());
		assertEquals("Fred's Store agent on " + host, seller.getTitle());

		_buyer.dispatchEvent(new WindowEvent(_buyer, WindowEvent.WINDOW_CLOSING));
		seller.dispatchEvent(new WindowEvent(seller, WindowEvent.WINDOW_CLOSING));
		assertFalse(_buyer.isDisplayable());
		assertFalse(seller.isDisplayable());
	}

	@Test
	public void mainConnectsBuyerQuitToCommSystem() throws Exception
	{
		PrintStream console = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setOut(new PrintStream(output, true));
		List<Frame> opened = new ArrayList<Frame>();
		try
		{
			BuyerFrame.main(new String[0]);
			BuyerFrame mainBuyer = null;
			// main's window may show after main returns, so this polls every 50 ms for up to 100
			// tries, about five seconds.
			for (int tries = 0; mainBuyer == null && tries < 100; tries++)
			{
				Thread.sleep(50);
				for (Frame frame : Frame.getFrames())
				{
					if (frame.isShowing() && frame != _buyer)
					{
						opened.add(frame);
						if (frame instanceof BuyerFrame)
							mainBuyer = (BuyerFrame)frame;
					}
				}
			}
			// Clicking the real second button tests the button-to-listener path, unlike press.
			Button quitButton = (Button)components(mainBuyer, Button.class).get(1);
			quitButton.dispatchEvent(new ActionEvent(quitButton, ActionEvent.ACTION_PERFORMED, quitButton.getActionCommand()));
		}
		finally
		{
			System.setOut(console);
			for (Frame frame : opened)
				frame.dispose();
		}
		// trim drops the line terminator println adds.
		assertEquals("(achieve :content Quit)", output.toString().trim());
	}

	/**
	 * Only direct children are searched, in container order; SellerFrameTest reuses this.
	 */
	static List<Component> components(Container container, Class type)
	{
		List<Component> found = new ArrayList<Component>();
		for (Component component : container.getComponents())
			if (type.isInstance(component))
				found.add(component);
		return found;
	}

	private void press(String actionCommand)
	{
		_buyer.actionPerformed(new ActionEvent(_buyer, ActionEvent.ACTION_PERFORMED, actionCommand));
	}

	private static final String SHOP = BuyerFrame.SHOP_BUTTON_LABEL;

	private BuyerFrame _buyer;
	private List<String> _sent;
}
