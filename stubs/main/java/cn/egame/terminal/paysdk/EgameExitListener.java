// Stand-in for China Telecom's Egame billing SDK (no registry serves it): how the exit dialog ended.
package cn.egame.terminal.paysdk;

public interface EgameExitListener
{
	void cancel();
	
	void exit();
}
