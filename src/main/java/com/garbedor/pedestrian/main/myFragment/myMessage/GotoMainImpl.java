/*
 * Single-method callback that GotoMainPopWindow runs after closing itself.
 */
package com.garbedor.pedestrian.main.myFragment.myMessage;

public interface GotoMainImpl {
	
	public void gotoMain();
}
