/*
 * View contract with one method, initListener, for setting up listeners.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosticianDetail.inform;

public interface InformView {
	/**
	 * listener监听
	 */
	void initListener();
}
