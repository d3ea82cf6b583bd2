package com.mivotia.agents.buyerSeller;

import com.mivotia.agentBuilder.agent.perception.PacCommSystem;

/**
	Plays the agent engine's part, which no machine here has: it creates a
	buyer window and a seller window and fills them once, as the engine would.
	What the buyer's Shop! and Quit buttons send is written on the console by
	the comm system stand-in.
*/
public class BuyerSellerExample
{
	public static void main(String argv[])
	{
		PacCommSystem pacCommSystem = new PacCommSystem();

		// The buyer's products are added before run() and shown only after it, the same order the
		// tests use. The ones given to addProduct carry no quantity and only fill the product
		// list.
		BuyerFrame buyerFrame = new BuyerFrame(pacCommSystem, "John Doe");
		buyerFrame.addProduct(new Product("apples", "pound", 0.5f));
		buyerFrame.addProduct(new Product("milk", "gallon", 2.25f));
		buyerFrame.run();
		// Inventory entries carry what the buyer holds, here 2 pounds of apples.
		buyerFrame.displayInventory(new Product("apples", "pound", 0.5f, 2));
		buyerFrame.displayInventory(new Product("milk", "gallon", 2.25f, 1));
		buyerFrame.displayAccount(100.0f);
		buyerFrame.displayMessage("Welcome, John Doe.");
		// The quote is added to the message area after the welcome line.
		buyerFrame.displayPriceQuote(new PriceQuote("apples", 0.5f, "Bill's Super Store"));

		// The seller takes no comm system, so nothing it shows sends a message.
		SellerFrame sellerFrame = new SellerFrame("Bill's Super Store");
		sellerFrame.addProduct(new Product("apples", "pound", 0.5f, 40));
		sellerFrame.addProduct(new Product("milk", "gallon", 2.25f, 12));
		sellerFrame.run();
		sellerFrame.displayInventory(new Product("apples", "pound", 0.5f, 40));
		sellerFrame.displayInventory(new Product("milk", "gallon", 2.25f, 12));
		sellerFrame.displayAccount(500.0f);
		sellerFrame.displayMessage("Bill's Super Store is open.");
	}
}
