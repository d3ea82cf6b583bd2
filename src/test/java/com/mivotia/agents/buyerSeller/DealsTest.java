/*
 * Checks that clone on products, price quotes and purchases gives a copy with the same text form
 * whose quantity can change without touching the original.
 */
package com.mivotia.agents.buyerSeller;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DealsTest
{
	@Test
	public void clonesAreIndependentCopies()
	{
		Product product = new Product("apples", "pound", 0.5f, 10);
		Product productCopy = (Product)product.clone();
		assertEquals(product.toString(), productCopy.toString());
		// Setting the copy to 3 must leave the original's quantity at 10.
		productCopy.setQuantity(3);
		assertEquals(10, product.getQuantity());

		PriceQuote quote = new PriceQuote("apples", 4, "pound", 2.0f, "Fred's Store");
		PriceQuote quoteCopy = (PriceQuote)quote.clone();
		assertEquals(quote.toString(), quoteCopy.toString());
		quoteCopy.setQuantity(3);
		assertEquals(4, quote.getQuantity());

		Purchase purchase = new Purchase("apples", 4, "pound", 0.5f, 2.0f, "bought");
		Purchase purchaseCopy = (Purchase)purchase.clone();
		assertEquals(purchase.toString(), purchaseCopy.toString());
		purchaseCopy.setQuantity(3);
		assertEquals(4, purchase.getQuantity());
	}
}
