package com.mivotia.agents.buyerSeller;

/**
	A <code>Product</code> object is a product characterized by a
	unit name and a price defined by the cost of a single unit.
	Products also have an associated quantity of inventory.
*/
public class Product implements Cloneable
{
	/**
	 * Starts with zero quantity in stock.
	 */
	public Product(String productName, String unitName, float unitPrice)
	{
		_name = productName;
		_unitName = unitName;
		_unitPrice = unitPrice;
		_quantity = 0;
	}

	public Product(String productName, String unitName, float unitPrice, int productQuantity)
	{
		_name = productName;
		_unitName = unitName;
		_unitPrice = unitPrice;
		_quantity = productQuantity;
	}

	public String getName() {return _name;}
	public void setName(String productName)
		{_name = productName;}

	public String getUnitName() {return _unitName;}
	public void setUnitName(String unitName)
		{_unitName = unitName;}

	public float getUnitPrice() {return _unitPrice;}
	public void setUnitPrice(float unitPrice)
		{_unitPrice = unitPrice;}

	public int getQuantity() {return _quantity;}
	public void setQuantity(int productQuantity)
		{_quantity = productQuantity;}

	public String toString()
	{
	    // Example: "Name = apples, Price = 0.5/pound, Quantity: 3".
	    return "Name = " + _name + ", Price = " + _unitPrice + "/" + _unitName + ", Quantity: " + _quantity;
	}

	public Object clone()
	{
		// A new object with the same values, so changing the copy's quantity leaves this one
		// untouched.
		return new Product(_name, _unitName, _unitPrice, _quantity);
	}

	private String _name;
	private String _unitName;
	private float _unitPrice;
	private int _quantity;
}
