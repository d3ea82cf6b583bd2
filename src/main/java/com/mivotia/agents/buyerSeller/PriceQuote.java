/*
 * Holds one offer or request for an amount of a named product: the product, a quantity in the
 * product's unit, a single price figure and a store name. Each constructor sets a different subset
 * of these and gives the rest fixed defaults, and every field can be changed later through its
 * setter.
 */
package com.mivotia.agents.buyerSeller;

import java.io.Serializable;

/**
	A <code>PriceQuote</code> object is a simple fixed price deal
	between a buyer and a seller for a specified amount of a
	product.
	The quantity is expressed in terms of the appropriate
	units for the product.
*/
public class PriceQuote implements Serializable, Cloneable
{
	/**
	 * Request form with price 0 and an empty store name; BuyerFrame builds quotes this way when
	 * the user presses Shop.
	 */
	public PriceQuote(String productName, int priceQuantity, String unitName)
	{
		_productName = productName;
		_quantity = priceQuantity;
		_unitName = unitName;
		_price = 0;
		_storeName = "";
	}

	/**
	 * Price-only form: quantity 0 and empty unit.
	 */
	public PriceQuote(String productName, float priceQuote)
	{
		_productName = productName;
		_quantity = 0;
		_unitName = "";
		_price = priceQuote;
		_storeName = "";
	}

	public PriceQuote(String productName, int priceQuantity, String unitName, float priceQuote, String storeName)
	{
		_productName = productName;
		_quantity = priceQuantity;
		_unitName = unitName;
		_price = priceQuote;
		_storeName = storeName;
	}

	public PriceQuote(String productName, float priceQuote, String storeName)
	{
		_productName = productName;
		_quantity = 0;
		_price = priceQuote;
		_storeName = storeName;
	}

	public String getProductName() {return _productName;}
	public void setProductName(String productName)
		{_productName = productName;}

	public String getUnitName() {return _unitName;}
	public void setUnitName(String unitName)
		{_unitName = unitName;}

	public int getQuantity() {return _quantity;}
	public void setQuantity(int priceQuantity)
		{_quantity = priceQuantity;}

	public float getPrice() {return _price;}
	public void setPrice(float priceQuote)
		{_price = priceQuote;}

	public String getStoreName() {return _storeName;}
	public void setStoreName(String storeName)
		{_storeName = storeName;}

	/**
	 * Gives, for example, {Product Name = apple, Quantity = 2 pound, Price = 1.5, Store Name =
	 * Fred's Store}.
	 */
	public String toString()
	{
	    return "{Product Name = " + _productName + ", Quantity = " + Integer.toString(_quantity) + " " + _unitName + ", Price = " + Float.toString(_price) + ", Store Name = " + _storeName + "}";
	}

	public Object clone()
	{
		// The copy is a separate object with the same field values, so setters on it leave this
		// quote unchanged.
		return new PriceQuote(_productName, _quantity, _unitName, _price, _storeName);
	}

	private String _productName;
	private String _unitName;
	private int _quantity;
	private float _price;
	private String _storeName;
}
