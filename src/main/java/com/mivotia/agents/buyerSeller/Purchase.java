/*
 * Records one purchase line: product, quantity, unit, unit price, total price and a free-text
 * status. The shorter constructors leave the prices at 0, and nothing in the class derives the
 * total from quantity and unit price, so whoever builds a purchase must set the total itself.
 */
package com.mivotia.agents.buyerSeller;

import java.io.Serializable;

/**
	A <code>Purchase</code> object is a selection of a
	single product, the quantity to be purchased, the
	unit name, the unit price in currency, and the
	total price for that quantity of that product.
*/
public class Purchase implements Serializable, Cloneable
{
	/**
	 * Both prices start at 0 here.
	 */
	public Purchase(
		String productName,
		int	purchaseQuantity,
		String	unitName,
		String	status)
	{
		_productName = productName;
		_quantity = purchaseQuantity;
		_unitName = unitName;
		_status = status;
		_unitPrice = 0;
		_totalPrice = 0;
	}

	/**
	 * Only the total starts at 0; a quantity of 4 at 2.5 each still has a total of 0 until
	 * setTotalPrice is called.
	 */
	public Purchase(
		String	productName,
		int	purchaseQuantity,
		String	unitName,
		float	purchaseUnitPrice,
		String	status)
	{
		_productName = productName;
		_quantity = purchaseQuantity;
		_unitName = unitName;
		_unitPrice = purchaseUnitPrice;
		_totalPrice = 0;
		_status = status;
	}

	public Purchase(
		String productName,
		int	purchaseQuantity,
		String	unitName,
		float	purchaseUnitPrice,
		float	purchaseTotalPrice,
		String	status)
	{
		_productName = productName;
		_quantity = purchaseQuantity;
		_unitName = unitName;
		_unitPrice = purchaseUnitPrice;
		_totalPrice = purchaseTotalPrice;
		_status = status;
	}

	public String getProductName() {return _productName;}
	public void setProductName(String productName)
		{_productName = productName;}

	public String getUnitName() {return _unitName;}
	public void setUnitName(String unitName)
		{_unitName = unitName;}

	public String getStatus() {return _status;}
	public void setStatus(String status)
		{_status = status;}

	public int getQuantity() {return _quantity;}
	public void setQuantity(int purchaseQuantity)
		{_quantity = purchaseQuantity;}

	public float getUnitPrice() {return _unitPrice;}
	public void setUnitPrice(float purchaseUnitPrice)
		{_unitPrice = purchaseUnitPrice;}

	public float getTotalPrice() {return _totalPrice;}
	public void setTotalPrice(float purchaseTotalPrice)
		{_totalPrice = purchaseTotalPrice;}

	public String toString()
	{
	    // Status comes last, for example "..., Unit Price = 2.5, Total Price = 10.0, Status =
	    // ok}".
	    return "{Product Name = " + _productName + ", Quantity = " + Integer.toString(_quantity) + " " + _unitName + ", Unit Price = " + Float.toString(_unitPrice) + ", Total Price = " + Float.toString(_totalPrice) + ", Status = " + _status + "}";
	}

	public Object clone()
	{
		// Copies all six fields into a new object, so later setters on either one do not affect
		// the other.
		return new Purchase(_productName, _quantity, _unitName, _unitPrice, _totalPrice, _status);
	}

	private String _productName;
	private String _unitName;
	private int _quantity;
	private float _unitPrice;
	private float _totalPrice;
	private String _status;
}
