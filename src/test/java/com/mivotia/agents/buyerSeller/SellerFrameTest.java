/*
 * Checks that a seller window shows inventory lines with unit prices, a dollar account value and
 * appended messages, finding widgets by position as BuyerFrameTest does.
 */
package com.mivotia.agents.buyerSeller;

import static org.junit.Assert.assertEquals;

import java.awt.TextArea;
import java.awt.TextField;
import java.util.List;

import org.junit.Test;

public class SellerFrameTest
{
	@Test
	public void displaysInventoryWithPricesAccountAndMessages()
	{
		SellerFrame seller = new SellerFrame("Bill's Super Store");
		seller.addProduct(new Product("apples", "pound", 0.5f, 10));
		seller.run();
		try
		{
			List areas = BuyerFrameTest.components(seller, TextArea.class);
			seller.displayInventory(new Product("apples", "pound", 0.5f, 10));
			// Unlike the buyer's, each seller line ends with the price per unit.
			assertEquals("apples: 10 pound(s)   Price = 0.5/pound\n", ((TextArea)areas.get(1)).getText());

			seller.displayAccount(12.5f);
			assertEquals("$ 12.5", ((TextField)BuyerFrameTest.components(seller, TextField.class).get(0)).getText());

			seller.displayMessage("Sold");
			seller.displayMessage("Restocked");
			assertEquals("Sold\nRestocked\n", ((TextArea)areas.get(0)).getText());
		}
		finally
		{
			// Disposing in finally frees the window even when an assertion fails.
			seller.dispose();
		}
	}
}
