package com.mivotia.agentBuilder.agent.perception;

/**
	Stand-in for the agent engine's KQML message, which no machine here has.
	It holds a performative and a content object, and gives the message's
	KQML text form, such as <code>(achieve :content Quit)</code>.
*/
public class KqmlMessage
{
	public KqmlMessage()
	{
	}

	public void setPerformative(String performative)
		{_performative = performative;}

	public void setContent(Object content)
		{_content = content;}

	public String toString()
	{
		return "(" + _performative + " :content " + _content + ")";
	}

	private String _performative;
	private Object _content;
}
