/*
 * Binder returned from CommunicationService.onBind; in-process clients call getService() to reach
 * the service directly.
 */
package com.jalsato.vehiclestatus.service;

import android.os.Binder;

public final class LocalBinder extends Binder {

	final CommunicationService service;

	public LocalBinder(CommunicationService service) {
		super();
		this.service = service;
	}

	public final CommunicationService getService() {
		return this.service;
	}

}
