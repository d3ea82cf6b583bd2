package com.mivotia.agentBuilder.agent.perception;

/**
	Stand-in for the agent engine's comm system, which no machine here has.
	No engine is here to take a message, so each message sent to the agent
	is written on standard output in its KQML text form, one line a message.
*/
public class PacCommSystem
{
	public PacCommSystem()
	{
	}

	public void sendKqmlMessageToAgent(KqmlMessage kqmlMessage)
	{
		System.out.println(kqmlMessage);
	}
}
