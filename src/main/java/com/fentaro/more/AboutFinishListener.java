/*
 * Click handler that closes the More_About screen it was built with by calling finish on it.
 */
package com.fentaro.more;

import android.view.View;

final class AboutFinishListener implements View.OnClickListener {
	
	final More_About about;

	AboutFinishListener(More_About about) {
		this.about = about;
	}
	
    @Override
    public final void onClick( View v ) {
    	this.about.finish();
    }
    
}
